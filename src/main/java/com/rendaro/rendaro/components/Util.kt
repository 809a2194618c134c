/*
 * Extension helpers for the UI layer: smooth RecyclerView scrolling, image loading through Coil
 * (with SVG support) and Glide, parsing and building key=value strings, period labels and date
 * comparison, mapping credit sort codes, debounced clicks, random values and visibility shortcuts.
 * Almost every function stands alone; the only state kept is the last-click time captured by each
 * debounced listener. The field and order strings that creditSort puts into an Action are exactly
 * the inputs that convertSortField and convertSortOrder turn into one-letter codes. The
 * cache-clearing helpers act on Glide's process-wide caches, not only on the receiving view.
 */
package com.rendaro.rendaro.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.rendaro.rendaro.R
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.model.Action
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * With SNAP_TO_START the target item ends up aligned to the top of the list rather than just
 * scrolled into view; a new scroller is built per call because a smooth scroller runs only once.
 */
fun Context.getSmoothScroll(): LinearSmoothScroller {
    return object : LinearSmoothScroller(this) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}

fun RecyclerView.scrollToPositionSmooth(index: Int) {
    // Does nothing if no layout manager is attached yet.
    layoutManager?.let {
        val smoothScroller = context.getSmoothScroll()
        smoothScroller.targetPosition = index
        it.startSmoothScroll(smoothScroller)
    }
}

fun View.getCenterPointOfView(): Point? {
    val location = IntArray(2)
    // Fills location with the window coordinates of the view's top-left corner, e.g. view at (400,
    // 600) sized 200x100 gives y = 600 - 50 = 550.
    getLocationInWindow(location)
    // Shifted left by half the width plus AppHelper.toPx(170f) and up by half the height; never returns
    // null.
    val x = location[0] - width / 2 - AppHelper.toPx(170f)
    val y = location[1] - height / 2
    return Point(x, y)
}

/**
 * A new ImageLoader is built on every call, so requests made through separate calls do not share
 * one loader; the same placeholder drawable is shown while loading and on failure.
 */
fun ImageView.loadUrl(url: String) {

    // Create an instance of ImageLoader with the SvgDecoder
    val imageLoader = ImageLoader.Builder(context)
        .components(
            ComponentRegistry.Builder()
                .add(SvgDecoder.Factory())
                .build()
        )
        .build()

    // Create an ImageRequest.Listener object
    val requestListener = object : ImageRequest.Listener {
        override fun onStart(request: ImageRequest) {
            // Called when the request starts loading
        }

        override fun onCancel(request: ImageRequest) {
            // Called when the request is cancelled
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            // Called when the request fails (e.g., due to a network error)
            // 'result' represents the error that occurred
        }

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            // Called when the request successfully loads the drawable
            // 'result' contains the loaded drawable
        }
    }

    // Add the listener to the ImageRequest
    val imageRequest = ImageRequest.Builder(context)
        .data(url)
        .listener(requestListener)
        .target(this)
        .placeholder(R.drawable.placeholderbackground)
        .error(R.drawable.placeholderbackground)
        .build()

    // Enqueue the ImageRequest
    imageLoader.enqueue(imageRequest)
}

/**
 * The callback gets the bitmap on success and null on failure; it can fire a second time with null
 * when Glide later clears the target, so callers must accept a null after a real bitmap.
 */
fun loadUrlWithGlide(context: Context, url: String, onBitmapLoaded: ((Bitmap?) -> Unit)? = null) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .apply(RequestOptions().centerCrop())
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                onBitmapLoaded?.invoke(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                onBitmapLoaded?.invoke(null)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onBitmapLoaded?.invoke(null)
            }
        })
}

/**
 * Parses "k=v" pairs into a map of String values, keeping the last value for a duplicate key; an
 * empty string, or one without ";" and "=", gives an empty map.
 */
fun String.getSortMap(): HashMap<String, Any> {
    val keyAndValueMap = HashMap<String, Any>()
    if (isEmpty().not()) {
        // Any ";" selects this format, e.g. "a=1;b=2" gives {a=1, b=2}; pieces without exactly one
        // "=", such as "x" or "x=1=2", are dropped.
        if (contains(";")) {
            val keyValue = split(";")
            if (keyValue.isNotEmpty()) {
                for (i in keyValue) {
                    val tempValue = i.split("=")
                    if (tempValue.size == 2) {
                        keyAndValueMap[tempValue[0]] = tempValue[1]
                    }
                }
            }

        } else if (contains("=")) {
            // Empty pieces from doubled or trailing commas are removed before parsing.
            val keyValue = split(",").filter { i -> i.length > 0 }
            if (keyValue.isNotEmpty()) {
                for (i in keyValue.indices) {
                    if (keyValue[i].contains("=")) {
                        val tempValue = keyValue[i].split("=")
                        if (tempValue.size == 2) {
                            keyAndValueMap[tempValue[0]] = tempValue[1]
                        }
                    } else if (keyValue[i].length == 1) {
                        if (keyAndValueMap.isNotEmpty() && keyAndValueMap.containsKey("c"))
                            keyAndValueMap["c"] = "${keyAndValueMap["c"].toString()},${keyValue[i]}"
                    }

                }
            }
        }
    }
    return keyAndValueMap
}

