/*
 * Constant naming this app's C2D_MESSAGE permission under Manifest.permission.
 */
package com.smart.whatsappgroups;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.smart.whatsappgroups.permission.C2D_MESSAGE";
    }
}
