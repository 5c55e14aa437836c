package jp.garrevo.time_passes.presentation;

import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import dagger.android.support.DaggerAppCompatActivity;

import jp.garrevo.time_passes.R;

/**
 * Base of the app's screens: injected by Dagger, with the layout's toolbar as the action bar.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Uses the layout's toolbar, if it has one, as the action bar.
     */
    protected void setupToolbar(boolean displayHomeAsUp) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUp);
        }
    }

    protected void setToolBarTitle(@StringRes int titleResId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleResId);
        }
    }

    /**
     * Stand-in for the ad network's banner: no ad SDK is part of this build, so no banner shows.
     */
    protected void setupAdfurikunBanner() {
    }

    /**
     * Stand-in for the ad network's interstitial: no ad SDK is part of this build, so none shows.
     */
    protected void setupAdfurikunInter() {
    }
}
