package com.norlavio.app

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseFragment
import com.jess.arms.mvp.IPresenter
import org.simple.eventbus.EventBus

/**
 * Robolectric starts this in place of MaoApplication (it looks for Test<Application>): the real
 * Application, from the state a new process has. Test classes share one class loader, so the event
 * bus would keep earlier tests' screens subscribed, SPUtils an earlier Application's preferences,
 * and earlier screens' requests would still answer into this test. Those screens are never
 * destroyed by the host, so their presenters are ended here, as their onDestroy would.
 */
class TestMaoApplication : MaoApplication() {
    override fun onCreate() {
        screens.forEach { endPresenters(it) }
        screens.clear()
        (EventBus::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }
            .get(EventBus.getDefault()) as MutableList<*>).clear()
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        super.onCreate()
        SPUtils.getInstance().clear() // a fresh install: the preferences file may outlive the test
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { screens.add(a) }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) { screens.remove(a) }
        })
    }

    private fun endPresenters(screen: Activity) {
        val fragments = (screen as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        (fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } + screen).forEach { owner ->
            val base = if (owner is BaseActivity<*>) BaseActivity::class.java else if (owner is BaseFragment<*>) BaseFragment::class.java else return@forEach
            val field = base.getDeclaredField("mPresenter").apply { isAccessible = true }
            (field.get(owner) as IPresenter?)?.onDestroy()
            field.set(owner, null)
        }
    }

    companion object {
        private val screens = mutableListOf<Activity>()
    }
}
