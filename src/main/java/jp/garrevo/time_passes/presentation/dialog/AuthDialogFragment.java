/*
 * Dialog that lets the user choose Google or anonymous sign-in. Each choice forwards to the
 * AuthDialogCallback, if one is set, and then closes the dialog, while Cancel simply closes it.
 * The callback is held in a plain field set through create or setCallback. A fragment that the
 * system recreates with its no-argument constructor therefore has a null callback, and its buttons
 * only dismiss.
 */
package jp.garrevo.time_passes.presentation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import jp.garrevo.time_passes.R;

public class AuthDialogFragment extends DialogFragment {
    private AuthDialogCallback callback;

    public void setCallback(AuthDialogCallback callback) {
        this.callback = callback;
    }

    public static AuthDialogFragment create(@NonNull AuthDialogCallback callback) {
        AuthDialogFragment dialog = new AuthDialogFragment();
        dialog.setCallback(callback);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // ViewをXMLで設定
        LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View view = layoutInflater.inflate(R.layout.dialog_auth, null);
        // プッシュするボタンを定義
        view.findViewById(R.id.btn_auth_google).setOnClickListener(v -> {
            // The null check lets the dialog work without a callback; dismiss runs either way.
            if (callback != null) {
                callback.onClickGoogle();
            }
            dismiss();
        });
        view.findViewById(R.id.btn_auth_anonymous).setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickAnonymous();
            }
            dismiss();
        });
        builder.setView(view)
                // キャンセルボタン処理
                .setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    public interface AuthDialogCallback {
        void onClickGoogle();

        void onClickAnonymous();
    }
}
