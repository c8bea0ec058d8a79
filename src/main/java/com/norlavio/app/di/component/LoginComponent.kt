/*
 * Injects LoginActivity from LoginModule plus the AppComponent dependency; ActivityScope ties
 * scoped bindings to the lifetime of each built component.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.LoginModule
import com.norlavio.app.mvp.ui.activity.LoginActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [LoginModule::class])
interface LoginComponent {
    fun inject(activity : LoginActivity);
}
