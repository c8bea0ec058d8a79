/*
 * Replaces ClassUtils.getFileNameByPackageName with a class-path scan. It asks the context's class
 * loader for every resource matching the package path. It lists the files in each matching
 * directory and collects the fully qualified names of the .class files found directly inside. The
 * names go into a set, so a class found under several roots is listed once.
 */
package com.norlavio.app;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/** The host's dex listing: Robolectric has no APK dex files, so ARouter's route classes are listed from the class path. */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        Enumeration<URL> urls = context.getClassLoader().getResources(packageName.replace('.', '/'));
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            // Only folders on disk are scanned; resources inside jars or other URL types are
            // skipped.
            if (!"file".equals(url.getProtocol())) continue;
            File[] files = new File(url.toURI()).listFiles();
            // listFiles gives null when the path is not a readable directory, so that root is
            // skipped.
            if (files == null) continue;
            for (File file : files) {
                String name = file.getName();
                // Drops the six-character .class suffix: Foo.class in package a.b becomes a.b.Foo.
                // Subdirectories are not searched.
                if (name.endsWith(".class")) names.add(packageName + "." + name.substring(0, name.length() - 6));
            }
        }
        return names;
    }
}
