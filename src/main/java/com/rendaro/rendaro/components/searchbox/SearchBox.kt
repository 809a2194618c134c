/*
 * A subclass inflates its own layout and passes the views to setViews, which wires typing, focus,
 * the clear and barcode buttons and the keyboard action. isOpen gates the flow: text changes and
 * late suggestion replies are ignored while closed. open shows the list and fills it from the
 * history database or from the server. close cancels the pending request, hides the keyboard and
 * tells listener. Subclasses hook open, close and onSearch.
 */
package com.rendaro.rendaro.components.searchbox

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.db.roomdb.SearchDatabase
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.SearchModel
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The search box shared by the home (SearchHome) and the menu (SearchBorder): an empty box lists
 * the saved phrases, typing lists the server's suggestions (?a=sg), and a search saves the phrase
 * and opens the result list.
 */
open class SearchBox(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * The rows get the internal closeListener, while the outside listener only ever receives
     * closeEverything, from close.
     */
    interface CloseListener {
        fun closeEverything()
        fun closePopup()
    }

    /** The suggestion reply of ?a=sg. */
    class Suggestions(@SerializedName("sl") val sl: List<SearchModel>? = null)

    /**
     * Set by setViews; calling open or close before setViews throws.
     */
    private lateinit var textView: EditText
    private lateinit var listContainer: View
    val adapter = SearchAdapter()
    /**
     * Changed only by open and close.
     */
    var isOpen = false
    /** Told when the box closes. */
    var listener: CloseListener? = null
    /**
     * The one suggestion request in flight. A new phrase or close unsubscribes it, so an older
     * reply cannot replace a newer list.
     */
    private var subscription: Subscription? = null

    /** Shows the history for an empty box and the suggestions for a phrase. */
    val changeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Text set while closed, such as by the clear button, fetches nothing.
            if (!isOpen) return
            // Whitespace-only text counts as blank, so "  " shows the history.
            if (s.isNullOrBlank()) showHistory() else suggest(s.toString())
        }
    }

    protected fun setViews(text: EditText, clear: ImageView, barcode: ImageView, list: RecyclerView, container: View) {
        textView = text
        listContainer = container
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // After a row is deleted, the history is read again.
        adapter.clearItem = { showHistory() }
        text.addTextChangedListener(changeListener)
        // Focus opens the box, and a click covers the case where the field already has focus and
        // no focus change fires.
        text.setOnFocusChangeListener { _, focus -> if (focus) open() }
        text.setOnClickListener { open() }
        // Every action id is consumed, but only search and done start a search.
        text.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_SEARCH || id == EditorInfo.IME_ACTION_DONE) search(text.text.toString())
            true
        }
        // Clearing goes through afterTextChanged, so an open box switches back to the history.
        clear.setOnClickListener { text.setText("") }
        barcode.setOnClickListener { scanBarcode() }
    }

    open fun open() {
        // Repeated focus and click events do not query again.
        if (isOpen) return
        isOpen = true
        listContainer.visibility = View.VISIBLE
        if (textView.text.isNullOrBlank()) showHistory() else suggest(textView.text.toString())
    }

    open fun close() {
        isOpen = false
        // With this and the isOpen check in onNext, a reply that arrives after closing is dropped.
        subscription?.unsubscribe()
        listContainer.visibility = View.GONE
        // Dropping focus lets the next tap fire a focus change and open the box again.
        textView.clearFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(textView.windowToken, 0)
        listener?.closeEverything()
    }

    /** The list's rows close the box when they open a page, and hide the list when it empties. */
    private val closeListener = object : CloseListener {
        override fun closeEverything() = close()

        override fun closePopup() {
            // Hides only the list. isOpen stays true and the keyboard stays, so the next keystroke
            // shows the list again.
            listContainer.visibility = View.GONE
        }
    }

    private fun showHistory() {
        // History rows get an empty highlight phrase.
        adapter.setData(SearchDatabase.getInstance(context).getSearchDao().getAllSearch(), "", closeListener)
    }

    private fun suggest(phrase: String) {
        subscription?.unsubscribe()
        // Builds a new service on the shared retrofit for each keystroke and sends the phrase as
        // q. For example, typing "su" and then "sut" cancels the "su" request.
        subscription = RendaroService(RetrofitManager.retrofit).getRequest("?a=sg", hashMapOf<String, Any?>("q" to phrase))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}
                // Errors are ignored, and the list keeps what it showed before.
                override fun onError(e: Throwable) {}
                override fun onNext(t: JsonElement) {
                    // An unparseable reply passes null to the adapter.
                    if (isOpen) adapter.setData(JsonCast.castClass(t, Suggestions::class.java)?.sl, phrase, closeListener)
                }
            })
    }

    /** Saves the phrase on top of the history (once) and opens its result list. */
    fun search(phrase: String) {
        // Blank input neither saves nor navigates.
        if (phrase.isBlank()) return
        val action = Action()
        action.type = "q"
        action.phrase = phrase
        action.pageNumber = 1
        val dao = SearchDatabase.getInstance(context).getSearchDao()
        // Deleting before inserting keeps one row per phrase; in the other order the delete would
        // also remove the new row.
        dao.deleteSearchByName(phrase)
        dao.insert(SearchModel(name = phrase, isSearchCloseIconVisible = true, action = action))
        // Runs before close, so SearchHome stores the phrase before its close unlocks the scroll.
        onSearch(phrase)
        // Closing first hides the keyboard and tells the listener before the result page opens.
        close()
        Router.openSearchCategory(context, action.copy(phrase = phrase))
    }

    protected open fun onSearch(phrase: String) {}

    /** Asks for the camera; the activity's answer (BarcodeHelper) starts the scan once it may. */
    private fun scanBarcode() {
        // With a context that is not an Activity, the button does nothing.
        val activity = context as? Activity ?: return
        // The activity's permission result has to match request code 5.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 5)
    }
}
