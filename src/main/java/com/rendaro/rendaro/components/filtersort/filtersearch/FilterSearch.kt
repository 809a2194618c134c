/*
 * Search box that passes every edit of its text to onSearch and shows the clear button only while
 * the field has text. Tapping the button empties the field, and that edit runs the same watcher as
 * typing does.
 */
package com.rendaro.rendaro.components.filtersort.filtersearch

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendaro.rendaro.databinding.FilterSearchBinding

/** The text field of the filter sheet that narrows the filter values shown; × clears it. */
class FilterSearch(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding = FilterSearchBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Called after each change, including the empty string when the field is cleared; changes made
     * while this is null are not reported later.
     */
    var onSearch: ((String) -> Unit)? = null

    init {
        binding.deleteImageFrame.visibility = View.GONE
        binding.searchEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.deleteImageFrame.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                onSearch?.invoke(s.toString())
            }
        })
        // Clearing fires afterTextChanged, which hides the button again and reports the empty text
        // to onSearch.
        binding.deleteImageFrame.setOnClickListener { binding.searchEdt.text.clear() }
    }
}
