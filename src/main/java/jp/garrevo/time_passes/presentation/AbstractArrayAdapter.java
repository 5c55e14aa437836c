/*
 * Base spinner adapter that builds rows from view_spinner_item through ArrayAdapter and fills each
 * row's text1 label from toItemString. It does this for both the closed spinner view and its
 * dropdown rows, so subclasses only supply the item-to-text conversion.
 */
package jp.garrevo.time_passes.presentation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.garrevo.time_passes.R;

/**
 * 汎用ArrayAdapter
 */
public abstract class AbstractArrayAdapter<T> extends ArrayAdapter<T> {

    public AbstractArrayAdapter(@NonNull Context context, @NonNull List<T> objects) {
        // The layout must contain a TextView with id android.R.id.text1, because both view methods
        // look the label up there.
        super(context, R.layout.view_spinner_item, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView tv = view.findViewById(android.R.id.text1);
        T t = getItem(position);
        // A null item leaves whatever text the superclass or a recycled row already holds.
        if (t != null) {
            tv.setText(toItemString(t));
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView tv = view.findViewById(android.R.id.text1);
        T t = getItem(position);
        if (t != null) {
            tv.setText(toItemString(t));
        }
        return view;
    }

    /**
     * Called only with non-null items, because both callers check for null first.
     */
    protected abstract String toItemString(T t);
}
