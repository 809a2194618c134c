/*
 * Runs the app's startup handshake: it gathers device details into an InitRequest, gets a push
 * token, and then either reuses the reply cached in the Room table or sends the details to the
 * server with the "?a=ia2" request. Each constructor sets fields and calls baseConstructor, except
 * the onlyTry one, which calls initTry. baseConstructor leads to refreshData, which chooses the
 * cache (getDataFromSQLite) or the network (makeInit). A server reply fills UserSingleton, is
 * stamped with current device values, is cached and may open an update dialog. Failed requests
 * retry through initTry with a counter kept in UserSingleton, and an empty token starts up to
 * three more token fetches followed by a second request.
 */
package com.rendaro.rendaro.helper

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.rendaro.rendaro.BuildConfig
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.components.Cookie
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDatabase
import com.rendaro.rendaro.model.InitRequest
import com.rendaro.rendaro.ui.main.MainPageRequestListener
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.LoginListener
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.util.JsonCast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Each instance holds the state of one handshake. The constructors differ only in which listeners,
 * freeze and refreshInit values they set before starting.
 */
class Initialize {
    companion object {
        /**
         * Preference key under which setUserSingleton saves the app id from the reply and
         * prepareData reads it back. It is also the request key for that value.
         */
        const val AI_KEY = "ai"
    }

    /**
     * Number of push-token attempts made by this instance, shown in the diagnostic messages. A
     * failed first fetch and each refreshFirebaseToken attempt add one.
     */
    private var tryCount = 0
    lateinit var context: Context
    var listener: LoginListener? = null
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Set when refreshFirebaseToken succeeds and sends a second request, so that request's
     * onCompleted does not ask for the main page again.
     */
    private var isRefreshFirebaseToken = false
    /**
     * When true, refreshData goes to the network even if a cached reply exists.
     */
    var refreshInit = false
    /**
     * When true, neither getDataFromSQLite nor makeInit's onCompleted asks mpListener for the main
     * page.
     */
    var freeze = false
    var mpListener: MainPageRequestListener? = null

    /**
     * Starts the handshake with no listeners, so results only reach UserSingleton, preferences and
     * the cache.
     */
    constructor(context: Context) {
        this.context = context
        sharedPreferences = this.context.getSharedPreferences("RENDARO", Context.MODE_PRIVATE)
        baseConstructor()
    }

    constructor(
        context: MainActivity,
        listener: LoginListener?,
        freeze: Boolean,
        mpListener: MainPageRequestListener?
    ) {
        this.context = context
        this.freeze = freeze
        this.listener = listener
        this.mpListener = mpListener
        sharedPreferences = this.context.getSharedPreferences("RENDARO", Context.MODE_PRIVATE)
        baseConstructor()
    }

    constructor(
        context: Context,
        listener: LoginListener?,
        refreshInit: Boolean
    ) {
        this.context = context
        this.listener = listener
        this.refreshInit = refreshInit
        sharedPreferences = this.context.getSharedPreferences("RENDARO", Context.MODE_PRIVATE)
        baseConstructor()
    }

    /**
     * Doesn't build initRequest itself; initTry starts a new handshake only while
     * UserSingleton.initTryCount is 1 to 5.
     */
    constructor(
        context: Context,
        onlyTry: String?,
        listener: LoginListener?
    ) {
        this.context = context
        this.listener = listener
        sharedPreferences = this.context.getSharedPreferences("RENDARO", Context.MODE_PRIVATE)
        initTry()
    }

    /**
     * Must run after sharedPreferences is set. It reads the cached-init flag, restores the saved
     * email and builds a fresh InitRequest for prepareData to fill. With a token already in
     * UserSingleton the flow goes on at once; otherwise refreshData waits for the asynchronous
     * token fetch.
     */
    private fun baseConstructor() {
        saveInit = sharedPreferences.getBoolean("init_request", false)
        UserSingleton.instance.email = sharedPreferences.getString("users_email", "") ?: ""
        initRequest = InitRequest()
        prepareData()
        if (UserSingleton.instance.firebaseToken.isNullOrEmpty())
            fetchFirebaseToken()
        else {
            setFirebaseToken = UserSingleton.instance.firebaseToken
            refreshData()
        }
    }

