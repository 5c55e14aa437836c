/*
 * Binds the time-edit screen's views to a TimeEditViewModel and routes six button clicks to a
 * TimeEditListener. Setters and model property notifications only OR bits into mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears those bits under the lock, reads the
 * model once per pass and touches only the views whose bit mask overlaps them. Clicks pass through
 * six OnClickListener objects, each carrying a numeric id, back into _internalCallbackOnClick,
 * which reads mListener at the moment of the click. The model is watched through observable slot
 * 0, so its notifications reach onFieldChange and then onChangeItem.
 */
package jp.garrevo.time_passes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import jp.garrevo.time_passes.BR;
import jp.garrevo.time_passes.R;

public class ActivityTimeEditBindingImpl extends ActivityTimeEditBinding implements jp.garrevo.time_passes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills: the toolbar goes to slot 13 and
     * label_photo to slot 14, and the private constructor passes both to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.label_photo, 14);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Shown while the model is not loading and hidden with GONE while it loads; mboundView12
     * always takes the opposite state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its click reaches onClickCancel through callback id 5.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    /**
     * Its click reaches onClickDelete through callback id 6, and it is visible only when
     * item.isEdit() is true.
     */
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Shows item.getPhoto() through DataBindingAdapter.setImageViewUri.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Its click reaches onClickRegister through callback id 4.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback holds this binding and its id, and the id selects the branch in
     * _internalCallbackOnClick; here every field's number equals the id it is built with.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 15-slot array, indices 0 to 14, which the private constructor unpacks; a
     * cast index of 15 or more would fall outside it.
     */
    public ActivityTimeEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTimeEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0, the view model, is ever
        // registered. The casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[13]
            );
        this.buttonDate.setTag(null);
        this.buttonPhoto.setTag(null);
        this.buttonTime.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.textDate.setTag(null);
        this.textTime.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 2);
        mCallback1 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 1);
        mCallback6 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 6);
        mCallback5 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 5);
        mCallback4 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 4);
        mCallback3 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone is enough: every mask tested in
                // executeBindings (0xfd, 0xc1, 0x89, 0x85, 0xa1, 0x81, 0x91, 0x80) contains it. It
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears the flags, including the
            // listener bit 0x2, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item and listener are taken. Any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((jp.garrevo.time_passes.presentation.time_edit.TimeEditViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((jp.garrevo.time_passes.presentation.time_edit.TimeEditListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.garrevo.time_passes.presentation.time_edit.TimeEditViewModel Item) {
        // The new model is registered in observable slot 0 first, so its property notifications
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole model changed, so every model mask (0xc1, 0x89, 0x85, 0xa1,
            // 0x81, 0x91) matches and all model reads repeat.
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding itself, then requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable jp.garrevo.time_passes.presentation.time_edit.TimeEditListener Listener) {
        // The listener is not observed, because click handlers read mListener when the click
        // happens. Its bit 0x2 lies outside 0xfd and every view mask, so setting a listener alone
        // updates no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((jp.garrevo.time_passes.presentation.time_edit.TimeEditViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * The Item argument is not read, since executeBindings reads mItem. Bits only accumulate, so
     * several notifications before a pass merge into one pass.
     */
    private boolean onChangeItem(jp.garrevo.time_passes.presentation.time_edit.TimeEditViewModel Item, int fieldId) {
        // Field ids map to bits as follows: _all (whole object) to 0x1, loading to 0x4, title to
        // 0x8, dateStr to 0x10, timeStr to 0x20 and photo to 0x40. isEdit and titleChanged have
        // no bit of their own. They refresh only on 0x1 or 0x80. Returning
        // false means no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dateStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timeStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that lands while views
            // update sets fresh bits and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults describe a null model: not loading, not editing, null strings, a null
        // photo and no on-text-changed callback.
        int itemIsLoadingViewVISIBLEViewGONE = 0;
        android.net.Uri itemPhoto = null;
        jp.garrevo.time_passes.presentation.time_edit.TimeEditViewModel item = mItem;
        int itemIsEditViewVISIBLEViewGONE = 0;
        jp.garrevo.time_passes.presentation.time_edit.TimeEditListener listener = mListener;
        java.lang.String itemTitle = null;
        android.databinding.adapters.TextViewBindingAdapter.OnTextChanged itemTitleChanged = null;
        java.lang.String itemTimeStr = null;
        java.lang.String itemDateStr = null;
        boolean itemIsEdit = false;
        boolean itemIsLoading = false;
        int itemIsLoadingViewGONEViewVISIBLEItemIsLoadingViewVISIBLEViewGONE = 0;

        // 0xfd is every bit from 0x1 to 0x80 except the listener bit 0x2, so a listener-only
        // change skips all model reads. For example, a timeStr notification sets 0x20, and 0x20 &
        // 0xfd is nonzero. Of the inner masks only 0xa1 contains 0x20, so getTimeStr is the only
        // read and only textTime is updated below.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.photo
                        itemPhoto = item.getPhoto();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
            // When the model is loading, mboundView1 is hidden with GONE and mboundView12 is
            // shown. When it is not loading, or the model is null, the two swap.
            if ((dirtyFlags & 0x85L) != 0) {
                    if (item != null) {
                        // read item.isLoading
                        itemIsLoading = item.isLoading();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(itemIsLoading) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read item.isLoading ? View.VISIBLE : View.GONE
                itemIsLoadingViewVISIBLEViewGONE = ((itemIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isLoading ? View.GONE : View.VISIBLE
                itemIsLoadingViewGONEViewVISIBLEItemIsLoadingViewVISIBLEViewGONE = ((itemIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (item != null) {
                        // read item.timeStr
                        itemTimeStr = item.getTimeStr();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    // A null model leaves itemIsEdit false, which hides mboundView11 with GONE,
                    // and leaves itemTitleChanged null for the title watcher.
                    if (item != null) {
                        // read item.isEdit
                        itemIsEdit = item.isEdit();
                        // read item.titleChanged
                        itemTitleChanged = item.getTitleChanged();
                    }
                if((dirtyFlags & 0x81L) != 0) {
                    if(itemIsEdit) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read item.isEdit ? View.VISIBLE : View.GONE
                itemIsEditViewVISIBLEViewGONE = ((itemIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (item != null) {
                        // read item.dateStr
                        itemDateStr = item.getDateStr();
                    }
            }
        }

        // Click listeners are attached only on a full rebind. They never need replacing, because
        // the callbacks are final and resolve mListener at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonDate.setOnClickListener(mCallback1);
            this.buttonPhoto.setOnClickListener(mCallback3);
            this.buttonTime.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView1.setVisibility(itemIsLoadingViewGONEViewVISIBLEItemIsLoadingViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(itemIsLoadingViewVISIBLEViewGONE);
        }
        // The delete button's visibility and the title watcher share mask 0x81 because both use
        // values read in that block. Only the on-text-changed slot of the watcher is filled.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView11.setVisibility(itemIsEditViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, itemTitleChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter receives a null Uri when the model or its photo is null.
            jp.garrevo.time_passes.presentation.DataBindingAdapter.setImageViewUri(this.mboundView8, itemPhoto);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, itemDateStr);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, itemTimeStr);
        }
        // This runs after the 0x81 block has installed the title watcher, so when both run, a text
        // change made here goes through the model's titleChanged callback.
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.garrevo.time_passes.presentation.time_edit.TimeEditListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // Ids map as follows: 1 buttonDate to onClickCalender, 2 buttonTime to onClickTimer, 3
        // buttonPhoto to onClickPhoto, 4 mboundView9 to onClickRegister, 5 mboundView10 to
        // onClickCancel and 6 mboundView11 to onClickDelete. With a null listener a click does
        // nothing, and an id outside 1 to 6 matches no case.
        switch(sourceId) {
            case 1: {
                    listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickCalender();
                }
                break;
            }
            case 2: {
                    listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickTimer();
                }
                break;
            }
            case 3: {
                    listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickPhoto();
                }
                break;
            }
            case 4: {
                    listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickRegister();
                }
                break;
            }
            case 5: {
                    listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickCancel();
                }
                break;
            }
            case 6: {
                    listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickDelete();
                }
                break;
            }
        }
    }
}
