package com.norlavio.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.norlavio.app.mvp.ui.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of starting the app (README): launches the launcher activity in the real
 * Application, follows it to the screen it reaches, prints it and saves a screenshot under target/.
 * -Dstart.splashShowed=true starts as a returning user; -Dstart.route=/app/x?key=value opens a route then.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        println("Replacement server on 127.0.0.1:${AppHost.server.port()}")
        if (System.getProperty("start.splashShowed") == "true") SPUtils.getInstance().put("splash_is_showed", true)
        var screen: Activity = AppHost.launch(WelcomeActivity::class.java)
        while (true) screen = AppHost.follow(4000) ?: break
        val route = System.getProperty("start.route").orEmpty()
        if (route.isNotEmpty()) {
            val postcard = ARouter.getInstance().build(route.substringBefore('?'))
            route.substringAfter('?', "").split('&').filter { it.contains('=') }
                .forEach { postcard.withString(it.substringBefore('='), it.substringAfter('=')) }
            postcard.navigation(screen)
            while (true) screen = AppHost.follow(3000) ?: break
        }
        AppHost.waitUntil(3000) { false }
        val decor = screen.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val name = screen.javaClass.simpleName
        val file = File("target/start-$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Reached ${screen.javaClass.name}; screenshot ${file.absolutePath}")
    }
}
