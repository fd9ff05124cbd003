/*
 * Robolectric tests that drive the PDF screens end to end. Each test writes PDFs into the emulated
 * external storage, may seed the comma-separated favourites under "filePath" in "MySharedPref",
 * and launches the app to its home list. It then clicks rows, buttons, dialogs and the details
 * menu, and checks the titles each list shows, the preference string, which files exist on disk
 * and the share intents started. The list helpers run the main looper until rows exist and lay the
 * list out before reading a row.
 */
package com.mitatra.book.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.adpater.ListPopupWindowAdapter;
import com.mitatra.book.pdf.fragments.HomeAllBooks;
import com.mitatra.book.pdf.fragments.HomeFavBooks;
import com.mitatra.book.pdf.fragments.PdfBookDetails;
import com.mitatra.book.pdf.fragments.PdfBooksDetailsFav;
import com.mitatra.book.pdf.models.PdfFileModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The device PDFs, favourites, share, delete, details and rename. */
@RunWith(RobolectricTestRunner.class)
public class PdfBooksTest {
    /**
     * Expected prefix of a shared file's URI. The tests append only the bare file name, because
     * makePdf puts every file at the top of external storage, which is mapped under
     * external_files/.
     */
    private static final String PROVIDER = "content://com.mitatra.book.pdf.provider/external_files/";

    /**
     * FileProvider caches its roots statically, while each Robolectric test gets its own external
     * storage folder; a root cached by an earlier test would reject this test's files.
     */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        // The field is private and static, so it is read by reflection on the class with a null
        // receiver. If the library has no such field, getDeclaredField throws NoSuchFieldException
        // and every test fails at setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * The same file and key the app reads favourites from: one string of names joined by commas,
     * e.g. "old.pdf,a.pdf". Tests commit synchronously before launching, so the app sees the value
     * at start.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    /**
     * performClick runs the listener at once, but fragment transactions and other work it posts
     * run only when the main looper is idled.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the list through the visible fragment, so the cast throws ClassCastException if any
     * other screen is on top.
     */
    private static RecyclerView homeList() {
        return ((HomeAllBooks) MainActivity.getVisibleFragment()).binding.allBooksRecycler;
    }

    /**
     * Read from a static binding, so it belongs to whichever favourites fragment last bound its
     * view.
     */
    private static RecyclerView favList() {
        return HomeFavBooks.binding.allBooksRecyclerFav;
    }

