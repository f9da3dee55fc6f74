package fastscroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told by a StickyIndex each time the list it follows scrolls, with how far down the list is
 * (0..1) and the pixels scrolled.
 */
public interface FastScrollCallback {

    void onFastScroll(RecyclerView view, float percent, float pixels);
}
