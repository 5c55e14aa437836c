/*
 * Defines the time-limited events the app recognises, each with an inclusive date window and the
 * colour and string resources for its label, button, notification and dialog. Static
 * getCurrentEvent scans all constants for one whose window holds a given day. The day defaults to
 * the fixed test date in debug builds and the device's current date otherwise. lookup turns a
 * stored constant name back into a constant.
 */
package jp.garrevo.time_passes.domain.enums;

import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import jp.garrevo.time_passes.BuildConfig;
import jp.garrevo.time_passes.R;

import org.threeten.bp.LocalDate;

/**
 * イベント Enum.
 */

public enum EventKey {

  EVENT_REIWA(
      LocalDate.of(2019, 5, 1),
      LocalDate.of(2019, 5, 31),
      android.R.color.white,
      android.R.color.white,
      R.color.pink,
      R.string.event_reiwa_label_text,
      R.string.event_reiwa_button_text,
      R.string.event_reiwa_label_text,
      R.string.event_reiwa_notify_text,
      R.string.event_raiwa_dialog_title,
      R.string.event_raiwa_dialog_message
      );

  /**
   * 開催開始日
   */
  private LocalDate startDate;

  /**
   * 開催終了日
   */
  private LocalDate endDate;

  /**
   * ラベルテキストカラー
   */
  @ColorRes
  private int labelTextColor;

  /**
   * ボタンテキストカラー
   */
  @ColorRes
  private int buttonTextColor;

  /**
   * ボタンカラー
   */
  @ColorRes
  private int buttonColor;


  /**
   * ラベルテキスト
   */
  @StringRes
  private int labelText;

  /**
   * ボタンテキスト
   */
  @StringRes
  private int buttonText;
  /**
   * 通知タイトル
   */
  @StringRes
  private int notifyTitle;

  /**
   * 通知内容
   */
  @StringRes
  private int notifyText;

  /**
   * ダイアログ タイトル
   */
  @StringRes
  private int dialogTitle;

  /**
   * ダイアログ メッセージ
   */
  @StringRes
  private int dialogMessage;

  EventKey(LocalDate startDate, LocalDate endDate, @ColorRes int labelTextColor, @ColorRes int buttonTextColor, @ColorRes int buttonColor, @StringRes int labelText, @StringRes int buttonText, @StringRes int notifyTitle, @StringRes int notifyText, @StringRes int dialogTitle, @StringRes int dialogMessage) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.labelTextColor = labelTextColor;
    this.buttonTextColor = buttonTextColor;
    this.buttonColor = buttonColor;
    this.labelText = labelText;
    this.buttonText = buttonText;
    this.notifyTitle = notifyTitle;
    this.notifyText = notifyText;
    this.dialogTitle = dialogTitle;
    this.dialogMessage = dialogMessage;
  }

  @Override
  public String toString() {
    // Overrides the enum default, so toString no longer yields the constant name. Use name() for
    // anything passed to lookup.
    return "EventKey(startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ", labelTextColor=" + this.getLabelTextColor() + ", buttonTextColor=" + this.getButtonTextColor() + ", buttonColor=" + this.getButtonColor() + ", labelText=" + this.getLabelText() + ", buttonText=" + this.getButtonText() + ", notifyTitle=" + this.getNotifyTitle() + ", notifyText=" + this.getNotifyText() + ", dialogTitle=" + this.getDialogTitle() + ", dialogMessage=" + this.getDialogMessage() + ")";
  }

  public LocalDate getStartDate() {
    return this.startDate;
  }

  public LocalDate getEndDate() {
    return this.endDate;
  }

  @ColorRes
  public int getLabelTextColor() {
    return labelTextColor;
  }

  @ColorRes
  public int getButtonTextColor() {
    return buttonTextColor;
  }

  @ColorRes
  public int getButtonColor() {
    return buttonColor;
  }

  @StringRes
  public int getLabelText() {
    return this.labelText;
  }

  @StringRes
  public int getButtonText() {
    return buttonText;
  }

  @StringRes
  public int getNotifyTitle() {
    return this.notifyTitle;
  }

  @StringRes
  public int getNotifyText() {
    return this.notifyText;
  }

  @StringRes
  public int getDialogTitle() {
    return this.dialogTitle;
  }

  @StringRes
  public int getDialogMessage() {
    return this.dialogMessage;
  }

  /**
   * 現在のイベントを取得する.
   *
   * @return EventKey or null
   */
  public static EventKey getCurrentEvent() {
    // Returns null when no event's window contains the day.
    return getCurrentEvent(currentDate());
  }

  /**
   * 指定日がイベント期間中か.
   *
   * @param localDate 指定日
   * @return true: 期間中
   */
  public boolean isEventTerm(LocalDate localDate) {
    // 該当日 が 指定日 の期間中か
    boolean after = this.startDate.isAfter(localDate);
    // Both ends are inclusive. Example: a day equal to startDate gives after=false and
    // before=false, so true. The day after endDate gives before=true, so false.
    boolean before = this.endDate.isBefore(localDate);
    return !(after || before);
  }

  /**
   * EventKey取得
   *
   * @param name enum定数名
   */
  @Nullable
  public static EventKey lookup(String name) {
    // valueOf throws on an unknown name or a null name. Both cases end in null here.
    try {
      return EventKey.valueOf(name);
    } catch (Exception e) {
      return null;
    }
  }

  private static LocalDate currentDate() {
    // In debug builds the day is pinned to EVENT_REIWA's start date, so the event always counts as
    // running there.
    if (BuildConfig.BUILD_TYPE.equals("debug")) {
      // デバッグ用
      return LocalDate.of(2019, 5, 1);
    }
    // Uses the system default time zone to pick the calendar day.
    return LocalDate.now();
  }

  /**
   * 指定日に該当するイベントを取得する.
   *
   * @param today 指定日
   * @return EventKey or null
   */
  public static EventKey getCurrentEvent(LocalDate today) {
    // Constants are checked in declaration order, so if two windows overlap the earlier-declared
    // event wins.
    for (EventKey eventKey : EventKey.values()) {
      if (eventKey.isEventTerm(today)) return eventKey;
    }
    return null;
  }

  /**
   * 自身 が イベント期間中 か.
   */
  public boolean isEventTerm() {
    // Uses the same clock as getCurrentEvent, so debug builds report the pinned day here too.
    return this.isEventTerm(currentDate());
  }
}
