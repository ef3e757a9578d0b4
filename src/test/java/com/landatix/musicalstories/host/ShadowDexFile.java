package com.landatix.musicalstories.host;

import com.alibaba.android.arouter.core.TestRoutes;
import com.landatix.data.oss.OSSManager;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host set-up, not app code. On a device ARouter finds its route tables (the classes in
 * com.alibaba.android.arouter.routes, written by its compiler) by opening the APK's dex files and
 * listing their classes. Under Robolectric there is no dex file: this shadow answers for the APK's
 * dex with the route classes found on the class path, so that ARouter.init loads the same tables it
 * would load on a device. Registered for every test in robolectric.properties.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected void __constructor__(File file) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        // Each test starts the app as a new process would, but ARouter's tables are static and
        // outlive the previous test's Application: they are dropped before ARouter loads them again.
        TestRoutes.reset();
        // So is the storage client, which keeps the upload credentials an earlier test's backend gave.
        try {
            Field client = OSSManager.class.getDeclaredField("instance");
            client.setAccessible(true);
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Collections.enumeration(routeClasses());
    }

    @Implementation
    protected void close() {
    }

    /**
     * Every top-level class of the routes package on the class path, by its binary name.
     */
    static List<String> routeClasses() {
        TreeSet<String> names = new TreeSet<>();
        String folder = ROUTES_PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(folder);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("file".equals(root.getProtocol())) {
                    File[] files = new File(root.toURI()).listFiles();
                    if (files == null) {
                        continue;
                    }
                    for (File file : files) {
                        add(names, file.getName());
                    }
                } else if ("jar".equals(root.getProtocol())) {
                    URLConnection connection = root.openConnection();
                    JarFile jar = ((JarURLConnection) connection).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(folder + "/") && entry.indexOf('/', folder.length() + 1) < 0) {
                            add(names, entry.substring(folder.length() + 1));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("listing " + ROUTES_PACKAGE, e);
        }
        return new ArrayList<>(names);
    }

    private static void add(TreeSet<String> names, String fileName) {
        // Route tables only: an anonymous class of a table (its parameter map) ends in $<digit>.
        if (fileName.endsWith(".class") && !fileName.matches(".*\\$\\d+\\.class")) {
            names.add(ROUTES_PACKAGE + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
