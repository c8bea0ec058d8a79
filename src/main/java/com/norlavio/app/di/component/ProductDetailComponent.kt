/*
 * Provides ProductDetailActivity's injected fields by merging ProductDetailModule with
 * AppComponent; the generated builder cannot build without the AppComponent dependency set.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.ProductDetailModule
import com.norlavio.app.mvp.ui.activity.ProductDetailActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [ProductDetailModule::class])
interface ProductDetailComponent {
    fun inject(activity : ProductDetailActivity);
}
