/*
 * Dagger component joining RecommendUserModule with AppComponent so that inject can fill
 * RecommendUserActivity's fields; its implementation and builder are generated at compile time.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.RecommendUserModule
import com.norlavio.app.mvp.ui.activity.RecommendUserActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [RecommendUserModule::class])
interface RecommendUserComponent {
    fun inject(activity : RecommendUserActivity);
}
