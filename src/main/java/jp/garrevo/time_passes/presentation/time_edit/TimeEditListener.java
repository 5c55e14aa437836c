/*
 * Button callbacks that the layout binding calls on the screen, implemented by TimeEditActivity.
 */
package jp.garrevo.time_passes.presentation.time_edit;

public interface TimeEditListener {

    void onClickCalender();

    void onClickCancel(); // キャンセルボタン

    void onClickDelete(); // 削除ボタン

    void onClickPhoto(); // photo ボタン

    void onClickRegister(); // 登録ボタン

    void onClickTimer();
}
