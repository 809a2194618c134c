/*
 * Bottom sheet that registers itself as the model's delegate, so loaded lists, messages and
 * success come back through showLists, showMessage and done. In add and move modes, tapping a
 * listed row calls addToList, with move true only for LIST_MOVE. One name panel serves both
 * creating and renaming, and rename records which of the two submitName calls. The delegate is
 * released in onDestroyView only if it still points to this sheet.
 */
package com.rendaro.rendaro.components.followlistproductitem.followlistbottom

import android.text.TextWatcher
import android.text.Editable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendaro.rendaro.components.DeleteType
import com.rendaro.rendaro.components.ListProductType
import com.rendaro.rendaro.databinding.ListProductItemBottomSheetBinding
import com.rendaro.rendaro.helper.bro.utils.CustomAlertDialog
import com.rendaro.rendaro.model.follow.FollowList
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

/**
 * Follow list sheet. LIST_ADD / LIST_MOVE: pick a list for model.productList, or name a new one
 * ("Yeni Liste"); with no products it opens on the name field (a new empty list). LIST_EDIT:
 * rename or delete list model.listId.
 */
class FollowListItemBottomSheet(
    private val model: FollowListBottomViewModel? = null,
    private val type: ListProductType = ListProductType.LIST_ADD
) : BottomSheetDialogFragment(), FollowListBottomDelegate {

    var binding: ListProductItemBottomSheetBinding? = null
    private val section = Section()
    /**
     * Set by showName and read by submitName: false creates a list with the model's products, true
     * renames model.listId.
     */
    private var rename = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a model nothing can load, so the sheet dismisses itself and returns no view.
        val model = model ?: return null.also { dismiss() }
        val b = ListProductItemBottomSheetBinding.inflate(inflater, container, false)
        binding = b
        // Must be set before requestLists below, or the answer would reach no one.
        model.delegate = this
        b.listAddRecycler.layoutManager = LinearLayoutManager(context)
        b.listAddRecycler.adapter = GroupAdapter<GroupieViewHolder>().apply { add(section) }
        b.listAddTxt.text = if (type == ListProductType.LIST_MOVE) "Başka Listeye Taşı" else "Listeye Ekle"
        b.listPlusText.text = "Yeni Liste Oluştur"
        b.listDeleteText.text = "Listeyi Sil"
        b.listAddLyt.setOnClickListener { showName(false) }
        b.listProductItemChangeRelative.setOnClickListener { showName(true) }
        b.listProductItemDeleteRelative.setOnClickListener {
            CustomAlertDialog.show(
                context, model, "Listeyi Sil", "\"${model.listName}\" listesi silinsin mi? Ürünler takipte kalır.",
                "Vazgeç", "Sil", model.listId.toString(), DeleteType.LIST
            )
        }
        b.listNameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against NAME_MAX, for example "12/40"; this watcher
                // only displays the count.
                b.textCounterTxt.text = "${s?.length ?: 0}/$NAME_MAX"
            }
        })
        // Returns true, consuming the action, only for Done; other actions keep their default
        // handling.
        b.listNameEdt.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) submitName() }
        }
        b.listEdtImage.setOnClickListener { submitName() }
        val edit = type == ListProductType.LIST_EDIT
        b.listProductItemRelative.visibility = if (edit) View.GONE else View.VISIBLE
        b.listProductItemChangeRelative.visibility = if (edit) View.VISIBLE else View.GONE
        b.listProductItemDeleteRelative.visibility = if (edit) View.VISIBLE else View.GONE
        b.listProductItemAddRelative.visibility = View.GONE
        // Edit mode loads nothing. Add or move with no products opens the name panel at once, for
        // a new empty list. Otherwise the lists are requested.
        if (!edit && model.productList.isEmpty()) showName(false) else if (!edit) model.requestLists()
        return b.root
    }

    /** The name field, empty for a new list or holding the name to change. */
    private fun showName(rename: Boolean) {
        this.rename = rename
        binding?.apply {
            listProductItemRelative.visibility = View.GONE
            listProductItemChangeRelative.visibility = View.GONE
            listProductItemDeleteRelative.visibility = View.GONE
            listProductItemAddRelative.visibility = View.VISIBLE
            // Renaming pre-fills the current listName; creating starts empty.
            listNameEdt.setText(if (rename) model?.listName else "")
            listNameEdt.requestFocus()
        }
    }

    private fun submitName() {
        // The text is trimmed, so "  Kitap " is sent as "Kitap".
        val name = binding?.listNameEdt?.text?.toString()?.trim().orEmpty()
        if (rename) model?.renameList(name) else model?.createList(name)
    }

    override fun showLists(lists: List<FollowList>) {
        // Cleared first so that a second load replaces the rows instead of adding to them.
        section.clear()
        lists.forEach { list ->
            section.add(FollowListAddItem(list) { model?.addToList(it.id, type == ListProductType.LIST_MOVE) })
        }
    }

    override fun showMessage(message: String) {
        (activity as? MainActivity)?.binding?.rendaroMessage?.showMessage(requireActivity().supportFragmentManager, "    $message    ")
    }

    override fun done() {
        // The state-loss variant, since done can arrive from a network callback after the activity
        // has saved its state.
        dismissAllowingStateLoss()
    }

    override fun requestError(throwable: Throwable, errorUrl: String) {
        // The throwable and URL are ignored; the user sees one fixed message.
        showMessage("Bağlantı kurulamadı, lütfen tekrar deneyin.")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared only if the model still points here, so a newer sheet that shares the model
        // keeps its delegate.
        if (model?.delegate === this) model.delegate = null
        // Late calls to showName then find no binding and do nothing.
        binding = null
    }

    companion object {
        /**
         * Used only in the counter text.
         */
        const val NAME_MAX = 40
    }
}
