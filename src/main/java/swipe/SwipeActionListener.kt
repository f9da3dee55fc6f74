package swipe

/** Told which row's action button (revealed on the right by a swipe to the left) was chosen. */
interface SwipeActionListener {
    fun onRightClicked(position: Int)
}
