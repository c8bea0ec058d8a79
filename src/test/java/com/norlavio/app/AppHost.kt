package com.norlavio.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.norlavio.app.api.MaoNetWorkManager
import com.norlavio.server.ShopServer
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's side of a run: the replacement server on 127.0.0.1, and driving activities as Android would. */
object AppHost {
    val server: ShopServer by lazy {
        ShopServer.start(0).also { System.setProperty("retrofit.global.domain", "http://127.0.0.1:${it.port()}") }
    }

    /** Runs the main looper, letting background threads work, until [done] holds or [ms] pass. */
    fun waitUntil(ms: Long = 8000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // A list may be reloading while it is read: that counts as "not yet".
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(20)
        }
        return false
    }

    /** As [waitUntil], the clock also moving a frame a round, so that layout and delayed work run. */
    fun waitFrames(ms: Long = 8000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (runCatching(done).getOrDefault(false)) return true
            Thread.sleep(10)
        }
        return false
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        server
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), cls)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** Starts the activity the app asked for last, waiting up to [ms] for the request. */
    fun follow(ms: Long = 8000): Activity? {
        var intent: Intent? = null
        // utilcode's permission request host is not a screen of the app: pass over it.
        waitUntil(ms) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeUnless { it.component?.className == "com.blankj.utilcode.util.UtilsTransActivity" }
                ?.also { intent = it } != null
        }
        val next = intent ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** Logs [mobile] in through the app's own API client and stores the session as LoginPresenter does. */
    fun login(mobile: String = "13800000001"): String {
        server
        val api = MaoNetWorkManager.getInstance().maoApiService
        api.getVerifyCode(mobile).blockingFirst()
        val token = api.login(mobile, server.lastCode(mobile), "1").blockingFirst().data.token
        SPUtils.getInstance().put("is_login", true)
        SPUtils.getInstance().put("token_key", token)
        return token
    }

    /** The texts of the toasts shown in this test, oldest first. */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .mapNotNull { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /** The text of the last toast (utilcode shows its own toast view). */
    fun lastToast(): String? = (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message))?.text?.toString()

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
