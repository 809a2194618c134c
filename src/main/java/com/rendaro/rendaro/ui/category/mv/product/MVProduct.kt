/*
 * Renders a product row from MVProductViewModel. bind keeps the binding, makes this item the view
 * model's delegate and category delegate, and calls the view model's setters. Those setters call
 * back into the delegate methods here, which fill the views through the binding and do nothing
 * while it is null. Quick-view sellers come back through afterQuickViewData, and the product
 * sheet's target-price step comes back through createTargetPriceBottom. unbind unsubscribes the
 * view model.
 */
package com.rendaro.rendaro.ui.category.mv.product

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.FollowProductType
import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.components.filtersort.Clouds.ColorCloudView
import com.rendaro.rendaro.components.filtersort.Clouds.StarCloudView
import com.rendaro.rendaro.components.filtersort.Model.FilterObject
import com.rendaro.rendaro.components.loadUrl
import com.rendaro.rendaro.databinding.MvItemBinding
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.IQuickViewData
import com.rendaro.rendaro.helper.QuickViewData
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.FollowDetail
import com.rendaro.rendaro.model.ProductBrochure
import com.rendaro.rendaro.model.v6.QuickViewModelV6
import com.rendaro.rendaro.ui.category.quick.QuickViewAdapter
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A product cell (mv_item) of a category or search list; MVFollowProduct and MVPCIProduct build
 * the follow and price-change rows on it. The card toggles the quick view of the product's
 * sellers (or opens the product page when it has none), name and image open the product page,
 * the heart follows or unfollows, the overflow opens the product sheet (share, target price).
 */
