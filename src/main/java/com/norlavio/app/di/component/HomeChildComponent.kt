/*
 * Fragment-level Dagger component: HomeChildFragment receives its fields from HomeChildModule and
 * AppComponent, and FragmentScope objects are shared only inside this component.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.HomeChildModule
import com.norlavio.app.mvp.ui.fragment.HomeChildFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [HomeChildModule::class])
interface HomeChildComponent {
    fun inject(fragment : HomeChildFragment);
}
