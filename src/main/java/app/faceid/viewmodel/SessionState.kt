package app.faceid.viewmodel

/**
 * Which document-authentication submit of [DocAuthViewModel] ran last.
 */
enum class SessionState {
    initialized,
    processingDocAuth,
    processingDocAuthResult
}