/**
 * Assigning the current value again makes LiveData dispatch it to observers; setValue must be
 * called on the main thread.
 */
fun <T> MutableLiveData<T>.forceRefresh() {
    this.value = this.value
}

/**
 * Follows the map's iteration order and ends every pair with the separator, so {a=1, b=2} with "&"
 * gives "a=1&b=2&"; null values are written as "null" and an empty map gives "".
 */
fun Map<String, Any?>.toKeyAndValueString(character: String): String {
    var keys = ""
    if (isEmpty().not()) {
        for (i in 0 until size) {
            val key = this.keys.elementAt(i)
            keys += "${key}="
            keys += "${this[key]}$character"
        }
    }

    return keys
}

/**
 * Every pair is prefixed with "&", so {a=1, b=2} gives "&a=1&b=2".
 */
fun Map<String, Any?>.toKeyAndValueErrorString(): String {
    var keys = ""
    if (this.isEmpty().not()) {
        for (i in 0 until size) {
            val key = this.keys.elementAt(i)
            keys += "&${key}="
            keys += "${this[key]}"
        }
    }

    return keys
}

/**
 * Uses the same period codes as getBetweenTwoDates; any other code gives an empty label.
 */
fun String.toDateMessage(): String {
    val message =
        when (this) {
            "1A" -> "1 Ay Önceki Fiyatı"
            "1H" -> "1 Hafta Önceki Fiyatı"
            "6A" -> "6 Ay Önceki Fiyatı"
            "1Y" -> "1 Yıl Önceki Fiyatı"
            else -> ""
        }

    return message
}

@SuppressLint("SimpleDateFormat")
@Throws(Exception::class)
fun String.compareTime(other: String): String {
    if (other.isEmpty()) {
        return this
    }
    val sdf = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault())
    val d = Date()
    val year = Calendar.getInstance().get(Calendar.YEAR)
    // The current year is prepended; if that puts a value in the future, it is taken as last year,
    // so early in the year a December value counts as older than a January one.
    var date1 = sdf.parse("$year$this")
    var date2 = sdf.parse("$year$other")
    if (d.time - date1!!.time < 0) {
        date1 = sdf.parse("${year - 1}$this")
    }
    if (d.time - date2!!.time < 0) {
        date2 = sdf.parse("${year - 1}$other")
    }
    // Equal times return other.
    return if (date1!!.time > date2!!.time) {
        this
    } else {
        other
    }
}

/**
 * A null url does nothing, so the view keeps whatever image it showed before.
 */