    /**
     * refreshData runs whatever the outcome. On failure the token stays empty, which makes
     * makeInit's onCompleted start refreshFirebaseToken. The catch covers exceptions thrown while
     * registering the listener, not a failed task.
     */
    private fun fetchFirebaseToken(){
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful || task.result.isNullOrEmpty()) {
                    setFirebaseToken = ""
                    tryCount++
                    firebaseTokenJenFirstFail(initRequest?.deviceId)
                } else {
                    UserSingleton.instance.firebaseToken = task.result
                    setFirebaseToken = task.result
                    Log.d("FTOKEN INIT", "token received")
                }

                refreshData()
            })
        } catch (e: Exception) {
            Log.d("Token Exception", e.toString())
            refreshData()
        }
    }

    // Retries fetching the token, waiting one second between attempts
    private suspend fun refreshFirebaseToken(tryCount: Int = 3) {
        // The parameter counts the attempts left. With the default 3, the fetch runs at 3, 2 and
        // 1, each failure followed by a one-second delay, and the call at 0 logs the failure and
        // stops: at most three fetches and three seconds of waiting.
        if (tryCount == 0){
            firebaseTokenJenFail(initRequest?.deviceId)
            return
        }
        // This is the instance counter used in diagnostics, not the parameter.
        this.tryCount++
        try {
            val result = Firebase.messaging.getToken().await()
            if (!result.isNullOrEmpty()) {
                isRefreshFirebaseToken = true
                UserSingleton.instance.firebaseToken = result
                setFirebaseToken = result
                firebaseTokenJenSuccess(initRequest?.deviceId)
                makeInit()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        delay(1000)
        refreshFirebaseToken(tryCount - 1)
    }

    /**
     * Each of the three diagnostic helpers formats a string resource with the device id and
     * attempt count. Any exception is printed and swallowed so token handling goes on.
     */
    private fun firebaseTokenJenFirstFail(deviceId: String?){
        try {
            AppHelper.logDiagnostic(context.resources.getString(R.string.jen_token, deviceId, tryCount))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun firebaseTokenJenSuccess(deviceId: String?){
        try {
            AppHelper.logDiagnostic(context.resources.getString(R.string.jen_token_success, deviceId, tryCount))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun firebaseTokenJenFail(deviceId: String?){
        try {
            AppHelper.logDiagnostic(context.resources.getString(R.string.jen_token_failure, deviceId, tryCount))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * The request being built. showInitRequest replaces it with the cached row or the server
     * reply, so later prepareData and makeInit calls work on that object.
     */
    var initRequest: InitRequest? = null
    /**
     * Token actually sent with the request; "" means none was obtained. getDataFromSQLite compares
     * the cached token with it.
     */
    var setFirebaseToken: String? = ""
    private var cookieString: String? = ""
    /**
     * Copy of the "init_request" preference, which becomes true after the first completed request
     * and makes refreshData prefer the cache.
     */
    var saveInit = false


    /**
     * Publishes the cached reply to UserSingleton and the listener before deciding whether a fresh
     * request is needed. With no cached row, data?.firebaseToken is null, so the isNullOrEmpty
     * test alone forces a request.
     */
    private fun getDataFromSQLite() {
        val db = InitRequestDatabase(this.context)
        val data = db.initRequestDao().allInitRequest()
        if (data != null)
            showInitRequest(data)
        setUserSingleton(data)
        listener?.bind()

        try {
            cookieString = CookieManager.getInstance().getCookie(Host.COOKIE_DOMAIN)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A missing cookie string, or one without the user key, means a new request is needed.
        var needInit = !(cookieString ?: "").contains(Cookie.USER_KEY.text)

        // A cached logged-in state also needs the login cookie; without it the request is redone.
        if (data?.login == Cookie.LOGIN.text) {
            if (!(cookieString ?: "").contains(Cookie.LOGIN_KEY.text))
                needInit = true
        }

        // Any change in push token, app version or notification setting since the cached reply
        // forces a request. For example, after an app update the cached appVersion differs from
        // VERSION_NAME.
        if (data?.firebaseToken != setFirebaseToken || data?.appVersion != BuildConfig.VERSION_NAME
            || data?.pushAllowed != AppHelper.isNotificationChannelEnabled(context).toString() || data?.firebaseToken.isNullOrEmpty()
        ) {
            needInit = true
        }
        if (needInit) {
            // The request carries this device's current values, not the cached ones.
            prepareData()
            makeInit()
        }
        // This runs even when makeInit has just started, so the listener can be called here and
        // again when that request completes.
        if (!freeze) mpListener?.getMainPage()
    }


    /**
     * Replaces the cached rows with this reply through the DAO, then makes the reply the current
     * initRequest.
     */
    private fun storeInSQLite(init: InitRequest) {
        val db = InitRequestDatabase(context)
        db.initRequestDao().deleteAllInit()
        db.initRequestDao().insert(init)
        showInitRequest(init)
    }

    /**
     * The cache is used only when a request has completed before and the caller didn't ask for a
     * refresh. On first launch saveInit is false, so makeInit always runs.
     */
    private fun refreshData() {
        if (saveInit && !refreshInit) getDataFromSQLite() else makeInit()
    }

    /**
     * Requires initRequest to be non-null. The app id comes from the preference saved by
     * setUserSingleton ("" if none was saved); the rest comes from the device and build.
     */
    private fun prepareData() {
        initRequest!!.appId = getShared(AI_KEY)
        initRequest!!.appVersion = BuildConfig.VERSION_NAME
        initRequest!!.appPlatform = "Android"
        initRequest!!.deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        initRequest!!.deviceVersion = Build.VERSION.RELEASE
        initRequest!!.deviceModel = Build.MODEL
        initRequest!!.pushAllowed =
            AppHelper.isNotificationChannelEnabled(context = context).toString()
    }

    /**
     * Sends initRequest's values plus setFirebaseToken. The request runs on the io scheduler and
     * callbacks arrive on the main thread, so onNext can show dialogs. Rx delivers onNext before
     * onCompleted, so UserSingleton and the cache are already updated when the main page is
     * requested.
     */
    private fun makeInit() {
        val requestData = hashMapOf<String, String?>().apply {
            put("ai", initRequest?.appId)
            put("av", initRequest?.appVersion)
            put("ap", initRequest?.appPlatform)
            put("di", initRequest?.deviceId)
            put("dv", initRequest?.deviceVersion)
            put("dm", initRequest?.deviceModel)
            put("ft", setFirebaseToken)
            put("pa", initRequest?.pushAllowed)
        }
        val observer = RendaroService(RetrofitManager.getRetrofit()).getRequest(
            "?a=ia2", requestData
        )
        observer.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {
                    if (!freeze && !isRefreshFirebaseToken) {
                        isRefreshFirebaseToken = false
                        mpListener?.getMainPage()
                    }
                        // An empty token means the earlier fetch failed. refreshFirebaseToken
                        // retries and, on success, sends this request again with the token.
                        if (setFirebaseToken.isNullOrEmpty())
                            CoroutineScope(Dispatchers.Main).launch {
                                refreshFirebaseToken()
                            }

                    // From now on baseConstructor reads saveInit as true, so later starts use the
                    // cache unless refreshInit is set. onError never sets this flag.
                    sharedPreferences.edit().putBoolean("init_request", true).apply()
                }

                override fun onError(e: Throwable) {
                    Log.d("ERROR", e.toString())
                    e.printStackTrace()
                    // Counts the failure and retries through initTry, which re-runs
                    // baseConstructor while initTryCount is 1..5. setUserSingleton resets it to 0.
                    UserSingleton.instance.initTryCount++
                    initTry()
                }

                override fun onNext(t: JsonElement?) {
                    // If JsonCast can't map the reply it yields null: UserSingleton gets empty
                    // defaults, nothing is cached and no dialog appears.
                    val request = JsonCast.castClass(t!!, InitRequest::class.java)
                    setUserSingleton(request)
                    listener?.bind()
                    // setInit runs before storing, so the cached copy holds this device's current
                    // values for getDataFromSQLite to compare against next time.
                    setInit(request)
                    if (request != null)
                        storeInSQLite(request)
                    // An app below the server's minimum version must update ("kill"), below its
                    // suggested one may ("buzz"); otherwise the reply names no update.
                    buzzOrKill(request?.updateType, request?.updateTitle, request?.updateMessage,
                        request?.updatePrimary, request?.updateSecondary)
                }
            })

    }

    /**
     * Copies the reply into UserSingleton, using "" or 0 for missing values. The app id is saved
     * to preferences only when non-empty, so an empty reply never erases a saved one. Setting
     * initTryCount to 0 ends any onError retry cycle.
     */
    private fun setUserSingleton(init: InitRequest?) {
        if (!init?.appId.isNullOrEmpty())
            setShared(AI_KEY, init?.appId)
        UserSingleton.instance.name = init?.userName ?: ""
        UserSingleton.instance.surname = init?.surname ?: ""
        UserSingleton.instance.pp = init?.profilePicture ?: ""
        UserSingleton.instance.login = init?.login ?: ""
        UserSingleton.instance.fpc = init?.favoriteProductCount ?: 0
        UserSingleton.instance.aaxcCount = AppHelper.getCookieValue("AAXCQ")
        UserSingleton.instance.firebaseToken = setFirebaseToken
        UserSingleton.instance.initTryCount = 0
        UserSingleton.instance.appId = init?.appId ?: ""
        UserSingleton.instance.favInfoIsOpen = getSharedInt("favInfoSeen")
        UserSingleton.instance.addFavPrCode(init?.selectedFilter ?: "")
        UserSingleton.instance.pushAllow = AppHelper.isNotificationChannelEnabled(context = context)
        UserSingleton.instance.stImage = init?.stImageUrl ?: ""
        UserSingleton.instance.gs = init?.gs
    }

    /**
     * Fields not set here, such as appId and the user data, keep the server's values.
     */
    private fun setInit(init: InitRequest?) {
        init?.appPlatform = "Android"
        init?.appVersion = BuildConfig.VERSION_NAME
        init?.deviceVersion = Build.VERSION.RELEASE
        init?.firebaseToken = UserSingleton.instance.firebaseToken
        init?.deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        init?.deviceModel = Build.MODEL
        init?.pushAllowed = AppHelper.isNotificationChannelEnabled(context = context).toString()
    }

    private fun getSharedInt(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    /**
     * Returns "" for a key never written.
     */
    fun getShared(key: String): String? {
        return sharedPreferences.getString(key, "")
    }

    fun setShared(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * A type other than "kill" or "buzz", including null, shows nothing. The kill dialog can't be
     * cancelled, and its only button opens the store listing without closing it. The buzz dialog's
     * second button closes it.
     */
    fun buzzOrKill(
        type: String?,
        updateTitle: String?,
        updateMessage: String?,
        primaryTitle: String?,
        secondaryTitle: String?
    ) {
        if (type == "kill") {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(context)

            val dialogView = LayoutInflater.from(context).inflate(R.layout.kill_update_message, null)
            val update = dialogView.findViewById<TextView>(R.id.kill_update)
            val title = dialogView.findViewById<TextView>(R.id.killTitle)
            val text = dialogView.findViewById<TextView>(R.id.killText)
            builder.setCancelable(false)
            title.text = updateTitle
            text.text = updateMessage
            update.text = primaryTitle
            update.setOnClickListener {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.rendaro.rendaro")
                    )
                )
            }
            builder.setView(dialogView).show()

        } else if (type == "buzz") {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(context)
            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.buzz_update_message, null)
            val title = dialogView.findViewById<TextView>(R.id.buzzTitle)
            val text = dialogView.findViewById<TextView>(R.id.buzzText)
            title.text = updateTitle
            text.text = updateMessage
            builder.setView(dialogView)
            val dialog = builder.create()
            dialog.show()
            dialog.setCancelable(false)
            // These views are looked up through the dialog after show(), once its content is in
            // place; the ?. calls skip a view that isn't found.
            val update = dialog.findViewById<TextView>(R.id.update)
            val later = dialog.findViewById<TextView>(R.id.later)
            update?.text = primaryTitle
            later?.text = secondaryTitle
            update?.setOnClickListener {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.rendaro.rendaro")
                    )
                )
            }
            later?.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Driven by UserSingleton.initTryCount, which onError raises before calling here. Counts 1 to
     * 5 restart the whole handshake, 6 gives up and only asks for the main page, and 0 or above 6
     * do nothing. For example, the first failure makes the count 1 and retries; the sixth makes it
     * 6 and stops.
     */
    fun initTry() {
        if (UserSingleton.instance.initTryCount in 1..5) {
            baseConstructor()
        } else if (UserSingleton.instance.initTryCount == 6) {
            mpListener?.getMainPage()
            val tryCount = UserSingleton.instance.initTryCount
        }
    }

    /**
     * Makes the given object the current initRequest for later prepareData and makeInit calls.
     */
    private fun showInitRequest(init: InitRequest) {
        this.initRequest = init
    }
}
