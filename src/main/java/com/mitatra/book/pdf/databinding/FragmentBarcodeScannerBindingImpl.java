/*
 * Finds the root ConstraintLayout and four views by id in one mapBindings walk. It hands the four
 * views to the parent's typed fields and keeps the root here. The slot numbers in sViewsWithIds
 * are the only link between ids and fields, so this table, the slot count of 5 and the casts in
 * the private constructor must change together. After that the only state is the dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package com.mitatra.book.pdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.R;

/**
 * Binding for a layout without variables. It resolves 4 views and keeps a single dirty bit.
 */
public class FragmentBarcodeScannerBindingImpl extends FragmentBarcodeScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings. Slot 0 is the root, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigationCardBackBar, 1);
        sViewsWithIds.put(R.id.surface_view, 2);
        // Example: barcode_text goes to slot 3, and the private constructor casts bindings[3] to
        // TextView and passes it first, into barcodeText.
        sViewsWithIds.put(R.id.barcode_text, 3);
        sViewsWithIds.put(R.id.qrRecycler, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBarcodeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus 4 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parent parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.SurfaceView) bindings[2]
            );
        // Slot 0 is the root, which has no public field, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on root for later lookup.
        setRootTag(root);
        // Replaces the all-ones initial flag with one bit and requests a rebind.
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
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
