/*
 * Maps fourteen layout resource ids and their root view tags to the binding classes built for
 * them. A layout id is first turned into a small internal number through a sparse table, then the
 * root view's tag is checked against that layout's "layout/<name>_0" string before the matching
 * binding is constructed. The reverse lookup from tag string to layout id uses a hash map held in
 * a nested class, and the variable-id lookup holds only the _all entry. Layout ids outside the
 * table yield null or zero, and collectDependencies adds one further mapper from the base adapters
 * library.
 */
package com.mitatra.book.pdf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.databinding.ActivityMainBindingImpl;
import com.mitatra.book.pdf.databinding.ActivityTermsAndConditionsBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentBarcodeBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentBarcodeScannerBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentHomeBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentHomeFavBooksBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentIsbnBooksDetailsBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentManuallyAddBookBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentMyWhishListBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentPdfBookDetailsBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentPdfBooksDetailsFavBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentSearchFromWebBindingImpl;
import com.mitatra.book.pdf.databinding.FragmentWhishlistOpenAppsBindingImpl;
import com.mitatra.book.pdf.databinding.MywhishlistDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * left free to mean that the layout id is not one of these layouts.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 2;
    private static final int LAYOUT_FRAGMENTBARCODE = 3;
    private static final int LAYOUT_FRAGMENTBARCODESCANNER = 4;
    private static final int LAYOUT_FRAGMENTHOME = 5;
    private static final int LAYOUT_FRAGMENTHOMEFAVBOOKS = 6;
    private static final int LAYOUT_FRAGMENTISBNBOOKSDETAILS = 7;
    private static final int LAYOUT_FRAGMENTMANUALLYADDBOOK = 8;
    private static final int LAYOUT_FRAGMENTMYWHISHLIST = 9;
    private static final int LAYOUT_FRAGMENTPDFBOOKDETAILS = 10;
    private static final int LAYOUT_FRAGMENTPDFBOOKSDETAILSFAV = 11;
    private static final int LAYOUT_FRAGMENTSEARCHFROMWEB = 12;
    private static final int LAYOUT_FRAGMENTWHISHLISTOPENAPPS = 13;
    private static final int LAYOUT_MYWHISHLISTDIALOG = 14;
    /**
     * Maps each R.layout id to its LAYOUT_ constant; the initial capacity of 14 equals the number
     * of entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // The static block runs once when the class is initialized, so the table is complete
        // before any getDataBinder call reads it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode, LAYOUT_FRAGMENTBARCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_scanner, LAYOUT_FRAGMENTBARCODESCANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_fav_books, LAYOUT_FRAGMENTHOMEFAVBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_isbn_books_details, LAYOUT_FRAGMENTISBNBOOKSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manually_add_book, LAYOUT_FRAGMENTMANUALLYADDBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_whish_list, LAYOUT_FRAGMENTMYWHISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_book_details, LAYOUT_FRAGMENTPDFBOOKDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_books_details_fav, LAYOUT_FRAGMENTPDFBOOKSDETAILSFAV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_from_web, LAYOUT_FRAGMENTSEARCHFROMWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whishlist_open_apps, LAYOUT_FRAGMENTWHISHLISTOPENAPPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mywhishlist_dialog, LAYOUT_MYWHISHLISTDIALOG);
    }

    /**
     * Builds the binding for a single root view. For example, R.layout.fragment_home maps to 5,
     * the view's tag must equal "layout/fragment_home_0", and a FragmentHomeBindingImpl is
     * returned; any other tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // A layoutId that was never put gives 0, which fails the check below and falls through to
        // the null return.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId > 0) {
            Object tag = view.getTag();
            // Once the layout id is recognized, a missing tag is an error and throws rather than
            // returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the constant string, so a tag that is not a String never
            // matches and reaches the throw, whose message includes the tag's string form.
            switch (internalId) {
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(dataBindingComponent, view);
                    }
                    // Every case either returns or throws, so no case falls through into the next.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYTERMSANDCONDITIONS:
                    if ("layout/activity_terms_and_conditions_0".equals(tag)) {
                        return new ActivityTermsAndConditionsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTBARCODE:
                    if ("layout/fragment_barcode_0".equals(tag)) {
                        return new FragmentBarcodeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_barcode is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTBARCODESCANNER:
                    if ("layout/fragment_barcode_scanner_0".equals(tag)) {
                        return new FragmentBarcodeScannerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_barcode_scanner is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHOME:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHOMEFAVBOOKS:
                    if ("layout/fragment_home_fav_books_0".equals(tag)) {
                        return new FragmentHomeFavBooksBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_fav_books is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTISBNBOOKSDETAILS:
                    if ("layout/fragment_isbn_books_details_0".equals(tag)) {
                        return new FragmentIsbnBooksDetailsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_isbn_books_details is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMANUALLYADDBOOK:
                    if ("layout/fragment_manually_add_book_0".equals(tag)) {
                        return new FragmentManuallyAddBookBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_manually_add_book is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMYWHISHLIST:
                    if ("layout/fragment_my_whish_list_0".equals(tag)) {
                        return new FragmentMyWhishListBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_whish_list is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPDFBOOKDETAILS:
                    if ("layout/fragment_pdf_book_details_0".equals(tag)) {
                        return new FragmentPdfBookDetailsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pdf_book_details is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTPDFBOOKSDETAILSFAV:
                    if ("layout/fragment_pdf_books_details_fav_0".equals(tag)) {
                        return new FragmentPdfBooksDetailsFavBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pdf_books_details_fav is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSEARCHFROMWEB:
                    if ("layout/fragment_search_from_web_0".equals(tag)) {
                        return new FragmentSearchFromWebBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_from_web is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTWHISHLISTOPENAPPS:
                    if ("layout/fragment_whishlist_open_apps_0".equals(tag)) {
                        return new FragmentWhishlistOpenAppsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_whishlist_open_apps is invalid. Received: " + tag);
                case LAYOUT_MYWHISHLISTDIALOG:
                    if ("layout/mywhishlist_dialog_0".equals(tag)) {
                        return new MywhishlistDialogBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mywhishlist_dialog is invalid. Received: " + tag);
            }
        }
        // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; every internal number that
        // can be stored has its own case above.
        return null;
    }

    /**
     * Array variant for a root made of several views: no binding is ever built here. It returns
     * null for a null or empty array, an unknown layout id, or a first view that has a tag, and
     * throws only when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string to its R.layout id. For example, "layout/fragment_home_0"
     * gives R.layout.fragment_home, while a null or unlisted tag gives 0, the same not-found value
     * used by the sparse table.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null check on tag comes first, and the assignment inside the condition lets one map
        // lookup serve both the test and the result.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // tmpVal has been checked for null above, so auto-unboxing here cannot throw.
        return tmpVal;
    }

    /**
     * Returns the variable name for a binding variable id. Only id 0 is stored, giving "_all";
     * SparseArray.get returns null for any other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a list holding one new mapper from the base adapters library, so lookups can also
     * reach that library's bindings as well as the ones declared here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder class: by Java class initialization rules its static block runs only when
     * sKeys is first used, which means on the first convertBrIdToString call.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(BR._all, "_all");
        }
    }

    /**
     * Keys are the same "_0" tag strings that getDataBinder checks. Adding a layout means updating
     * this map, INTERNAL_LAYOUT_ID_LOOKUP, a LAYOUT_ constant and a switch case together, or the
     * lookups will disagree.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Built lazily on the first getLayoutId call with a non-null tag, through the same
         * holder-class initialization as the variable lookup.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(14);

        static {
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
            sKeys.put("layout/fragment_barcode_0", R.layout.fragment_barcode);
            sKeys.put("layout/fragment_barcode_scanner_0", R.layout.fragment_barcode_scanner);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_home_fav_books_0", R.layout.fragment_home_fav_books);
            sKeys.put("layout/fragment_isbn_books_details_0", R.layout.fragment_isbn_books_details);
            sKeys.put("layout/fragment_manually_add_book_0", R.layout.fragment_manually_add_book);
            sKeys.put("layout/fragment_my_whish_list_0", R.layout.fragment_my_whish_list);
            sKeys.put("layout/fragment_pdf_book_details_0", R.layout.fragment_pdf_book_details);
            sKeys.put("layout/fragment_pdf_books_details_fav_0", R.layout.fragment_pdf_books_details_fav);
            sKeys.put("layout/fragment_search_from_web_0", R.layout.fragment_search_from_web);
            sKeys.put("layout/fragment_whishlist_open_apps_0", R.layout.fragment_whishlist_open_apps);
            sKeys.put("layout/mywhishlist_dialog_0", R.layout.mywhishlist_dialog);
        }
    }
}
