/*
 * Binds each TimeListItemViewModel to the row layout through data binding and gives every row the
 * same TimeListListener, so row clicks reach the activity. It starts with an empty list that the
 * activity fills with addAll.
 */
package jp.garrevo.time_passes.presentation.time_list;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.ArrayList;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.databinding.ViewListItemTimeBinding;
import jp.garrevo.time_passes.presentation.BindingListAdapter;

public class TimeListAdapter extends BindingListAdapter<TimeListItemViewModel, ViewListItemTimeBinding> {
    private TimeListListener listener;

    public TimeListAdapter(@NonNull Context context, TimeListListener listener) {
        super(context, R.layout.view_list_item_time, new ArrayList<>());

        this.listener = listener;
    }

    @Override
    public void setBindItem(ViewListItemTimeBinding binding, TimeListItemViewModel item) {
        binding.setItem(item);
        binding.setListener(this.listener);
        binding.buttonEdit.setOnClickListener(v -> this.listener.onClickEdit(item));
    }
}
