/*
 * Dagger component for OneYuanCouponDetailActivity; its inject method supplies fields from
 * OneYuanCouponDetailModule and AppComponent, and ActivityScope bindings are created once per
 * component instance.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.OneYuanCouponDetailModule
import com.norlavio.app.mvp.ui.activity.OneYuanCouponDetailActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [OneYuanCouponDetailModule::class])
interface OneYuanCouponDetailComponent {
    fun inject(activity : OneYuanCouponDetailActivity);
}
