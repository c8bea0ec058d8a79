/*
 * Dagger component for SplashActivity that combines SplashModule with AppComponent and keeps
 * ActivityScope objects for the life of the component.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.SplashModule
import com.norlavio.app.mvp.ui.activity.SplashActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [SplashModule::class])
interface SplashComponent {
    fun inject(activity : SplashActivity);
}