fun ImageView.loadImageFromGlide(url: String?) {
    if (url != null) {
        Glide.with(this)
            .load(url)
            .error(R.drawable.ic_broken_image)
            .centerInside()
            .placeholder(R.drawable.ic_place_holder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(this)
    }
}

fun ImageView.resourceImageFromGlide(resource: Int) {
    Glide.with(this)
        .load(resource)
        .error(R.drawable.ic_broken_image)
        .centerInside()
        .placeholder(R.drawable.ic_place_holder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * Codes "1" to "6" pick installment, total or interest sorting, odd codes ascending and even
 * descending; any other code returns an empty Action(), never null.
 */
fun Action.creditSort(): Action? {
    when (this.sort) {
        "1" -> return Action(
            sortField = "installmentAmount",
            sortOrder = "asc",
        )
        "2" -> return Action(
            sortField = "installmentAmount",
            sortOrder = "desc",
        )
        "3" -> return Action(
            sortField = "totalAmount",
            sortOrder = "asc",
        )
        "4" -> return Action(
            sortField = "totalAmount",
            sortOrder = "desc",
        )
        "5" -> return Action(
            sortField = "interestRate",
            sortOrder = "asc",
        )
        "6" -> return Action(
            sortField = "interestRate",
            sortOrder = "desc",
        )
    }
    return Action()
}

/**
 * Unknown fields map to an empty string.
 */
fun String.convertSortField(): String {
    when (this) {
        "installmentAmount" -> return "a"
        "totalAmount" -> return "t"
        "interestRate" -> return "i"
    }
    return ""
}

/**
 * Unknown orders map to an empty string.
 */
fun String.convertSortOrder(): String {
    when (this) {
        "asc" -> return "a"
        "desc" -> return "d"
    }
    return ""
}

fun View.setSingleClickListener(onClickListener: (View) -> Unit) {
    // Each call captures its own lastClickTime, so setting the listener again starts from zero;
    // elapsedRealtime counts from boot, so the first click always passes.
    var lastClickTime: Long = 0

    try {
        setOnClickListener { view ->
            val currentClickTime = SystemClock.elapsedRealtime()
            // Clicks at t, t+400 and t+1000 ms run the action only for t and t+1000.
            if (currentClickTime - lastClickTime >= 1000) {
                // Update last click time
                lastClickTime = currentClickTime
                // Perform the click action
                onClickListener(view)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

fun ImageView.setShowImageDrawable(imageResourceId: Int) {
    setImageDrawable(ContextCompat.getDrawable(context, imageResourceId))
}

/**
 * Clears the whole app's Glide caches; clearMemory must run on the main thread and clearDiskCache
 * off it, hence the separate thread.
 */
fun ImageView.clearMemory() {
    Glide.get(context).clearMemory()
    Thread { Glide.get(context).clearDiskCache() }.start()
}

fun ImageView.clear() {
    // Cancels any pending Glide load into this view and releases its resource.
    Glide.with(context).clear(this)
}

/**
 * Does the same as clearMemory.
 */
fun ImageView.delete() {
    Glide.get(context).clearMemory()
    Thread { Glide.get(context).clearDiskCache() }.start()
}

/**
 * Returns a Turkish "start - today" range such as "dd MMMM yyyy - dd MMMM yyyy", where a month
 * counts as 30 days and a year as 365; unknown codes fall back to one week.
 */
fun String.getBetweenTwoDates():String{
    val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.forLanguageTag("tr-TR"))
    val now = Date() // current date and time
    val formattedNow = dateFormat.format(now)
    val offset = when (this) {
        "1H" -> {
            7L * 24 * 60 * 60 * 1000 // week offset in milliseconds
        }
        "1A" -> {
            30L * 24 * 60 * 60 * 1000 // month offset in milliseconds
        }
        "6A" -> {
            180L * 24 * 60 * 60 * 1000 // 6 months offset in milliseconds
        }
        "1Y" -> {
            365L * 24 * 60 * 60 * 1000 // year offset in milliseconds
        }
        else -> {
            7L * 24 * 60 * 60 * 1000 // default week offset
        }
    }

    val dateWithOffset = Date(now.time - offset) // date with offset
    val formattedDateWithOffset = dateFormat.format(dateWithOffset) // formatted date with offset
    return "$formattedDateWithOffset - $formattedNow"
}

/**
 * Each digit is drawn on its own, so leading zeros are possible and the result is always ten
 * characters long.
 */
fun generateRandomTenDigitNumber(): String {
    val digits = mutableListOf<Int>()
    repeat(10) {
        digits.add((0..9).random())
    }
    return digits.joinToString("")
}

fun randomProduce(): Float {
    // The result lies in [0, 1).
    return java.util.Random().nextFloat() // Float cinsinden rastgele bir sayı üretir
}

fun random(): String = java.util.Random().nextFloat().toString()

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its layout space, while GONE also removes that space.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Ids 17, 18 and any id outside 1 to 33 fall back to the drawable for id 1.
 */
fun Int.bankIdToLogo() = when (this) {
    1 -> R.drawable.one
    2 -> R.drawable.two
    3 -> R.drawable.three
    4 -> R.drawable.four
    5 -> R.drawable.five
    6 -> R.drawable.six
    7 -> R.drawable.seven
    8 -> R.drawable.eight
    9 -> R.drawable.nine
    10 -> R.drawable.ten
    11 -> R.drawable.eleven
    12 -> R.drawable.twelve
    13 -> R.drawable.thirteen
    14 -> R.drawable.fourteen
    15 -> R.drawable.fifteen
    16 -> R.drawable.sixteen
    19 -> R.drawable.nineteen
    20 -> R.drawable.twenty
    21 -> R.drawable.twenty_one
    22 -> R.drawable.twenty_two
    23 -> R.drawable.twenty_three
    24 -> R.drawable.twenty_four
    25 -> R.drawable.twenty_five
    26 -> R.drawable.twenty_six
    27 -> R.drawable.twenty_seven
    28 -> R.drawable.twenty_eight
    29 -> R.drawable.twenty_nine
    30 -> R.drawable.thirty
    31 -> R.drawable.thirty_one
    32 -> R.drawable.thirty_two
    33 -> R.drawable.thirty_three
    else -> R.drawable.one
}
