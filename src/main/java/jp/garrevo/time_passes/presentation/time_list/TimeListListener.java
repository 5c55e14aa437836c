/*
 * Callbacks from the list screen; the two item callbacks receive the tapped row's view model.
 */
package jp.garrevo.time_passes.presentation.time_list;

public interface TimeListListener {
    /**
     * 追加ボタン押下時のコールバック
     */
    void onClickAdd();

    /**
     * 編集ボタン押下時のコールバック
     */
    void onClickEdit(TimeListItemViewModel viewModel);

    /**
     * Item押下時のコールバック
     */
    void onClickItem(TimeListItemViewModel viewModel);
}
