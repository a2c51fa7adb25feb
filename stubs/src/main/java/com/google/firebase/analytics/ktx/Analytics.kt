// Stands in for com.google.firebase.analytics.ktx.analytics of the Firebase Analytics Kotlin extensions
// (not served by any registry).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
