package app.deals.di

/** A message handed to the deals ErrorLogger (which takes throwables) when a view model falls back to defaults. */
class LogMessage(message: String) : Exception(message)
