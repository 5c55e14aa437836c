/*
 * Two distinct int constants named as notification IDs; keep their values unequal.
 */
package jp.garrevo.time_passes.config;

/**
 * アプリで利用する定数
 */
public class AppConst {
    public static final int NOTIFY_ID_NOTIFY_PASSED = 1;
    public static final int NOTIFY_ID_NOTIFY_PRIOR = 2;
}
