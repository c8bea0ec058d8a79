/*
 * A Robolectric shadow for ARouter.init. Before init runs, it clears the init flags on ARouter and
 * on its internal _ARouter class, then clears the Warehouse route tables by reflection. Only then
 * does it run the real init through a reflector. Without this reset, static flags and tables left
 * by one test's Application would carry into the next test's init.
 */
package com.norlavio.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

/** Each test's Application gets a fresh ARouter: its statics would otherwise keep the first test's one. */
@Implements(ARouter.class)
public class ShadowARouter {
    @Implementation
    protected static void init(Application application) {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                "com.alibaba.android.arouter.core.Warehouse"), "clear");
        // Because of @Direct, this runs the real static init and skips this shadow, so the call
        // does not come back here forever.
        reflector(ARouterReflector.class).init(application);
    }

    /**
     * A reflector interface that gives access to ARouter's own init method.
     */
    @ForType(ARouter.class)
    interface ARouterReflector {
        @Static
        @Direct
        void init(Application application);
    }
}
