/*
 * Wires ShopSearchResultActivity: inject fills its @Inject fields from ShopSearchResultModule and
 * from what AppComponent exposes, with ActivityScope objects kept per component instance.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.ShopSearchResultModule
import com.norlavio.app.mvp.ui.activity.ShopSearchResultActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [ShopSearchResultModule::class])
interface ShopSearchResultComponent {
    fun inject(activity : ShopSearchResultActivity);
}
