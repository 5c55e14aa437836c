/*
 * Saves and restores TimeListActivity's index and offset in a Bundle, under keys prefixed with
 * this class name, through Injector.Helper. Restore returns early on a null bundle, and both
 * methods also call the superclass so inherited state is handled.
 */
package jp.garrevo.time_passes.presentation.time_list;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Generated code from Icepick. Do not modify!
public class TimeListActivity$$Icepick<T extends TimeListActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("jp.garrevo.time_passes.presentation.time_list.TimeListActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.index = H.getInt(state, "index");
    target.offset = H.getInt(state, "offset");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "index", target.index);
    H.putInt(state, "offset", target.offset);
  }
}
