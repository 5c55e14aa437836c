/**
 * Automatically generated file. DO NOT MODIFY
 */
package jp.garrevo.time_passes;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "jp.garrevo.time_passes";
  public static final String BUILD_TYPE = "debug";
}
