/*
 * Declares the callbacks a product cell implements so its view model can drive it without touching
 * views. The calls fill in the image, name, unit price, discount, colour swatches, brochure,
 * follow and target-price details, and price-history graph. They also cover sharing, error and
 * retry views, toasts and the favourite animation. Several calls pair a value with whether to show
 * it. Some take that choice as a Boolean and others as an Int visibility.
 */
package com.rendaro.rendaro.ui.category.mv.product

import android.text.SpannableStringBuilder
import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.model.FollowDetail
import com.rendaro.rendaro.model.ProductBrochure

/** What MVProductViewModel asks its cell to draw or do. */
interface MVProductDelegate {
    fun listAdd()
    fun deleteListAndItem()
    fun unitPriceSpannable(text: SpannableStringBuilder)
    fun unitPriceVisibility(visible: Boolean)
    fun loadImage(url: String)
    fun loadName(name: String?)
    /**
     * Takes the text and its visibility in one call, so showing and filling the discount happen
     * together.
     */
    fun discountVisibleControl(discount: String?, visible: Boolean)
    fun graphVisibleControl(url: String, visible: Boolean)
    fun productCountVisibleControl(text: String, visible: Boolean)
    fun productVoiceVisibleControl(visibility: Int)
    fun colorsViewLayout()
    fun colorViewLayout(color: String, isLast: Boolean, hiddenCount: Int)
    fun colorsListInvisible()
    fun createBrochure(brochure: ProductBrochure)
    fun createTextView(text: String)
    fun brochureVisibleControl(visible: Boolean)
    fun lineCountCalculate(lines: Int)
    fun favoriteCountVisibility(text: String, visibility: Int)
    fun followInfoRltVisibility(date: String, visibility: Int)
    fun followPriceTxtVisibility(price: String, visibility: Int)
    fun followPercentTxtVisibility(visibility: Int, text: String, drawableRes: Int)
    fun graphBottomVisibilityControl(visibility: Int, url: String)
    fun countGraphBottomVisibilityControl(visibility: Int, text: String)
    /**
     * This call, progressStop and favStartAnimation each receive the ProductClassType of the call
     * that triggered them.
     */
    fun setFollowBtnIcon(res: Int, visibility: Int, productClassType: ProductClassType)
    fun createRouterShareIntent(url: String)
    fun historyPriceTextSizeChange(price: CharSequence?)
    fun ratioChangeText(text: String)
    fun pciRatioRotation(rotation: Float)
    fun createTargetPriceBottom(followDetail: FollowDetail?)
    /**
     * Like createTryAgainView, this receives the failure together with the URL that was requested.
     */
    fun requestError(throwable: Throwable, url: String)
    fun progressStop(productClassType: ProductClassType)
    fun showToastMessage(message: String)
    fun favStartAnimation(productClassType: ProductClassType)
    fun createTryAgainView(throwable: Throwable, url: String)
}
