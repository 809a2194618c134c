package com.rendaro.rendaro.components.followSearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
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
        binding?.searchEdt?.doAfterTextChanged {
            binding?.deleteImageFrame?.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            viewModel.getSearchList(it?.toString().orEmpty())
        }
    }
}
