/*
 * Connects OrderDetailModule and AppComponent to OrderDetailActivity through Dagger; ActivityScope
 * objects are cached per component rather than shared app-wide.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.OrderDetailModule
import com.norlavio.app.mvp.ui.activity.OrderDetailActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [OrderDetailModule::class])
interface OrderDetailComponent {
    fun inject(activity : OrderDetailActivity);
}
