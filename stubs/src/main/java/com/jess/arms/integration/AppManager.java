// Stand-in for MVPArms' AppManager, written from this app's callers.
package com.jess.arms.integration;

import android.app.Application;

/** Injected into every presenter; the app calls nothing on it. */
public class AppManager {
    private final Application application;

    public AppManager(Application application) {
        this.application = application;
    }
}
