/*
 * Concrete binding for fragment_pdf_books_details_fav: a static table gives each view id a slot in
 * an 11-entry array, which mapBindings fills from the root view. The private constructor passes
 * those slots to the base class in the base class's parameter order. The layout binds no variables
 * and observes no fields, so the only mutable state is mDirtyFlags. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under this
 * object's lock.
 */
package com.mitatra.book.pdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.R;

public class FragmentPdfBooksDetailsFavBindingImpl extends FragmentPdfBooksDetailsFavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root ConstraintLayout, so ids take slots 1 to 10.
        sViewsWithIds.put(R.id.pdfBooksConstraint, 1);
        sViewsWithIds.put(R.id.backBtnFav, 2);
        sViewsWithIds.put(R.id.BookTitle, 3);
        sViewsWithIds.put(R.id.favBtnFav, 4);
        sViewsWithIds.put(R.id.moreBtn, 5);
        sViewsWithIds.put(R.id.pdfTextFav, 6);
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.pdfBookImageFav, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.infoTextFav, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPdfBooksDetailsFavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the ten id slots plus slot 0; a new id entry needs a matching size
        // increase.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPdfBooksDetailsFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing is observed. For example, R.id.BookTitle maps to
        // slot 3, so bindings[3] becomes BookTitle, the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: with no variables there is nothing finer to track.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
