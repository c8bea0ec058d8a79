/*
 * ActivityScope component that sets the @Inject members of UserAgreementActivity from
 * UserAgreementModule and from what AppComponent provides.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.UserAgreementModule
import com.norlavio.app.mvp.ui.activity.UserAgreementActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [UserAgreementModule::class])
interface UserAgreementComponent {
    fun inject(activity : UserAgreementActivity);
}
