/*
 * Binds the manually-add-book layout. The public constructor has mapBindings fill 14 slots, the
 * root plus 13 views found by id, and the private constructor casts each slot into the parent's
 * typed fields. With no variables or observed fields, a rebind only clears the single dirty bit,
 * so hasPendingBindings turns false after the first executeBindings.
 */
package com.mitatra.book.pdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.R;

/**
 * Binding for a layout without variables. It resolves 13 views and keeps a single dirty bit.
 */
public class FragmentManuallyAddBookBindingImpl extends FragmentManuallyAddBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to bind.
        sIncludes = null;
        // Slot numbers for mapBindings. Slot 0 is the root, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index and cast read in the private constructor. For
        // example, R.id.back takes slot 1, which is cast to ImageView there.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.saveBooks, 2);
        sViewsWithIds.put(R.id.bookImg, 3);
        sViewsWithIds.put(R.id.isbnEdt, 4);
        sViewsWithIds.put(R.id.bookTitleEdt, 5);
        sViewsWithIds.put(R.id.authorEdt, 6);
        sViewsWithIds.put(R.id.seriesEdt, 7);
        sViewsWithIds.put(R.id.volumeEdt, 8);
        sViewsWithIds.put(R.id.languageEdt, 9);
        sViewsWithIds.put(R.id.totalPagesEdt, 10);
        sViewsWithIds.put(R.id.publishedDateEdt, 11);
        sViewsWithIds.put(R.id.descriptionEdt, 12);
        sViewsWithIds.put(R.id.notesEdt, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManuallyAddBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are the root plus 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * As a worked case, slot 6 holds the view with R.id.authorEdt and is passed first, cast to
     * EditText. The eleven EditText slots can be swapped among themselves without a cast failing,
     * so a wrong index would only show as the wrong field.
     */
    private FragmentManuallyAddBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parent parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root for later lookup.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so 0x1 means fully dirty. The lock keeps this write
                // consistent with the read in hasPendingBindings and the clear in executeBindings.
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
        // No variables exist, so both arguments are ignored and every call returns true.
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
            // No expression writes to a view, so clearing the flag to 0 is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
