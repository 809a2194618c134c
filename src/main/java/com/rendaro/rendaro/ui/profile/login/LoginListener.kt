package com.rendaro.rendaro.ui.profile.login

// Told by Initialize once UserSingleton holds the init reply
interface LoginListener {
    fun bind()
}
