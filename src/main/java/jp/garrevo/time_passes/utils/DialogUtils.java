/*
 * Shows a one-button message dialog in the app's dialog theme, optionally running a listener when
 * OK is tapped.
 */
package jp.garrevo.time_passes.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;

import jp.garrevo.time_passes.R;

public class DialogUtils {

  /**
   * メッセージダイアログを表示
   */
  public static void messageDialog(@NonNull AppCompatActivity context, @StringRes int messageResId) {
    // With a null listener, tapping OK just dismisses the dialog.
    messageDialog(context, messageResId, null);
  }

  public static void messageDialog(
      @NonNull AppCompatActivity context,
      @StringRes int messageResId,
      @Nullable DialogInterface.OnClickListener onClickListener
  ) {

    // The activity is the dialog's context, and R.style.AppTheme_Dialog sets its look.
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog);
    AlertDialog dialog = builder
        .setMessage(messageResId)
        .setPositiveButton(android.R.string.ok, onClickListener)
        .create();

    // The dialog is not returned or kept, so callers cannot dismiss it later.
    dialog.show();
  }
}
