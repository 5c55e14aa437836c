/*
 * Binds the time-list screen to a TimeListViewModel and sends floating-button clicks to a
 * TimeListListener. Setters and the model's loading notifications OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, swaps the visibility of two
 * containers by the loading state, and attaches the click callback on a full rebind. The callback
 * leads back into _internalCallbackOnClick, which reads mListener at the moment of the click.
 */
package jp.garrevo.time_passes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import jp.garrevo.time_passes.BR;
import jp.garrevo.time_passes.R;

public class ActivityTimeListBindingImpl extends ActivityTimeListBinding implements jp.garrevo.time_passes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar, listView and emptyText ids to slots 4, 5 and 6 of the bindings array; the
     * constructor reads slots 0 to 3 as the remaining views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.emptyText, 6);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Visible when the model is not loading and INVISIBLE while it loads; mboundView2 takes the
     * opposite state.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The floating button whose click reaches onClickAdd.
     */
    @NonNull
    private final android.support.design.widget.FloatingActionButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTimeListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover indices 0 through 6, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTimeListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observable slot holds the model, registered in setItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ListView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.design.widget.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind and appears in both masks of executeBindings, 0xd
                // and 0x8. It therefore reattaches the click listener and recomputes visibility,
                // and it replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((jp.garrevo.time_passes.presentation.time_list.TimeListViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((jp.garrevo.time_passes.presentation.time_list.TimeListListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.garrevo.time_passes.presentation.time_list.TimeListViewModel Item) {
        // The slot 0 registration routes the model's property notifications into onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable jp.garrevo.time_passes.presentation.time_list.TimeListListener Listener) {
        // Bit 0x2 is in neither executeBindings mask, so a new listener changes no view; the click
        // handler picks it up at the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((jp.garrevo.time_passes.presentation.time_list.TimeListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(jp.garrevo.time_passes.presentation.time_list.TimeListViewModel Item, int fieldId) {
        // A whole-model notification sets 0x1, the same bit that setItem uses.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    // The loading field maps to bit 0x4. Other fields return false and cause no
                    // rebind.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so a change during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsLoadingViewVISIBLEViewINVISIBLE = 0;
        int itemIsLoadingViewINVISIBLEViewVISIBLE = 0;
        jp.garrevo.time_passes.presentation.time_list.TimeListViewModel item = mItem;
        jp.garrevo.time_passes.presentation.time_list.TimeListListener listener = mListener;
        boolean itemIsLoading = false;

        // 0xd is 0x1 (new model), 0x4 (loading) and 0x8 (full rebind). For example, when the model
        // reports loading true, 0x4 is set and 0x4 & 0xd is nonzero. isLoading is then read,
        // mboundView1 becomes INVISIBLE and mboundView2 VISIBLE. A null model counts as not
        // loading.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.isLoading
                        itemIsLoading = item.isLoading();
                    }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemIsLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read item.isLoading ? View.VISIBLE : View.INVISIBLE
            itemIsLoadingViewVISIBLEViewINVISIBLE = ((itemIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read item.isLoading ? View.INVISIBLE : View.VISIBLE
            itemIsLoadingViewINVISIBLEViewVISIBLE = ((itemIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback7);
        }
        // INVISIBLE, unlike GONE, keeps the hidden container's space in the layout.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(itemIsLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(itemIsLoadingViewVISIBLEViewINVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.garrevo.time_passes.presentation.time_list.TimeListListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // Only id 1 is handled; a null listener or any other id makes the click do nothing.
        switch(sourceId) {
            case 1: {
                    listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickAdd();
                }
                break;
            }
        }
    }
}