open class MVProduct(
    id: Int,
    val viewModel: MVProductViewModel,
    val lifecycleOwner: LifecycleOwner
) : BindableItem<MvItemBinding>(id.toLong()), MVProductDelegate, MVCategoryProductDelegate, IQuickViewData,
    QuickViewAdapter.OnItemClickListener {
    /**
     * The views of the last bind; null until the first bind, and not cleared by unbind.
     */
    var binding: MvItemBinding? = null
    /**
     * Null whenever binding is null, which makes the view-building callbacks return early.
     */
    val context: Context? get() = binding?.root?.context
    /** True while the quick view opens or closes, and in selection mode; card taps wait. */
    var animate: Boolean = false
    /**
     * Kept so createTargetPriceBottom can draw into the sheet opened last; each overflow tap
     * replaces it.
     */
    var productSheet: FollowBottomSheetDialog? = null
    /**
     * A new adapter is made on each quickViewOpen.
     */
    private var qvAdapter: QuickViewAdapter? = null

    override fun getLayout(): Int = R.layout.mv_item

    override fun initializeViewBinding(view: View): MvItemBinding = MvItemBinding.bind(view)

    override fun bind(v: MvItemBinding, position: Int) {
        // Both delegates are reassigned on every bind, so the view model reports to the item bound
        // last.
        binding = v
        viewModel.delegate = this
        viewModel.categoryDelegate = this
        // A reused holder may still show another product's colors, logos and optional rows. The
        // containers are emptied and those parts hidden before the setters below add to them.
        v.colorList.removeAllViews()
        v.broList.removeAllViews()
        v.checkImage.visibility = View.GONE
        v.followInfRlt.visibility = View.GONE
        v.pciProduct.visibility = View.GONE
        // Without a price the field is empty rather than showing " TL".
        v.price.text = viewModel.prPrice?.let { "$it TL" } ?: ""
        viewModel.changeImageUrl()
        viewModel.loadImage()
        viewModel.loadName()
        viewModel.discountText()
        viewModel.unitPriceEdit()
        viewModel.setCountOfProduct()
        viewModel.setColorList()
        viewModel.setInfoText()
        viewModel.setStarList()
        viewModel.setBrochureList()
        viewModel.getNameTextMaxLine()
        viewModel.setFavoriteCount()
        viewModel.setGraph()
        // Sets the heart icon from the current follow state before any tap.
        viewModel.changeBottomFollow(viewModel.prFavorite, ProductClassType.PRODUCT)
        v.favFollowProgress.visibility = View.GONE
        v.favBtnLayout.setOnClickListener {
            // Following needs an account: logged out, the login screen opens instead, as from the
            // home's cells.
            if (!UserSingleton.getInstance().isLogin) return@setOnClickListener Router.openLogin(it.context)
            // The spinner stays until progressStop hides it once the follow request ends.
            v.favFollowProgress.visibility = View.VISIBLE
            viewModel.makeFavorite(0, productClassType = ProductClassType.PRODUCT)
        }
        v.card.setOnClickListener {
            // A product with no quick-view sellers opens its page. Otherwise taps are ignored
            // while animate is true, an open row closes, and a closed row opens only when it has a
            // price. For example, 3 sellers, closed, price "12" opens it.
            if (viewModel.prQuickViewCount == 0) openProduct()
            else if (!animate) {
                if (viewModel.prOpened) quickViewClose(FollowProductType.FOLLOW)
                else if (!viewModel.prPrice.isNullOrEmpty()) quickViewOpen(FollowProductType.FOLLOW)
            }
        }
        v.name.setOnClickListener { openProduct() }
        v.image.setOnClickListener { openProduct() }
        v.detailBtnLayout.setOnClickListener { openProduct() }
        v.closeIcon.setOnClickListener { quickViewClose(FollowProductType.FOLLOW) }
        v.otherPopup.setOnClickListener {
            // A price offers auto follow, the PRODUCT type hides the list and alert rows, and
            // prVoice 1 selects the "on" voice text.
            productSheet = FollowBottomSheetDialog(viewModel.bottomController).apply {
                arguments = android.os.Bundle().apply {
                    putBoolean("FollowPriceControl", !viewModel.prPrice.isNullOrEmpty())
                    putString("FollowProductType", "PRODUCT")
                    putBoolean("VoiceController", viewModel.prVoice == 1)
                    putString("ProductName", viewModel.prName)
                }
            }
            // When Router.host finds no activity, the sheet is created and kept but not shown.
            Router.host(context)?.let { productSheet?.show(it.supportFragmentManager, "bottomSheet") }
        }
        // An open quick view survives rebinding by loading its data again; a closed one has its
        // parts hidden.
        if (viewModel.prOpened) quickViewOpen(FollowProductType.FOLLOW) else showQuickView(false)
    }

    override fun unbind(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<MvItemBinding>) {
        // Stops the view model's running requests before the row is released.
        viewModel.unSubscribe()
        super.unbind(viewHolder)
    }

    private fun openProduct() {
        // Without a product code the tap does nothing.
        val code = viewModel.prCode ?: return
        // "p" is the product page action.
        context?.let { Router.goAction(it, Action("p", code.toString())) }
    }

    /** Rows of the follow screens: follow date, price and change, price-alert state and graph. */
    fun createFollowProduct() {
        // Follow rows swap the heart for the overflow button.
        binding?.favBtnLayout?.visibility = View.GONE
        binding?.otherPopup?.visibility = View.VISIBLE
        viewModel.setFollowInfoView()
        viewModel.setVoiceControl()
        viewModel.setGraphBottom()
        viewModel.setCountGraphBottom()
    }

    /** Rows of the follow-selection screen: a check box instead of the buttons. */
    fun createMyFollowProduct() {
        createFollowProduct()
        // The overflow shown by createFollowProduct is hidden again for the selection screen.
        binding?.otherPopup?.visibility = View.GONE
        binding?.checkImage?.visibility = View.VISIBLE
    }

    private fun showQuickView(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding?.qvBottomLayout?.visibility = visibility
        binding?.prQvRecycler?.visibility = visibility
        binding?.detailBtnLayout?.visibility = visibility
        binding?.closeIcon?.visibility = visibility
    }

    fun quickViewOpen(followProductType: FollowProductType) {
        val v = binding ?: return
        val ctx = context ?: return
        // animate stays true until afterQuickViewData arrives, so card taps wait while the sellers
        // load.
        animate = true
        viewModel.prOpened = true
        qvAdapter = QuickViewAdapter(ctx, viewModel.qvProgress, this)
        v.prQvRecycler.layoutManager = LinearLayoutManager(ctx)
        v.prQvRecycler.adapter = qvAdapter
        showQuickView(true)
        // The seller request takes the code as an Int; its answer arrives in afterQuickViewData.
        viewModel.prCode?.let { QuickViewData(this, ctx, lifecycleOwner).getQvData(it.toInt()) }
    }

    fun quickViewClose(followProductType: FollowProductType) {
        viewModel.prOpened = false
        // Closing clears animate at once, so the next card tap can reopen the quick view.
        animate = false
        showQuickView(false)
    }

    override fun afterQuickViewData(data: List<QuickViewModelV6>?) {
        animate = false
        qvAdapter?.setQuickModels(data)
        qvAdapter?.notifyDataSetChanged()
    }

    override fun showPopUp(position: Int) {}

    /**
     * Returns the count unchanged.
     */
    override fun quickViewUpdate(quickViewCount: Int): Int = quickViewCount

    override fun listAdd() {}

    override fun deleteListAndItem() {}

    override fun createTargetPriceBottom(followDetail: FollowDetail?) {
        followDetail?.let { productSheet?.createTargetPriceBottomSheetDialog(it) }
    }

    override fun unitPriceSpannable(text: SpannableStringBuilder) {
        // Setting the text also shows the field.
        binding?.unitPrice?.text = text
        unitPriceVisibility(true)
    }

    override fun unitPriceVisibility(visible: Boolean) {
        binding?.unitPrice?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun loadImage(url: String) {
        binding?.image?.loadUrl(url)
    }

    override fun loadName(name: String?) {
        binding?.name?.text = name
    }

    override fun discountVisibleControl(discount: String?, visible: Boolean) {
        binding?.discountText?.text = discount
        binding?.discountText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun graphVisibleControl(url: String, visible: Boolean) {
        // An empty url does not reload the graph image, though the visibility still applies.
        graphBottomVisibilityControl(if (visible) View.VISIBLE else View.GONE, url)
    }

    override fun productCountVisibleControl(text: String, visible: Boolean) {
        countGraphBottomVisibilityControl(if (visible) View.VISIBLE else View.GONE, text)
    }

    override fun productVoiceVisibleControl(visibility: Int) {
        binding?.quietFrame?.visibility = visibility
    }

    override fun colorsViewLayout() {
        binding?.colorList?.visibility = View.VISIBLE
    }

    override fun colorViewLayout(color: String, isLast: Boolean, hiddenCount: Int) {
        val ctx = context ?: return
        // Each color becomes a 14 dp swatch. After the last one, a positive hiddenCount adds a
        // label, for example "+2".
        binding?.colorList?.addView(ColorCloudView(ctx, FilterObject(color, color, Action()), AppHelper.toPx(14f), true))
        if (isLast && hiddenCount > 0) binding?.colorList?.addView(TextView(ctx).apply { text = "+$hiddenCount" })
    }

    override fun colorsListInvisible() {
        binding?.colorList?.visibility = View.GONE
    }

    override fun createBrochure(brochure: ProductBrochure) {
        val ctx = context ?: return
        val logo = ImageView(ctx).apply { layoutParams = LinearLayout.LayoutParams(AppHelper.toPx(40f), AppHelper.toPx(20f)) }
        brochure.logoUrl?.let { logo.loadUrl(it) }
        binding?.broList?.addView(logo)
    }

    override fun createTextView(text: String) {
        // Adding text also shows the brochure list.
        binding?.broList?.addView(TextView(context).apply { this.text = text })
        brochureVisibleControl(true)
    }

    override fun brochureVisibleControl(visible: Boolean) {
        binding?.broList?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun lineCountCalculate(lines: Int) {
        binding?.name?.maxLines = lines
    }

    override fun favoriteCountVisibility(text: String, visibility: Int) {
        binding?.favoriteCount?.text = text
        binding?.favoriteCount?.visibility = visibility
    }

    override fun followInfoRltVisibility(date: String, visibility: Int) {
        binding?.followDateTxt?.text = date
        binding?.followInfRlt?.visibility = visibility
    }

    override fun followPriceTxtVisibility(price: String, visibility: Int) {
        binding?.followPriceTxt?.text = price
        binding?.followPriceTxt?.visibility = visibility
    }

    override fun followPercentTxtVisibility(visibility: Int, text: String, drawableRes: Int) {
        binding?.followPercentTxt?.text = text
        binding?.followPercentTxt?.visibility = visibility
        binding?.followPercentImage?.visibility = visibility
        // A drawable of 0 keeps the image already set.
        if (drawableRes != 0) binding?.followPercentImage?.setImageResource(drawableRes)
    }

    override fun graphBottomVisibilityControl(visibility: Int, url: String) {
        binding?.graphBottom?.visibility = visibility
        if (url.isNotEmpty()) binding?.graphBottom?.loadUrl(url)
    }

    override fun countGraphBottomVisibilityControl(visibility: Int, text: String) {
        binding?.countBottom?.text = text
        binding?.countGraphBottom?.visibility = visibility
    }

    override fun setFollowBtnIcon(res: Int, visibility: Int, productClassType: ProductClassType) {
        // PRODUCT changes the heart icon; every other type changes the price-change follow button.
        if (productClassType == ProductClassType.PRODUCT) binding?.favBtnIcon?.setImageResource(res)
        else binding?.followPciBtnIcon?.setImageResource(res)
    }

    override fun createRouterShareIntent(url: String) {
        context?.let { Router.shareIntent(it, url) }
    }

    override fun historyPriceTextSizeChange(price: CharSequence?) {
        binding?.pciText2?.text = price
    }

    override fun ratioChangeText(text: String) {
        binding?.pciRatioTxt?.text = text
    }

    override fun pciRatioRotation(rotation: Float) {
        binding?.pciRatioImg?.rotation = rotation
    }

    override fun requestError(throwable: Throwable, url: String) {
        createTryAgainView(throwable, url)
    }

    override fun progressStop(productClassType: ProductClassType) {
        // Both spinners are hidden whatever the type.
        binding?.favFollowProgress?.visibility = View.GONE
        binding?.followPciProgress?.visibility = View.GONE
    }

    override fun showToastMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun favStartAnimation(productClassType: ProductClassType) {
        val icon = if (productClassType == ProductClassType.PRODUCT) binding?.favBtnIcon else binding?.followPciBtnIcon
        // The icon grows to 1.2 times its size over 150 ms, then shrinks back over another 150 ms.
        icon?.animate()?.scaleX(1.2f)?.scaleY(1.2f)?.setDuration(150)?.withEndAction {
            icon.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }?.start()
    }

    // The failure is told in a toast.
    override fun createTryAgainView(throwable: Throwable, url: String) {
        context?.let { Toast.makeText(it, R.string.list_error, Toast.LENGTH_SHORT).show() }
    }

    override fun infoVisibleControl(visible: Boolean) {}

    override fun createInfo(info: String) {
        // Info text shares the color container, after the swatches.
        binding?.colorList?.visibility = View.VISIBLE
        binding?.colorList?.addView(TextView(context).apply { text = info })
    }

    override fun starsListInvisible() {}

    override fun starViewLayout(rating: String, isLast: Boolean, hiddenCount: Int) {
        val ctx = context ?: return
        // Stars also go into the color container, one view per call.
        binding?.colorList?.visibility = View.VISIBLE
        binding?.colorList?.addView(StarCloudView(ctx, FilterObject(rating, "", Action()), true))
    }
}
