package app.event

/**
 * Posted on the EventBus after the e-mail of an eSIM line is saved, so the eSIM list reloads its SIM details.
 */
class SimInfoUpdatedEvent
