/*
 * Concrete binding for fragment_whishlist_open_apps. Its static table gives 38 view ids the slots
 * 1 to 38, and mapBindings walks the root view into a 39-entry array. The private constructor
 * casts each slot to the type its base-class parameter expects and passes them in the base class's
 * name order. The layout has no variables and observes no fields, so mDirtyFlags is the only
 * mutable state. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each while holding this object's lock.
 */
package com.mitatra.book.pdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.R;

public class FragmentWhishlistOpenAppsBindingImpl extends FragmentWhishlistOpenAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by all instances and filled once in the static block, before any constructor reads
     * it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table's order, which differs from the base class's name order; slot 0
        // is the root ConstraintLayout held in mboundView0.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.pdfBooksConstraint, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.pdfBookImage, 4);
        sViewsWithIds.put(R.id.bookInfoTitle, 5);
        sViewsWithIds.put(R.id.nameAuthor, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.seriestext, 8);
        sViewsWithIds.put(R.id.seriesHeading, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.volumetext, 11);
        sViewsWithIds.put(R.id.volumeHeading, 12);
        sViewsWithIds.put(R.id.viewVolume, 13);
        sViewsWithIds.put(R.id.languagetext, 14);
        sViewsWithIds.put(R.id.languageHeading, 15);
        sViewsWithIds.put(R.id.viewLanguage, 16);
        sViewsWithIds.put(R.id.pagestext, 17);
        sViewsWithIds.put(R.id.pagesHeading, 18);
        sViewsWithIds.put(R.id.viewPages, 19);
        sViewsWithIds.put(R.id.isbntext, 20);
        sViewsWithIds.put(R.id.isbnHeading, 21);
        sViewsWithIds.put(R.id.viewISBN, 22);
        sViewsWithIds.put(R.id.notestext, 23);
        sViewsWithIds.put(R.id.notesHeading, 24);
        sViewsWithIds.put(R.id.viewNotes, 25);
        sViewsWithIds.put(R.id.publishDatetext, 26);
        sViewsWithIds.put(R.id.publishDateHeading, 27);
        sViewsWithIds.put(R.id.viewPublishDate, 28);
        sViewsWithIds.put(R.id.descriptiontext, 29);
        sViewsWithIds.put(R.id.descriptionHeading, 30);
        sViewsWithIds.put(R.id.viewDescription, 31);
        sViewsWithIds.put(R.id.vv, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.backBtnWhishOpen, 34);
        sViewsWithIds.put(R.id.BookTitle, 35);
        sViewsWithIds.put(R.id.favBtn, 36);
        sViewsWithIds.put(R.id.deleteBtnForWhishlist, 37);
        sViewsWithIds.put(R.id.btnDelete, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWhishlistOpenAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the 38 id slots plus slot 0; every slot index must stay below it, so each new
        // table entry needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentWhishlistOpenAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.BookTitle maps to 35, so bindings[35] is the first argument because
        // BookTitle sorts first; R.id.vv maps to 32, so bindings[32] is the last. The local field
        // count is 0 because no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[32]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a pass, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, as no per-variable bits exist; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers hold, so it sees the latest value set
            // by invalidateAll or executeBindings.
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
        // Always false: with no observed fields, a change notice never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into views; it only resets the flag, so hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
