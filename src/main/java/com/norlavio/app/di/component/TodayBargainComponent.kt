/*
 * Injects TodayBargainActivity from TodayBargainModule plus the objects AppComponent exposes;
 * ActivityScope bindings are cached once per component instance.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.TodayBargainModule
import com.norlavio.app.mvp.ui.activity.TodayBargainActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [TodayBargainModule::class])
interface TodayBargainComponent {
    fun inject(activity : TodayBargainActivity);
}
