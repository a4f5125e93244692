package com.talvitix.macaufood;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission name is the fixed prefix followed by the package name.
         */
        public static final String macaufood = "getui.permission.GetuiService."
                + "com.talvitix.macaufood";
    }
}
