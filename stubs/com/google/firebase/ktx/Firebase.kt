// Stand-in for com.google.firebase:firebase-common-ktx (not served): the Firebase entry point for ktx extensions.
package com.google.firebase.ktx

object Firebase
