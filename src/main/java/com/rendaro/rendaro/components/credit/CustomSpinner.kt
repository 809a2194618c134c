package com.rendaro.rendaro.components.credit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/** The term spinner of the credit filter. */
class CustomSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs)
