/*
 * Dagger component giving CommentsActivity its dependencies from CommentsModule and the app-level
 * AppComponent, with ActivityScope limiting scoped objects to this component's lifetime.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.CommentsModule
import com.norlavio.app.mvp.ui.activity.CommentsActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [CommentsModule::class])
interface CommentsComponent {
    fun inject(activity : CommentsActivity);
}
