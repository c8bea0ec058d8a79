/*
 * Dagger component for WelcomeActivity, combining WelcomeModule with AppComponent under
 * ActivityScope; inject sets the activity's @Inject members.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.WelcomeModule
import com.norlavio.app.mvp.ui.activity.WelcomeActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [WelcomeModule::class])
interface WelcomeComponent {
    fun inject(activity : WelcomeActivity);
}
