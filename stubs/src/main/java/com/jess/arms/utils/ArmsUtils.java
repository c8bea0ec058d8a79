// Stand-in for MVPArms' ArmsUtils, written from this app's callers.
package com.jess.arms.utils;

import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public final class ArmsUtils {
    /**
     * The body is empty in this stub, while the MVPArms constructor throws IllegalStateException.
     */
    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException(app.getClass().getName() + " does not implement "
                    + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }
}
