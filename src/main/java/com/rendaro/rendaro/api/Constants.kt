package com.rendaro.rendaro.api

import com.rendaro.rendaro.ui.profile.akakcem.Page

object Constants {
    // rendaro://<authority> links that DeepLinkHelper turns into an Action of that type
    val deeplinks = listOf("c", "q", "bc", "fd", "p", "w", "profil", "login", "br")

    // Tabs of the account screen; the first one opens by default
    val akakcemTab = listOf(
        Page("Siparişlerim", Host.siparislerim),
        Page("Sepetim", Host.ROOT + "/siparis/sepetim"),
        Page("Son Baktıklarım", Host.ROOT + "/son-baktiklarim")
    )
}
