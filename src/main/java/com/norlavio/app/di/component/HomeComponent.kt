/*
 * Dagger component for HomeFragment under FragmentScope, taking bindings from HomeModule and from
 * AppComponent, which its generated builder requires.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.HomeModule
import com.norlavio.app.mvp.ui.fragment.HomeFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [HomeModule::class])
interface HomeComponent {
    fun inject(fragment : HomeFragment);
}
