/*
 * Dagger component injecting SettingsActivity from SettingsModule and AppComponent's exposed
 * bindings, with ActivityScope objects reused within one built component.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.SettingsModule
import com.norlavio.app.mvp.ui.activity.SettingsActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [SettingsModule::class])
interface SettingsComponent {
    fun inject(activity : SettingsActivity);
}
