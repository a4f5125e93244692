/*
 * Holds fixed constants describing this build: the application id, build type, flavor, version
 * code and name, and a debug flag set to false.
 */
package com.talvitix.macaufood;

/**
 * Fields from build type: release
 */
public final class BuildInfo {
  public static final String applicationId = "com.talvitix.macaufood";
  public static final String buildType = "release";
  public static final String flavor = "googleplay";
  public static final int versionCode = 63;
  public static final String versionName = "8.49";
  public static final boolean debug = false;
}
