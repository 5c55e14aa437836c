/*
 * Binds a title screen's seven tagged views to a TitleViewModel item and a TitleListener. The
 * setters and the item's property notifications only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the item
 * properties whose bits are set, and pushes the results into view visibility, text, text color and
 * the event button tint. The item is observed as local field 0, so its notifications arrive
 * through onFieldChange. The two buttons share click objects that route back into
 * _internalCallbackOnClick, which reads the listener only when a click happens.
 */
package jp.garrevo.time_passes.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import jp.garrevo.time_passes.BR;
import jp.garrevo.time_passes.presentation.title.TitleListener;
import jp.garrevo.time_passes.presentation.title.TitleViewModel;

public class ActivityTitleBindingImpl extends ActivityTitleBinding implements jp.garrevo.time_passes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while the item is not loading; mboundView6 is its opposite and is shown only
     * while loading.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The button whose click reaches onClickLogin through source id 1; its text is displayLabel,
     * and isEnabled switches it between VISIBLE and INVISIBLE, so it keeps its place in the layout
     * when hidden.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * mboundView3, mboundView4 and mboundView5 all take the same showEvent visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The button whose click reaches onClickEvent through source id 2; its text, text color and
     * background tint all come from the item.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bits: 0x1 item replaced or wholly changed, 0x2 listener, 0x4 to 0x400 one item property each
     * in the order of onChangeItem, and 0x800 full invalidation. Bits from 0x1000 up exist only in
     * the local copy inside executeBindings. The starting value -1 marks everything pending, and
     * the constructor then replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 7 slots from root; with no id-only views listed, every slot is a tagged
     * view, in the order the private constructor casts them.
     */
    public ActivityTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the item, registered as field 0 in
        // setItem, is observed.
        super(bindingComponent, root, 1
            );
        // Each view's tag is cleared once the view has been found, so the lookup marker does not
        // stay on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 handed to these click objects come back as sourceId in
        // _internalCallbackOnClick.
        mCallback10 = new jp.garrevo.time_passes.generated.callback.OnClickListener(this, 2);
        // Leaves a full pass pending, so the first executeBindings sets every view and attaches
        // both click objects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x800 is part of every mask in executeBindings, so this
                // one bit already forces every block to run, including the click block that tests
                // 0x800 alone.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even a bare listener bit 0x2 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only item and listener are taken. Any other id is refused with false, and nothing
        // changes.
        if (BR.item == variableId) {
            setItem((jp.garrevo.time_passes.presentation.title.TitleViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((jp.garrevo.time_passes.presentation.title.TitleListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.garrevo.time_passes.presentation.title.TitleViewModel Item) {
        // Moves the observation of local field 0 to the new item, so later property notifications
        // come from this item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every item mask in executeBindings, so replacing the item recomputes every
            // item-derived value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable jp.garrevo.time_passes.presentation.title.TitleListener Listener) {
        // The listener is read only at click time. The 0x2 bit set below is excluded by mask
        // 0xffd, so this rebind touches no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the item registered in setItem. A notification from any other field returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((jp.garrevo.time_passes.presentation.title.TitleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property sets its own bit and returns true, so a rebind is scheduled. An
     * unknown property id returns false and changes no flags.
     */
    private boolean onChangeItem(jp.garrevo.time_passes.presentation.title.TitleViewModel Item, int fieldId) {
        // BR._all means the whole item reported a change. It marks 0x1, and every item-dependent
        // block masks on 0x1, so everything item-based is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.isLoading
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.displayLabel
        else if (fieldId == BR.displayLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.isEnabled
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.showEvent
        else if (fieldId == BR.showEvent) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // item.eventLabelText
        else if (fieldId == BR.eventLabelText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // item.eventLabelTextColor
        else if (fieldId == BR.eventLabelTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // item.eventButtonText
        else if (fieldId == BR.eventButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // item.eventButtonTextColor
        else if (fieldId == BR.eventButtonTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // item.eventButtonColor
        else if (fieldId == BR.eventButtonColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below is read from these local copies of the fields.
        TitleViewModel item = mItem;
        TitleListener listener = mListener;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewGONEViewVISIBLE = 0;
        int isEnabledViewVISIBLEViewINVISIBLE = 0;
        int showEventViewVISIBLEViewGONE = 0;
        int itemEventLabelTextColorColor = 0;
        int itemEventButtonTextColorColor = 0;
        java.lang.Integer itemEventButtonColor = null;
        java.lang.String itemDisplayLabel = null;
        boolean itemShowEvent = false;
        java.lang.String itemEventLabelTextString = null;
        java.lang.String itemEventButtonTextString = null;

        // 0xffd is every change bit except the listener bit 0x2, so a listener-only change skips
        // all item reads.
        if ((dirtyFlags & 0xffdL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                    // A null item leaves each value at its default: false, 0 or null.
                    if (item != null) {
                        // read item.eventButtonColor
                        itemEventButtonColor = item.getEventButtonColor();
                    }
            }
            // Loading drives two opposite visibilities. With true, mboundView6 is VISIBLE and
            // mboundView1 is GONE; with false it is the reverse.
            if ((dirtyFlags & 0x805L) != 0) {
                boolean itemIsLoading = false;
                    if (item != null) {
                        // read item.isLoading
                        itemIsLoading = item.isLoading();
                    }
                    if(itemIsLoading) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }

                    // read item.isLoading ? View.VISIBLE : View.GONE
                    isLoadingViewVISIBLEViewGONE = ((itemIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read item.isLoading ? View.GONE : View.VISIBLE
                    isLoadingViewGONEViewVISIBLE = ((itemIsLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (item != null) {
                        // read item.displayLabel
                        itemDisplayLabel = item.getDisplayLabel();
                    }
            }
            // A disabled item hides the button with INVISIBLE rather than GONE.
            if ((dirtyFlags & 0x811L) != 0) {
                boolean itemIsEnabled = false;
                    if (item != null) {
                        // read item.isEnabled
                        itemIsEnabled = item.isEnabled();
                    }
                    if(itemIsEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }

                // read item.isEnabled ? View.VISIBLE : View.INVISIBLE
                isEnabledViewVISIBLEViewINVISIBLE = ((itemIsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // safeUnbox turns a null color id into 0 before ContextCompat.getColor resolves it.
            if ((dirtyFlags & 0x881L) != 0) {
                java.lang.Integer itemEventLabelTextColor = null;
                    if (item != null) {
                        // read item.eventLabelTextColor
                        itemEventLabelTextColor = item.getEventLabelTextColor();
                    }

                    // read ContextCompat.getColor(getRoot().getContext(), item.eventLabelTextColor)
                itemEventLabelTextColorColor = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(itemEventLabelTextColor));
            }
            // 0x961 joins showEvent with both texts, because a change to showEvent, eventLabelText
            // or eventButtonText needs the current showEvent value. Example: only eventLabelText
            // changed, so flags are 0x40. Masks 0x961 and 0x861 match, so the label text is
            // re-read if shown, but 0x821 and 0x921 do not, so visibility and the button text stay
            // as they are.
            if ((dirtyFlags & 0x961L) != 0) {
                    if (item != null) {
                        // read item.showEvent
                        itemShowEvent = item.getShowEvent();
                    }
                if ((dirtyFlags & 0x861L) != 0) {
                    if(itemShowEvent) {
                            // 0x2000 is the only bit that lets the label text be read below, and
                            // it is set only while the event is shown.
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x821L) != 0) {
                    if(itemShowEvent) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }

                    // read item.showEvent ? View.VISIBLE : View.GONE
                    showEventViewVISIBLEViewGONE = ((itemShowEvent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x921L) != 0) {
                    if(itemShowEvent) {
                            // 0x200000 likewise gates reading the button text.
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Unlike the label color, this color is resolved directly on the root view's Context;
            // a null id is unboxed to 0 first.
            if ((dirtyFlags & 0xa01L) != 0) {
                java.lang.Integer itemEventButtonTextColor = null;
                    if (item != null) {
                        // read item.eventButtonTextColor
                        itemEventButtonTextColor = item.getEventButtonTextColor();
                    }

                    // read getRoot().getContext().getColor(item.eventButtonTextColor)
                itemEventButtonTextColorColor = getRoot().getContext().getColor(ViewDataBinding.safeUnbox(itemEventButtonTextColor));
            }
        }
        // label text is only read while the event is shown
        if ((dirtyFlags & 0x2000L) != 0) {
            java.lang.Integer itemEventLabelText = null;
                if (item != null) {
                    // read item.eventLabelText
                    itemEventLabelText = item.getEventLabelText();
                }
            // The item supplies a string resource id; a null id is unboxed to 0 before getString.
            itemEventLabelTextString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(itemEventLabelText));
        }
        // button text is only read while the event is shown
        if ((dirtyFlags & 0x200000L) != 0) {
            java.lang.Integer itemEventButtonText = null;
                if (item != null) {
                    // read item.eventButtonText
                    itemEventButtonText = item.getEventButtonText();
                }
            itemEventButtonTextString = getRoot().getContext().getString(ViewDataBinding.safeUnbox(itemEventButtonText));
        }
        java.lang.String showEventItemEventLabelText = null;
        // While the event is hidden, the label gets null, which clears its text, and no resource
        // is loaded. Example: showEvent becomes false with flags 0x20, so 0x1000 is set instead of
        // 0x2000, the read above is skipped, and setText receives null.
        if ((dirtyFlags & 0x861L) != 0 && itemShowEvent) {
            showEventItemEventLabelText = itemEventLabelTextString;
        }
        java.lang.String showEventItemEventButtonText = null;
        if ((dirtyFlags & 0x921L) != 0 && itemShowEvent) {
            showEventItemEventButtonText = itemEventButtonTextString;
        }
        if ((dirtyFlags & 0x805L) != 0) {

            this.mboundView1.setVisibility(isLoadingViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the click objects. They never need replacing because
        // they look up the listener at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView2.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDisplayLabel);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.mboundView2.setVisibility(isEnabledViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.mboundView3.setVisibility(showEventViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(showEventViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(showEventViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x861L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, showEventItemEventLabelText);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.mboundView4.setTextColor(itemEventLabelTextColorColor);
        }
        if ((dirtyFlags & 0x921L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, showEventItemEventButtonText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView5.setTextColor(itemEventButtonTextColorColor);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The project's own adapter receives the boxed color unchanged, which is null when
            // there is no item.
            jp.garrevo.time_passes.presentation.DataBindingAdapter.setBackgroundTint(this.mboundView5, itemEventButtonColor);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerNullLis0 = false;
        // Because the listener is read when the click happens, one set after binding is used
        // without waiting for a rebind; a null listener makes the click do nothing.
        TitleListener listener = mListener;

        // sourceId is the id given to each click object in the constructor: 1 for mboundView2
        // calls onClickLogin, and 2 for mboundView5 calls onClickEvent. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerNullLis0 = (listener) != (null);
                if (listenerNullLis0) {

                    listener.onClickLogin();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerNullLis0 = (listener) != (null);
                if (listenerNullLis0) {

                    listener.onClickEvent();
                }
                break;
            }
        }
    }
}
