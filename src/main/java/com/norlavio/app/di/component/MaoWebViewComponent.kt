/*
 * Gives MaoWebViewActivity its injected members through Dagger, drawing on MaoWebViewModule and on
 * what AppComponent exposes, with ActivityScope for scoped bindings.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.MaoWebViewModule
import com.norlavio.app.mvp.ui.activity.MaoWebViewActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [MaoWebViewModule::class])
interface MaoWebViewComponent {
    fun inject(activity : MaoWebViewActivity);
}
