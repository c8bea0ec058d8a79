/*
 * Runs the account jobs end to end through real screens, the local server and the shared helpers
 * in AccountSupport. Each test either signs in through the UI (SMS or a replayed WeChat answer) or
 * starts from AppHost.login, then checks what the screens show, what is stored in SPUtils, which
 * bus events were heard, and what the server holds afterward. Screens opened by a tap are picked
 * up with next(), and tabs are found by the fragment they hold. Because every check waits on the
 * looper, assertions on async results go through AppHost.waitUntil or toastIs.
 */
package com.norlavio.app

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norlavio.app.mvp.ui.activity.BindPhoneActivity
import com.norlavio.app.mvp.ui.activity.ContactUsActivity
import com.norlavio.app.mvp.ui.activity.LoginActivity
import com.norlavio.app.mvp.ui.activity.MainActivity
import com.norlavio.app.mvp.ui.activity.MaoWebViewActivity
import com.norlavio.app.mvp.ui.activity.ProfileActivity
import com.norlavio.app.mvp.ui.activity.SettingsActivity
import com.norlavio.app.mvp.ui.activity.UserAgreementActivity
import com.norlavio.app.mvp.ui.fragment.MyFragment
import com.norlavio.app.mvp.ui.fragment.SearchShopFragment
import com.norlavio.app.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.simple.eventbus.EventBus

