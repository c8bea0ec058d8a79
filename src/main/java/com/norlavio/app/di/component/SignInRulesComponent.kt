/*
 * Injects SignInRulesActivity from SignInRulesModule and AppComponent; only the objects that
 * AppComponent exposes through its methods can be reached from here.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.SignInRulesModule
import com.norlavio.app.mvp.ui.activity.SignInRulesActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [SignInRulesModule::class])
interface SignInRulesComponent {
    fun inject(activity : SignInRulesActivity);
}
