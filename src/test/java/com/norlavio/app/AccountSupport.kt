/*
 * Gives the account tests a base that drives real screens under Robolectric against the
 * replacement server. Before each test it starts the server and registers a listener that records
 * account events from the event bus, and after each test it tears down, newest first, the screens
 * opened through open or next. The helpers type into fields, run the SMS code flow, replay a
 * WeChat login answer, fake a one-photo gallery and its picker, and fire a pull-to-refresh. Most
 * of them run the main looper through AppHost.waitUntil, so posted work and server replies land
 * before the next step.
 */
package com.norlavio.app

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SPUtils
import com.norlavio.app.api.MaoNetWorkManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** What the account tests share: screens they opened (closed after each test), the events heard, device set-up. */
open class AccountSupport {
    /**
     * Records each tag in the order it arrives, so a test can compare it to an exact list such as
     * listOf("login_success").
     */
    class Heard {
        val tags = mutableListOf<String>()
        @Subscriber(tag = "login_success") fun a(o: Any) { tags += "login_success" }
        @Subscriber(tag = "logout_success") fun b(o: Any) { tags += "logout_success" }
        @Subscriber(tag = "update_member_success") fun c(o: Any) { tags += "update_member_success" }
    }

    /**
     * JUnit builds a new instance for each test method, so the recorded tags start empty in every
     * test.
     */
    protected val heard = Heard()
    /**
     * Holds controllers in the order they were opened, so stop can destroy them newest first, as a
     * back stack would unwind.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Read at each use rather than held, so it always returns the application of the test now
     * running.
     */
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val api get() = MaoNetWorkManager.getInstance().maoApiService
    protected val sp: SPUtils get() = SPUtils.getInstance()

    @org.junit.Before fun start() {
        // Reading the lazy server starts it the first time and sets the Retrofit domain property,
        // so this must run before any screen builds its API client.
        AppHost.server
        EventBus.getDefault().register(heard)
    }

