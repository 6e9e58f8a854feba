/*
 * Holds permission names as string constants: one platform package-deletion permission and one
 * app-specific JPush message permission.
 */
package com.obtero.sdhfds;

public final class Manifest {

    public static final class permission {

        public static final String DELETE_PACKAGES = "android.permission.DELETE_PACKAGES";

        public static final String JPUSH_MESSAGE = "com.obtero.sdhfds.permission.JPUSH_MESSAGE";
    }
}
