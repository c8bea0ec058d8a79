/*
 * Injects ContactUsActivity using ContactUsModule together with the bindings AppComponent exposes;
 * Dagger generates the implementation, so only the inject signature is declared here.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.ContactUsModule
import com.norlavio.app.mvp.ui.activity.ContactUsActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [ContactUsModule::class])
interface ContactUsComponent {
    fun inject(activity : ContactUsActivity);
}
