package com.rendaro.rendaro.components.privacycheck

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.rendaro.rendaro.R

/**
 * The consent box of the register form; value is what the form sends for it ("1" ticked, "0" not).
 */
class PrivacyCheck @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs) {
    init {
        if (text.isNullOrEmpty()) setText(R.string.privacy_check_text)
    }

    val value: String
        get() = if (isChecked) "1" else "0"
}
