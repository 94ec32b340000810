/*
 * Holds the C2D_MESSAGE permission name as Manifest.permission.C2D_MESSAGE.
 */
package com.alvalix.mobileconfig;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.alvalix.mobileconfig.permission.C2D_MESSAGE";
    }

}
