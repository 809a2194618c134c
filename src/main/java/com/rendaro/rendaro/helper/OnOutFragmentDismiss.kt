package com.rendaro.rendaro.helper

// Told when a page opened on top closes, so the opener can drop its progress overlay
interface OnOutFragmentDismiss {
    fun onDismiss()
}
