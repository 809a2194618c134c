// Stand-in for Firebase Messaging's Kotlin extensions (not served here): Firebase.messaging is the
// FirebaseMessaging stand-in's single instance.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
