package com.rendaro.rendaro.components.plusminus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.rendaro.rendaro.databinding.MinusPlusBinding

/**
 * The basket quantity control: only the add button while the product is not in the basket,
 * otherwise minus, the count and plus. A tap shows the spinner and reports ADD or REMOVE; the
 * owner answers with setCount when the server has replied. onChange returns false when the owner
 * cannot take the tap now, which puts the count back.
 */
class PlusMinus(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding = MinusPlusBinding.inflate(LayoutInflater.from(context), this, true)
    var onChange: ((operation: String) -> Boolean)? = null
    private var count = 0

    init {
        binding.mpAddBtn.setOnClickListener { change(ADD) }
        binding.mpMinusBtn.setOnClickListener { change(REMOVE) }
        setCount(0)
    }

    fun change(operation: String) {
        if (onChange == null || binding.mpButtonProgress.visibility == View.VISIBLE) return
        binding.mpButtonProgress.visibility = View.VISIBLE
        binding.mpProductCountTv.visibility = View.INVISIBLE
        if (onChange?.invoke(operation) != true) setCount(count)
    }

    fun setCount(count: Int) {
        this.count = count
        binding.mpButtonProgress.visibility = View.GONE
        binding.mpProductCountTv.visibility = View.VISIBLE
        binding.mpProductCountTv.text = count.toString()
        binding.addtomarketlistll.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    companion object {
        const val ADD = "add"
        const val REMOVE = "remove"
    }
}
