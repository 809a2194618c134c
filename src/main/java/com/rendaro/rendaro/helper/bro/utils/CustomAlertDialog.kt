/*
 * Fills one of two popup layouts with a title, texts and button labels, then passes its views to
 * open, which wires close, cancel and delete on a transparent AlertDialog. The two product popups
 * use fixed Turkish texts, while show takes all four texts from the caller. The home list popup's
 * delete calls the FollowChangeListener; the others go through confirm to the
 * FollowCommonDelegate.
 */
package com.rendaro.rendaro.helper.bro.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.rendaro.rendaro.components.DeleteType
import com.rendaro.rendaro.databinding.FollowListItemDeletePopupBinding
import com.rendaro.rendaro.databinding.FollowProductDeletePopupBinding
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.category.mv.product.FollowChangeListener
import com.rendaro.rendaro.ui.main.follow.FollowCommonDelegate
import com.rendaro.rendaro.ui.main.follow.FollowItemData

/**
 * Confirmation popups of the follow screens. Nothing is sent until the user confirms; then the
 * listener does the work: a product (DeleteType.PRODUCT, FollowItemData(0, code)) or a list.
 */
object CustomAlertDialog {

    /** Unfollow a product from a home list row. */
    fun unFollowProductPopup(context: Context, listener: FollowChangeListener?, product: Product) {
        // With a null listener the popup still opens, and confirming only closes it.
        productPopup(context, "Takipten çıkarılsın mı?") { listener?.unFollowHProduct(product) }
    }

    /** Unfollow a product (or the ticked products of the edit screen). */
    fun followProductDeletePopup(context: Context?, delegate: FollowCommonDelegate?, code: String, type: DeleteType) {
        // A null context opens nothing; show behaves the same way.
        context ?: return
        productPopup(context, "Takip listenden kaldırılsın mı?") { confirm(delegate, code, type) }
    }

    fun show(
        context: Context?, delegate: FollowCommonDelegate?, title: String?, description: String?,
        cancelText: String?, okText: String?, code: String, type: DeleteType
    ) {
        context ?: return
        val binding = FollowListItemDeletePopupBinding.inflate(LayoutInflater.from(context))
        binding.titleTxt.text = title
        binding.descriptionTxt.text = description
        // The cancel button shows cancelText and the delete button shows okText; only delete runs
        // confirm.
        binding.doneBtn.text = cancelText
        binding.deleteBtn.text = okText
        open(context, binding.root, binding.closeImageView, binding.doneBtn, binding.deleteBtn) { confirm(delegate, code, type) }
    }

    private fun productPopup(context: Context, title: String, onDelete: () -> Unit) {
        val binding = FollowProductDeletePopupBinding.inflate(LayoutInflater.from(context))
        binding.titleTxt.text = title
        binding.descriptionTxt.text = "Fiyat değişikliklerinden artık haberdar olmayacaksın."
        binding.descriptionImportantTxt.text = "Ürün listelerinden de çıkarılır."
        binding.doneBtn.text = "Vazgeç"
        binding.deleteBtn.text = "Kaldır"
        open(context, binding.root, binding.closeImageView, binding.doneBtn, binding.deleteBtn, onDelete)
    }

    private fun confirm(delegate: FollowCommonDelegate?, code: String, type: DeleteType) {
        // Every type other than PRODUCT deletes the list, so code is used only for a product; a
        // null delegate makes confirm do nothing.
        if (type == DeleteType.PRODUCT) delegate?.deleteItem(FollowItemData(0, code)) else delegate?.deleteList()
    }

    /** close and cancel only dismiss; delete dismisses, then runs onDelete. */
    private fun open(context: Context, root: View, close: View, cancel: View, delete: View, onDelete: () -> Unit) {
        val dialog = AlertDialog.Builder(context).setView(root).create()
        // Clears the dialog window's default background so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        close.setOnClickListener { dialog.dismiss() }
        cancel.setOnClickListener { dialog.dismiss() }
        delete.setOnClickListener {
            // Dismissed before onDelete, so the popup is already gone when the work starts,
            // whatever that work then does.
            dialog.dismiss()
            onDelete()
        }
        dialog.show()
    }
}
