/*
 * Click callbacks that the screen's buttons reach through the binding's listener;
 * TimeDetailsActivity implements them.
 */
package jp.garrevo.time_passes.presentation.time_details;

public interface TimeDetailsListener {
    void onClickShare();
    void onClickEdit();
}
