/*
 * Injects UserOrderQrCodeFragment from UserOrderQrCodeModule and AppComponent; FragmentScope
 * objects last as long as this component instance.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.UserOrderQrCodeModule
import com.norlavio.app.mvp.ui.fragment.UserOrderQrCodeFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [UserOrderQrCodeModule::class])
interface UserOrderQrCodeComponent {
    fun inject(fragment : UserOrderQrCodeFragment);
}
