/*
 * Shows search rows in a RecyclerView and turns taps into navigation. The owner passes rows and
 * the typed phrase through setData. Binding shows each row as plain or bolded text, where findBold
 * marks every match of the phrase after case and diacritics are stripped. Tapping a row closes the
 * box through closeListener and routes, while the close icon deletes that row's stored search and
 * then calls clearItem.
 */
package com.rendaro.rendaro.components.searchbox

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.db.roomdb.SearchDao
import com.rendaro.rendaro.helper.db.roomdb.SearchDatabase
import com.rendaro.rendaro.model.SearchModel
import java.text.Normalizer
import java.util.Locale

class SearchAdapter : RecyclerView.Adapter<SearchHolder>() {
    var list: List<SearchModel>? = null
    var closeListener: SearchBox.CloseListener? = null
    /**
     * Invoked after a stored search is deleted, before the adapter checks whether list is empty.
     */
    var clearItem: (() -> Unit)? = null
    var phrase: String? = null
    var searchDatabase: SearchDatabase? = null
    /**
     * Both stay null until the first holder is created, so a delete before then skips the DAO but
     * still calls clearItem.
     */
    var searchDao: SearchDao? = null


    fun setData(l: List<SearchModel>?, phrase: String?) {
        list = l;
        this.phrase = phrase;
        // This overload drops any earlier listener, so later taps close nothing.
        closeListener = null
        notifyDataSetChanged()
    }

    fun setData(
        list: List<SearchModel>?,
        phrase: String?,
        closeListener: SearchBox.CloseListener?
    ) {

        this.list = list;
        this.phrase = phrase;
        this.closeListener = closeListener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.searh_line, parent, false)
        searchDatabase = SearchDatabase.getInstance(parent.context)
        searchDao = searchDatabase?.getSearchDao()
        return SearchHolder(view)
    }

   override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        if (list != null) {
            list?.get(position)?.let { searchModel ->
                holder.closeIcon.visibility = if (searchModel.isSearchCloseIconVisible) View.VISIBLE else View.GONE
                val textView = holder.textView
                // Plain text only when the close icon is hidden and isTitle is true or null; every
                // other row is bolded from index 0.
                textView.text =
                    if (!searchModel.isSearchCloseIconVisible && searchModel.isTitle != false) searchModel.name else findBold(
                        phrase,
                        searchModel.name, 0, null
                    )
                // Only isTitle == true gives the bold font, so a null flag renders regular.
                textView.typeface = ResourcesCompat.getFont(
                    textView.context,
                    if (searchModel.isTitle == true) R.font.roboto_bold else R.font.roboto
                )
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.realWhite))
                holder.itemView.setOnClickListener {
                    // The shared action keeps page 1 and the row name. The copy passed to routing
                    // carries that name as the phrase of a search row ("q"), and an empty phrase
                    // for any other row (a category is listed by its code alone).
                    searchModel.action?.pageNumber = 1
                    // name must be non-null here or the tap throws before anything is closed.
                    searchModel.action?.phrase = searchModel.name!!
                    closeListener?.closeEverything()

                    searchModel.action?.let { action -> Router.openSearchCategory(holder.itemView.context, action.copy(phrase = if (action.type == "q") searchModel.name else "")) }
                }
                holder.closeIcon.setOnClickListener {
                    // Uses the position captured at bind time.
                    deleteUserSearch(position)
                }
            }

        }
    }

    private fun deleteUserSearch(position: Int) {
        if (list!!.isNotEmpty()) {
            searchDao?.deleteSearchById(list!![position].id)
            clearItem?.invoke()
            // list is the same reference as before clearItem, so this sees a change only if that
            // callback replaced it, for example through setData.
            if (list!!.isEmpty()) {
                closeListener?.closePopup()
            }
        } else {
            closeListener?.closePopup()
        }
    }

    override fun getItemCount(): Int {
       // A null list counts as zero rows.
       return if (list != null) list!!.size else 0
    }

    companion object {
        fun normalizer(token: String?): String {
            // NFD splits accented letters into base plus combining marks, which the regex then
            // removes: "Café" becomes "cafe".
            val normalized: String =
                Normalizer.normalize(token, Normalizer.Form.NFD)
            return Regex("\\p{InCombiningDiacriticalMarks}+").replace(normalized, "").lowercase(Locale.ROOT)
        }

        // Bolds every occurrence of the phrase in the reference, ignoring case and diacritics.
        fun findBold(phrase: String?, reference: String?, from: Int, spanStr: SpannableString?): SpannableString {
            var from =
                from;
            var spanStr = spanStr
            // The first call copies the reference into a new SpannableString; recursive calls pass
            // the same one so spans accumulate.
            if (spanStr == null) spanStr = SpannableString(reference)
            // Both strings are normalized, but the indexes found in the normalized text are
            // applied to the original text, using the original phrase length.
            val mPhrase = normalizer(phrase!!.lowercase(Locale.ROOT))
            val mReference = normalizer(
                reference!!.lowercase(Locale.ROOT)
            )
            // An empty phrase, or one that does not occur, returns the text with no bold spans.
            if (mPhrase.isNotEmpty() && mReference.contains(mPhrase)) {
                val indexStart: Int = mReference.indexOf(mPhrase, from)
                val indexEnd: Int = indexStart + phrase.length
                if (indexStart >= 0 && indexStart <= reference.length) {
                    spanStr.setSpan(StyleSpan(Typeface.BOLD), indexStart, indexEnd, 33)
                    Log.d("findBold", "phrase $phrase" + " " + reference.substring(indexStart, indexEnd) + " " + reference)
                    // Example: phrase "cafe" and reference "Le Café café" normalize to "le cafe
                    // cafe", giving spans 3..7 and then 8..12; the next search from 12 returns -1
                    // and ends the recursion.
                    from = indexStart + phrase.length
                    // spanStr.toString() is the same reference text, so only from moves forward
                    // between calls.
                    return findBold(phrase, spanStr.toString(), from, spanStr)
                }
            }
            return spanStr
        }
    }

}
