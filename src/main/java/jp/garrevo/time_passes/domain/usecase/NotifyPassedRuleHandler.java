/*
 * Decides which hour milestone, if any, an anniversary has reached but not yet announced.
 * fetchNotifyHours(LocalDateTime) collects every reached candidate and returns the largest. The
 * Anniversary overload then drops that result when it is not above the anniversary's last notified
 * hours.
 */
package jp.garrevo.time_passes.domain.usecase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.utils.LocalDateUtils;

import org.threeten.bp.LocalDateTime;

public class NotifyPassedRuleHandler {
    public Long fetchNotifyHours(Anniversary anniversary) {
        LocalDateTime ldt = anniversary.getLocalDateTime();

        Long notifyHours = fetchNotifyHours(ldt);
        if (notifyHours == null) {
            return null;
        }
        if (notifyHours <= anniversary.getLastNotifyHours()) {
            // 既に通知済
            return null;
        }
        return notifyHours;
    }

    public Long fetchNotifyHours(LocalDateTime dateTime) {
        List<Long> notifyList = new ArrayList<>();
        long duration = LocalDateUtils.calcDurationHour(dateTime, getLocalDateTimeNow());

        // integer division: largest multiple of 1000 not above duration
        long round1000 = duration / 1000L * 1000L;
        if (0 < round1000 && round1000 <= duration) {
            notifyList.add(round1000);
        }

        int length = String.valueOf(duration).length();
        // For durations of four or more digits, the candidate counts 1, 2, 3 and so on up to the
        // digit count, giving 1234 for a four-digit duration.
        if (length > 3) {
            StringBuilder sb = new StringBuilder();
            for (int n = 1; n <= length; n++) {
                sb.append(n % 10);
            }
            long ascendingDigits = Integer.parseInt(sb.toString());
            if (ascendingDigits <= duration) {
                notifyList.add(ascendingDigits);
            }
        }

        for (long milestone : new long[] {100, 777}) {
            if (milestone <= duration) {
                notifyList.add(milestone);
            }
        }

        if (notifyList.isEmpty()) {
            return null;
        }

        // Sorting in descending order makes the largest candidate win. Duration 1500 collects
        // 1000, 1234, 100 and 777 and returns 1234. Duration 1100 returns 1000, since 1234 is not
        // yet reached. Under 100 hours the method returns null.
        Collections.sort(notifyList, (o1, o2) -> o2.compareTo(o1));
        return notifyList.get(0);
    }

    protected LocalDateTime getLocalDateTimeNow() {
        return LocalDateTime.now();
    }
}
