/*
 * Builds the Anniversary record shown for a special event. getEventAnniversary picks a builder by
 * EventKey, and getEventRaiwa fills every field from fixed values plus a title string resolved
 * through the injected Context.
 */
package jp.garrevo.time_passes.domain;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import javax.inject.Inject;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.enums.AnniversaryTheme;
import jp.garrevo.time_passes.domain.enums.EventKey;

/**
 * イベント用記念日 Factory.
 */
public class AnniversaryFactory {

  /**
   * Used only to resolve string resources, so the title follows the locale in effect when the
   * builder runs.
   */
  private Context context;

  @Inject
  public AnniversaryFactory(@NonNull Context context) {
    this.context = context;
  }

  @Nullable
  public Anniversary getEventAnniversary(EventKey eventKey) {
    // Switching on a null eventKey throws NullPointerException. Any key without a case gets null,
    // so callers must handle a missing anniversary.
    switch (eventKey) {
      case EVENT_REIWA:
        // 令和イベント
        return getEventRaiwa();
      default:
        // 非対応イベント
        return null;
    }
  }

  public Anniversary getEventRaiwa() {
    // 令和イベント用記念日作成
    Anniversary anniversary = new Anniversary();
    // The id is the enum constant name, so EventKey.lookup(id) maps this anniversary back to
    // EVENT_REIWA.
    anniversary.setId(EventKey.EVENT_REIWA.name());
    anniversary.setTitle(context.getString(R.string.event_reiwa_name));
    anniversary.setYear(2019);
    anniversary.setMonth(5);
    anniversary.setDay(1);
    anniversary.setHour(0);
    anniversary.setMin(0);
    anniversary.setTheme(AnniversaryTheme.THEME_REIWA);
    return anniversary;
  }

}
