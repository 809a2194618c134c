/*
 * Inflates the gray layout and hands its views to SearchBox. setHomeFragment must be called for
 * opening to lock the home scroll and switch the tab; without it, open and close do only the base
 * work. A search stores the phrase both here and in UserSingleton.lastHomePhrase. The last phrase
 * goes into the hint, not the text.
 */
package com.rendaro.rendaro.components.searchbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.rendaro.rendaro.databinding.SearchModeGrayBinding
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.profile.login.UserSingleton

/**
 * The home screen's search box: opening it marks the search tab and locks the home scroll; the last
 * searched phrase stays in the box.
 */
class SearchHome(context: Context, attrs: AttributeSet?) : SearchBox(context, attrs) {
    private val binding = SearchModeGrayBinding.inflate(LayoutInflater.from(context), this, true)
    private var home: HomeFragment? = null
    private var word: String = ""
    /**
     * Never null in practice: it is "" when no phrase has been set.
     */
    val lastWord: String? get() = word

    init {
        binding.apply { setViews(searchTextView, searchClear, searchBarcode, searchList, searchListContainer) }
        binding.searchListContainer.visibility = GONE
    }

    fun setLastWord(lastWord: String?) {
        word = lastWord ?: ""
        // An empty word keeps the current hint. For example, setLastWord(null) leaves the hint
        // alone, while setLastWord("süt") makes the hint "süt".
        binding.searchTextView.hint = word.ifEmpty { binding.searchTextView.hint }
    }

    fun setHomeFragment(homeFragment: HomeFragment) {
        home = homeFragment
    }

    override fun open() {
        // Without this guard, each repeated focus or click would lock the scroll and reselect the
        // tab again, because super.open only guards its own work.
        if (isOpen) return
        super.open()
        home?.lockScroll(true)
        home?.openSearchBottomTab()
    }

    override fun close() {
        super.close()
        // Unlocks even when the box was not open.
        home?.lockScroll(false)
    }

    override fun onSearch(phrase: String) {
        setLastWord(phrase)
        UserSingleton.getInstance().lastHomePhrase = phrase
    }
}
