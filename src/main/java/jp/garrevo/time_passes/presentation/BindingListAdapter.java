/*
 * List adapter whose rows are data-binding layouts. Each row's binding is created once and stored
 * as the root view's tag. When the row is recycled, the binding is read back from that tag, and
 * the subclass fills it through setBindItem.
 */
package jp.garrevo.time_passes.presentation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * DataBinding Support for ListAdapter.
 */

public abstract class BindingListAdapter<M, B extends ViewDataBinding> extends ArrayAdapter<M> {

    @LayoutRes
    protected int layoutRes;

    public BindingListAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<M> objects) {
        // Resource 0 is passed because getView is fully overridden and inflates layoutRes itself.
        super(context, 0, objects);
        this.layoutRes = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        B binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    layoutRes, parent, false);
            // Storing the binding in the tag is what lets the else branch recover it from a
            // recycled convertView.
            binding.getRoot().setTag(binding);
        } else {
            // Relies on every convertView having come from this adapter, so that its tag holds a
            // B.
            binding = (B) convertView.getTag();
        }
        setBindItem(binding, getItem(position));
        return binding.getRoot();
    }

    public abstract void setBindItem(B binding, M item);
}
