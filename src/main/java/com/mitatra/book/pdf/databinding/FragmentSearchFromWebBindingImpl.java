/*
 * Concrete binding for fragment_search_from_web. The static table assigns each of ten view ids a
 * slot from 1 to 10, and mapBindings walks the root to fill an 11-slot array. The private
 * constructor casts the slots to the types and order the base constructor expects. No variables or
 * observed fields exist, so mDirtyFlags is the only changing state. invalidateAll raises it and
 * schedules a rebind, executeBindings lowers it, and hasPendingBindings tests it, each inside
 * synchronized(this).
 */
package com.mitatra.book.pdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.R;

public class FragmentSearchFromWebBindingImpl extends FragmentSearchFromWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table's order, not the alphabetical parameter order of the base
        // constructor; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.webCard, 1);
        sViewsWithIds.put(R.id.constrat, 2);
        sViewsWithIds.put(R.id.navigationconstraint, 3);
        sViewsWithIds.put(R.id.webHome, 4);
        sViewsWithIds.put(R.id.searchCard, 5);
        sViewsWithIds.put(R.id.searchView, 6);
        sViewsWithIds.put(R.id.searchButton, 7);
        sViewsWithIds.put(R.id.textsearch1, 8);
        sViewsWithIds.put(R.id.textsearch2, 9);
        sViewsWithIds.put(R.id.webRecycler, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchFromWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10; adding an id entry means raising this size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFromWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.searchView maps to slot 6, so bindings[6] is cast to EditText and
        // passed fifth, matching the searchView parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs once the scheduled rebind happens.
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
        // Nothing is stored because the layout declares no variables; the result is true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, as there is nothing to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
