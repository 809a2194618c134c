/*
 * Prepares one product cell for display and handles its follow, target-price, alert and share
 * actions. Each set... or load... method reads productCell.product and pushes a visibility choice,
 * text or resource to delegate or categoryDelegate. Both delegates are lateinit and must be
 * assigned before any method that uses them runs. Network actions go through RendaroService as
 * RxJava observables: they run on the io scheduler and deliver on the Android main thread, unless
 * isTest subscribes without switching threads. Results are written back into the shared Product,
 * partly through setters that mirror fields into it, and the affected views are then refreshed.
 */
package com.rendaro.rendaro.ui.category.mv.product

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View

import androidx.lifecycle.ViewModel

import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.FavoriteEnum
import com.rendaro.rendaro.components.ProductClassType
import com.rendaro.rendaro.components.randomProduce
import com.rendaro.rendaro.components.toKeyAndValueErrorString
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.model.FavoriteResponse
import com.rendaro.rendaro.model.FollowDetail
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.model.ProductCell
import com.rendaro.rendaro.model.ShareUrl
import com.rendaro.rendaro.ui.main.follow.FollowItemData
import com.rendaro.rendaro.util.JsonCast
import com.google.gson.JsonElement

import java.util.HashMap

import kotlin.math.abs

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MVProductViewModel(private val service: RendaroService, var productCell: ProductCell) : ViewModel() {
    lateinit var delegate: MVProductDelegate
    lateinit var categoryDelegate: MVCategoryProductDelegate
    /**
     * Evaluated at construction, so the product code must be present and numeric: a null code
     * throws at the !! and a non-numeric one throws in toLong.
     */
    val id: Long = productCell.product.code!!.toLong()
    var subscription: Subscription? = null
    var errorUrl: String = ""
    /**
     * The properties from here to the flags are copied once at construction, so later changes to
     * the product do not reach them. Only the ones with custom setters write back.
     */
    var qvProgress = productCell.qvProgress
    val prPrice = productCell.product.price
    var prQuickViewCount = productCell.product.quickViewCount
    var prCode = productCell.product.code
    var prOpened: Boolean = productCell.product.opened
        set(value) {
            field = value
            productCell.product.opened = value
        }
    /**
     * The ...Control flags are computed once from the product. setCountGraphBottom reads
     * countOfProductControl, so a later change to countOfProduct is not reflected there.
     */
    var countOfProductControl = productCell.product.countOfProduct > 0
    var colorsControl = productCell.product.colors.isNotEmpty()
    var starsControl = productCell.product.star.toString().isNotEmpty()
    var infoControl = !(productCell.product.varyant == null || productCell.product.varyant?.isEmpty() == true)
    var brochuresControl = productCell.product.brochures.isNotEmpty()
    var discountControl = !(productCell.product.discount == null || productCell.product.discount?.isEmpty() == true)
    /**
     * The meaning is inverted compared with the other flags: it is true when there is no voice
     * setting, null or 0, which matches the case where setVoiceControl shows the voice view.
     */
    var voiceControl = productCell.product.voiceControl == null || productCell.product.voiceControl == 0
    var favoriteControl = !(productCell.product.favoriteCount == null || productCell.product.favoriteCount?.isEmpty() == true)
    var unitPriceControl = !(productCell.product.unitPrice == null || productCell.product.unitPrice?.isEmpty() == true)
    var prCountOfProduct = productCell.product.countOfProduct
    var prLid = productCell.product.lid
    var prName = productCell.product.name
    var prSelected: Boolean = productCell.product.selected
        set(value) {
            field = value
            productCell.product.selected = value
        }
    var prVoice: Int? = productCell.product.voiceControl
        set(value) {
            field = value
            productCell.product.voiceControl = value
        }
    var prFavorite: Int = productCell.product.favorite
        set(value) {
            field = value
            productCell.product.favorite = value
        }

    /**
     * Unfollowing from outside calls makeFavorite with target 0 and no checkbox, so the current
     * follow state is toggled.
     */
    val followChangeListener: FollowChangeListener = object : FollowChangeListener {
        override fun unFollowProduct() {
            makeFavorite(0, productClassType = ProductClassType.PRODUCT)
        }

        override fun unFollowHProduct(product: Product) {
        }
    }

    /**
     * Routes the actions of the follow bottom sheet to this view model's requests or to the
     * delegate.
     */
    val bottomController: FollowBottomController = object : FollowBottomController {
        override fun shareUrl() {
            // Nothing happens when prCode is null.
            prCode?.let { getShareUrl(it) }
        }

        override fun listAdd() {
            delegate.listAdd()
        }

        override fun deleteListAndItem() {
            delegate.deleteListAndItem()
        }

        override fun voiceController() {
            requestVolumeController()
        }

        override fun followFavoriteDetail() {
            getFollowFavoriteDetail()
        }

        override fun targetPrice(price: Int) {
            makeFavorite(price, productClassType = ProductClassType.FOLLOW_PRODUCT)
        }

        // Only a checked box starts a request, with isChecked = true. makeFavorite then never
        // produces a removal.
        override fun checkBox(isChecked: Boolean) {
            if (isChecked) {
                makeFavorite(0, productClassType = ProductClassType.FOLLOW_PRODUCT, isChecked = true)
            }
        }
    }

    /**
     * Shrinks the unit-price text to 9 dip from the first slash to the end. For "4,99/kg" the span
     * covers "/kg", indices 4 to 7. When no slash is found, indexOf returns -1 and the else branch
     * shrinks the whole string.
     */
    fun unitPriceEdit() {
        if (productCell.product.unitPrice != null && productCell.product.unitPrice!!.isNotEmpty()) {
            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append(productCell.product.unitPrice)
            val startIndex: Int? = productCell.product.unitPrice?.indexOf('/')
            // unitPrice was checked non-null above, so in practice this only tests whether a slash
            // was found.
            if (startIndex == null || startIndex != -1) {
                startIndex?.let { stringBuilder.setSpan(AbsoluteSizeSpan(9, true), it, productCell.product.unitPrice!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            } else {
                stringBuilder.setSpan(AbsoluteSizeSpan(9, true), 0, productCell.product.unitPrice!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            delegate.unitPriceSpannable(stringBuilder)
        } else {
            // An empty or missing unit price hides the row instead of sending an empty span.
            delegate.unitPriceVisibility(false)
        }
    }

    fun loadImage() {
        productCell.product.image?.let { delegate.loadImage(it) }
    }

    fun loadName() {
        delegate.loadName(productCell.product.name)
    }

    /**
     * AppHelper.discount formats the raw discount string before it is shown. Null and empty both
     * hide the discount.
     */
    fun discountText() {
        if (productCell.product.discount == null || productCell.product.discount!!.isEmpty()) {
            delegate.discountVisibleControl(null, false)
        } else {
            delegate.discountVisibleControl(AppHelper.discount(productCell.product.discount!!), true)
        }
    }

    /**
     * Only hasGraph == 1 shows the graph. Its URL is built from the code and price rendered as
     * strings, so a null code or price becomes the text "null".
     */
    fun setGraph() {
        if (productCell.product.hasGraph == 1) {
            delegate.graphVisibleControl(AppHelper.graphUrl("${productCell.product.code}", "${productCell.product.price}"), true)
        } else {
            delegate.graphVisibleControl("", false)
        }
    }

    fun setCountOfProduct() {
        // Nothing is sent when the count is zero or negative, so the delegate keeps whatever state
        // the view already had.
        if (productCell.product.countOfProduct > 0) {
            delegate.productCountVisibleControl("${productCell.product.countOfProduct} fiyat", true)
        }
    }

    fun setVoiceControl() {
        if (productCell.product.voiceControl != null && productCell.product.voiceControl != 0) {
            delegate.productVoiceVisibleControl(View.GONE)
        } else {
            delegate.productVoiceVisibleControl(View.VISIBLE)
        }
    }

    /**
     * At most three colors are laid out. Only the last one shown gets true, and every call
     * receives the number of colors beyond three. With 5 colors, three calls pass 2, the last with
     * true. With 2 colors, two calls pass -1.
     */
    fun setColorList() {
        if (productCell.product.colors.isNotEmpty()) {
            val colors = productCell.product.colors.take(3)
            delegate.colorsViewLayout()
            colors.forEachIndexed { index, s ->
                if (index == colors.size - 1) {
                    delegate.colorViewLayout(s, true, productCell.product.colors.size - 3)
                } else {
                    delegate.colorViewLayout(s, false, productCell.product.colors.size - 3)
                }
            }
        } else {
            delegate.colorsListInvisible()
        }
    }

    /**
     * Goes through categoryDelegate, not delegate, so that delegate must be set for category
     * cells.
     */
    fun setInfoText() {
        if (productCell.product.varyant == null || productCell.product.varyant?.isEmpty() == true) {
            categoryDelegate.infoVisibleControl(false)
        } else {
            productCell.product.varyant?.let { categoryDelegate.createInfo(it) }
        }
    }

    /**
     * A star value of exactly 0f hides the stars. Any other value is sent as its string form, for
     * example 4.5f becomes "4.5".
     */
    fun setStarList() {
        if (productCell.product.star == 0f) {
            categoryDelegate.starsListInvisible()
        } else {
            categoryDelegate.starViewLayout("${productCell.product.star}", true, productCell.product.colors.size - 3)
        }
    }

    /**
     * Adds one view per brochure and then one text, which is singular for exactly one brochure and
     * plural otherwise.
     */
    fun setBrochureList() {
        if (productCell.product.brochures.isNotEmpty()) {
            val brochureSize = productCell.product.brochures.size
            productCell.product.brochures.forEach { e ->
                delegate.createBrochure(e)
            }
            delegate.createTextView(if (brochureSize == 1) "broşüründe" else "broşürlerinde")
        } else {
            delegate.brochureVisibleControl(false)
        }
    }

    /**
     * The name gets 2 lines when fewer than three extra rows are counted and 1 line otherwise.
     */
    fun getNameTextMaxLine() {
        // Counts the extra rows shown under the name to decide how many lines the name may use
        var extendCount = 0
        if (productCell.product.unitPrice != null && productCell.product.unitPrice!!.isNotEmpty()) extendCount++
        if (productCell.product.varyant != null && productCell.product.varyant!!.isNotEmpty()) {
            extendCount++
        } else if (productCell.product.colors.isNotEmpty()) {
            extendCount++
        }
        if (productCell.product.brochures.isNotEmpty()) extendCount++
        if (!productCell.product.favoriteCount.isNullOrEmpty()) extendCount++
        if (productCell.product.pt != null) {
            if (productCell.product.pt!!.fd.isNotEmpty()) extendCount++
        }
        if (productCell.product == null) {
            delegate.lineCountCalculate(2)
        } else {
            // Up to five rows can be counted. 5 - extendCount > 2 holds only when extendCount is
            // 0, 1 or 2. Example: unit price, colors and brochures give 3, 5 - 3 = 2, so the name
            // gets 1 line.
            var delimiter = 1
            if (5 - extendCount > 2) {
                delimiter = 2
            }
            delegate.lineCountCalculate(delimiter.coerceAtMost(4))
        }
    }

    fun setFavoriteCount() {
        if (productCell.product.favoriteCount == null || productCell.product.favoriteCount!!.isEmpty()) {
            delegate.favoriteCountVisibility("", View.GONE)
        } else {
            delegate.favoriteCountVisibility("${productCell.product.favoriteCount} takip", View.VISIBLE)
        }
    }

    /**
     * A missing pt or an empty fd hides the whole follow-info block, and fp and fr are then not
     * read.
     */
    fun setFollowInfoView() {
        if (productCell.product.pt == null || productCell.product.pt!!.fd.isNullOrEmpty()) {
            delegate.followInfoRltVisibility("", View.GONE)
        } else {
            delegate.followInfoRltVisibility(productCell.product.pt!!.fd, View.VISIBLE)
            if (productCell.product.pt!!.fp.isNotEmpty()) {
                delegate.followPriceTxtVisibility(productCell.product.pt!!.fp, View.VISIBLE)
            } else {
                delegate.followPriceTxtVisibility("", View.GONE)
            }
            if (productCell.product.pt!!.fr.isNotEmpty()) {
                // The percent text starts at the first '%'. Any 'u' in fr selects the up icon.
                // Example: fr = "u%5" shows "%5" with ic_pci_up. An fr without '%' hides the
                // percent view.
                val i = productCell.product.pt!!.fr.indexOf("%")
                if (i != -1) {
                    val r = if (productCell.product.pt!!.fr.contains("u")) R.drawable.ic_pci_up else R.drawable.ic_pci_down
                    delegate.followPercentTxtVisibility(View.VISIBLE, productCell.product.pt!!.fr.substring(i), r)
                } else {
                    delegate.followPercentTxtVisibility(View.GONE, "", 0)
                }
            } else {
                delegate.followPercentTxtVisibility(View.GONE, "", 0)
            }
        }
    }

    fun setGraphBottom() {
        if (productCell.product.hasGraph == 1) {
            delegate.graphBottomVisibilityControl(View.VISIBLE, AppHelper.graphUrl("${productCell.product.code}", "${productCell.product.price}"))
        } else {
            delegate.graphBottomVisibilityControl(View.GONE, "")
        }
    }

    /**
     * Uses the countOfProductControl snapshot for visibility but reads the current countOfProduct
     * for the text.
     */
    fun setCountGraphBottom() {
        if (countOfProductControl) {
            delegate.countGraphBottomVisibilityControl(View.VISIBLE, "${productCell.product.countOfProduct} fiyat")
        } else {
            delegate.countGraphBottomVisibilityControl(View.GONE, "")
        }
    }

    /**
     * Lets the follow list that owns this cell remove the item. It is skipped when
     * followItemChange is null.
     */
    fun setFollowItemChange(favoriteResponse: FavoriteResponse) {
        productCell.followItemChange?.followItemDelete(FollowItemData(favoriteResponse.favorite, favoriteResponse.prCode))
    }

    /**
     * Writes favorite straight to the product field. prFavorite is updated separately, inside
     * makeFavorite's success path. Only the ADD_FAVORITE ordinal shows the selected icon and makes
     * the view visible.
     */
    fun changeBottomFollow(favorite: Int, productClassType: ProductClassType) {
        productCell.product.favorite = favorite
        val resSR = if (favorite == FavoriteEnum.ADD_FAVORITE.ordinal) {
            R.drawable.ic_fav_selected
        } else {
            R.drawable.ic_fav_unselected
        }
        val visibility = if (favorite == FavoriteEnum.ADD_FAVORITE.ordinal) {
            View.VISIBLE
        } else {
            View.GONE
        }
        delegate.setFollowBtnIcon(resSR, visibility, productClassType)
    }

    fun createShareUrl(shareUrl: ShareUrl) {
        // An empty URL from the server falls back to Host.WEB_ARAMA followed by the product name.
        val url = shareUrl.url.ifEmpty { Host.WEB_ARAMA + productCell.product.name }
        delegate.createRouterShareIntent(url)
    }

    fun changeImageUrl() {
        if (productCell.product.image != null && !productCell.product.image!!.contains("http")) {
            productCell.product.image = "https://${productCell.product.image}"
        }
    }

    fun historyPriceFix() {
        // The delegate receives null when there is no history price.
        delegate.historyPriceTextSizeChange(
            productCell.product.historyPrice?.let { AppHelper.fixPriceTL(it, 14, 10, 10) }
        )
    }

    fun setPrChangeRate() {
        // The sign is dropped and shown by the arrow instead. For example, -3.5 becomes "%3.5".
        delegate.ratioChangeText("%${productCell.product.changeRate?.let { abs(it) }}")
    }

    fun pciRatioImgRotate() {
        // Only a positive rate keeps the arrow at 0 degrees. Zero, negative and null rotate it 180
        // degrees.
        val x = if (productCell.product.changeRate?.let { it > 0 } == true) {
            0f
        } else {
            180f
        }
        delegate.pciRatioRotation(x)
    }

    fun getFollowFavoriteDetail(isTest: Boolean = false) {
        // Cancels the previous detail request held in subscription before starting a new one, so
        // only the latest response reaches the delegate.
        unSubscribe()
        val parameter: HashMap<String, Any?> = HashMap()
        parameter["p"] = prCode
        parameter["rnd"] = "${randomProduce()}"
        // errorUrl is shared with makeFavorite. Whichever request started last decides the URL
        // that requestError reports.
        errorUrl = "/akakcem/act/?a=ufogpi" + parameter.toKeyAndValueErrorString()
        val o = object : Observer<JsonElement> {
            override fun onNext(t: JsonElement?) {
                val followDetailObject: FollowDetail? = t?.run {
                    JsonCast.castClass(t, FollowDetail::class.java)
                }
                // The response is stamped with this cell's code before it is handed on. A failed
                // cast still reaches createTargetPriceBottom, as null.
                followDetailObject?.code = "$prCode"
                delegate.createTargetPriceBottom(followDetailObject)
            }

            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                // A null throwable is not reported.
                e?.let { delegate.requestError(it, errorUrl) }
            }
        }
        subscription = if (isTest) {
            service.getRequest("/akakcem/act/?a=ufogpi", parameter).subscribe(o)
        } else {
            service.getRequest("/akakcem/act/?a=ufogpi", parameter).subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(o)
        }
    }

    fun unSubscribe() {
        subscription?.unsubscribe()
    }

    /**
     * Sends the follow or target-price change and updates the icon and toast on success. Unlike
     * getFollowFavoriteDetail, this request is not stored in subscription, so unSubscribe does not
     * cancel it.
     */
    fun makeFavorite(target: Int, isTest: Boolean = false, productClassType: ProductClassType, isChecked: Boolean? = false) {
        // Without a target price or auto-follow the current follow state is toggled
        val tempFavorite = if (target == 0) {
            // With the checkbox set, an unfollowed product (0) is followed and any other state is
            // kept, so the checkbox never unfollows.
            if (isChecked == true) {
                if (prFavorite == 0) {
                    1
                } else {
                    prFavorite
                }
            } else if (prFavorite == FavoriteEnum.DELETE_FAVORITE.ordinal) {
                1
            } else {
                if (prFavorite == FavoriteEnum.ADD_FAVORITE.ordinal) {
                    0
                } else {
                    1
                }
            }
        } else {
            // Setting a target price follows an unfollowed product and otherwise keeps the state.
            // Example: target 150 with prFavorite 0 sends f = 1 and t = 150.
            if (prFavorite == 0) {
                1
            } else {
                prFavorite
            }
        }

        // prCode must be numeric: a null code throws at the !! and a non-numeric one throws in
        // toInt.
        val parameter: HashMap<String, Any?> = setHashParameter(prCode!!.toInt(), tempFavorite, target)
        errorUrl = "/akakcem/act/?a=ufaa" + parameter.toKeyAndValueErrorString()
        val o = object : Observer<JsonElement> {
            override fun onCompleted() {
                // The progress indicator is stopped on both completion and error, so neither
                // outcome leaves it spinning.
                delegate.progressStop(productClassType)
            }

            override fun onError(e: Throwable) {
                delegate.progressStop(productClassType)
                delegate.requestError(e, errorUrl)
            }

            override fun onNext(t: JsonElement?) {
                val favoriteResponse: FavoriteResponse? = t?.run {
                    JsonCast.castClass(t, FavoriteResponse::class.java)
                }
                // The response is updated only when the cast succeeds. prFavorite, which writes
                // through to the product, changes only in that case.
                favoriteResponse?.run {
                    favoriteResponse?.prCode = "$prCode"
                    favoriteResponse?.favorite = tempFavorite
                    operation = favorite
                    prFavorite = tempFavorite
                }
                val toastMessage = buildString {
                    // The toast checks the checkbox first, then the FOLLOW_PRODUCT type by name,
                    // then uses the plain follow message. Any prFavorite other than 1 gives the
                    // removal message.
                    if (prFavorite == 1) {
                        append(
                            when {
                                isChecked == true -> "    Otomatik fiyat takibi yapıldı.    "
                                "${productClassType.name}" == ProductClassType.FOLLOW_PRODUCT.name -> "    Hedef fiyat belirlendi.    "
                                else -> "    Takip listenize eklendi.    "
                            }
                        )
                    } else append("    Takip listenizden kaldırıldı.    ")
                }
                productCell.product.setFollow(prFavorite == 1)
                delegate.showToastMessage(toastMessage)
                // Uses tempFavorite, so the icon follows the requested state even when the cast
                // failed and prFavorite kept its old value.
                changeBottomFollow(tempFavorite, productClassType)
                delegate.favStartAnimation(productClassType)
            }
        }

        if (isTest) {
            service.getRequest("/akakcem/act/?a=ufaa", parameter).subscribe(o)
        } else {
            service.getRequest("/akakcem/act/?a=ufaa", parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o)
        }
    }

    fun requestVolumeController(isTest: Boolean = false) {
        val parameter: HashMap<String, Any?> = HashMap()
        parameter["p"] = productCell.product.code
        // The request asks for the opposite of the current setting: 1 becomes 0, and null, 0 or
        // any other value becomes 1.
        parameter["s"] = if (productCell.product.voiceControl != null && productCell.product.voiceControl == 1) 0 else 1
        val o = object : Observer<JsonElement> {
            override fun onNext(t: JsonElement?) {
                // Uses the same formula on the unchanged product value, then writes it through
                // prVoice. setVoiceControl can then redraw from the new value.
                prVoice = if (productCell.product.voiceControl != null && productCell.product.voiceControl == 1) 0 else 1
                setVoiceControl()
            }

            override fun onCompleted() {
            }

            // Errors are dropped, so a failed request leaves the voice state and view unchanged.
            override fun onError(e: Throwable) {
            }
        }
        if (isTest) {
            service.getRequest("/akakcem/act/?a=ufocs", parameter).subscribe(o)
        } else {
            service.getRequest("/akakcem/act/?a=ufocs", parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o)
        }
    }

    /**
     * The rnd entry adds a value from randomProduce to each request.
     */
    private fun setHashParameter(prCode: Int, tempFavorite: Int, target: Int): HashMap<String, Any?> {
        val parameter: HashMap<String, Any?> = HashMap()
        parameter["p"] = prCode
        parameter["f"] = tempFavorite // 1 kaydetme 0 kaldırma
        parameter["t"] = target
        parameter["rnd"] = "${randomProduce()}"
        return parameter
    }

    fun getShareUrl(prCode: Int) {
        val parameter: HashMap<String, Any?> = HashMap()
        parameter["p"] = prCode.toString()
        // Builds its own RendaroService on RetrofitManager.retrofit instead of the injected
        // service, and always switches schedulers.
        val servicesApi = RendaroService(RetrofitManager.retrofit)
        servicesApi.getRequest("?a=gsu", parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<JsonElement> {
                override fun onError(e: Throwable) {
                    // The retry URL is built from the legacy host and the raw product code, not
                    // from the service that made the call.
                    delegate.createTryAgainView(e, Host.API_URI__RENDARO_LEGACY + "?a=gsu&p=$prCode")
                }

                override fun onNext(jsonElement: JsonElement?) {
                    jsonElement?.let {
                        // A null body or a failed cast produces no share intent and no error.
                        JsonCast.castClass(it, ShareUrl::class.java)?.let { shareUrl ->
                            createShareUrl(shareUrl)
                        }
                    }
                }

                override fun onCompleted() {}
            })
    }
}
