package app.event

/** Posted on the EventBus when the user finishes a screen tutorial (ShowcaseActivity). */
class TutorialCompleteEvent
