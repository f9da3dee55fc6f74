package app.event

/**
 * Posted (sticky) on the EventBus when the user picks another app language; ContainerActivity
 * recreates itself when it receives it.
 */
class LanguageChangedEvent
