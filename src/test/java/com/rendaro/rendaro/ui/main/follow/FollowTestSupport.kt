/*
 * Sets up the follow state the follow tests read on the test server and records what
 * FollowViewModel hands its view. FollowAccount wraps one RendaroService over
 * RetrofitManager.retrofit, the same service the tests give FollowViewModel. demo() and fresh()
 * each start TestServer, log in through it, then adjust that account's follows.
 * RecordingFollowDelegate stands in for the follow tab: it stores products, sections, toasts,
 * favourite codes and the filter model, and counts skeletonHide calls so a test can wait for a
 * load to end.
 */
package com.rendaro.rendaro.ui.main.follow

import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.model.Product
import com.rendaro.rendaro.model.follow.Follow
import com.xwray.groupie.Section

/** Logs in through the app's cookie jar: the seeded demo account, or a new one following codes. */
object FollowAccount {
    val service = RendaroService(RetrofitManager.retrofit)

    /**
     * Both helpers block on the first emission of the reply. The pairs become a HashMap, where a
     * repeated key keeps its last value.
     */
    fun post(path: String, vararg p: Pair<String, Any>) = service.postFieldRequest(path, hashMapOf(*p)).toBlocking().first()
    fun get(path: String, vararg p: Pair<String, Any?>) = service.getRequest(path, hashMapOf(*p)).toBlocking().first()

    fun demo() {
        TestServer.start()
        post("?a=ulg", "e" to "demo@rendaro.test", "p" to "123456")
        // Other tests in this JVM may follow products as demo: only its four seeded follows stay.
        val extra = get("/v5/?a=gfl4").asJsonObject.getAsJsonArray("followProductList")
            .flatMap { g -> g.asJsonObject.getAsJsonArray("productList").map { it.asJsonObject["code"].asInt } } - setOf(10001, 10010, 10023, 10029)
        // Sent only when extra codes exist, with f as 0 where fresh() sends 1 for the same path.
        if (extra.isNotEmpty()) get("/akakcem/act/?a=ufaa", "p" to extra.joinToString(","), "f" to "0")
    }

    fun fresh(vararg codes: Int) {
        TestServer.start()
        // A nanoTime address gives each call a new account, so its follows are just the codes
        // passed in. The address and the password each go in both of their paired fields.
        val e = "f${System.nanoTime()}@rendaro.test"
        post("?a=urg", "n" to "Ali", "s" to "Veli", "e1" to e, "e2" to e, "p1" to "parola1", "p2" to "parola1", "b" to "01.01.1990", "pc" to "1")
        get("/akakcem/act/?a=ufaa", "p" to codes.joinToString(","), "f" to "1")
    }
}

/** The follow tab's side of FollowViewModel, recorded. */
class RecordingFollowDelegate : FollowDelegate {
    val products = ArrayList<Product>()
    val sections = ArrayList<Section>()
    val toasts = ArrayList<String>()
    val favs = ArrayList<Int?>()
    var follow: Follow? = null
    var loads = 0
    var hidden = false

    override fun refreshList() {}
    override fun addFav(product: Product) { favs.add(product.code) }
    override fun refreshFav() {}
    override fun addSection(section: Section) { sections.add(section) }
    /**
     * The position is ignored, so sections keep the order of the calls, not pos.
     */
    override fun addSection(section: Section, pos: Int) { sections.add(section) }
    override fun removeSection(section: Section) { sections.remove(section) }
    /**
     * indexOf gives -1, never null, for a section that was not recorded.
     */
    override fun getSection(section: Section): Int? = sections.indexOf(section)
    override fun requestError(throwable: Throwable, errorUrl: String?) {}
    override fun showToastMessage(message: String) { toasts.add(message.trim()) }
    override fun setSearchElevation(isElevationShown: Boolean) {}
    override fun hideSearchAndFilter() { hidden = true }
    override fun enableSwipe() {}
    override fun openFilterContainer() {}
    override fun disableSwipe() {}
    override fun createFilterSort(follow: Follow) { this.follow = follow }
    override fun updateView(sort: String) {}
    override fun deleteAction() {}
    override fun createProductView(product: Product) { products.add(product) }
    /**
     * Each call empties products and raises loads. After a load, products holds only what was
     * created since the latest call.
     */
    override fun skeletonHide() { products.clear(); loads++ }
    override fun notifyAdapter(section: Section, pos: Int) {}
    override fun notifyAdapter() {}
}
