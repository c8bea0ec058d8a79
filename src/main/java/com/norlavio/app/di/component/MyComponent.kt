/*
 * FragmentScope Dagger component that injects MyFragment with bindings from MyModule and
 * AppComponent; its builder must receive the AppComponent before build.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.norlavio.app.di.module.MyModule
import com.norlavio.app.mvp.ui.fragment.MyFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class],modules = [MyModule::class])
interface MyComponent {
    fun inject(fragment : MyFragment);
}
