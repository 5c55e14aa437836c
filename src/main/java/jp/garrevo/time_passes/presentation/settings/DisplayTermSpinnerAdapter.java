/*
 * Spinner adapter for DisplayTerm values. It shows each term's string resource rather than its
 * enum text, in both the closed view and the dropdown rows. The constructor passes no list, so the
 * caller must add the items afterwards.
 */
package jp.garrevo.time_passes.presentation.settings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.domain.enums.DisplayTerm;

/**
 * 表示期間のスピナーAdapter.
 */
public class DisplayTermSpinnerAdapter extends ArrayAdapter<DisplayTerm> {

    public DisplayTermSpinnerAdapter(@NonNull Context context) {
        super(context, R.layout.view_spinner_item);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        setupView(position, view);
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        setupView(position, view);
        return view;
    }

    private void setupView(int position, View view) {
        TextView tv = view.findViewById(android.R.id.text1);
        DisplayTerm d = getItem(position);
        // A null item keeps the row's existing text.
        if (d != null) {
            // getResId returns a string resource id, which is resolved through the adapter's
            // context to get the label.
            tv.setText(getContext().getString(d.getResId()));
        }
    }
}
