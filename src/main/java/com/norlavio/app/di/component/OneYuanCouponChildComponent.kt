/*
 * Fragment-scoped Dagger component: OneYuanCouponChildFragment gets its injected fields from
 * OneYuanCouponChildModule and AppComponent, and FragmentScope objects are cached per component
 * instance.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.OneYuanCouponChildModule
import com.norlavio.app.mvp.ui.fragment.OneYuanCouponChildFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [OneYuanCouponChildModule::class])
interface OneYuanCouponChildComponent {
    fun inject(fragment : OneYuanCouponChildFragment);
}
