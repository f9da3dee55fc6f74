package app.firebase

import app.firebase.FirebaseRemoteConfig
import firebase.FirebaseNamespace

/**
 * extension function to get Firebase Remote Config instance.
 * @return FirebaseRemoteConfig instance
 */
fun FirebaseNamespace.getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