    /** The sorted titles of a loaded list (title view id titleId). */
    private static List<String> titles(RecyclerView list, int titleId) {
        // Waits for at least one row, so an empty list fails here rather than returning an empty
        // result; callers expecting zero rows read the adapter count directly.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(TestSupport.row(list, i), titleId));
        }
        // Sorted so that expected lists can be written alphabetically whatever order the adapter
        // uses, e.g. ["big.pdf", "small.pdf"].
        Collections.sort(names);
        return names;
    }

    private static View row(RecyclerView list, int titleId, String name) {
        // titles is called for its count and for its wait until the list is loaded; each row is
        // then laid out again by index until its title text matches.
        int count = titles(list, titleId).size();
        for (int i = 0; i < count; i++) {
            if (text(TestSupport.row(list, i), titleId).equals(name)) {
                return TestSupport.row(list, i);
            }
        }
        // Titles must match exactly, including the ".pdf" ending.
        throw new AssertionError("no row " + name);
    }

    private static View homeRow(String name) {
        return row(homeList(), R.id.bookTitle, name);
    }

    /**
     * Consumes the next started activity, so each share must be read once, right after the click
     * that starts it.
     */
    private static Uri sharedStream(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT; the file URI
        // travels in that inner intent's EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    /**
     * Deletes through rows 0 and 1 of a list of three, the second before the list is laid out
     * again: each takes its own file and row, and the third stays.
     */
    private static void deleteTwoRows(RecyclerView list, int titleId, int deleteId) {
        // A copy of the sorted titles; each deleted name is removed, so with ["a", "b", "c"] and
        // rows 0 and 1 deleted, one name is left to compare against the reloaded list.
        List<String> left = new ArrayList<>(titles(list, titleId));
        // Both row views are taken before any click, so the second delete acts through a view
        // captured before the first removal relaid the list.
        for (View row : new View[]{TestSupport.row(list, 0), TestSupport.row(list, 1)}) {
            String name = text(row, titleId);
            row.findViewById(deleteId).performClick();
            // The confirmation is the latest dialog; no looper idle follows, so the file check on
            // the next line needs the deletion to happen inside the click itself.
            ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtnDelete).performClick();
            assertFalse(new File(Environment.getExternalStorageDirectory(), name).exists());
            left.remove(name);
        }
        assertEquals(left, titles(list, titleId));
        // The one remaining title must still be on disk, so neither click deleted the wrong file.
        assertTrue(new File(Environment.getExternalStorageDirectory(), left.get(0)).exists());
    }

    /** Opens the details screen's menu and clicks the entry at a position. */
    private static void menu(int position) {
        // The cast means this works only while the favourites-style details screen is visible. In
        // these tests, position 0 is rename, 1 is share and 2 is delete.
        click(((PdfBooksDetailsFav) MainActivity.getVisibleFragment()).binding.moreBtn);
        ListView items = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        ListPopupWindowAdapter adapter = (ListPopupWindowAdapter) items.getAdapter();
        // The row is built fresh by the adapter instead of taken from the shown popup, so the
        // click reaches the action only through the listener that getView attaches.
        click(adapter.getView(position, null, items).findViewById(R.id.click));
    }

    @Test
    public void homeListsNonFavouritePdfsWithSizeLabels() throws Exception {
        File small = TestSupport.makePdf("small.pdf", "Chapter one", "Chapter two");
        File big = TestSupport.makePdf("big.pdf", "A long book");
        try (FileOutputStream out = new FileOutputStream(big, true)) {
            // Appends 1 << 20 = 1,048,576 zero bytes after the PDF data, so the file is a little
            // over one MiB and its label must read "1 MB".
            out.write(new byte[1 << 20]);
        }
        TestSupport.makePdf("kept.pdf", "A favourite");
        // kept.pdf is a favourite, so the home list must leave it out.
        prefs().edit().putString("filePath", "kept.pdf").commit();
        TestSupport.launchHome();

        assertEquals(List.of("big.pdf", "small.pdf"), titles(homeList(), R.id.bookTitle));
        // The small file's label is its exact length from disk followed by " Byte".
        assertEquals("PDF, " + small.length() + " Byte", text(homeRow("small.pdf"), R.id.bookPdf));
        assertEquals("PDF, 1 MB", text(homeRow("big.pdf"), R.id.bookPdf));
    }

    @Test
    public void addButtonMovesTheBookToFavourites() throws Exception {
        TestSupport.makePdf("a.pdf", "A");
        TestSupport.makePdf("b.pdf", "B");
        TestSupport.makePdf("old.pdf", "O");
        prefs().edit().putString("filePath", "old.pdf").commit();
        MainActivity activity = TestSupport.launchHome();

        click(homeRow("a.pdf").findViewById(R.id.addBtn));
        // The added name goes at the end of the existing list, after a comma.
        assertEquals("old.pdf,a.pdf", prefs().getString("filePath", ""));
        assertTrue(MainActivity.getVisibleFragment() instanceof HomeFavBooks);
        assertEquals(List.of("a.pdf", "old.pdf"), titles(favList(), R.id.bookTitleFav));
        // Back pops from favourites to the home list, which reloads without a.pdf.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("b.pdf"), titles(homeList(), R.id.bookTitle));
    }

    @Test
    public void favouritesListOnlyFavouritesAndAddFavTakesOneBack() throws Exception {
        TestSupport.makePdf("fav.pdf", "F");
        TestSupport.makePdf("myfav.pdf", "M");
        TestSupport.makePdf("home.pdf", "H");
        prefs().edit().putString("filePath", "fav.pdf,myfav.pdf").commit();
        TestSupport.launchHome();
        assertEquals(List.of("home.pdf"), titles(homeList(), R.id.bookTitle));

        click(((HomeAllBooks) MainActivity.getVisibleFragment()).binding.favouriteBooksBtn);
        assertEquals(List.of("fav.pdf", "myfav.pdf"), titles(favList(), R.id.bookTitleFav));
        // On the favourites screen the same kind of button takes the book out of favourites.
        click(row(favList(), R.id.bookTitleFav, "fav.pdf").findViewById(R.id.addBtnFav));
        // Only the entry itself goes, not the part of "myfav.pdf" that spells it.
        assertEquals("myfav.pdf", prefs().getString("filePath", ""));
        // The removed favourite shows on home again next to the book that was never a favourite.
        assertEquals(List.of("fav.pdf", "home.pdf"), titles(homeList(), R.id.bookTitle));
    }

    @Test
    public void favouriteRowsDeleteTheirOwnFiles() throws Exception {
        for (String name : new String[]{"one.pdf", "two.pdf", "three.pdf"}) {
            TestSupport.makePdf(name, name);
        }
        prefs().edit().putString("filePath", "one.pdf,two.pdf,three.pdf").commit();
        TestSupport.launchHome();
        click(((HomeAllBooks) MainActivity.getVisibleFragment()).binding.favouriteBooksBtn);
        // Same check as on home, but with the favourites list and its own title and delete ids.
        deleteTwoRows(favList(), R.id.bookTitleFav, R.id.deleteBtnFav);
    }

    @Test
    public void shareStartsAChooserWithTheFileProviderStream() throws Exception {
        TestSupport.makePdf("share.pdf", "S");
        MainActivity activity = TestSupport.launchHome();

        click(homeRow("share.pdf").findViewById(R.id.shareBtn));
        // The URI names the file by its plain name under the provider's external path.
        assertEquals(PROVIDER + "share.pdf", sharedStream(activity).toString());
    }

    @Test
    public void deleteAsksFirstCancelKeepsDeleteRemovesTheFile() throws Exception {
        TestSupport.makePdf("keep.pdf", "K");
        File gone = TestSupport.makePdf("gone.pdf", "G");
        TestSupport.makePdf("next.pdf", "N");
        TestSupport.launchHome();

        click(homeRow("gone.pdf").findViewById(R.id.deleteBtn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The click only opens the confirmation; nothing is deleted yet.
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.cancelBtn));
        assertFalse(dialog.isShowing());
        assertTrue(gone.exists());
        // After cancelling, all three titles remain in the list.
        assertEquals(List.of("gone.pdf", "keep.pdf", "next.pdf"), titles(homeList(), R.id.bookTitle));

        deleteTwoRows(homeList(), R.id.bookTitle, R.id.deleteBtn);
    }

    @Test
    public void rowOpensDetailsWithEveryPageAndBackReturns() throws Exception {
        TestSupport.makePdf("story.pdf", "Once upon a time", "The middle part", "The happy end");
        TestSupport.launchHome();

        click(homeRow("story.pdf"));
        PdfBooksDetailsFav details = (PdfBooksDetailsFav) MainActivity.getVisibleFragment();
        assertEquals("story.pdf", details.binding.BookTitle.getText().toString());
        // The details view joins the text of every page, each followed by a newline.
        assertEquals("Once upon a time\nThe middle part\nThe happy end\n",
                details.binding.infoTextFav.getText().toString());
        // The back button returns to the home screen.
        click(details.binding.backBtnFav);
        assertTrue(MainActivity.getVisibleFragment() instanceof HomeAllBooks);
    }

    @Test
    public void renameNeedsANameThenRenamesFileFavouriteAndEntry() throws Exception {
        File old = TestSupport.makePdf("old.pdf", "Text");
        prefs().edit().putString("filePath", "old.pdf").commit();
        TestSupport.launchHome();
        click(((HomeAllBooks) MainActivity.getVisibleFragment()).binding.favouriteBooksBtn);
        click(row(favList(), R.id.bookTitleFav, "old.pdf"));

        menu(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.edTextPdf);
        // An empty name sets an error on the field and leaves the dialog open.
        click(dialog.findViewById(R.id.doneBtn));
        assertEquals("Please write your File name", String.valueOf(name.getError()));
        assertTrue(dialog.isShowing());
        assertTrue(old.exists());

        // A name another PDF has renames nothing: both files and the favourite stay.
        File taken = TestSupport.makePdf("taken.pdf", "Other");
        long takenSize = taken.length();
        // The name is typed without ".pdf"; the later "new" becoming "new.pdf" shows the extension
        // is added.
        name.setText("taken");
        click(dialog.findViewById(R.id.doneBtn));
        assertFalse(dialog.isShowing());
        assertTrue(old.exists());
        // An unchanged length shows the existing taken.pdf was not overwritten.
        assertEquals(takenSize, taken.length());
        assertEquals("old.pdf", prefs().getString("filePath", ""));
        assertTrue(MainActivity.getVisibleFragment() instanceof PdfBooksDetailsFav);

        menu(0);
        dialog = ShadowDialog.getLatestDialog();
        name = dialog.findViewById(R.id.edTextPdf);
        name.setText("new");
        click(dialog.findViewById(R.id.doneBtn));
        assertFalse(old.exists());
        assertTrue(new File(old.getParentFile(), "new.pdf").exists());
        // A successful rename replaces the favourite entry and returns to the favourites list
        // showing the new name.
        assertEquals("new.pdf", prefs().getString("filePath", ""));
        assertTrue(MainActivity.getVisibleFragment() instanceof HomeFavBooks);
        assertEquals(List.of("new.pdf"), titles(favList(), R.id.bookTitleFav));
    }

    @Test
    public void detailsMenuSharesAndDeletes() throws Exception {
        File file = TestSupport.makePdf("menu.pdf", "Text");
        MainActivity activity = TestSupport.launchHome();
        click(homeRow("menu.pdf"));

        menu(1);
        assertEquals(PROVIDER + "menu.pdf", sharedStream(activity).toString());
        menu(2);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtnDelete));
        assertFalse(file.exists());
        assertTrue(MainActivity.getVisibleFragment() instanceof HomeAllBooks);
        // Counted from the adapter, because titles would wait forever for a row in a now-empty
        // list.
        assertEquals(0, homeList().getAdapter().getItemCount());
    }

    @Test
    public void firstPageDetailsShowTheFirstPageText() throws Exception {
        PdfFileModel model = new PdfFileModel();
        // This model wraps a file with two pages of text.
        model.setFile(TestSupport.makePdf("first.pdf", "Opening page", "Later page"));
        MainActivity activity = TestSupport.launchHome();
        PdfBookDetails details = new PdfBookDetails();
        Bundle args = new Bundle();
        // The details fragment reads its model as a Parcelable under the key "positionValue".
        args.putParcelable("positionValue", model);
        details.setArguments(args);

        activity.replaceFragment(details, true);
        // The text arrives only after later looper turns, so the test waits until it is non-empty.
        TestSupport.waitFor(() -> details.binding != null && details.binding.infoText.length() > 0);
        // Unlike the favourites details screen, this one shows only the first page's text.
        assertEquals("Opening page", details.binding.infoText.getText().toString());
    }
}
