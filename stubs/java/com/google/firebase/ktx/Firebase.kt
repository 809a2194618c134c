// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx), which is not served here:
// the object that extensions such as Firebase.messaging hang on.
package com.google.firebase.ktx

object Firebase
