/*
 * Binds a TimeDetailsViewModel and a TimeDetailsListener to the views of the time details layout.
 * The setters and property-change notices only set bits in mDirtyFlags. Later, executeBindings
 * reads and clears those bits, fetches just the dirty item properties, and pushes them into the
 * matching views. The edit and share buttons get two click wrappers that route back through
 * _internalCallbackOnClick to whatever listener is set at click time. Every read or write of
 * mDirtyFlags happens under this object's lock, while view updates run outside it on a snapshot of
 * the flags.
 */
package jp.garrevo.time_passes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import jp.garrevo.time_passes.BR;
import jp.garrevo.time_passes.R;

/**
 * The class implements the click Listener so that the two click wrappers built in the constructor
 * can call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityTimeDetailsBindingImpl extends ActivityTimeDetailsBinding implements jp.garrevo.time_passes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression go at slots 12 and 13 of the 14-entry
        // array that mapBindings fills, after the bound views at 0 to 11.
        sViewsWithIds.put(R.id.viewRoot, 12);
        sViewsWithIds.put(R.id.layout_buttons, 13);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityTimeDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 14 views placed by tag or by
        // sViewsWithIds; the private constructor then casts each slot to its known view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTimeDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only item, at local field id 0, is
        // registered for change events.
        super(bindingComponent, root, 1
            , (android.support.design.widget.FloatingActionButton) bindings[10]
            , (android.support.design.widget.FloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Tags are reset to null once each view has been found and stored in its field.
        this.buttonEdit.setTag(null);
        this.buttonShare.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 1);
        mCallback12 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 2);
        // invalidateAll sets bit 0x1000, so the first executeBindings attaches the click listeners
        // and refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every check in executeBindings includes 0x1000, so
                // any other pending bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter, a property change or an invalidate is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only item and listener are taken. Any other id is rejected with false, so the caller can
        // tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((jp.garrevo.time_passes.presentation.time_details.TimeDetailsViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((jp.garrevo.time_passes.presentation.time_details.TimeDetailsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.garrevo.time_passes.presentation.time_details.TimeDetailsViewModel Item) {
        // updateRegistration on local field 0 drops the observer on the previous item and observes
        // the new one, or none when it is null. Later property changes then arrive through
        // onFieldChange. Bit 0x1 makes every item-driven view refresh.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable jp.garrevo.time_passes.presentation.time_details.TimeDetailsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The click callbacks read mListener at the moment of the click, so the new listener
            // applies from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed. Any other id returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((jp.garrevo.time_passes.presentation.time_details.TimeDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(jp.garrevo.time_passes.presentation.time_details.TimeDetailsViewModel Item, int fieldId) {
        // BR._all means every property changed, so it maps to the whole-item bit 0x1. The other
        // ids each map to one bit, from 0x4 to 0x800, one per view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        // photo
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // background
        else if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // dateTime
        else if (fieldId == BR.dateTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // hours
        else if (fieldId == BR.hours) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // days
        else if (fieldId == BR.days) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // months
        else if (fieldId == BR.months) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // years
        else if (fieldId == BR.years) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // visibility
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // btnBackgroundColor
        else if (fieldId == BR.btnBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unknown property id leaves the flags unchanged and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views update sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMonths = null;
        java.lang.String itemYears = null;
        android.net.Uri itemPhoto = null;
        int itemVisibility = 0;
        int itemBtnBackgroundColor = 0;
        jp.garrevo.time_passes.presentation.time_details.TimeDetailsViewModel item = mItem;
        java.lang.String itemHours = null;
        java.lang.String itemTitle = null;
        java.lang.String itemDays = null;
        jp.garrevo.time_passes.presentation.time_details.TimeDetailsListener listener = mListener;
        java.lang.String itemDateTime = null;
        int itemBackground = 0;

        // 0x1ffd covers bit 0x1, bits 0x4 through 0x800 and bit 0x1000. If any of them is set, at
        // least one item property must be read.
        if ((dirtyFlags & 0x1ffdL) != 0) {

                // Each mask is 0x1000 plus 0x1 plus the property's own bit. For years that is
                // 0x1000 + 0x200 + 0x1 = 0x1201, so a full invalidate, a new item or a years
                // change each rereads it. When item is null, the locals keep null or 0, and those
                // values are pushed into the views.
                if ((dirtyFlags & 0x1201L) != 0 && item != null) {
                    // read item.years
                    itemYears = item.getYears();
                }
                if ((dirtyFlags & 0x1005L) != 0 && item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                }
                if ((dirtyFlags & 0x1021L) != 0 && item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                if ((dirtyFlags & 0x1401L) != 0 && item != null) {
                    // read item.visibility
                    itemVisibility = item.getVisibility();
                }
                if ((dirtyFlags & 0x1101L) != 0 && item != null) {
                    // read item.months
                    itemMonths = item.getMonths();
                }
                if ((dirtyFlags & 0x1011L) != 0 && item != null) {
                    // read item.dateTime
                    itemDateTime = item.getDateTime();
                }
                if ((dirtyFlags & 0x1009L) != 0 && item != null) {
                    // read item.background
                    itemBackground = item.getBackground();
                }
                if ((dirtyFlags & 0x1801L) != 0 && item != null) {
                    // read item.btnBackgroundColor
                    itemBtnBackgroundColor = item.getBtnBackgroundColor();
                }
                if ((dirtyFlags & 0x1081L) != 0 && item != null) {
                    // read item.days
                    itemDays = item.getDays();
                }
                if ((dirtyFlags & 0x1041L) != 0 && item != null) {
                    // read item.hours
                    itemHours = item.getHours();
                }
        }
        // Click listeners are attached only on a full invalidate, which the constructor triggers.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.buttonEdit.setOnClickListener(mCallback11);
            this.buttonShare.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Both floating buttons take the same tint value from the item.
            jp.garrevo.time_passes.presentation.DataBindingAdapter.setBackgroundTint(this.buttonEdit, itemBtnBackgroundColor);
            jp.garrevo.time_passes.presentation.DataBindingAdapter.setBackgroundTint(this.buttonShare, itemBtnBackgroundColor);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            jp.garrevo.time_passes.presentation.DataBindingAdapter.setImageUriDetails(this.mboundView1, itemPhoto);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            jp.garrevo.time_passes.presentation.DataBindingAdapter.setBackgroundResource(this.mboundView2, itemBackground);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDateTime);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTitle);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemHours);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDays);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemMonths);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemYears);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The value goes to setVisibility as is. With a null item it is 0, which is
            // View.VISIBLE.
            this.mboundView9.setVisibility(itemVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids match those given at construction, and an unknown id does nothing. The
        // listener is read into a local once, so a concurrent setListener cannot make it null
        // between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                jp.garrevo.time_passes.presentation.time_details.TimeDetailsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                jp.garrevo.time_passes.presentation.time_details.TimeDetailsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickShare();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
