/*
 * Resolves the onboarding views from an inflated layout into a five-slot array and tracks when
 * they need rebinding. The layout binds no expressions of its own. The work here is forwarding
 * invalidation, pending checks and execution to the nested button-container binding. mDirtyFlags
 * is the shared state, guarded by this object's monitor.
 */
package nl.pellatix.edition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.pellatix.edition.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it includes the button-container layout, whose binding lands in
        // slot 1. Five slots therefore cover the root, the include and the three id-tagged views.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_onboarding_button_container"},
            new int[] {1},
            new int[] {R.layout.include_onboarding_button_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.button_intro, 3);
        sViewsWithIds.put(R.id.intro_text, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 registers includeButton as local field 0, which onFieldChange
        // dispatches. bindings[3], [1], [4] and [2] follow the slot numbers set up above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (nl.pellatix.edition.databinding.IncludeOnboardingButtonContainerBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        setContainedBinding(this.includeButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces any pending flag 0 with flag 1. Either way
                // the value is non-zero, so hasPendingBindings reports true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        includeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work. The nested binding is asked only after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeButton((nl.pellatix.edition.databinding.IncludeOnboardingButtonContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeButton(nl.pellatix.edition.databinding.IncludeOnboardingButtonContainerBinding IncludeButton, int fieldId) {
        // Only field id 0 from the nested binding marks flag 0 (0x1) and returns true; any other
        // id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeButton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeButton
        flag 1 (0x2L): null
    flag mapping end*/
}
