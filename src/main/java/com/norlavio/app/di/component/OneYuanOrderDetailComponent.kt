/*
 * Injects OneYuanOrderDetailActivity through Dagger from OneYuanOrderDetailModule plus
 * AppComponent's exposed bindings; until inject is called, the activity's injected fields stay
 * unset.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.OneYuanOrderDetailModule
import com.norlavio.app.mvp.ui.activity.OneYuanOrderDetailActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [OneYuanOrderDetailModule::class])
interface OneYuanOrderDetailComponent {
    fun inject(activity : OneYuanOrderDetailActivity);
}
