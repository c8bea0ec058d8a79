/*
 * Robolectric tests of the account screens' input rules and failure paths, driven through the base
 * class's api, sp, heard and screen helpers. Each test types into and clicks real screens. It then
 * checks the toast, the next started activity, the stored login keys, the EventBus tags heard and
 * the member record read back from the server. Wrong codes come from smsCode with wrong = true,
 * and reading the server's record afterwards proves that nothing was saved.
 */
package com.norlavio.app

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlavio.app.mvp.ui.activity.BindPhoneActivity
import com.norlavio.app.mvp.ui.activity.LoginActivity
import com.norlavio.app.mvp.ui.activity.MainActivity
import com.norlavio.app.mvp.ui.activity.ProfileActivity
import com.norlavio.app.mvp.ui.fragment.MyFragment
import com.norlavio.app.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules and error paths under the account jobs: input rules, wrong codes, WeChat's other answers, login gates, profile checks. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest : AccountSupport() {
    /** Types each phone/code pair and reads whether (send code, login) are enabled. */
    private fun buttons(root: View, phone: String, code: String): Pair<Boolean, Boolean> {
        type(root.findViewById<EditText>(R.id.code_et), code)
        type(root.findViewById<EditText>(R.id.phone_et), phone)
        return root.findViewById<View>(R.id.send_code_btn).isEnabled to root.findViewById<View>(R.id.login_btn).isEnabled
    }

    private fun checkElevenAndFourRule(root: View) {
        assertEquals(false to false, buttons(root, "", ""))
        assertEquals(false to false, buttons(root, "1380000000", "1234"))
        assertEquals(true to false, buttons(root, "13800000000", "123"))
        assertEquals(true to true, buttons(root, "13800000000", "1234"))
        // The three rows above trace the rule: ten digits enable neither button, eleven enable
        // sending, and login also needs four code digits. This last row has eleven characters but
        // a leading space, and both buttons stay off.
        assertEquals(false to false, buttons(root, " 1380000000", "1234"))
    }

    @Test
    fun loginNeedsElevenDigitsToSendAndFourToLogInAndAWrongCodeShowsTheServerMessage() {
        val login = open(LoginActivity::class.java)
        val root = login.window.decorView
        checkElevenAndFourRule(root)
        smsCode(root, "13800002001", wrong = true)
        // The countdown holds the send button.
        assertFalse(root.findViewById<View>(R.id.send_code_btn).isEnabled)
        assertTrue(text(root, R.id.send_code_btn).endsWith("秒"))
        // A rejected code must keep the screen open, leave is_login unset and post no EventBus
        // tag.
        AppHost.click(login.findViewById(R.id.login_btn))
        assertTrue(toastIs("验证码错误"))
        assertFalse(login.isFinishing)
        assertFalse(sp.getBoolean("is_login"))
        assertTrue(heard.tags.isEmpty())
    }

    @Test
    fun bindPhoneClosesWithoutATokenFollowsTheSameRulesAndRejectsAWrongCode() {
        val lost = open(BindPhoneActivity::class.java)
        // Opened without a "token" extra, the bind screen shows this toast and closes at once.
        assertEquals("请重新登录", AppHost.lastToast())
        assertTrue(lost.isFinishing)

        // A WeChat login made straight through the api gives an account with no phone yet, as the
        // final check confirms.
        val token = api.wxLogin("wx-code-2002", "1").blockingFirst().data.token
        val bind = open(BindPhoneActivity::class.java, Intent(app, BindPhoneActivity::class.java).putExtra("token", token))
        val root = bind.window.decorView
        checkElevenAndFourRule(root)
        smsCode(root, "13800002002", wrong = true)
        AppHost.click(bind.findViewById(R.id.login_btn))
        assertTrue(toastIs("验证码错误"))
        assertFalse(bind.isFinishing)
        // A failed bind stores no token locally and leaves the server's phone number empty.
        assertFalse(sp.contains("token_key"))
        assertEquals("", api.getMember(token).blockingFirst().data.info.tel)
    }

    @Test
    fun weChatDenialSaysSoAndAWeChatUserWithAPhoneLogsStraightIn() {
        val login = open(LoginActivity::class.java)
        // A denied answer with no code makes WXEntryActivity post wx_login_fail and finish; the
        // login screen toasts and stays open.
        weChatAnswers(BaseResp.ErrCode.ERR_AUTH_DENIED, null)
        assertTrue((next() as WXEntryActivity).isFinishing)
        assertEquals("微信登录失败", AppHost.lastToast())
        assertFalse(login.isFinishing)

        // The same WeChat account, already bound to a phone, signs in again.
        val first = api.wxLogin("wx-code-2003", "1").blockingFirst().data.token
        api.getVerifyCode("13800002003").blockingFirst()
        // Binding with the server's last issued code gives this WeChat account a phone, so the
        // later WeChat answer logs straight in instead of asking for a phone.
        api.bindTel(first, "13800002003", AppHost.server.lastCode("13800002003")).blockingFirst()
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-2003")
        next()
        assertTrue(AppHost.waitUntil { login.isFinishing })
        assertTrue(sp.getBoolean("is_login"))
        assertEquals("13800002003", api.getMember(sp.getString("token_key")).blockingFirst().data.info.tel)
        // Only login_success is heard and no further screen opens, so the phone-binding step is
        // skipped.
        assertEquals(listOf("login_success"), heard.tags)
        assertEquals(null, nextTarget())
    }

    @Test
    fun myTabEntriesThatNeedLoginOpenLoginWhenLoggedOutAndTheirScreenWhenLoggedIn() {
        // Gated entries must open LoginActivity while logged out and their own screen after login;
        // the entries in open go to their screen either way.
        val gated = mapOf(R.id.profile_ll to "ProfileActivity", R.id.all_orders_ll to "AllOrdersActivity",
            R.id.today_bargain_ll to "TodayBargainActivity", R.id.my_coins_ll to "MyCoinsActivity",
            R.id.my_coupons_ll to "CouponsActivity", R.id.one_yuan_ll to "OneYuanCouponsActivity", R.id.sign_in_btn to "SignInActivity")
        val open = mapOf(R.id.my_city_ll to "SelectCityActivity", R.id.contact_us_ll to "ContactUsActivity",
            R.id.agreement_ll to "UserAgreementActivity", R.id.settings_ll to "SettingsActivity", R.id.login_btn to "LoginActivity")
        val main = open(MainActivity::class.java)
        AppHost.click(main.findViewById(R.id.my_tab))
        val my = main.supportFragmentManager.fragments.single { it is MyFragment }.requireView()
        shadowOf(app).clearNextStartedActivities()
        // Pull-to-refresh stays off while logged out and is turned on once the member has loaded.
        assertFalse(my.findViewById<SwipeRefreshLayout>(R.id.swpl).isEnabled)
        for ((id, screen) in gated + open) {
            AppHost.click(my.findViewById(id))
            // The expected screen is passed as the message, so a failure names the entry that was
            // routed wrongly.
            assertEquals(screen, if (id in gated) "LoginActivity" else screen, nextTarget())
        }
        AppHost.login("13800002004")
        // The fragment learns of the login through this tag; the wait covers its member reload.
        org.simple.eventbus.EventBus.getDefault().post(Any(), "login_success")
        assertTrue(AppHost.waitUntil { text(my, R.id.name_tv) == "用户2004" })
        assertTrue(my.findViewById<SwipeRefreshLayout>(R.id.swpl).isEnabled)
        for ((id, screen) in gated) {
            AppHost.click(my.findViewById(id))
            assertEquals(screen, nextTarget())
        }
    }

    @Test
    fun profileNamesTheFirstMissingFieldInOrderAndAWrongCodeSavesNothing() {
        // The member never loaded (the session had ended), so the form starts empty.
        sp.put("is_login", true); sp.put("token_key", "gone")
        galleryPhoto()
        val profile = open(ProfileActivity::class.java)
        val root = profile.window.decorView
        // This waits for the ended session to open LoginActivity; the form checks that follow
        // still run on the profile screen, which stays open.
        AppHost.waitUntil { nextTarget() == "LoginActivity" }
        val commit = profile.findViewById<View>(R.id.commit_btn)
        AppHost.click(commit)
        // Commit names only the first missing field, in the order avatar, nickname, phone, code;
        // each step fills one field and moves the message on to the next.
        assertEquals("请设置头像", AppHost.lastToast())
        AppHost.click(profile.findViewById(R.id.avatar_ll))
        pickPhoto(profile)
        AppHost.click(commit)
        assertEquals("请设置昵称", AppHost.lastToast())
        type(profile.findViewById(R.id.nick_name_et), "阿鹿")
        AppHost.click(commit)
        assertEquals("请设置手机号", AppHost.lastToast())
        type(profile.findViewById(R.id.phone_et), "13800002005")
        AppHost.click(commit)
        assertEquals("请填写验证码", AppHost.lastToast())

        // The login makes the token valid, so the commit reaches the server, which then rejects
        // the wrong code.
        val token = AppHost.login("13800002005")
        smsCode(root, "13800002005", wrong = true)
        AppHost.click(commit)
        assertTrue(toastIs("验证码错误"))
        assertFalse(profile.isFinishing)
        assertFalse(heard.tags.contains("update_member_success"))
        // The nickname is still the server's default, not the typed one, so nothing from the form
        // was saved.
        assertEquals("用户2005", api.getMember(token).blockingFirst().data.info.nickname)
    }
}
