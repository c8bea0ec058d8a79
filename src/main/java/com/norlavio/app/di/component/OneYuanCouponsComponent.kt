/*
 * Joins OneYuanCouponsModule to the AppComponent dependency so that OneYuanCouponsActivity can be
 * injected; Dagger generates the builder and implementation behind this interface.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.OneYuanCouponsModule
import com.norlavio.app.mvp.ui.activity.OneYuanCouponsActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [OneYuanCouponsModule::class])
interface OneYuanCouponsComponent {
    fun inject(activity : OneYuanCouponsActivity);
}
