/*
 * Creates a refresh-event Observable for a SwipeRefreshLayout; a null layout fails at once with a
 * NullPointerException instead of at subscribe time.
 */
package app.rx.swiperefresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;

import java.util.Objects;

public final class RxSwipeRefreshLayout {
    public static Observable<Object> refreshes(SwipeRefreshLayout viewGroup) {
        Objects.requireNonNull(viewGroup, "view == null");
        return new RefreshObservable(viewGroup);
    }
}
