/*
 * Provides GroupGoodsActivity with its injected fields by combining GroupGoodsModule and
 * AppComponent's exposed bindings under ActivityScope; Dagger generates the implementation.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.GroupGoodsModule
import com.norlavio.app.mvp.ui.activity.GroupGoodsActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [GroupGoodsModule::class])
interface GroupGoodsComponent {
    fun inject(activity : GroupGoodsActivity);
}
