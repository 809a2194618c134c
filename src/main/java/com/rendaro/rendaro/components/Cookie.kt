package com.rendaro.rendaro.components

// Cookie names the site sets, and the init reply's login value for a signed-in user
enum class Cookie(val text: String) {
    USER_KEY("RDUK"), LOGIN_KEY("RDLK"), LOGIN("1")
}
