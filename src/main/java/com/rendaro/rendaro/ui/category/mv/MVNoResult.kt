/*
 * Renders the empty-state row of a groupie list. It always uses the second empty layout with the
 * given phrase and never shows the go-home button; its title and login button depend on the login
 * state.
 */
package com.rendaro.rendaro.ui.category.mv

import android.view.View
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.NoResultBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Empty-state row. FOLLOW: nothing is followed yet; a user who is not logged in is offered the
 * login screen, since follows belong to an account.
 */
class MVNoResult(private val phrase: String, private val type: NoResultType) : BindableItem<NoResultBinding>() {

    enum class NoResultType { FOLLOW }

    override fun getLayout() = R.layout.no_result

    override fun initializeViewBinding(view: View) = NoResultBinding.bind(view)

    override fun bind(viewBinding: NoResultBinding, position: Int) = with(viewBinding) {
        emptyRelativeOne.visibility = View.GONE
        emptyRelativeTwo.visibility = View.VISIBLE
        phraseText.text = phrase
        goHome.visibility = View.GONE
        // The login state is read at each bind, so a row rebound after logging in changes its
        // title and hides the login button without being rebuilt.
        val login = UserSingleton.getInstance().isLogin()
        title.text = if (login) "Takip ettiğin ürün yok" else "Takip listeni görmek için giriş yap"
        descriptionTxt.text = "Ürünlerdeki zil simgesine dokun, fiyatı düşünce sana haber verelim."
        createFollowList.visibility = if (login) View.GONE else View.VISIBLE
        // The listener is set in both states, but it can only be tapped while the button is
        // visible, which happens when the user is logged out.
        createFollowList.text = "Giriş Yap"
        createFollowList.setOnClickListener { Router.openLogin(it.context) }
    }
}
