// Stand-in for RxErrorHandler's RxErrorHandler, written from this app's callers.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

/** Injected into every presenter as a type; the app calls none of its members. */
public class RxErrorHandler {
    private final Context context;

    public RxErrorHandler(Context context) {
        this.context = context;
    }
}
