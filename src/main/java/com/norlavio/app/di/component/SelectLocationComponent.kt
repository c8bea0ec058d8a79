/*
 * Wires SelectLocationActivity through Dagger with SelectLocationModule and AppComponent; its
 * fields stay unset until inject runs, and scoped objects follow ActivityScope.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.SelectLocationModule
import com.norlavio.app.mvp.ui.activity.SelectLocationActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [SelectLocationModule::class])
interface SelectLocationComponent {
    fun inject(activity : SelectLocationActivity);
}
