/*
 * Injects SplashSecondFragment using SplashSecondModule and AppComponent, creating FragmentScope
 * objects once for each instance of this component.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.SplashSecondModule
import com.norlavio.app.mvp.ui.fragment.SplashSecondFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [SplashSecondModule::class])
interface SplashSecondComponent {
    fun inject(fragment : SplashSecondFragment);
}
