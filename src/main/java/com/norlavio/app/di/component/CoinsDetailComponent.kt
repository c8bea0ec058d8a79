/*
 * Connects CoinsDetailModule with AppComponent so that inject can populate CoinsDetailActivity;
 * objects scoped to ActivityScope are shared only within one component instance.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.CoinsDetailModule
import com.norlavio.app.mvp.ui.activity.CoinsDetailActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [CoinsDetailModule::class])
interface CoinsDetailComponent {
    fun inject(activity : CoinsDetailActivity);
}
