package com.rendaro.rendaro.helper.tryAgain

// Asked to repeat the failed request when the user taps retry on the error card
interface TryListener {
    fun tryAgain()
}
