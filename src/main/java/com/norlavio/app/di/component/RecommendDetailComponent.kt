/*
 * Lets Dagger inject RecommendDetailActivity using RecommendDetailModule plus AppComponent's
 * bindings; under ActivityScope, scoped objects are shared within one component instance.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.RecommendDetailModule
import com.norlavio.app.mvp.ui.activity.RecommendDetailActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [RecommendDetailModule::class])
interface RecommendDetailComponent {
    fun inject(activity : RecommendDetailActivity);
}
