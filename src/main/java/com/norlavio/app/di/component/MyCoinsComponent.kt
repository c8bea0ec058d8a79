/*
 * Combines MyCoinsModule with AppComponent so that inject can fill MyCoinsActivity's fields;
 * Dagger generates the class implementing this interface.
 */
package com.norlavio.app.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.norlavio.app.di.module.MyCoinsModule
import com.norlavio.app.mvp.ui.activity.MyCoinsActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],modules = [MyCoinsModule::class])
interface MyCoinsComponent {
    fun inject(activity : MyCoinsActivity);
}
