/*
 * Injects SearchShopFragment under FragmentScope by combining SearchShopModule with whatever
 * AppComponent exposes; Dagger generates the concrete component from this interface.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.SearchShopModule
import com.norlavio.app.mvp.ui.fragment.SearchShopFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [SearchShopModule::class])
interface SearchShopComponent {
    fun inject(fragment : SearchShopFragment);
}
