/*
 * Drives the app under Robolectric from the home screen into the wish list's add sheet, then
 * through each look-up path: web search, the ISBN dialog and the barcode scanner. The tests check
 * the rows that are listed, the form that a tapped row fills, the saved database row, and what the
 * screen shows on blank, unknown or failing input. Posted main-thread work runs only when idle()
 * is called. Volley answers arrive on their own threads, so the tests poll with
 * TestSupport.waitFor instead of idling once. Every test starts a new activity through
 * openFromSheet, which the back presses and the database check then use.
 */
package com.mitatra.book.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.database.Cursor;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.database.DBHelper;
import com.mitatra.book.pdf.fragments.BarcodeScanner;
import com.mitatra.book.pdf.fragments.IsbnBooksDetails;
import com.mitatra.book.pdf.fragments.ManuallyAddBook;
import com.mitatra.book.pdf.fragments.MyWhishList;
import com.mitatra.book.pdf.fragments.SearchFromWeb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Look-ups through the volumes API stand-in (stubs/volumes/catalogue.json). */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {
    /**
     * Set by openFromSheet and null before it, so a test that presses back or opens DBHelper must
     * call openFromSheet first.
     */
    private MainActivity activity;

    private static void idle() {
        // Runs every task posted to the main looper so far; clicks that commit fragments or show
        // dialogs take effect only after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Wish list from the drawer, its add button, then one entry of the bottom sheet. */
    private Fragment openFromSheet(int entry) {
        // Each click is followed by idle() because the next step looks for the fragment or dialog
        // that the click posted.
        activity = TestSupport.launchHome();
        activity.binding.whishlistDrawer.performClick();
        idle();
        MyWhishList.binding.addBtn.performClick();
        idle();
        // The latest dialog is the bottom sheet that the add button opened, and entry is the id of
        // one of its buttons.
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        idle();
        return MainActivity.getVisibleFragment();
    }

    private static void waitForRows(RecyclerView list, int count) {
        // Waits for the exact count, not just for an adapter. BarcodeScanner swaps in a new
        // adapter after each parsed item, so for a two-item answer the adapter first holds 1 row
        // and then 2.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    private static String rowText(RecyclerView list, int i) {
        View row = TestSupport.row(list, i);
        // Joins title and author with " / ", so a volume without an author gives "title / ", as
        // checked for the first almanac row.
        return ((TextView) row.findViewById(R.id.bookTitleWish)).getText() + " / "
                + ((TextView) row.findViewById(R.id.bookAuthorWeb)).getText();
    }

    /** Taps a result row and returns the form it opens. */
    private static ManuallyAddBook tap(RecyclerView list, int i) {
        TestSupport.row(list, i).performClick();
        idle();
        return (ManuallyAddBook) MainActivity.getVisibleFragment();
    }

    /** Title, author, series, language, pages, date, description, ISBN, notes of the form. */
    private static String form(ManuallyAddBook f) {
        // Each field's text is followed by '|', so the nine fields give nine separators and the
        // string always ends with '|', even when a field is empty.
        EditText[] fields = {f.binding.bookTitleEdt, f.binding.authorEdt, f.binding.seriesEdt, f.binding.languageEdt,
                f.binding.totalPagesEdt, f.binding.publishedDateEdt, f.binding.descriptionEdt, f.binding.isbnEdt,
                f.binding.notesEdt};
        StringBuilder s = new StringBuilder();
        for (EditText e : fields) {
            s.append(e.getText()).append('|');
        }
        return s.toString();
    }

    /** Live Volley request queues: each runs one cache dispatcher thread. */
    private static long volleyQueues() {
        // Each queue runs one CacheDispatcher thread, so an unchanged count across two searches
        // shows that the second search reused the queue.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof CacheDispatcher).count();
    }

    private static String error(EditText field) {
        // Null when the field has no error; otherwise the error text, which the assertions
        // compare.
        return field.getError() == null ? null : field.getError().toString();
    }

    /** An NV21 preview frame: white luminance, with the EAN-13 of code across its middle when code is given. */
    private static byte[] frame(Camera camera, String code) throws Exception {
        // Sized from the camera's own preview size so the frame passes the scanner's check that
        // data is at least width * height bytes long.
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width;
        int h = size.height;
        // NV21 is w * h luma bytes followed by w * h / 2 chroma bytes; a 640 by 480 preview gives
        // 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[w * h * 3 / 2];
        // 128 is neutral chroma; the luma plane is then set to 255, which is white.
        Arrays.fill(data, (byte) 128);
        Arrays.fill(data, 0, w * h, (byte) 255);
        if (code != null) {
            // The code fills the full width and half the height so its bars are wide enough to
            // decode.
            BitMatrix m = new EAN13Writer().encode(code, BarcodeFormat.EAN_13, w, h / 2);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    if (m.get(x, y)) {
                        // Offsetting by h / 4 rows centres the half-height code between rows h / 4
                        // and 3h / 4; each dark module becomes luma 0.
                        data[(y + h / 4) * w + x] = 0;
                    }
                }
            }
        }
        return data;
    }

    private BarcodeScanner openScanner() {
        // MyWhishList asks for this permission before it opens the scanner, so the test grants it
        // first; the check on camera then confirms that onResume opened one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarcodeScanner scanner = (BarcodeScanner) openFromSheet(R.id.barcodeBtn);
        assertTrue(scanner.camera != null);
        return scanner;
    }

    @Test
    public void webSearchListsMatchesAndASavedResultJoinsTheWishList() {
        SearchFromWeb web = (SearchFromWeb) openFromSheet(R.id.webBtn);
        RecyclerView list = web.binding.webRecycler;

        web.binding.searchButton.performClick();
        assertEquals("Please enter book name", error(web.binding.searchView));

        web.binding.searchView.setText("zebra");
        web.binding.searchButton.performClick();
        // The list is hidden when an answer has no match, so waiting for it to leave VISIBLE waits
        // for that answer.
        TestSupport.waitFor(() -> list.getVisibility() != View.VISIBLE);
        assertNull(ShadowToast.getTextOfLatestToast()); // no match, not a network error
        // Counted after the first search has created the screen's queue, so the next search must
        // not add one.
        long queues = volleyQueues();

        web.binding.searchView.setText("austen");
        web.binding.searchButton.performClick();
        waitForRows(list, 2);
        assertEquals(queues, volleyQueues());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Pride and Prejudice / Jane Austen", rowText(list, 0));
        assertEquals("Sense and Sensibility / Jane Austen", rowText(list, 1));

        ManuallyAddBook form = tap(list, 0);
        assertEquals("Pride and Prejudice|Jane Austen|GB|en|432|1813|Elizabeth Bennet and Mr Darcy overcome their"
                + " pride and prejudice in Regency England.|9781900001014|Stand-in Classics|", form(form));
        // The volume typed here is the value that the saved row's language column holds in the
        // check below.
        form.binding.volumeEdt.setText("2");
        form.binding.saveBooks.performClick();
        idle();
        assertTrue(MainActivity.getVisibleFragment() instanceof SearchFromWeb);
        // Try-with-resources closes the cursor; the row is found by the ISBN the form showed.
        try (Cursor c = new DBHelper(activity).getReadableDatabase().rawQuery(
                "select bookname, author, country, language, imageLink from LibraryDetails where isbn = ?",
                new String[]{"9781900001014"})) {
            assertTrue(c.moveToFirst());
            assertEquals("Pride and Prejudice|Jane Austen|GB|2|https://www.googleapis.com/books/content/standin00001/thumbnail.jpg",
                    c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getString(4));
        }

        // A volume without authors or identifiers is listed, and so are those after it.
        web.binding.searchView.setText("almanac");
        web.binding.searchButton.performClick();
        waitForRows(web.binding.webRecycler, 2);
        assertEquals("The Farmers' Almanac for 1900 / ", rowText(web.binding.webRecycler, 0));
        assertEquals("Poor Richard's Almanac / Benjamin Franklin", rowText(web.binding.webRecycler, 1));
    }

    @Test
    public void isbnDialogChecksTheNumberAndListsTheBook() {
        IsbnBooksDetails isbn = (IsbnBooksDetails) openFromSheet(R.id.isbnBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.isbnEdText);
        View ok = dialog.findViewById(R.id.okBtn);

        ok.performClick();
        assertEquals("Please enter ISBN No", error(field));
        // Nine digits are rejected as "Invalid ISBN" before any request is sent.
        field.setText("190000103");
        ok.performClick();
        assertEquals("Invalid ISBN", error(field));

        field.setText("9781900001038");
        ok.performClick();
        // The dialog closes only once a number is accepted and the look-up starts.
        assertTrue(!dialog.isShowing());
        RecyclerView list = isbn.binding.allBooksRecycler;
        waitForRows(list, 1);
        assertEquals("Moby Dick / Herman Melville", rowText(list, 0));
        assertEquals("Moby Dick|Herman Melville|US|en|625|1851|Ishmael tells of Captain Ahab's obsessive hunt for the"
                + " white whale.|9781900001038|Stand-in Classics|", form(tap(list, 0)));
    }

    @Test
    public void scannedBarcodeIsLookedUpAndListed() throws Exception {
        BarcodeScanner scanner = openScanner();
        // The frame goes straight to the scanner's preview callback, which puts the decoded number
        // in barcodeText before the look-up answers.
        shadowOf(scanner.camera).invokePreviewCallback(frame(scanner.camera, "9781900001052"));
        idle();
        assertEquals("9781900001052", scanner.binding.barcodeText.getText().toString());

        RecyclerView list = scanner.binding.qrRecycler;
        waitForRows(list, 1);
        assertEquals("Frankenstein / Mary Shelley", rowText(list, 0));
        assertEquals("Frankenstein|Mary Shelley|US|en|280|1818|Victor Frankenstein gives life to a creature and is"
                + " pursued by what he has made.|9781900001052|Stand-in Classics|", form(tap(list, 0)));
    }

    @Test
    public void blankFrameListsNothingAndScanningGoesOn() throws Exception {
        BarcodeScanner scanner = openScanner();
        // Whatever the layout shows before a scan; a blank frame must leave it unchanged.
        String prompt = scanner.binding.barcodeText.getText().toString();
        shadowOf(scanner.camera).invokePreviewCallback(frame(scanner.camera, null));
        idle();
        assertEquals(prompt, scanner.binding.barcodeText.getText().toString());
        // No adapter means getBooksInfo never ran for the blank frame.
        assertNull(scanner.binding.qrRecycler.getAdapter());

        // The same scanner still decodes, because a frame without a code leaves isScanned false.
        shadowOf(scanner.camera).invokePreviewCallback(frame(scanner.camera, "9781900001021"));
        idle();
        assertEquals("9781900001021", scanner.binding.barcodeText.getText().toString());
    }

    /** Leaving the ISBN screen before a failing look-up answers: nothing answers the screen that is gone. */
    @Test
    public void leavingBeforeAFailedLookupAnswers() throws Exception {
        openFromSheet(R.id.isbnBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sent as typed, the space makes the request malformed, and the API answers 400.
        ((EditText) dialog.findViewById(R.id.isbnEdText)).setText("978 1900001038");
        dialog.findViewById(R.id.okBtn).performClick();
        activity.onBackPressed();
        // 40 rounds of idle() plus a 25 ms sleep give the failing request about one second to
        // answer while main-looper posts keep running.
        for (int i = 0; i < 40; i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(MainActivity.getVisibleFragment() instanceof MyWhishList);
        // A toast here would mean the error answer reached the screen after it had been left.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A volume without imageLinks still lists and opens with no cover; an answer without "items" hides the list. */
    @Test
    public void volumeWithoutCoverListsAndNoMatchHidesTheList() {
        IsbnBooksDetails isbn = (IsbnBooksDetails) openFromSheet(R.id.isbnBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.isbnEdText)).setText("9781900001083");
        dialog.findViewById(R.id.okBtn).performClick();
        RecyclerView list = isbn.binding.allBooksRecycler;
        waitForRows(list, 1);
        assertEquals("Dracula / Bram Stoker", rowText(list, 0));
        ManuallyAddBook form = tap(list, 0);
        // The first identifier of the volume is its ISBN-10.
        assertEquals("Dracula|Bram Stoker|US|en|488|1897|Told in letters and diaries: Jonathan Harker, Mina and Van"
                + " Helsing against Count Dracula.|190000108X|Stand-in Classics|", form(form));
        // The volume has no imageLinks, so its thumbnail is empty and the form shows no cover.
        assertNull(form.binding.bookImg.getDrawable());

        // Back on the ISBN screen, which asks again; an unknown ISBN hides its list.
        activity.onBackPressed();
        idle();
        IsbnBooksDetails again = (IsbnBooksDetails) MainActivity.getVisibleFragment();
        Dialog second = ShadowDialog.getLatestDialog();
        // A different dialog object shows that the returning screen asked for a number again
        // instead of reusing the old dialog.
        assertNotEquals(dialog, second);
        ((EditText) second.findViewById(R.id.isbnEdText)).setText("9780000000002");
        second.findViewById(R.id.okBtn).performClick();
        TestSupport.waitFor(() -> again.binding.allBooksRecycler.getVisibility() != View.VISIBLE);
        // No adapter was set because the answer had no "items", and no toast appears because this
        // is no network error.
        assertNull(again.binding.allBooksRecycler.getAdapter());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
