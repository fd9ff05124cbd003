/*
 * Runs the app once under Robolectric and prints the splash text, then each home row's title and
 * size label. A folder given as the pdfs system property becomes the static root the media
 * provider answers from; without one, two sample PDFs are written to external storage.
 */
package com.mitatra.book.pdf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.fragments.HomeAllBooks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import devicestub.MediaStoreProvider;

/**
 * Starts the app under Robolectric, its host here (README: "Run the app"), and prints what each
 * screen shows. The MediaStore stand-in answers from the folder given as -Dpdfs=DIR, or from two
 * PDFs made in the emulated external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() throws Exception {
        // An absent or empty property selects the sample files.
        String folder = System.getProperty("pdfs");
        if (folder == null || folder.isEmpty()) {
            TestSupport.makePdf("Sample one.pdf", "A first sample page.", "A second page.");
            TestSupport.makePdf("Sample two.pdf", "Another sample.");
        } else {
            // Made absolute so a relative folder resolves from the working directory of the run.
            MediaStoreProvider.root = new File(folder).getAbsoluteFile();
        }
        MainActivity activity = TestSupport.launch();
        System.out.println("Screen: " + MainActivity.getVisibleFragment().getClass().getSimpleName() + " \""
                + ((TextView) activity.findViewById(R.id.splash1)).getText() + "\"");
        TestSupport.waitForHome();
        RecyclerView list = ((HomeAllBooks) MainActivity.getVisibleFragment()).binding.allBooksRecycler;
        // Waits only for an adapter, not for rows, so an empty folder prints "0 book(s)".
        TestSupport.waitFor(() -> list.getAdapter() != null);
        System.out.println("Screen: " + MainActivity.getVisibleFragment().getClass().getSimpleName()
                + ", " + list.getAdapter().getItemCount() + " book(s)");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = TestSupport.row(list, i).findViewById(R.id.bookTitle);
            TextView size = TestSupport.row(list, i).findViewById(R.id.bookPdf);
            System.out.println("  " + name.getText() + " - " + size.getText());
        }
        // The root is static and outlives this run in the same sandbox, so it is reset.
        MediaStoreProvider.root = null;
    }
}
