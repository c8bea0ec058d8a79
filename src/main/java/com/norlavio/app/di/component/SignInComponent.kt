/*
 * ActivityScope component built on AppComponent and SignInModule; calling inject with a
 * SignInActivity sets that activity's @Inject members.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.SignInModule
import com.norlavio.app.mvp.ui.activity.SignInActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [SignInModule::class])
interface SignInComponent {
    fun inject(activity : SignInActivity);
}