/** J15-J18, J30-J33: account jobs through the real screens. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AccountSupport() {
    /**
     * single() fails the test if the fragment manager holds no MyFragment or more than one.
     */
    private fun myTab(main: MainActivity): View {
        AppHost.click(main.findViewById(R.id.my_tab))
        return main.supportFragmentManager.fragments.single { it is MyFragment }.requireView()
    }

    /**
     * Reads the title text view inside the screen's shared header layout.
     */
    private fun title(a: android.app.Activity) = text(a.findViewById(R.id.title_ll), R.id.title_tv)

    /**
     * The page arrives through loadDataWithBaseURL, so this waits until the WebView shadow has
     * recorded such a call and then returns its HTML.
     */
    private fun html(a: UserAgreementActivity): String? {
        AppHost.waitUntil { shadowOf(a.findViewById<WebView>(R.id.wv)).lastLoadDataWithBaseURL != null }
        return shadowOf(a.findViewById<WebView>(R.id.wv)).lastLoadDataWithBaseURL?.data
    }

    /**
     * Starts logged out, so the tab shows its login button; the tab stays open through the login
     * and must update itself.
     */
    @Test
    fun j15SmsLoginFromTheMyTabStoresTheTokenAndTheTabShowsTheMember() {
        val my = myTab(open(MainActivity::class.java))
        assertTrue(my.findViewById<View>(R.id.login_btn).isShown)
        AppHost.click(my.findViewById(R.id.login_btn))
        val login = next() as LoginActivity
        smsCode(login.window.decorView, "13800001501")
        AppHost.click(login.findViewById(R.id.login_btn))
        assertTrue(AppHost.waitUntil { login.isFinishing })
        assertEquals("登录成功", AppHost.lastToast())
        assertTrue(sp.getBoolean("is_login"))
        // The stored token is checked only by its length of 32 characters.
        assertTrue(sp.getString("token_key").length == 32)
        assertEquals(listOf("login_success"), heard.tags)
        // A new member's name is "用户" plus the last four digits of the phone: 13800001501 gives
        // "用户1501".
        assertTrue(AppHost.waitUntil { text(my, R.id.name_tv) == "用户1501" })
        assertFalse(my.findViewById<View>(R.id.login_btn).isShown)
    }

    /**
     * The Robolectric device has no WeChat installed, so the tap only shows a toast; the test then
     * plays WeChat's answer itself.
     */
    @Test
    fun j16WeChatLoginOfANewUserGoesToBindPhoneAndBindingLogsIn() {
        val login = open(LoginActivity::class.java)
        AppHost.click(login.findViewById(R.id.wx_login))
        assertEquals("您还未安装微信客户端", AppHost.lastToast())
        weChatAnswers(0, "wx-code-1601")
        // The entry screen finishes as soon as it has handled the answer, and for a phone-less
        // user the next screen is BindPhoneActivity, carrying the token.
        assertTrue((next() as WXEntryActivity).isFinishing)
        val bind = next() as BindPhoneActivity
        assertTrue(login.isFinishing)
        // Nothing is stored until binding completes, even though the server has already issued a
        // token.
        assertFalse(sp.getBoolean("is_login"))
        val token = bind.intent.getStringExtra("token")!!
        smsCode(bind.window.decorView, "13800001601")
        AppHost.click(bind.findViewById(R.id.login_btn))
        assertTrue(AppHost.waitUntil { bind.isFinishing })
        assertEquals("登录成功", AppHost.lastToast())
        assertTrue(sp.getBoolean("is_login"))
        assertEquals(token, sp.getString("token_key"))
        assertEquals(listOf("login_success"), heard.tags)
        // Confirms on the server that the bound phone now belongs to the token the bind screen
        // received.
        assertEquals("13800001601", api.getMember(token).blockingFirst().data.info.tel)
    }

    @Test
    fun j17MyTabShowsTheMemberAndRefreshesOnEventsAndOnPull() {
        // Signs in through the API before the screen opens, so the tab loads the member on its
        // first display.
        val token = AppHost.login("13800001701")
        val my = myTab(open(MainActivity::class.java))
        assertTrue(AppHost.waitUntil { text(my, R.id.name_tv) == "用户1701" })
        // The ID is shown as "ID: 1" followed by four digits.
        assertTrue(text(my, R.id.id_tv).matches(Regex("ID: 1\\d{4}")))
        assertEquals("0", text(my, R.id.my_coins_num_tv))
        assertEquals("0", text(my, R.id.one_yuan_num_tv))
        assertEquals("签到", text(my, R.id.sign_in_btn))
        assertEquals(api.getMember(token).blockingFirst().data.info.code, sp.getString("login_code"))
        // Signed in elsewhere (the sign-in screen posts this event).
        api.signIn(token).blockingFirst()
        EventBus.getDefault().post(Any(), "signin_success")
        assertTrue(AppHost.waitUntil { text(my, R.id.sign_in_btn) == "已签到" })
        assertEquals("1", text(my, R.id.my_coins_tv))
        api.getVerifyCode("13800001701").blockingFirst()
        // The nickname change needs a fresh SMS code and posts no event, so only the pull below
        // can show it.
        api.updateMember(token, "", "小七", "", "13800001701", AppHost.server.lastCode("13800001701")).blockingFirst()
        pull(my.findViewById<SwipeRefreshLayout>(R.id.swpl))
        assertTrue(AppHost.waitUntil { text(my, R.id.name_tv) == "小七" })
    }

    /**
     * The fake gallery must exist before the profile opens, because the picker reads the media
     * store.
     */
    @Test
    fun j18ProfileTakesAPhotoFromTheGalleryANicknameAndTheCodeAndSavesThem() {
        val token = AppHost.login("13800001801")
        galleryPhoto()
        val profile = open(ProfileActivity::class.java)
        assertTrue(AppHost.waitUntil { text(profile.window.decorView, R.id.nick_name_et) == "用户1801" })
        assertEquals("13800001801", text(profile.window.decorView, R.id.phone_et))
        AppHost.click(profile.findViewById(R.id.avatar_ll))
        pickPhoto(profile)
        type(profile.findViewById<EditText>(R.id.nick_name_et), "阿鹿")
        smsCode(profile.window.decorView, "13800001801")
        AppHost.click(profile.findViewById(R.id.commit_btn))
        assertTrue(AppHost.waitUntil { profile.isFinishing })
        assertEquals("修改成功", AppHost.lastToast())
        assertEquals(listOf("update_member_success"), heard.tags)
        val info = api.getMember(token).blockingFirst().data.info
        assertEquals("阿鹿", info.nickname)
        // The avatar must point at an upload path on the server; on failure, the URL is shown as
        // the message.
        assertTrue(info.headimgurl, info.headimgurl.startsWith(AppHost.server.baseUrl() + "/files/up"))
    }

    @Test
    fun j30SettingsShowTheMemberAndLogoutClearsTheStoredLogin() {
        // login_code and login_id are set by hand, so logout is checked to clear those keys as
        // well as the token.
        AppHost.login("13800003001")
        sp.put("login_code", "ABC123"); sp.put("login_id", "7")
        val settings = open(SettingsActivity::class.java)
        assertTrue(text(settings.window.decorView, R.id.version_tv).startsWith("V"))
        assertTrue(AppHost.waitUntil { text(settings.window.decorView, R.id.nick_name_tv) == "用户3001" })
        AppHost.click(settings.findViewById(R.id.logout_btn))
        assertTrue(toastIs("退出成功"))
        // Each key name is the failure message, so a failure names the key that survived.
        listOf("token_key", "is_login", "login_code", "login_id").forEach { assertFalse(it, sp.contains(it)) }
        assertEquals(listOf("logout_success"), heard.tags)
        assertFalse(settings.findViewById<View>(R.id.logout_btn).isShown)
    }

    /**
     * Runs without signing in, and the two account names come from the server.
     */
    @Test
    fun j31ContactUsShowsTheServiceAccountsAndLinksTheUserNotice() {
        val contact = open(ContactUsActivity::class.java)
        assertTrue(AppHost.waitUntil { text(contact.window.decorView, R.id.customer_service_tv) == "norlavio_kefu" })
        assertEquals("微信服务号: norlavio_service", text(contact.window.decorView, R.id.wechat_number_tv))
        AppHost.click(contact.findViewById(R.id.user_agreement_ll))
        assertEquals("用户须知", title(next()))
    }

    /**
     * The first part runs logged out: the notice and privacy pages open from settings without a
     * session.
     */
    @Test
    fun j32UserNoticePrivacyPolicyAndTheInviteGuide() {
        val settings = open(SettingsActivity::class.java)
        AppHost.click(settings.findViewById(R.id.agreement_ll))
        val notice = next() as UserAgreementActivity
        assertEquals("用户须知", title(notice))
        assertTrue(html(notice)!!.contains("<h3>用户须知</h3><p>本应用提供本地商家优惠信息。"))
        AppHost.click(settings.findViewById(R.id.privacy_ll))
        val privacy = next() as UserAgreementActivity
        assertEquals("隐私政策", title(privacy))
        assertTrue(html(privacy)!!.contains("<h3>隐私政策</h3>"))

        // Signing in happens only here, before the shop tab, so the first half stays a logged-out
        // check.
        AppHost.login("13800003201")
        val main = open(MainActivity::class.java)
        AppHost.click(main.findViewById(R.id.shop_tab))
        val shops = main.supportFragmentManager.fragments.single { it is SearchShopFragment }.requireView()
        AppHost.click(shops.findViewById(R.id.inviter_user))
        val guide = next() as MaoWebViewActivity
        assertEquals("一分钟看懂邀请好友", title(guide))
        assertEquals("file:///android_asset/inviteuser/index.html", shadowOf(guide.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        AppHost.click(guide.findViewById(R.id.share_btn))
        assertNotNull(ShadowDialog.getLatestDialog())
        // The share dialog is expected to close on its own within 15 s of looper time.
        assertTrue(AppHost.waitUntil(15000) { !ShadowDialog.getLatestDialog().isShowing })
    }

    /**
     * The server revokes the token while the app still stores it, so the settings screen's first
     * request meets an expired session.
     */
    @Test
    fun j33AnExpiredSessionClearsTheLoginAndOpensTheLoginScreen() {
        val token = AppHost.login("13800003301")
        api.logout(token).blockingFirst()
        val settings = open(SettingsActivity::class.java)
        assertTrue(next() is LoginActivity)
        assertFalse(sp.contains("token_key") || sp.contains("is_login"))
        // Checks only that logout_success was heard, not an exact list.
        assertTrue(heard.tags.contains("logout_success"))
        assertTrue(toastIs("请先登录"))
        assertFalse(settings.findViewById<View>(R.id.logout_btn).isShown)
    }
}
