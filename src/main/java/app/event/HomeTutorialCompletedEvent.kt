package app.event

/** Posted on the EventBus when the user finishes the home screen's tutorial (ShowcaseActivity). */
class HomeTutorialCompletedEvent
