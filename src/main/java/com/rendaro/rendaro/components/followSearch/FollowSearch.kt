package com.rendaro.rendaro.components.followSearch

import android.text.TextWatcher
import android.text.Editable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.rendaro.rendaro.databinding.FollowSearchBinding
import com.rendaro.rendaro.ui.main.follow.FollowViewModel

/**
 * Search field of the follow tab (follow_search): each change filters the loaded rows by name; the
 * delete icon, shown while there is text, empties the field and so brings every row back.
 */
class FollowSearch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var binding: FollowSearchBinding? = FollowSearchBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding?.deleteImageFrame?.visibility = View.GONE
        binding?.deleteImageFrame?.setOnClickListener { binding?.searchEdt?.setText("") }
    }

    fun setViewModel1(viewModel: FollowViewModel) {
        binding?.searchEdt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding?.deleteImageFrame?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                viewModel.getSearchList(s?.toString().orEmpty())
            }
        })
    }
}
