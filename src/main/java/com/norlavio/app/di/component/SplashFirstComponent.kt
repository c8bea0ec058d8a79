/*
 * FragmentScope component for SplashFirstFragment; inject fills the fragment's @Inject members
 * from SplashFirstModule and the objects AppComponent exposes.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.SplashFirstModule
import com.norlavio.app.mvp.ui.fragment.SplashFirstFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [SplashFirstModule::class])
interface SplashFirstComponent {
    fun inject(fragment : SplashFirstFragment);
}
