/*
 * Dagger component for SelectCityActivity that pairs SelectCityModule with AppComponent; calling
 * inject populates the activity's injected fields with ActivityScope bindings.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.SelectCityModule
import com.norlavio.app.mvp.ui.activity.SelectCityActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [SelectCityModule::class])
interface SelectCityComponent {
    fun inject(activity : SelectCityActivity);
}
