/*
 * Saves and restores TimeDetailsActivity's viewModel and anniversary fields in a Bundle through
 * Icepick, handing each field to its own Bundler registered under the field's name.
 * Injector.Helper builds the bundle keys from the prefix passed to it and the field name.
 */
package jp.garrevo.time_passes.presentation.time_details;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import jp.garrevo.time_passes.domain.entity.Anniversary;

// Injector for jp.garrevo.time_passes.presentation.time_details.TimeDetailsActivity
public class TimeDetailsActivity$$Icepick<T extends TimeDetailsActivity> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("jp.garrevo.time_passes.presentation.time_details.TimeDetailsActivity$$Icepick.", BUNDLERS);

    static {
        // These names must match the strings used in restore and save, or getWithBundler finds no
        // bundler for the field.
        BUNDLERS.put("viewModel", new TimeDetailsViewModel.Bundler());
        BUNDLERS.put("anniversary", new Anniversary.Bundler());
    }

    @Override
    public void restore(T target, Bundle state) {
        // A null bundle leaves both fields as they are.
        if (state == null) {
            return;
        }
        target.viewModel = H.getWithBundler(state, "viewModel");
        target.anniversary = H.getWithBundler(state, "anniversary");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        // Superclass state is written first, then this class's two fields.
        super.save(target, state);
        H.putWithBundler(state, "viewModel", target.viewModel);
        H.putWithBundler(state, "anniversary", target.anniversary);
    }
}
