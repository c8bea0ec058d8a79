/*
 * Wires AllOrdersActivity through Dagger: bindings come from AllOrdersModule plus what
 * AppComponent exposes, and ActivityScope bindings live as long as this component does.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.AllOrdersModule
import com.norlavio.app.mvp.ui.activity.AllOrdersActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [AllOrdersModule::class])
interface AllOrdersComponent {
    fun inject(activity : AllOrdersActivity);
}
