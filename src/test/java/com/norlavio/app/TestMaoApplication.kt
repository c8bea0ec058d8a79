package com.norlavio.app

import com.blankj.utilcode.util.SPUtils
import org.simple.eventbus.EventBus

/**
 * Robolectric starts this in place of MaoApplication (it looks for Test<Application>): the real
 * Application, from the state a new process has. Test classes share one class loader, so the event
 * bus would keep earlier tests' screens subscribed and SPUtils an earlier Application's preferences.
 */
class TestMaoApplication : MaoApplication() {
    override fun onCreate() {
        (EventBus::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }
            .get(EventBus.getDefault()) as MutableList<*>).clear()
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        super.onCreate()
    }
}
