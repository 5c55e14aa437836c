/*
 * Concrete binding for activity_settings, with no variables and no expressions. The constructor
 * locates the root and six views through the sViewsWithIds index table and passes them to the base
 * class. The dirty flags only record that a first binding pass is pending, and executeBindings
 * clears them without updating any view.
 */
package jp.garrevo.time_passes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root,
        // so seven slots are passed to mapBindings. For example, btn_setting_auth goes to slot 4
        // and reaches the base class as the first view argument, bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.garrevo.time_passes.R.id.toolbar, 1);
        sViewsWithIds.put(jp.garrevo.time_passes.R.id.spinner_display_term, 2);
        sViewsWithIds.put(jp.garrevo.time_passes.R.id.switch_notification, 3);
        sViewsWithIds.put(jp.garrevo.time_passes.R.id.btn_setting_auth, 4);
        sViewsWithIds.put(jp.garrevo.time_passes.R.id.text_setting_auth, 5);
        sViewsWithIds.put(jp.garrevo.time_passes.R.id.text_setting_auth_hint, 6);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // The root CoordinatorLayout sits in slot 0. Its tag is cleared after mapBindings has read
        // it, and setRootTag then records this binding on root.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by this point, so the all-ones starting value of mDirtyFlags
        // is replaced by 0x1 before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags under the same lock as invalidateAll. This is what makes
     * hasPendingBindings return false after a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
