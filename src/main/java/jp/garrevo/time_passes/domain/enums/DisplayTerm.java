/*
 * Lists the time units a display can be set to, each carrying the string resource for its settings
 * label.
 */
package jp.garrevo.time_passes.domain.enums;

import android.support.annotation.StringRes;

import jp.garrevo.time_passes.R;

/**
 * 表示期間.
 */
public enum DisplayTerm {
  TERM_HOUR(R.string.settings_display_term_hour),
  TERM_DAY(R.string.settings_display_term_day),
  TERM_MONTH(R.string.settings_display_term_month),
  TERM_YEAR(R.string.settings_display_term_year)
  ;

  /**
   * String resource id, resolved by callers through a Context.
   */
  @StringRes
  private int resId;

  @StringRes
  public int getResId() {
    return resId;
  }

  DisplayTerm(@StringRes int resId) {
    this.resId = resId;
  }
}
