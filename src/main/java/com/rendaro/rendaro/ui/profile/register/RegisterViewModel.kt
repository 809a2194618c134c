/*
 * Holds the register form's choices between screen callbacks: a one-letter gender code, a picked
 * birth date, and spinner positions into a county list parsed from JSON. getSetRegisterModel
 * merges the field texts with these choices. registerRequest hashes the passwords, flattens the
 * model to string fields and posts it. The reply goes to the delegate as a privacy popup or a
 * field error. On success it starts an initialisation whose LoginListener closes the screen,
 * resumes the home and runs any pending action.
 */
package com.rendaro.rendaro.ui.profile.register

import android.app.DatePickerDialog
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.helper.Encrypt
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.County
import com.rendaro.rendaro.model.UserResponse
import com.rendaro.rendaro.ui.main.HomeBindListener
import com.rendaro.rendaro.ui.profile.login.LoginListener
import com.rendaro.rendaro.util.JsonCast
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Keeps the register form's choices (gender, birth date, province, district), builds the request
 * (?a=urg) and shows the server's answer through the delegate. Spinner position 0 is a placeholder.
 */
class RegisterViewModel(
    private val delegate: RegisterDelegate,
    private val service: RendaroService = RendaroService(RetrofitManager.retrofit)
) : ViewModel() {
    /**
     * The action to continue with after registering. It is set through setAction and read only on
     * success.
     */
    private var action: Action? = null
    // MainActivity's home listener, so the home toolbar shows the new user once registered.
    var homeBindListener: HomeBindListener? = null
    private var gender = ""
    private var birthDate: Calendar? = null
    private var countyList: List<County> = listOf()
    private var countyPosition = 0
    private var districtPosition = 0
    /**
     * Starts with the district placeholder alone. setDistrictNameList replaces it, and
     * selectedCounty puts it at index 0 of each district list.
     */
    private var districtNameList = arrayListOf("İlçe")

    fun setAction(action: Action?) {
        this.action = action
    }

    fun clickMaleGender() {
        gender = "e"
        delegate.maleActiveClick()
    }

    fun clickFemaleGender() {
        gender = "k"
        delegate.femaleActiveClick()
    }

    // Opens at the last picked date, else 18 years back
    fun createDatePicker() {
        // With no date picked, the picker opens on today's day and month, 18 years back. After a
        // pick, it reopens on that pick.
        val calendar = birthDate ?: Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        delegate.createDatePicker(calendar, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            birthDate = Calendar.getInstance().apply { set(year, month, day) }
            delegate.updateDate()
        })
    }

    /**
     * Null until a date is picked. The ROOT locale keeps the zero-padded dd.MM.yyyy digits
     * independent of the device language.
     */
    fun updateDateEdt(): String? = birthDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(it.time) }

    fun closeFragment() = delegate.closeFragment()

    fun sendRequest() = delegate.sendRequest()

    // The agreement names in the text open their pages in a popup
    fun setTermsOfUseText() {
        val text = SpannableString("Üye olarak Üyelik Sözleşmesi'ni ve Kişisel Verilerin Korunması Aydınlatma Metni'ni kabul etmiş olursunuz.")
        // indexOf finds the first occurrence. Each name appears once in the text, so each span
        // covers exactly that name.
        listOf("Üyelik Sözleşmesi" to TERMS_URL, "Kişisel Verilerin Korunması Aydınlatma Metni" to PRIVACY_URL).forEach { (name, url) ->
            val start = text.indexOf(name)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = delegate.webviewPopup(url)
            }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        delegate.termsOfUseText(text)
    }

    fun setAddressList(json: String) {
        countyList = Gson().fromJson(json, object : TypeToken<List<County>>() {}.type)
        // Index 0 is the "İl" placeholder, so spinner position p maps to countyList[p - 1]. A
        // county with no name shows as an empty item.
        delegate.setCountyListAdapter(arrayListOf("İl").apply { countyList.forEach { add(it.countyName ?: "") } })
    }

    fun getDistrictNameList(): Collection<String>? = districtNameList

    fun setDistrictNameList(placeholder: String) {
        districtNameList = arrayListOf(placeholder)
    }

    fun selectedCounty(position: Int) {
        countyPosition = position
        districtPosition = 0
        // Position 0, the placeholder, gives index -1, so only the placeholder is listed. The
        // district choice resets because the old one belonged to another province.
        val districts = countyList.getOrNull(position - 1)?.districtList.orEmpty()
        delegate.setDistrictListAdapter(ArrayList(listOf(districtNameList[0]) + districts.map { it.districtName ?: "" }), position)
    }

    fun setItemSelectedDistrictPosition(position: Int) {
        districtPosition = position
    }

    /**
     * values in form order: e-mail, e-mail again, password, password again, birth date, name,
     * surname, consent.
     */
    fun getSetRegisterModel(values: List<String?>): SetRegisterModel {
        val v = values.map { it ?: "" }
        // Example: province position 3 and district position 2 pick countyList[2] and its
        // districtList[1]. Position 0 in either spinner leaves that code empty.
        val county = countyList.getOrNull(countyPosition - 1)
        return SetRegisterModel(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], gender, county?.countyCode ?: "",
            county?.districtList?.getOrNull(districtPosition - 1)?.districtCode ?: "")
    }

    fun registerRequest(model: SetRegisterModel) {
        // Passwords go as SHA-256, as at login
        val sent = model.copy(password = Encrypt.sha256Hash(model.password), passwordAgain = Encrypt.sha256Hash(model.passwordAgain))
        val params = HashMap<String, Any>()
        // Each field is sent under its SerializedName, so password goes as p1, with its value read
        // as a string.
        Gson().toJsonTree(sent).asJsonObject.entrySet().forEach { params[it.key] = it.value.asString }
        service.postFieldRequest(URL, params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<JsonElement> {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    delegate.responseErrorCreate(e, URL)
                }

                override fun onNext(t: JsonElement) {
                    val response = JsonCast.castClass(t, UserResponse::class.java) ?: return
                    delegate.createFaks(response.faks)
                    // The privacy reply (pc 1) is checked first, whatever r is. Next comes a
                    // negative r that names a known field. A negative r with any other e matches
                    // no branch, so only createFaks has run.
                    when {
                        response.pc == 1 -> {
                            delegate.createPrivacyPopupMessage(response.m, response.r)
                            delegate.scroolItemPosition(false, null)
                        }
                        response.r < 0 && response.e in FIELDS -> {
                            delegate.createErrorView(response.e, response.m)
                            delegate.scroolItemPosition(true, response.e)
                        }
                        response.r >= 0 -> {
                            delegate.saveUserMail(model.email)
                            // Once UserSingleton holds the new user the screen closes, the home
                            // shows the user and the pending action goes on
                            delegate.createInitialaze(object : LoginListener {
                                override fun bind() {
                                    delegate.closeFragment()
                                    homeBindListener?.homeResume()
                                    action?.let { delegate.goAction(it) }
                                }
                            })
                        }
                    }
                }
            })
    }

    companion object {
        const val URL = "?a=urg"
        /**
         * The server field names that have a view to mark. They are the SerializedName keys of
         * SetRegisterModel except pc, g, cc and c.
         */
        val FIELDS = listOf("n", "s", "e1", "e2", "p1", "p2", "b")
        val TERMS_URL = Host.ROOT + "/uyelik-sozlesmesi"
        val PRIVACY_URL = Host.ROOT + "/kvkk"
    }
}
