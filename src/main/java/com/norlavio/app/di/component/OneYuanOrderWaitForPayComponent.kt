/*
 * Dagger component for OneYuanOrderWaitForPayActivity, built from OneYuanOrderWaitForPayModule and
 * AppComponent under ActivityScope; inject populates the activity's injected fields from that
 * combined graph.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.OneYuanOrderWaitForPayModule
import com.norlavio.app.mvp.ui.activity.OneYuanOrderWaitForPayActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [OneYuanOrderWaitForPayModule::class])
interface OneYuanOrderWaitForPayComponent {
    fun inject(activity : OneYuanOrderWaitForPayActivity);
}
