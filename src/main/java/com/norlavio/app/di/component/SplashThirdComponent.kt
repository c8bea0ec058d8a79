/*
 * Dagger component for SplashThirdFragment: it carries FragmentScope, depends on AppComponent for
 * shared objects, and draws the rest of its graph from SplashThirdModule.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.SplashThirdModule
import com.norlavio.app.mvp.ui.fragment.SplashThirdFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [SplashThirdModule::class])
interface SplashThirdComponent {
    fun inject(fragment : SplashThirdFragment);
}
