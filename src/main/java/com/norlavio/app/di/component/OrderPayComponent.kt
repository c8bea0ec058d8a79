/*
 * Dagger component for OrderPayActivity: inject resolves its fields from OrderPayModule and from
 * AppComponent's exposed dependencies, scoped to ActivityScope.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.OrderPayModule
import com.norlavio.app.mvp.ui.activity.OrderPayActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [OrderPayModule::class])
interface OrderPayComponent {
    fun inject(activity : OrderPayActivity);
}
