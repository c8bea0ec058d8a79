/*
 * Fills the @Inject members of ShopDetailActivity from ShopDetailModule and AppComponent's
 * provision methods, caching ActivityScope objects once per component instance.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.ShopDetailModule
import com.norlavio.app.mvp.ui.activity.ShopDetailActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [ShopDetailModule::class])
interface ShopDetailComponent {
    fun inject(activity : ShopDetailActivity);
}
