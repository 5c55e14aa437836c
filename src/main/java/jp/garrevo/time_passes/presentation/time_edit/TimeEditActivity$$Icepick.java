/*
 * Saves and restores TimeEditActivity's viewModel and anniversary fields in a Bundle through
 * Icepick. Each field uses the Bundler registered under its field name in the static map, and
 * Injector.Helper prefixes the keys with the class name.
 */
package jp.garrevo.time_passes.presentation.time_edit;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import jp.garrevo.time_passes.domain.entity.Anniversary;

public class TimeEditActivity$$Icepick<T extends jp.garrevo.time_passes.presentation.time_edit.TimeEditActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS;
    private static final Injector.Helper H;

    static {
        BUNDLERS = new HashMap<>();
        BUNDLERS.put("viewModel", new TimeEditViewModel.Bundler());
        BUNDLERS.put("anniversary", new Anniversary.Bundler());
        H = new Injector.Helper("jp.garrevo.time_passes.presentation.time_edit.TimeEditActivity$$Icepick.", BUNDLERS);
    }

    @Override
    public void restore(T target, Bundle state) {
        // A null Bundle leaves both fields untouched.
        if (state == null) return;

        target.viewModel = H.getWithBundler(state, "viewModel");
        target.anniversary = H.getWithBundler(state, "anniversary");
        // The superclass call handles the state of parent types after this class's own fields.
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);

        H.putWithBundler(state, "viewModel", target.viewModel);
        H.putWithBundler(state, "anniversary", target.anniversary);
    }
}
