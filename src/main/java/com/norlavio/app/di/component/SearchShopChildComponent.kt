/*
 * Fragment-level Dagger component that fills SearchShopChildFragment's injected members from
 * SearchShopChildModule and AppComponent, caching FragmentScope objects per component instance.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.SearchShopChildModule
import com.norlavio.app.mvp.ui.fragment.SearchShopChildFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [SearchShopChildModule::class])
interface SearchShopChildComponent {
    fun inject(fragment : SearchShopChildFragment);
}
