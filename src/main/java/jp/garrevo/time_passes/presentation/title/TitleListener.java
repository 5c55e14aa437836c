/*
 * Click callbacks that TitleActivity implements and passes to its layout binding.
 */
package jp.garrevo.time_passes.presentation.title;

public interface TitleListener {
    
    void onClickLogin();
    
    void onClickEvent();
}
