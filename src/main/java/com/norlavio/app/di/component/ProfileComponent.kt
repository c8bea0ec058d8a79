/*
 * Dagger component injecting ProfileActivity from ProfileModule and AppComponent, with
 * ActivityScope keeping scoped objects tied to this component's lifetime.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.ProfileModule
import com.norlavio.app.mvp.ui.activity.ProfileActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [ProfileModule::class])
interface ProfileComponent {
    fun inject(activity : ProfileActivity);
}
