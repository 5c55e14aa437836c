/*
 * Holds one anniversary: its date and time as separate int fields that getLocalDateTime and
 * getLocalDate join, a creation time kept as formatted text, a last-notification count, a photo
 * reference and a theme. toMap gives the stored form and the setters read it back. Equality and
 * hash use the id alone, so two objects with one id count as one in sets and maps however else
 * they differ.
 */
package jp.garrevo.time_passes.domain.entity;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import jp.garrevo.time_passes.domain.enums.AnniversaryTheme;
import jp.garrevo.time_passes.utils.BaseIcepickBundler;

import org.parceler.Parcel;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * 記念日. A bean that the database maps by its setters and writes through toMap; month runs 1 to
 * 12, and an anniversary without a theme of its own has the default one. The fields are
 * package-private so that the Parcelable wrapper can read and assign them.
 */
@Parcel
public class Anniversary {
    /**
     * Used both to format and to parse, so stored strings stay readable only while the two agree;
     * for example 2020-01-02T03:04:05 becomes "2020-01-02 03:04:05".
     */
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    String id;
    String title;
    int year;
    int month;
    int day;
    int hour;
    int min;
    String createDateTime;
    long lastNotifyHours;
    String photoStoragePath;
    String photoDownloadUrl;
    /**
     * Only the starting value: setTheme(null) or a record without a theme can still leave this
     * null, and toMap and the parcel wrapper both allow for that.
     */
    AnniversaryTheme theme = AnniversaryTheme.THEME_DEFAULT;

    public Anniversary() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMonth() {
        return month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    /**
     * The pattern stops at seconds, so any fraction of a second is dropped; a null argument throws
     * NullPointerException.
     */
    public void setCreateDateTimeToStr(LocalDateTime createDateTime) {
        this.createDateTime = createDateTime.format(DateTimeFormatter.ofPattern(PATTERN));
    }

    /**
     * Null when no creation time was recorded.
     */
    public LocalDateTime getCreateDateTimeFromStr() {
        // A string not in PATTERN makes parse throw DateTimeParseException.
        return createDateTime == null ? null
                : LocalDateTime.parse(createDateTime, DateTimeFormatter.ofPattern(PATTERN));
    }

    public long getLastNotifyHours() {
        return lastNotifyHours;
    }

    public void setLastNotifyHours(long lastNotifyHours) {
        this.lastNotifyHours = lastNotifyHours;
    }

    public String getPhotoStoragePath() {
        return photoStoragePath;
    }

    public void setPhotoStoragePath(String photoStoragePath) {
        this.photoStoragePath = photoStoragePath;
    }

    public void setPhotoDownloadUrl(String photoDownloadUrl) {
        this.photoDownloadUrl = photoDownloadUrl;
    }

    public Uri getPhotoUrl() {
        // Uri.parse does not check the text, so any non-null string gives a Uri.
        return photoDownloadUrl == null ? null : Uri.parse(photoDownloadUrl);
    }

    public AnniversaryTheme getTheme() {
        return theme;
    }

    public void setTheme(AnniversaryTheme theme) {
        this.theme = theme;
    }

    public LocalDateTime getLocalDateTime() {
        // A new Anniversary has year, month and day 0, so this throws DateTimeException until the
        // date fields are set; month 0 or day 31 in April fails the same way.
        return LocalDateTime.of(year, month, day, hour, min);
    }

    public LocalDate getLocalDate() {
        // Same range rules as getLocalDateTime, without the hour and minute.
        return LocalDate.of(year, month, day);
    }

    /**
     * The stored form: one entry per property, named as the setter that reads it back.
     */
    public Map<String, Object> toMap() {
        // Ints go in boxed as Integer and lastNotifyHours as Long.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("title", title);
        map.put("year", year);
        map.put("month", month);
        map.put("day", day);
        map.put("hour", hour);
        map.put("min", min);
        map.put("createDateTime", createDateTime);
        map.put("lastNotifyHours", lastNotifyHours);
        map.put("photoStoragePath", photoStoragePath);
        map.put("photoDownloadUrl", photoDownloadUrl);
        // The theme is stored by constant name, like the parcel form; null stays null.
        map.put("theme", theme == null ? null : theme.name());
        return map;
    }

    /**
     * One anniversary per id.
     */
    @Override
    public boolean equals(Object o) {
        // Two anniversaries whose ids are both null are equal; subclasses pass the instanceof
        // check too.
        return o instanceof Anniversary && Objects.equals(id, ((Anniversary) o).id);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals; a null id hashes to 0.
        return Objects.hashCode(id);
    }

    /**
     * Lets Icepick store an anniversary in a Bundle through BaseIcepickBundler.
     */
    public static class Bundler extends BaseIcepickBundler<Anniversary> {}
}
