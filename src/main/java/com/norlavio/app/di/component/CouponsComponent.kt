/*
 * Dagger component pairing CouponsModule with AppComponent; inject fills CouponsActivity's
 * injected members, and ActivityScope objects are reused within one component.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.CouponsModule
import com.norlavio.app.mvp.ui.activity.CouponsActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [CouponsModule::class])
interface CouponsComponent {
    fun inject(activity : CouponsActivity);
}
