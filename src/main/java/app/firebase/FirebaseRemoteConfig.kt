package app.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.Firebase

/**
 * extension function to get Firebase Remote Config instance.
 * @return FirebaseRemoteConfig instance
 */
fun Firebase.getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
