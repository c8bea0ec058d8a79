/*
 * FragmentScope component that lets Dagger fill OrderChildFragment's injected members from
 * OrderChildModule and from the bindings AppComponent makes available.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.OrderChildModule
import com.norlavio.app.mvp.ui.fragment.OrderChildFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [OrderChildModule::class])
interface OrderChildComponent {
    fun inject(fragment : OrderChildFragment);
}
