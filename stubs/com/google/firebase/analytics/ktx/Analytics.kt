// Stands in for firebase-analytics-ktx (com.google.firebase:firebase-analytics-ktx), which no registry here
// serves: the Firebase.analytics accessor and the ParametersBuilder of event parameters. Events go to the real
// FirebaseAnalytics of the default app (play-services-measurement-api, in the pom).
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

/** The FirebaseAnalytics instance of the default app. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)

/** Collects event parameters into [bundle], the Bundle handed to FirebaseAnalytics.logEvent. */
class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
