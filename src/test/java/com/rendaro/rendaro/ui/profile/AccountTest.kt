/*
 * Robolectric tests of the account screens (login, register and forgotten password), opened
 * through Router on a bare AppCompatActivity with TestServer answering the requests. Each test
 * first clears cookies, the stored login and Router's fragment list, so it starts logged out with
 * no earlier screens. It opens a screen with open, fills fields, clicks, and then waits either on
 * UserSingleton's login state or on the error text that appears right after a field in its parent.
 */
package com.rendaro.rendaro.ui.profile

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.ui.profile.forgetpassword.ForgetPasswordFragment
import com.rendaro.rendaro.ui.profile.login.LoginFragment
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.ui.profile.register.RegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun loggedOut() {
        TestServer.start()
        CookieManager.getInstance().removeAllCookies(null)
        UserSingleton.getInstance().login = ""
        // Router.fragmentList outlives each activity, so clearing it keeps getFragment from
        // returning a screen left over from an earlier test.
        Router.fragmentList.clear()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * The result of waitFor is not asserted, and the cast to T is unchecked because of erasure. A
     * wrong screen type therefore fails only where the caller first uses a member of T.
     */
    private fun <T> open(route: () -> Unit): T {
        route()
        TestServer.waitFor { Router.getFragment()?.view != null }
        @Suppress("UNCHECKED_CAST")
        return Router.getFragment() as T
    }

    // The error TextViewErrorHandler put right after the field
    private fun errorUnder(field: View): String {
        val parent = field.parent as ViewGroup
        // If the next sibling is missing or is not a TextView, the safe call yields null and
        // toString gives "null". The callers' waits then keep failing instead of throwing.
        return (parent.getChildAt(parent.indexOfChild(field) + 1) as? TextView)?.text.toString()
    }

    /**
     * The returned fragment lets callers read the field errors after the click.
     */
    private fun login(email: String, password: String): LoginFragment {
        val login = open<LoginFragment> { Router.openLogin(activity) }
        login.binding!!.emailEdt.setText(email)
        login.binding!!.passwordEdt.setText(password)
        login.binding!!.loginBtn.performClick()
        return login
    }

    @Test
    fun theDemoAccountLogsIn() {
        login("demo@rendaro.test", "123456")
        assertTrue(TestServer.waitFor { UserSingleton.getInstance().isLogin })
        assertEquals("Deniz", UserSingleton.getInstance().name)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        val login = login("demo@rendaro.test", "yanlis1")
        val password = login.binding!!.passwordEdt
        assertTrue(TestServer.waitFor { errorUnder(password) == "E-posta adresi veya şifre hatalı." })
        assertFalse(UserSingleton.getInstance().isLogin)
    }

    @Test
    fun fieldChecksStopTheRequest() {
        val login = login("demo@", "")
        // The condition is never true, so waitFor runs to its limit of 1 and lets the click's work
        // settle before the errors are read.
        TestServer.waitFor(1) { false }
        assertEquals("Geçerli bir e-posta adresi giriniz.", errorUnder(login.binding!!.emailEdt))
        assertEquals("Şifrenizi giriniz.", errorUnder(login.binding!!.passwordEdt))
        assertFalse(UserSingleton.getInstance().isLogin)
    }

    /**
     * Every field except the email gets a fixed, matching value, so the email alone decides
     * between a new account and the taken-address error.
     */
    private fun register(email: String): RegisterFragment {
        val register = open<RegisterFragment> { Router.openRegister(activity, null) }
        register.binding!!.run {
            nameEdt.setText("Ece")
            surnameEdt.setText("Demir")
            emailEdt.setText(email)
            emailAgEdt.setText(email)
            passwordEdt.setText("parola1")
            passwordAgEdt.setText("parola1")
            dateEdt.setText("02.03.1995")
            femaleText.performClick()
            privacyCheck.isChecked = true
            registerBtn.performClick()
        }
        return register
    }

    @Test
    fun registeringWithANewEmailLogsIn() {
        // nanoTime makes the address new on every run, so the register request cannot hit an
        // existing account.
        register("ece${System.nanoTime()}@rendaro.test")
        assertTrue(TestServer.waitFor { UserSingleton.getInstance().isLogin })
        assertEquals("Ece", UserSingleton.getInstance().name)
    }

    @Test
    fun aTakenEmailIsRefused() {
        // The demo address is the one theDemoAccountLogsIn logs in with, so registering it must be
        // refused.
        val email = register("demo@rendaro.test").binding!!.emailEdt
        assertTrue(TestServer.waitFor { errorUnder(email) == "Bu e-posta adresi ile kayıtlı bir üyelik var." })
        assertFalse(UserSingleton.getInstance().isLogin)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theChosenGenderChipReads() {
        val b = open<RegisterFragment> { Router.openRegister(activity, null) }.binding!!
        // Each chip, touched at its centre, is the chosen one; both labels read on their fills
        for (chip in listOf(b.femaleText, b.maleText)) {
            // After each tap, both chips are checked, not only the one tapped. The chosen chip
            // must also have white text.
            TestServer.tap(chip)
            for (t in listOf(b.femaleText, b.maleText)) {
                val fill = (t.background as GradientDrawable).color!!.defaultColor
                assertTrue(ColorUtils.calculateContrast(t.currentTextColor, fill) >= 4.5)
            }
            assertEquals(Color.WHITE, chip.currentTextColor)
        }
    }

    @Test
    fun choosingAProvinceListsItsDistricts() {
        val b = open<RegisterFragment> { Router.openRegister(activity, null) }.binding!!
        // Position 0 of the district list is the "İlçe" prompt, as the assertion shows. Choosing
        // province 1 must enable the district spinner and load its districts after that prompt.
        b.ilSpinner.setSelection(1)
        assertTrue(TestServer.waitFor { b.ilceSpinner.isEnabled })
        assertEquals(listOf("İlçe", "Kadıköy"), (0..1).map { b.ilceSpinner.adapter.getItem(it).toString() })
    }

    @Test
    fun forgottenPasswordAnswersKnownAndUnknownEmails() {
        val b = open<ForgetPasswordFragment> { Router.openForgetPassword(activity) }.binding!!
        b.emailEdt.setText("kimse@rendaro.test")
        b.send.performClick()
        assertTrue(TestServer.waitFor { errorUnder(b.emailEdt) == "Bu e-posta adresi ile kayıtlı üye bulunamadı." })
        // The same screen is reused: the unknown address gets the error first, then the known one
        // gets the sent message.
        b.emailEdt.setText("demo@rendaro.test")
        b.send.performClick()
        assertTrue(TestServer.waitFor { b.forgetPasswordText.text.contains("gönderildi") })
    }
}
