package app.event

/** Posted on the EventBus after the stored favourite services or main line change. */
class FavouriteServiceUpdateEvent
