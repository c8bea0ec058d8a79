/*
 * Dagger component that builds MatchShopsActivity's dependencies from MatchShopsModule and
 * AppComponent; separate component instances hold separate ActivityScope objects.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.MatchShopsModule
import com.norlavio.app.mvp.ui.activity.MatchShopsActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [MatchShopsModule::class])
interface MatchShopsComponent {
    fun inject(activity : MatchShopsActivity);
}