    @org.junit.After fun stop() {
        EventBus.getDefault().unregister(heard)
        // Each teardown is wrapped in runCatching, so one screen failing to pause or destroy does
        // not stop the others from being closed.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The controller is recorded before setup(), so a screen whose creation throws is still torn
     * down after the test.
     */
    protected fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /** Like AppHost.follow, but the screen is closed after the test. */
    protected fun next(): Activity {
        // Unlike AppHost.follow, this takes whatever intent comes next with no skipping, and
        // reading it consumes it; if none comes within the wait, the !! below fails the test.
        var intent: Intent? = null
        AppHost.waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent!!.component!!.className) as Class<Activity>, intent!!)
    }

    /**
     * Does not wait, and consumes the intent it reads; for example, a started LoginActivity gives
     * "LoginActivity", and no start gives null.
     */
    protected fun nextTarget(): String? = shadowOf(app).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.')

    /**
     * The waitUntil condition is never true, so this simply runs the looper for about 50 ms,
     * letting text watchers and posted work react to the new text.
     */
    protected fun type(v: EditText, s: String) { v.setText(s); AppHost.waitUntil(50) { false } }
    protected fun text(v: View, id: Int): String = v.findViewById<TextView>(id).text.toString()
    /**
     * Returns whether the toast appeared in time, so callers wrap it in assertTrue.
     */
    protected fun toastIs(s: String) = AppHost.waitUntil { AppHost.lastToast() == s }

    /** Types the phone, asks for the code by the screen's button and types the code the server sent. */
    protected fun smsCode(root: View, phone: String, wrong: Boolean = false) {
        type(root.findViewById(R.id.phone_et), phone)
        AppHost.click(root.findViewById(R.id.send_code_btn))
        // Waits for both the server's recorded code and the sent toast, so the code is read only
        // after the screen has handled the reply.
        AppHost.waitUntil { AppHost.server.lastCode(phone) != null && AppHost.lastToast() == "验证码已发送" }
        val code = AppHost.server.lastCode(phone)!!
        // A wrong code is the real one plus one, wrapped at 10000 and padded to four digits:
        // "0420" becomes "0421" and "9999" becomes "0000".
        type(root.findViewById(R.id.code_et), if (wrong) "%04d".format((code.toInt() + 1) % 10000) else code)
    }

    /** WeChat answering a SendAuth request: the SDK's own channel from package com.tencent.mm to <app>.wxapi.WXEntryActivity. */
    protected fun weChatAnswers(errCode: Int, code: String?) {
        val resp = SendAuth.Resp().also { it.errCode = errCode; it.code = code; it.state = "qiang_gou_mao" }
        val bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // The SDK takes the sender's package from the context, so overriding it makes the answer
        // appear to come from WeChat's package.
        val weChat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        // Robolectric records the activity start the SDK makes, so a following next() opens the
        // app's WXEntryActivity with this bundle.
        MMessageActV2.send(weChat, MMessageActV2.Args().also {
            it.targetPkgName = app.packageName; it.bundle = bundle; it.content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        })
    }

    /** One photo in the device's gallery, storage permission granted. */
    protected fun galleryPhoto(): File {
        val f = File(app.getExternalFilesDir(null), "photo.png")
        // Written with the JVM's ImageIO, so it needs no Android bitmap support; the 1200×900 RGB
        // image is all black.
        ImageIO.write(BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "png", f)
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        // The paths must be set before the provider is registered below, because query reads them
        // at call time.
        Gallery.paths = listOf(f.absolutePath)
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        return f
    }

    /** The device's media store, holding [paths] as its images. */
    class Gallery : android.content.ContentProvider() {
        /**
         * Kept in the companion so it is shared with whatever provider instance Robolectric
         * creates.
         */
        companion object { var paths = listOf<String>() }
        override fun onCreate() = true
        /**
         * Ignores the URI, projection, selection and sort order, and returns one row per path with
         * DATE_ADDED fixed at 1.
         */
        override fun query(u: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            android.database.MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED))
                .apply { paths.forEach { addRow(arrayOf<Any>(it, 1L)) } }
        /**
         * The provider is read-only: inserts give null, and deletes and updates touch zero rows.
         */
        override fun getType(u: android.net.Uri): String? = null
        override fun insert(u: android.net.Uri, v: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(u: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Picks the gallery photo in the stand-in picker the screen opened and hands the result back to [screen]. */
    protected fun pickPhoto(screen: Activity) {
        // Peeks without consuming, so the same request intent is still available for next() and
        // can be passed back to receiveResult below.
        AppHost.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val request = shadowOf(app).peekNextStartedActivity()
        val picker = next() as com.lzy.imagepicker.ui.ImageGridActivity
        val grid = (picker.window.decorView as android.view.ViewGroup).let { findGrid(it) }!!
        // Position 0 is the one gallery photo; the null view and id 0 are enough for the grid's
        // item-click listener.
        grid.performItemClick(null, 0, 0)
        // The done button's label starts with this text once one photo is selected.
        AppHost.click(findText(picker.window.decorView, "完成(1/")!!)
        // Separately built Robolectric activities do not pass results to each other, so the
        // picker's result is handed to the screen by hand.
        shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /**
     * Depth-first: returns the first GridView found under v, or null if there is none.
     */
    private fun findGrid(v: View): android.widget.GridView? = when (v) {
        is android.widget.GridView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findGrid(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Depth-first match on the text's start; a Button is a TextView, so buttons are found too.
     */
    private fun findText(v: View, prefix: String): View? = when (v) {
        is TextView -> v.takeIf { it.text.startsWith(prefix) }
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), prefix) }
        else -> null
    }

    /** A pull on the list, as the user's finger gives it (only an enabled layout takes one). */
    protected fun pull(swpl: SwipeRefreshLayout) {
        // A disabled layout ignores the user's gesture, so the pull is refused here rather than
        // delivered.
        org.junit.Assert.assertTrue(swpl.isEnabled)
        // Calls the layout's private listener directly, skipping the drag and spinner animation;
        // the field is found by its name in SwipeRefreshLayout.
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").also { it.isAccessible = true }
        (f.get(swpl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
