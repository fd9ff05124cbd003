/*
 * Robolectric tests that drive the app's wish list through MainActivity and check both what the
 * screens show and what lands in the LibraryDetails table. Each test launches the home screen,
 * seeds or reads rows through DBHelper, moves between screens by clicking views, and idles the
 * main looper so posted work runs before it asserts. The helpers build on each other: openWishList
 * opens the list from the drawer, openSheet opens the add sheet from that list, and openForm
 * chains both to reach the manual-entry form. Views are reached through MyWhishList's static
 * binding or through the binding of whichever fragment MainActivity reports as visible at that
 * moment.
 */
package com.mitatra.book.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.database.DBHelper;
import com.mitatra.book.pdf.databinding.FragmentManuallyAddBookBinding;
import com.mitatra.book.pdf.databinding.FragmentWhishlistOpenAppsBinding;
import com.mitatra.book.pdf.fragments.BarcodeScanner;
import com.mitatra.book.pdf.fragments.IsbnBooksDetails;
import com.mitatra.book.pdf.fragments.ManuallyAddBook;
import com.mitatra.book.pdf.fragments.MyWhishList;
import com.mitatra.book.pdf.fragments.SearchFromWeb;
import com.mitatra.book.pdf.fragments.WhishlistOpenApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class WishListTest {
    /**
     * Runs every task queued on the main looper, so clicks that post fragment transactions or
     * dialog changes finish before the next assertion; without it the visible fragment would still
     * be the previous one.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A new helper on each call, always on the test application's context, so every helper in this
     * class reads and writes the same database.
     */
    private static DBHelper db() {
        return new DBHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Seeds a row whose other columns are derived from the name: "Dune" gives series "Series Dune"
     * and description "About Dune". The entry-screen test checks exactly those values; the insert
     * must report success.
     */
    private static void add(String name, String author, String isbn) {
        assertTrue(db().insertuserdata(name, author, "Series " + name, "en", "1965", "412", isbn, "Ace",
                "About " + name, null, ""));
    }

    /** The stored bookname of the row with this ISBN, or null when there is none. */
    private static String storedName(String isbn) {
        // The ISBN is passed as a bound argument; only the first matching row is read, and
        // try-with-resources closes the cursor.
        try (Cursor c = db().getReadableDatabase().rawQuery(
                "select bookname from LibraryDetails where isbn = ?", new String[]{isbn})) {
            return c.moveToNext() ? c.getString(0) : null;
        }
    }

    /**
     * The drawer click swaps the visible fragment; the instanceof check ensures the static binding
     * returned belongs to the list just shown.
     */
    private static RecyclerView openWishList(MainActivity activity) {
        activity.binding.whishlistDrawer.performClick();
        idle();
        assertTrue(MainActivity.getVisibleFragment() instanceof MyWhishList);
        return MyWhishList.binding.allBooksRecycler;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) TestSupport.row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * The newest dialog after the add button is taken to be the sheet, and the check confirms it
     * is on screen.
     */
    private static Dialog openSheet() {
        MyWhishList.binding.addBtn.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** Taps a sheet entry; the sheet closes and the entry's screen shows. Back returns to the list. */
    private static void sheetOpens(MainActivity activity, int entry, Class<?> screen) {
        Dialog sheet = openSheet();
        sheet.findViewById(entry).performClick();
        idle();
        assertTrue(screen.isInstance(MainActivity.getVisibleFragment()));
        // Navigating away must also dismiss the sheet, and going back must leave the list visible
        // so the next call can open the sheet again.
        assertFalse(sheet.isShowing());
        activity.onBackPressed();
        idle();
        assertTrue(MainActivity.getVisibleFragment() instanceof MyWhishList);
    }

    /**
     * The cast fails with ClassCastException if the manual entry opened any screen other than
     * ManuallyAddBook.
     */
    private static FragmentManuallyAddBookBinding openForm(MainActivity activity) {
        openWishList(activity);
        openSheet().findViewById(R.id.manuallyBtn).performClick();
        idle();
        return ((ManuallyAddBook) MainActivity.getVisibleFragment()).binding;
    }

    @Test
    public void wishListShowsRowsFiltersByNameAndShares() throws Exception {
        // The rows are added before the list opens, so the list shows all three from the start.
        MainActivity activity = TestSupport.launchHome();
        add("Dune", "Frank Herbert", "111");
        add("The Hobbit", "J. R. R. Tolkien", "222");
        add("Children of dune", "Frank Herbert", "333");
        RecyclerView list = openWishList(activity);

        assertEquals(3, list.getAdapter().getItemCount());
        // Rows appear in insertion order, so position 1 is the second book added.
        assertEquals("The Hobbit", text(list, 1, R.id.bookTitleWish));
        assertEquals("J. R. R. Tolkien", text(list, 1, R.id.bookAuthor));

        // "DUNE" keeps "Dune" and "Children of dune" but drops "The Hobbit", so the name match
        // ignores case and finds the text anywhere in the title. waitFor is needed because
        // filtering finishes asynchronously.
        MyWhishList.binding.searchView.setQuery("DUNE", false);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Dune", text(list, 0, R.id.bookTitleWish));
        assertEquals("Children of dune", text(list, 1, R.id.bookTitleWish));
        MyWhishList.binding.searchView.setQuery("zzz", false);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // An empty query brings back all three rows.
        MyWhishList.binding.searchView.setQuery("", false);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The rows change on the main thread alone: not while the filter's answer waits there.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The pool's completed count is taken before the query, and the loop spins until the
        // filter's background task ends. Its result then waits on the main looper, so the list
        // must still hold 3 rows until that result runs and leaves only the one hobbit row.
        long done = pool.getCompletedTaskCount();
        MyWhishList.binding.searchView.setQuery("hobbit", false);
        while (pool.getCompletedTaskCount() == done) {
            Thread.sleep(5);
        }
        assertEquals(3, list.getAdapter().getItemCount());
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Sharing must start a chooser that wraps a plain-text ACTION_SEND whose text holds a Play
        // Store link.
        MyWhishList.binding.shareBtn.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details"));
    }

    @Test
    public void addSheetOpensEachWayAndAsksForTheCameraFirst() {
        MainActivity activity = TestSupport.launchHome();
        openWishList(activity);
        sheetOpens(activity, R.id.manuallyBtn, ManuallyAddBook.class);
        sheetOpens(activity, R.id.webBtn, SearchFromWeb.class);
        sheetOpens(activity, R.id.isbnBtn, IsbnBooksDetails.class);

        // Without camera permission the barcode entry only requests CAMERA: the sheet stays open
        // and the list stays visible. After the grant, the same click opens BarcodeScanner and
        // closes the sheet.
        Dialog sheet = openSheet();
        sheet.findViewById(R.id.barcodeBtn).performClick();
        idle();
        assertTrue(sheet.isShowing());
        assertTrue(MainActivity.getVisibleFragment() instanceof MyWhishList);
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        sheet.findViewById(R.id.barcodeBtn).performClick();
        idle();
        assertTrue(MainActivity.getVisibleFragment() instanceof BarcodeScanner);
        assertFalse(sheet.isShowing());
        activity.onBackPressed();
        idle();

        // Cancel closes the sheet without any navigation.
        sheet = openSheet();
        sheet.findViewById(R.id.cancelBtn).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertTrue(MainActivity.getVisibleFragment() instanceof MyWhishList);
    }

    @Test
    public void addByHandSavesTheBookWithItsPickedCover() throws Exception {
        MainActivity activity = TestSupport.launchHome();
        FragmentManuallyAddBookBinding form = openForm(activity);

        // Builds a 40x30 PNG in memory and registers it under a content URI, so the resolver can
        // serve it as the picked gallery image.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Tapping the cover must start an ACTION_PICK for a result; that result returns the URI,
        // and the form decodes it to a 40 by 30 bitmap.
        form.bookImg.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        Bitmap shown = ((BitmapDrawable) form.bookImg.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());

        // All five fields are filled because save checks each one in turn, as the next test shows.
        form.isbnEdt.setText("9780441013593");
        form.bookTitleEdt.setText("Dune");
        form.authorEdt.setText("Frank Herbert");
        form.seriesEdt.setText("Dune Chronicles");
        form.volumeEdt.setText("1");
        form.saveBooks.performClick();
        idle();
        assertEquals("New Entry Inserted", ShadowToast.getTextOfLatestToast());
        assertEquals("Dune", storedName("9780441013593"));
        // The stored cover is a file of the picture, as a gallery's content URI names none.
        try (Cursor c = db().getReadableDatabase().rawQuery("select image from LibraryDetails", null)) {
            assertTrue(c.moveToNext());
            assertTrue(new File(c.getString(0)).isFile());
            Bitmap stored = BitmapFactory.decodeFile(c.getString(0));
            assertEquals(40, stored.getWidth());
            assertEquals(30, stored.getHeight());
        }

        // Back from the form returns to the list, which now holds the one saved row.
        form.back.performClick();
        idle();
        assertTrue(MainActivity.getVisibleFragment() instanceof MyWhishList);
        RecyclerView list = MyWhishList.binding.allBooksRecycler;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Dune", text(list, 0, R.id.bookTitleWish));
        assertEquals("Frank Herbert", text(list, 0, R.id.bookAuthor));
    }

    @Test
    public void addByHandFlagsOnlyTheFirstEmptyFieldAndACancelledPick() {
        MainActivity activity = TestSupport.launchHome();
        FragmentManuallyAddBookBinding form = openForm(activity);
        // Fields are in the order save validates them, and errors are paired with them by index.
        EditText[] fields = {form.isbnEdt, form.bookTitleEdt, form.authorEdt, form.seriesEdt, form.volumeEdt};
        String[] errors = {"Enter ISBN NO", "Enter title NO", "Enter author NO", "Enter series NO", "Enter volume NO"};
        for (int i = 0; i < fields.length; i++) {
            // Each click flags only the first empty field and leaves the later ones without an
            // error. The field is then set to "x" so the next click moves on to the following
            // field.
            form.saveBooks.performClick();
            assertEquals(errors[i], String.valueOf(fields[i].getError()));
            for (int j = i + 1; j < fields.length; j++) {
                assertNull(fields[j].getError());
            }
            fields[i].setText("x");
        }
        // All five clicks happened while at least one field was empty, so no row was ever stored.
        assertNull(storedName("x"));

        // A cancelled pick with null data gives a toast and leaves the cover without a bitmap.
        form.bookImg.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());
        assertFalse(form.bookImg.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void wishListEntryShowsRenamesDeletesAndGoesBack() {
        MainActivity activity = TestSupport.launchHome();
        add("Dune", "Frank Herbert", "9780441013593");
        add("The Hobbit", "J. R. R. Tolkien", "9780261103344");
        RecyclerView list = openWishList(activity);

        // The row's more button opens the entry screen. That screen shows every column add()
        // wrote: the notes view shows the publisher "Ace", and descriptionHeading shows the
        // description.
        TestSupport.row(list, 0).findViewById(R.id.more).performClick();
        idle();
        FragmentWhishlistOpenAppsBinding entry = ((WhishlistOpenApps) MainActivity.getVisibleFragment()).binding;
        assertEquals("Dune", entry.bookInfoTitle.getText().toString());
        assertEquals("Frank Herbert", entry.nameAuthor.getText().toString());
        assertEquals("9780441013593", entry.isbntext.getText().toString());
        assertEquals("Series Dune", entry.seriestext.getText().toString());
        assertEquals("en", entry.languagetext.getText().toString());
        assertEquals("1965", entry.publishDatetext.getText().toString());
        assertEquals("412", entry.pagestext.getText().toString());
        assertEquals("Ace", entry.notestext.getText().toString());
        assertEquals("About Dune", entry.descriptionHeading.getText().toString());

        // favBtn opens a rename dialog. Done closes it and updates both the shown title and the
        // stored row with the same ISBN.
        entry.favBtn.performClick();
        idle();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.edText)).setText("Dune Messiah");
        rename.findViewById(R.id.doneBtn).performClick();
        idle();
        assertFalse(rename.isShowing());
        assertEquals("Dune Messiah", entry.bookInfoTitle.getText().toString());
        assertEquals("Dune Messiah", storedName("9780441013593"));

        // Delete asks for confirmation in a dialog; confirming removes the row and returns to the
        // list.
        entry.deleteBtnForWhishlist.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtnDelete).performClick();
        idle();
        assertNull(storedName("9780441013593"));
        assertTrue(MainActivity.getVisibleFragment() instanceof MyWhishList);
        // The list is read again from MyWhishList.binding after returning, instead of reusing the
        // earlier reference.
        list = MyWhishList.binding.allBooksRecycler;
        assertEquals(1, list.getAdapter().getItemCount());

        TestSupport.row(list, 0).findViewById(R.id.more).performClick();
        idle();
        ((WhishlistOpenApps) MainActivity.getVisibleFragment()).binding.backBtnWhishOpen.performClick();
        idle();
        assertTrue(MainActivity.getVisibleFragment() instanceof MyWhishList);
        assertEquals("The Hobbit", text(MyWhishList.binding.allBooksRecycler, 0, R.id.bookTitleWish));
    }

    @Test
    public void dbHelperStoresColumnsAndRenamesAndDeletesOnlyByIsbn() {
        // Exercises DBHelper directly, with no activity launched.
        DBHelper db = db();
        // Only the file's path is stored; the test never creates the file.
        File cover = new File("/sdcard/cover.png");
        assertTrue(db.insertuserdata("Dune", "Frank Herbert", "US", "en", "1965", "412", "111", "Ace",
                "Desert planet", cover, "http://img/1"));
        // The second row shows that update and delete touch only the matching ISBN.
        add("The Hobbit", "J. R. R. Tolkien", "222");
        // The select of MyWhishList, whose index reads must meet the same columns.
        try (Cursor c = db.getReadableDatabase().rawQuery("Select bookname,author,imageLink,country,language,"
                + "publishdate,pages,isbn,publisher,description,image from LibraryDetails", null)) {
            // Column order in the select: the third insert argument lands in country, the last in
            // imageLink, and the file's path in image. This is why add()'s "Series" value sits in
            // country.
            assertTrue(c.moveToNext());
            String[] expected = {"Dune", "Frank Herbert", "http://img/1", "US", "en", "1965", "412", "111", "Ace",
                    "Desert planet", cover.getPath()};
            for (int i = 0; i < expected.length; i++) {
                assertEquals(expected[i], c.getString(i));
            }
        }

        // updateRecord returns true when a row has that ISBN and false for an unknown one, without
        // touching other rows.
        assertTrue(db.updateRecord("Dune Messiah", "111"));
        assertEquals("Dune Messiah", storedName("111"));
        assertEquals("The Hobbit", storedName("222"));
        assertFalse(db.updateRecord("Nobody", "999"));

        assertTrue(db.deletedata("111"));
        assertNull(storedName("111"));
        assertEquals("The Hobbit", storedName("222"));
        // Deleting an ISBN that is already gone returns false.
        assertFalse(db.deletedata("111"));
    }
}
