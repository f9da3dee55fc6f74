package app.event

/**
 * Posted on the EventBus when the next tutorial step's target lies under the bottom edge: the
 * screen scrolls by offset pixels and shows the step at position again.
 */
class ShowcaseRepositionEvent(val position: Int, val offset: Int)
