/*
 * Inflates its layout into itself and keeps the binding public, so that callers can reach the
 * inner views.
 */
package com.rendaro.rendaro.components.horizontalfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.rendaro.rendaro.databinding.HorizontalFilterFactoryBinding

/**
 * Horizontal row of mv_horizontally_filter (horizontal_filter_factory). No screen fills it yet.
 */
class HorizontalFilterFactory @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding = HorizontalFilterFactoryBinding.inflate(LayoutInflater.from(context), this, true)
}
