/*
 * Binds one list row to a TimeListItemViewModel: it shows the title and displayTime text, and a
 * click on the row passes the item to TimeListListener.onClickItem. The setters and whole-item
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, updates the two text views and, on a full pass, attaches the
 * row click. The item is observed as local field 0, while the listener is read only when the row
 * is clicked.
 */
package jp.garrevo.time_passes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import jp.garrevo.time_passes.BR;
import jp.garrevo.time_passes.R;

public class ViewListItemTimeBindingImpl extends ViewListItemTimeBinding implements jp.garrevo.time_passes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists button_edit as an id-only view at slot 3, so mapBindings finds it by id rather than by
     * tag. The constructor clears no tag on it, and no binding here writes to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button_edit, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 full invalidation. -1 marks everything pending until the
     * constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewListItemTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 is title, 2 is displayTime and 3 is buttonEdit, as the casts
        // below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewListItemTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.displayTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that reaches the click block, and it is also in mask 0x5. A full
            // pass therefore sets both the texts and the row click.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel) variable);
        } else if (BR.listener == variableId) {
            setListener((jp.garrevo.time_passes.presentation.time_list.TimeListListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x1 is in mask 0x5, so a new item re-reads both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable jp.garrevo.time_passes.presentation.time_list.TimeListListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask in executeBindings includes 0x2, so this rebind updates no view; the
            // listener matters only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel Item, int fieldId) {
        // Only a whole-item notification (BR._all) triggers a rebind. A change to a single
        // property of the item is ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayTime = null;
        jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel item = mItem;
        jp.garrevo.time_passes.presentation.time_list.TimeListListener listener = mListener;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                // Both texts are read together. A null item leaves them null, which clears both
                // text views.
                if (item != null) {
                    // read item.displayTime
                    itemDisplayTime = item.getDisplayTime();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.displayTime, itemDisplayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        // Only a full invalidation attaches the row's click object.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
    }

    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean listenerNullLis0 = false;
        // Item and listener are both read at click time, so the listener receives the item bound
        // at that moment, which may be null. sourceId is not checked because the row's click
        // object is the only one this binding creates; a null listener makes the click do nothing.
        jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel item = mItem;
        jp.garrevo.time_passes.presentation.time_list.TimeListListener listener = mListener;

            // listener != null
            listenerNullLis0 = (listener) != (null);
            if (listenerNullLis0) {


                listener.onClickItem(item);
            }
    }
}
