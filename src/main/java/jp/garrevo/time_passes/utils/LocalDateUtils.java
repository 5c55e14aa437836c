/*
 * Gives the whole hours from first to second, or 0 when either is null.
 */
package jp.garrevo.time_passes.utils;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;

public class LocalDateUtils {

  public static long calcDurationHour(LocalDateTime first, LocalDateTime second) {
    if (first == null || second == null) return 0;

    // toHours truncates: 90 minutes gives 1, and second 90 minutes before first gives -1.
    return Duration.between(first, second).toHours();
  }
}
