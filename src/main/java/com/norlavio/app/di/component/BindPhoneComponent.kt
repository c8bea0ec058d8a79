/*
 * Dagger component for BindPhoneActivity; the generated builder needs an AppComponent instance,
 * and inject supplies the activity's fields from BindPhoneModule and that parent.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.BindPhoneModule
import com.norlavio.app.mvp.ui.activity.BindPhoneActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [BindPhoneModule::class])
interface BindPhoneComponent {
    fun inject(activity : BindPhoneActivity);
}
