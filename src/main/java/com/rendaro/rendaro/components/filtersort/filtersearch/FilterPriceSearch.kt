/*
 * A price-range filter view that inflates a layout with min and max text fields and a price
 * button. Tapping the button checks the two entries and either passes them to
 * bottomSheet.searchPriceFilters or gives both fields a warning background. isFlag stops repeat
 * submissions: a checked tap clears it, and only a user edit in either field sets it again.
 * isProgrammaticChange is shared by clearPrices, setPrices and the text watchers, so text written
 * by code neither resets backgrounds nor re-arms the button.
 */
package com.rendaro.rendaro.components.filtersort.filtersearch

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.filtersort.BottomSheet
import com.rendaro.rendaro.databinding.FilterPriceSearchBinding

class FilterPriceSearch : ConstraintLayout, PriceFilterDelegate {
    lateinit var binding: FilterPriceSearchBinding
    /**
     * Set by the owner before use; searchPriceFilters on it is the only way a valid range leaves
     * this view.
     */
    lateinit var bottomSheet: BottomSheet

    /**
     * True while code writes the fields, so the watchers ignore those edits.
     */
    private var isProgrammaticChange = false
    /**
     * Gates the price button: true means the current entries have not been checked yet.
     */
    private var isFlag = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Called by every constructor; the layout is inflated into this view before setListener runs,
     * because setListener reads binding.
     */
    fun init() {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = FilterPriceSearchBinding.inflate(layoutInflater, this, true)
        setListener()
    }

    private fun setListener() {
        // A second tap without an edit does nothing, because handlePriceClick clears isFlag.
        binding.price.setOnClickListener {
            if (isFlag) handlePriceClick()
        }

        binding.minText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A user edit removes any warning and re-arms the price button.
                if (!isProgrammaticChange) {
                    resetBackgrounds()
                    isFlag = true
                }
            }
        })

        binding.maxText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isProgrammaticChange) {
                    resetBackgrounds()
                    isFlag = true
                }
            }
        })
    }

    private fun resetBackgrounds() {
        binding.minText.setBackgroundResource(R.drawable.filter_price_search_bg)
        binding.maxText.setBackgroundResource(R.drawable.filter_price_search_bg)
    }

    /**
     * toLong throws for text that is not a number or is too long for a Long; the catch then shows
     * the warning and leaves isFlag unchanged.
     */
    private fun handlePriceClick() {
        try {
            val minText = binding.minText.text.toString()
            val maxText = binding.maxText.text.toString()

            // Example: min "500" with max "100" fails the first test; min "05" fails the last; max
            // "0" or "010" fails the third; min "0" with an empty max passes, since a single "0"
            // is allowed for min. toLong is reached only when both fields are non-empty.
            val isInvalid =
                (minText.isNotEmpty() && maxText.isNotEmpty() && minText.toLong() > maxText.toLong()) ||
                        (minText == "0" && maxText == "0") ||
                        (maxText.isNotEmpty() && maxText.first() == '0') ||
                        (minText.length > 1 && minText.first() == '0')

            if (isInvalid) {
                binding.minText.setBackgroundResource(R.drawable.filter_price_search_warn)
                binding.maxText.setBackgroundResource(R.drawable.filter_price_search_warn)
            } else {
                bottomSheet.searchPriceFilters(minText, maxText)
            }
            // Set on a warning too, so the same text is not checked again until the user edits it.
            isFlag = false
        } catch (e: NumberFormatException) {
            binding.minText.setBackgroundResource(R.drawable.filter_price_search_warn)
            binding.maxText.setBackgroundResource(R.drawable.filter_price_search_warn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun clearPrices() {
        isProgrammaticChange = true
        binding.minText.post {
            try {
                binding.minText.text.clear()
                binding.minText.setSelection(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The flag is dropped only after both posted clears ran, so the watchers skip them.
        binding.maxText.post {
            try {
                binding.maxText.text.clear()
                binding.maxText.setSelection(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isProgrammaticChange = false
        }
    }

    /**
     * ✅ Otomatik alanları doldurur.
     * 9999999999 üst sınırı boş max alanı, "0" min değeri boş min alanı olarak gösterilir.
     */
    override fun setPrices(min: String, max: String) {
        binding.minText.post {
            try {
                isProgrammaticChange = true
                // Example: min "0" with max "300" shows an empty min and 300; any min with the
                // upper-bound max shows the min and an empty max; any other pair is shown as
                // given.
                if (min == "0" && max.toLong() != 9999999999L){
                    binding.minText.text.clear()
                    binding.maxText.setText(max)
                }else if (max.toLong() == 9999999999L) {
                    binding.minText.setText(min)
                    binding.maxText.text.clear()
                }else {
                    binding.minText.setText(min)
                    binding.maxText.setText(max)
                }

                // The cursor goes to the end of the written text; the max field's selection is
                // posted again, so it runs after this block.
                binding.minText.setSelection(binding.minText.text.length)
                binding.maxText.post {
                    binding.maxText.setSelection(binding.maxText.text.length)
                }

                // The watchers fire inside setText, so they have already seen the flag set by the
                // time it is cleared here.
                isProgrammaticChange = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Overrides the view's own clearFocus as well as the delegate's, and clears focus on the two
     * fields only.
     */
    override fun clearFocus() {

        binding.minText.clearFocus()
        binding.maxText.clearFocus()
    }

}
