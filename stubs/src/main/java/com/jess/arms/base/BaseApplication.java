// Stand-in for MVPArms' BaseApplication, written from this app's callers.
package com.jess.arms.base;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.Retrofit;

/**
 * Builds the {@link AppComponent} once, the first time it is asked for, and keeps it for the
 * life of the process. The app's own Application class extends this.
 */
public class BaseApplication extends Application implements App {
    private AppComponent appComponent;

    @Override
    public synchronized AppComponent getAppComponent() {
        if (appComponent == null) appComponent = buildAppComponent();
        return appComponent;
    }

    /**
     * The Retrofit that {@link IRepositoryManager#obtainRetrofitService} creates services from.
     * Nothing in this class knows a base URL, so a subclass that wants repository services
     * overrides this; it is called the first time a service is asked for.
     */
    protected Retrofit createRetrofit() {
        throw new IllegalStateException(getClass().getName()
                + " does not override BaseApplication.createRetrofit()");
    }

    private AppComponent buildAppComponent() {
        final Application application = this;
        final Gson gson = new Gson();
        final RxErrorHandler rxErrorHandler = new RxErrorHandler(this);
        final ImageLoader imageLoader = new ImageLoader();
        final AppManager appManager = new AppManager(this);
        final IRepositoryManager repositoryManager = new RepositoryManager(this, this::createRetrofit);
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
