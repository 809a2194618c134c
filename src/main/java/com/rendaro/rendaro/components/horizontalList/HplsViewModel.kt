/*
 * Subclasses supply followDone. makeFavorite, with follow 1, and the unfollow listener, with
 * follow 0, both go through favoriteRequest. favoriteRequest calls the service off the main thread
 * and handles the reply on the main thread. After the request answers or errors, exactly one
 * followDone call follows, so a subclass can stop its spinner there. With a null service nothing
 * is sent and followDone never runs. products is overwritten by each request, so with two requests
 * in flight it holds the later product.
 */
package com.rendaro.rendaro.components.horizontalList

import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.components.randomProduce
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDao
import com.rendaro.rendaro.model.FavoriteResponse
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.ui.category.mv.product.FollowChangeListener
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * What the four horizontal product lists share: following a product from its cell
 * (/akakcem/act/?a=ufaa) and unfollowing it after the confirmation popup.
 */
abstract class HplsViewModel(private val service: RendaroService?, private val dao: InitRequestDao?) : ViewModel() {
    /** The product of the last follow change. */
    var products: Product? = null

    /**
     * Given to the unfollow confirmation popup; confirming sends follow 0 with target 0.
     */
    val followChangeListener = object : FollowChangeListener {
        override fun unFollowProduct() {}
        override fun unFollowHProduct(product: Product) = favoriteRequest(product, 0, 0)
    }

    fun makeFavorite(target: Int, productClassType: com.rendaro.rendaro.components.ProductClassType, product: Product) =
        favoriteRequest(product, 1, target)

    /** Called with the product's new state and the message to show. */
    protected abstract fun followDone(product: Product, message: String)

    /**
     * Any favorite value other than 1 gives the empty icon.
     */
    protected fun followIcon(product: Product) =
        if (product.favorite == 1) R.drawable.ic_fav_selected else R.drawable.ic_fav_unselected

    private fun favoriteRequest(product: Product, follow: Int, target: Int) {
        products = product
        val parameter: HashMap<String, Any?> =
            hashMapOf("p" to product.code, "f" to follow, "t" to target, "rnd" to "${randomProduce()}")
        service?.getRequest("/akakcem/act/?a=ufaa", parameter)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) = failed(product, follow, "İşleminiz gerçekleştirilemedi.")

                override fun onNext(t: JsonElement) {
                    val response = JsonCast.castClass(t, FavoriteResponse::class.java)
                    // A reply that cannot be parsed, or any negative r, counts as refused. The
                    // message falls back to an empty string when m is missing.
                    if (response == null || response.r < 0) {
                        failed(product, follow, response?.m ?: "")
                        return
                    }
                    // Only an accepted reply changes the product, so after a refusal followIcon
                    // still gives the old state.
                    product.favorite = follow
                    product.selected = follow == 1
                    // The server's list of followed codes replaces the local one and is kept.
                    response.favPrCodes?.let { csv ->
                        UserSingleton.getInstance().favPrCodes.clear()
                        UserSingleton.getInstance().addFavPrCode(csv)
                        dao?.update(csv)
                    }
                    followDone(product, response.m ?: "")
                }
            })
    }

    /** A refused follow takes back the code the cell added before asking. */
    private fun failed(product: Product, follow: Int, message: String) {
        // A failed unfollow touches no local state. For a failed follow, the store is rewritten
        // only when the code was really in the list; for example, remaining codes 5 and 9 are
        // saved as "5,9".
        if (follow == 1 && UserSingleton.getInstance().favPrCodes.remove(product.code.toString())) {
            dao?.update(UserSingleton.getInstance().favPrCodes.joinToString(","))
        }
        followDone(product, message)
    }
}
