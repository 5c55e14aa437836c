/*
 * Lists the visual themes an anniversary can use. Each constant carries colour resources for the
 * status bar, text background and button, plus an optional background image URI.
 */
package jp.garrevo.time_passes.domain.enums;

import android.net.Uri;
import android.support.annotation.ColorRes;

import jp.garrevo.time_passes.BuildConfig;
import jp.garrevo.time_passes.R;

import org.parceler.Parcel;

/**
 * 記念日のテーマ.
 */
@Parcel
public enum AnniversaryTheme {

  /**
   * No background image; callers reading getBackgroundImage must handle null.
   */
  THEME_DEFAULT(R.color.colorPrimaryDark, R.color.black_a, null, R.color.green3),
  /**
   * The background image is an android.resource URI naming a drawable in this app's own package,
   * so it resolves only while that drawable ships in the app.
   */
  THEME_REIWA(
      R.color.gold,
      R.color.pink_dark_transparent,
      Uri.parse("android.resource://" + BuildConfig.APPLICATION_ID + "/drawable/background_reiwa"),
      R.color.pink);

  /**
   * ステータスカラー
   */
  @ColorRes
  private int statusColor;

  /**
   * テキストエリア背景カラー
   */
  @ColorRes
  private int textBackgroundColor;

  /**
   * 背景画像
   */
  private Uri backgroundImage;

  /**
   * ボタン背景カラー
   */
  @ColorRes
  private int buttonBackgroundColor;

  /**
   * Leaves every colour at 0 and the image null.
   */
  AnniversaryTheme() {
  }

  AnniversaryTheme(int statusColor, int textBackgroundColor, Uri backgroundImage, int buttonBgColor) {
    this.statusColor = statusColor;
    this.textBackgroundColor = textBackgroundColor;
    this.backgroundImage = backgroundImage;
    this.buttonBackgroundColor = buttonBgColor;
  }

  public int getStatusColor() {
    return statusColor;
  }

  public int getTextBackgroundColor() {
    return textBackgroundColor;
  }

  public Uri getBackgroundImage() {
    return backgroundImage;
  }

  public int getButtonBackgroundColor() {
    return buttonBackgroundColor;
  }
}
