// Stand-in for MVPArms' IRepositoryManager, written from this app's callers.
package com.jess.arms.integration;

import android.content.Context;

public interface IRepositoryManager {
    /** The Retrofit service for the given interface; one instance per interface. */
    <T> T obtainRetrofitService(Class<T> service);

    Context getContext();
}
