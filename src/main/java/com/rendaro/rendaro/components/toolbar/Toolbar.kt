/*
 * Builds a custom app bar by inflating R.layout.toolbar into this RelativeLayout and setting it up
 * from boolean attribute flags. The constructor reads the flags from the styled attributes. init()
 * then looks up the child views, attaches the click handlers and calls setToolbarIcons(), which
 * picks a single layout mode from the first flag that is set. Callers change the bar later through
 * setters such as setTitle, setShareFav, setHeadLogo and setBasketLayout, and can call update() to
 * run the mode selection again so the profile icon matches the current UserSingleton state.
 * Navigation goes through Router, BrochureRouter and MarketRouter, while the back and
 * scroll-to-top actions go to listeners that the host registers.
 */
package com.rendaro.rendaro.components.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.helper.BrochureRouter
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.MarketRouter
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.TextAnimateHelper
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

/**
 * The two-argument constructor is the one the layout inflater calls when the view is declared in
 * XML, so attrs carries the Toolbar styleable values.
 */
class Toolbar(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    @JvmField
    var headLogo: ImageView? = null
    var leftIcon: ImageView? = null
    var rightIcon: ImageView? = null
    var sepetIcon: ImageView? = null
    var title: TextView? = null
    @JvmField
    var basketRelative: LinearLayout? = null
    var basketImagesLayout: LinearLayout? = null
    /**
     * lateinit: it is assigned in init(), and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var basketTotalPrice: TextView
    var loginUserSName: TextView? = null
    @JvmField
    var leftClick: FrameLayout? = null
    var rightClick: FrameLayout? = null
    private var basketTotalFrame: FrameLayout? = null
    var shareClick: FrameLayout? = null
    var profileContainer: RelativeLayout? = null
    /**
     * These mode flags are read from XML in the constructor. setToolbarIcons checks them in the
     * order isHome, isProfile, rightEmpty, isShareFav, isFd, isMkBasket, isFollowDetail, and only
     * the first true one takes effect.
     */
    var isHome = false
    var isFd = false
    var isMkBasket = false
    var leftHome = false
    var rightEmpty = false
    private var isProfile = false
    /**
     * This flag is not read from XML, so it starts false. Only setShareFav, setShareFavDisable and
     * setEmptyRightIcons change it, and while it is true the right button's click does nothing.
     */
    var isShareFav = false
    var headVisible = false
    var isFollowDetail = false
    var leftEmpty = false
    private var backListener: BackListener? = null
    var topListener: BackTopListener? = null
    /**
     * The value is applied to the title through TextView.textSize, which treats it as sp. The
     * attribute defaults to 14.
     */
    var textSize = 0f
    var textColor = 0
    // Target of a head logo click: 0 home, 1 brochures, 2 market
    private var headLogoValue = 0
    var favorite = 0

    // A function, not the property's setter, since callers use setBackListener(...)
    fun setBackListener(listener: BackListener?) {
        backListener = listener
    }

    interface BackListener {
        fun goBack()
    }

    interface BackTopListener {
        fun scrollTop()
    }

    interface ToolbarFavListener {
        fun favClick(favorie: Int)
    }

    init {
        // The theme-resolved TypedArray holds this view's values for R.styleable.Toolbar.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.Toolbar, 0, 0
        )

        // Attribute indexes within R.styleable.Toolbar
        try {
            isHome = typedArray.getBoolean(14, false)
            isFd = typedArray.getBoolean(12, false)
            isMkBasket = typedArray.getBoolean(15, false)
            leftHome = typedArray.getBoolean(18, false)
            rightEmpty = typedArray.getBoolean(26, false)
            isProfile = typedArray.getBoolean(16, false)
            headVisible = typedArray.getBoolean(11, false)
            isFollowDetail = typedArray.getBoolean(13, false)
            leftEmpty = typedArray.getBoolean(17, false)
            textSize = typedArray.getInteger(
                41,
                14
            ).toFloat()

            textColor = typedArray.getColor(
                40, ContextCompat.getColor(context, R.color.prNameColor)
            )
        } finally {
            // The recycle call sits in finally so the TypedArray is released even if one of the
            // reads throws.
            typedArray.recycle()
        }
        // This runs only after every flag is read, because init() and setToolbarIcons() branch on
        // those flags.
        init()
    }

    /**
     * Inflates R.layout.toolbar with this view as parent, binds the child views by id, wires the
     * click handlers, and applies the initial mode and logo. Every view lookup must come before
     * setToolbarIcons(), because its !! calls throw if a view is still null.
     */
    fun init() {
        inflate(context, R.layout.toolbar, this)
        headLogo = findViewById(R.id.headLogo)
        leftIcon = findViewById(R.id.leftIcon)
        rightIcon = findViewById(R.id.rightIcon)
        sepetIcon = findViewById(R.id.sepet_icon)
        basketImagesLayout = findViewById(R.id.seller_images_ll)
        basketTotalPrice = findViewById(R.id.basket_total_price_tv)
        leftClick = findViewById(R.id.leftClick)
        rightClick = findViewById(R.id.rightClick)
        basketTotalFrame = findViewById(R.id.basket_total_frame)
        basketRelative = findViewById(R.id.basket_total_price_ll)
        shareClick = findViewById(R.id.shareClick)
        loginUserSName = findViewById(R.id.login_user_sname)
        profileContainer = findViewById(R.id.profileContainer)
        title = findViewById(R.id.title)
        headLogo?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // Value 0 acts only when the context is a MainActivity, so in any other context a
                // click does nothing. Values outside 0 to 2 also do nothing.
                when (headLogoValue) {
                    0 -> {
                        if(context is MainActivity){
                            Router.openHomeFragment(context, (context as MainActivity).viewFactory)
                        }
                    }
                    1 -> {
                        BrochureRouter.goToBroMain(null, context)
                    }
                    2 -> {
                        MarketRouter.openMarketActivity(context)
                    }
                }
            }
        })
        // Only the icon is hidden and disabled here. leftClick keeps the listener set just below.
        if (leftEmpty) {
            leftIcon?.visibility = View.GONE
            leftIcon?.isEnabled = false
        }
        leftClick?.setOnClickListener {
            // On the home screen the left button opens the menu. Elsewhere it calls backListener,
            // and it does nothing when no listener has been registered.
            if (isHome) {
                Router.openMenu(context)
            } else {
                if (backListener != null) {
                    backListener?.goBack()
                }
            }
        }
        rightClick?.setOnClickListener {
            // There is no action while the right side is empty or in share mode. Otherwise,
            // profile mode opens settings, a logged-in user goes to the profile activity with
            // Host.siparislerim, and a guest goes to login with an Action whose type is "profil".
            if (!rightEmpty && !isShareFav) {
                if (isProfile) {
                    Router.openSetting(context)
                } else {
                    val isLogin: Boolean = UserSingleton.getInstance().isLogin
                    if (isLogin) {

                        Router.openProfileActivity(context, Host.siparislerim)
                    } else {
                        val action = Action()
                        action.type = "profil"
                        Router.openLogin(context, action)
                    }
                }
            }
        }
        title?.setOnClickListener {
            topListener?.scrollTop()
        }
        // textColor and textSize come from the constructor's attribute reads, which default to
        // R.color.prNameColor and 14.
        title?.setTextColor(textColor)
        title?.textSize = textSize
        setToolbarIcons()
        // API 23 and lower use the logo drawables without the "ic_" prefix; newer versions use the
        // "ic_" ones. The dark variant is chosen when AppHelper.isDarkMode returns 1.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (AppHelper.isDarkMode(context) == 1) {
                headLogo?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rendaro_logo_dark))
            } else {
                headLogo?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rendaro_logo))
            }
        } else {
            if (AppHelper.isDarkMode(context) == 1) {
                headLogo?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rendaro_logo_dark))
            } else {
                headLogo?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rendaro_logo))
            }
        }
    }

    /**
     * Runs the mode selection again from the current flags. Each branch touches only some views,
     * so visibilities set by an earlier mode or by the share setters can stay as they were.
     */
    fun update() {
        setToolbarIcons()
    }

    /**
     * Views that a branch does not mention keep their XML or previous state. The home branch and
     * the final default branch both refresh the right side through setProfileImage().
     */
    private fun setToolbarIcons() {
        if (isHome) {
            basketTotalFrame!!.visibility = View.GONE
            rightClick!!.visibility = View.VISIBLE
            leftIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu))
            setProfileImage()
        } else if (isProfile) {
            basketTotalFrame!!.visibility = View.GONE
            leftIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_toolbar_back_button))
            rightIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_setting))
        } else if (rightEmpty) {
            basketTotalFrame!!.visibility = View.GONE
            rightClick!!.visibility = View.GONE
        } else if (isShareFav) {
            basketTotalFrame!!.visibility = View.GONE
            rightClick!!.visibility = View.GONE
            shareClick!!.visibility = View.VISIBLE
        } else if (isFd) {
            basketTotalFrame!!.visibility = View.GONE
            headLogo!!.visibility = View.GONE
            rightIcon!!.visibility = View.GONE
            rightClick!!.visibility = View.GONE
            // showTitle(true) shows the title only if it already has text. With empty text it
            // makes headLogo visible again, undoing the line that hid it above.
            showTitle(true)
        } else if (isMkBasket) {
            rightClick!!.visibility = View.GONE
            basketTotalFrame!!.visibility = View.VISIBLE
            sepetIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sepet_blue))
            title!!.visibility = View.GONE
            // Replaces the XML layout params: the logo becomes AppHelper.toPx(128f) wide, takes full
            // height and sits to the right of the left button.
            val lpLogo = LayoutParams(AppHelper.toPx(128f), ViewGroup.LayoutParams.MATCH_PARENT)
            // RIGHT_OF needs a view id, and leftClick has one because it was found by
            // R.id.leftClick.
            lpLogo.addRule(RIGHT_OF, leftClick!!.id)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                if (AppHelper.isDarkMode(context) == 1) {
                    headLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.market_logo_dark))
                } else {
                    headLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.market_logo))
                }
            } else {
                if (AppHelper.isDarkMode(context) == 1) {
                    headLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_market_logo_dark))
                } else {
                    headLogo!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_market_logo))
                }
            }
            headLogo!!.layoutParams = lpLogo
            // Shows a zero total. Passing null leaves the seller image row untouched.
            setBasketLayout("0,00 TL", null)
        } else if (isFollowDetail) {
            leftIcon!!.visibility = View.VISIBLE
            leftIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_toolbar_back_button))
            rightClick!!.visibility = View.VISIBLE
            rightIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plus_circle))
            title!!.visibility = View.VISIBLE
            headLogo!!.visibility = View.GONE
            basketTotalFrame!!.visibility = View.GONE
            showTitle(true)
        } else {
            leftIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_toolbar_back_button))
            setProfileImage()
        }
    }

    /**
     * Replaces the left icon. A later update() resets it in the home, profile, follow-detail and
     * default modes.
     */
    fun setBack(d: Drawable?) {
        leftIcon!!.setImageDrawable(d)
    }

    /**
     * Picks one of three looks for the right side from UserSingleton. A guest gets ic_user. A
     * logged-in user with a non-empty pp gets that image, circle-cropped at the
     * profile_image_width size, with ic_user as placeholder and error image. Otherwise a non-empty
     * name gives initials in profileContainer: a name starting with "a" and a surname starting
     * with "v" give "AV".
     */
    fun setProfileImage() {
        if (!UserSingleton.getInstance().isLogin) {
            rightIcon!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_user))
            rightIcon!!.visibility = View.VISIBLE
            profileContainer!!.visibility = View.GONE
        } else {
            val pp = UserSingleton.getInstance().pp
            if (!pp.isNullOrEmpty()) {
                val circleDimension = context.resources.getDimension(R.dimen.profile_image_width).toInt()
                val placeholder: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_user)
                val options: RequestOptions = RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                // Glide receives the application context, so the request follows the application's
                // lifecycle rather than that of the hosting activity.
                val glide: RequestBuilder<Drawable> = Glide.with(context.applicationContext)
                    .applyDefaultRequestOptions(options)
                    .load(UserSingleton.getInstance().pp)
                    .override(circleDimension, circleDimension)
                    .circleCrop()
                glide.into(rightIcon!!)
                rightIcon!!.visibility = View.VISIBLE
                profileContainer!!.visibility = View.GONE
            } else {
                if (UserSingleton.getInstance().name.isNotEmpty()){
                    rightIcon!!.visibility = View.GONE
                    profileContainer!!.visibility = View.VISIBLE
                    var isim = ""
                    if (UserSingleton.getInstance().name.isNotEmpty()) {
                        isim = UserSingleton.getInstance().name[0].toString().uppercase(Locale.getDefault())
                    }
                    if (UserSingleton.getInstance().surname.isNotEmpty()) {
                        val soyisim = UserSingleton.getInstance().surname[0].toString().uppercase(Locale.getDefault())
                        isim += soyisim
                    }
                    if (isim.isNotEmpty()) {
                        loginUserSName!!.text = isim
                    }
                }else{
                    // Logged in but with neither an image nor a name: only the image is reset, and
                    // the visibility of rightIcon and profileContainer stays as it was.
                    rightIcon!!.setImageResource(R.drawable.ic_user)
                }
            }


        }
    }

    /**
     * Switches the right side to the share button. The click listener is set only for a non-null,
     * non-empty url. Otherwise shareClick is shown with whatever listener it already had.
     */
    fun setShareFav(url: String?) {
        isShareFav = true
        rightClick!!.visibility = View.GONE
        shareClick!!.visibility = View.VISIBLE
        if (url != null && url.isNotEmpty()) {
            shareClick!!.setOnClickListener { Router.shareIntent(context, url) }
        }
    }

    /**
     * Leaves share mode. The right button comes back only if rightEmpty is false.
     */
    fun setShareFavDisable() {
        isShareFav = false
        shareClick!!.visibility = View.GONE
        if (!rightEmpty) rightClick!!.visibility = View.VISIBLE
    }

    /**
     * Because rightEmpty becomes true, later setShareFavDisable() calls keep the right button
     * hidden.
     */
    fun setEmptyRightIcons() {
        isShareFav = false
        shareClick!!.visibility = View.GONE
        rightClick!!.visibility = View.GONE
        rightEmpty = true
    }

    /**
     * headLogoValue is chosen from the light drawable id only, and the dark id is never checked.
     * ic_aktuel or ic_aktuel_logo give 1, market_logo or ic_market_logo give 2, and anything else
     * gives 0. For example, setHeadLogo(R.drawable.ic_market_logo, anyDark) makes a logo click
     * open the market activity.
     */
    fun setHeadLogo(drawable: Int, darkDrawable: Int) {
        if (AppHelper.isDarkMode(context) == 1) {
            headLogo!!.setImageDrawable(ContextCompat.getDrawable(context, darkDrawable))
        } else {
            headLogo!!.setImageDrawable(ContextCompat.getDrawable(context, drawable))
        }
        headLogoValue = when (drawable) {
            R.drawable.ic_aktuel, R.drawable.ic_aktuel_logo -> 1
            R.drawable.market_logo, R.drawable.ic_market_logo -> 2
            else -> 0
        }

    }

    /**
     * An empty title always falls back to the logo, even when isOpen is true.
     */
    fun showTitle(isOpen: Boolean) {
        if (isOpen && title!!.text.toString().isNotEmpty()) {
            headLogo!!.visibility = View.GONE
            title!!.visibility = View.VISIBLE
        } else {
            headLogo!!.visibility = View.VISIBLE
            title!!.visibility = View.GONE
        }
    }

    fun setTitle(text: String?) {
        title!!.text = text
    }

    /**
     * " TL" is appended unless the text already contains "TL", so "12,50" becomes "12,50 TL" and
     * "12,50 TL" stays as it is. A null list keeps the current images. A non-null list, even an
     * empty one, clears them first.
     */
    fun setBasketLayout(totalPrice: String, sellerImages: List<String?>?) {

        if (totalPrice.contains("TL")) {
            basketTotalPrice.text = totalPrice
        } else {
            basketTotalPrice.text = "$totalPrice TL"
        }
        TextAnimateHelper.textSetAnimate(basketTotalPrice)
        if (sellerImages != null) {
            basketImagesLayout!!.removeAllViews()
            crateCardView(sellerImages)
        }
    }

    /**
     * The counter is incremented before the check and the loop breaks at 4, so at most three cards
     * are added: a list of five urls gives three. Each url is loaded by Glide into an ImageView
     * wrapped in a CardView with radius 8. The image and the card share one set of layout params,
     * sized AppHelper.toPx(20f) square with a right margin of AppHelper.toPx(4f).
     */
    private fun crateCardView(sellerImages: List<String?>) {
        var index = 0
        for (url in sellerImages) {
            index++
            if (index == 4) {
                break
            } else {
                val imageView = ImageView(context)
                Glide.with(context).load(url).into(imageView)
                val ll = LinearLayout.LayoutParams(AppHelper.toPx(20f), AppHelper.toPx(20f))
                ll.rightMargin = AppHelper.toPx(4f)
                imageView.layoutParams = ll
                val cardView = CardView(context)
                cardView.layoutParams = ll
                cardView.setPadding(4, 4, 4, 4)
                cardView.radius = 8f
                cardView.addView(imageView)
                basketImagesLayout!!.gravity = Gravity.CENTER
                basketImagesLayout!!.addView(cardView)
            }
        }
    }

}
