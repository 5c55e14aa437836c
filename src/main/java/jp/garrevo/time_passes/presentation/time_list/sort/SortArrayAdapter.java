/*
 * Feeds every SortHelper.SortType constant, in declaration order, into the shared array adapter,
 * and labels each entry with the string resource named by its display id.
 */
package jp.garrevo.time_passes.presentation.time_list.sort;

import android.content.Context;
import android.support.annotation.NonNull;

import java.util.Arrays;

import jp.garrevo.time_passes.presentation.AbstractArrayAdapter;

public class SortArrayAdapter extends AbstractArrayAdapter<SortHelper.SortType> {
    
    public SortArrayAdapter(@NonNull Context context) {
        super(context, Arrays.asList(SortHelper.SortType.values()));
    }
    
    @Override
    protected String toItemString(final SortHelper.SortType item) {
        return getContext().getString(item.getDisplayId());
    }
}
