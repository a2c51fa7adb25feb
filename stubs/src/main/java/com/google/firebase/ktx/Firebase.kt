// Stands in for com.google.firebase.ktx.Firebase of the Firebase Kotlin extensions (not served by any
// registry): the receiver of Firebase.analytics.
package com.google.firebase.ktx

object Firebase
