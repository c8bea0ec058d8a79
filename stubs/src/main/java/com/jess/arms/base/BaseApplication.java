// Stand-in for MVPArms' BaseApplication, written from this app's callers.
package com.jess.arms.base;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the {@link AppComponent} once, the first time it is asked for, and keeps it for the
 * life of the process. The app's own Application class extends this.
 */
public class BaseApplication extends Application implements App {
    private AppComponent appComponent;

    @Override
    public synchronized AppComponent getAppComponent() {
        // This stub builds the component on first use from plain objects, with no configuration
        // and a repository manager that offers nothing, unlike MVPArms, which builds it through
        // Dagger when the application is created.
        if (appComponent == null) appComponent = buildAppComponent();
        return appComponent;
    }

    private AppComponent buildAppComponent() {
        final Application application = this;
        final Gson gson = new Gson();
        final RxErrorHandler rxErrorHandler = new RxErrorHandler(this);
        final ImageLoader imageLoader = new ImageLoader();
        final AppManager appManager = new AppManager(this);
        final IRepositoryManager repositoryManager = new IRepositoryManager() {
        };
        return new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }
        };
    }
}
