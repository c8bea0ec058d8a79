/*
 * Dagger component that injects ShareDetailActivity using ShareDetailModule and the objects
 * AppComponent exposes; ActivityScope bindings live as long as this component instance.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.ShareDetailModule
import com.norlavio.app.mvp.ui.activity.ShareDetailActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [ShareDetailModule::class])
interface ShareDetailComponent {
    fun inject(activity : ShareDetailActivity);
}
