/*
 * Dagger component that draws on AppComponent and AddCommentModule; calling inject on an existing
 * activity fills its injected fields within ActivityScope.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.AddCommentModule
import com.norlavio.app.mvp.ui.activity.AddCommentActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [AddCommentModule::class])
interface AddCommentComponent {
    fun inject(activity : AddCommentActivity);
}
