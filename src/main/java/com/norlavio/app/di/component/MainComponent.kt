/*
 * Dagger component for MainActivity that joins MainModule to AppComponent; inject must run before
 * the activity reads any of its injected fields.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.MainModule
import com.norlavio.app.mvp.ui.activity.MainActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [MainModule::class])
interface MainComponent {
    fun inject(activity : MainActivity);
}
