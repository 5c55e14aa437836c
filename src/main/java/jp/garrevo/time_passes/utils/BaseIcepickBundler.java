/*
 * Lets Icepick save and restore any value by wrapping it with Parceler into a Parcelable stored
 * under the given Bundle key.
 */
package jp.garrevo.time_passes.utils;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;

import org.parceler.Parcels;

public class BaseIcepickBundler<T> implements Bundler<T> {

  @Override
  public void put(String key, T value, Bundle bundle) {
    Parcelable parcelable = Parcels.wrap(value);
    bundle.putParcelable(key, parcelable);
  }

  @Override
  public T get(String key, Bundle bundle) {
    // Reads back what put stored under the same key, unwrapped to T.
    return Parcels.unwrap(bundle.getParcelable(key));
  }
}
