/*
 * FragmentScope component that fills the @Inject members of UserOrderInputFragment from
 * UserOrderInputModule and AppComponent's provision methods.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.UserOrderInputModule
import com.norlavio.app.mvp.ui.fragment.UserOrderInputFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [UserOrderInputModule::class])
interface UserOrderInputComponent {
    fun inject(fragment : UserOrderInputFragment);
}
