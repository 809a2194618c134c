package com.rendaro.rendaro.ui.profile.akakcem

// One tab of the account screen
data class Page(val title: String, val url: String)
