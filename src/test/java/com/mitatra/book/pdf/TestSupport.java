package com.mitatra.book.pdf;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.adpater.HomeBooksAdapter;
import com.mitatra.book.pdf.fragments.HomeAllBooks;
import com.mitatra.book.pdf.fragments.HomeFavBooks;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import devicestub.MediaStoreProvider;

/** Starts the app as its launcher does and waits on its background work. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Launches MainActivity with the MediaStore stand-in and waits until the home list is loaded. */
    public static MainActivity launchHome() {
        MainActivity activity = launch();
        waitForHome();
        return activity;
    }

    /** Launches MainActivity as the launcher does, with the MediaStore stand-in registered. */
    public static MainActivity launch() {
        // The app keeps its lists in static fields, which outlive one test in the same sandbox.
        HomeAllBooks.listFiles = new ArrayList<>();
        HomeFavBooks.listFiles = new ArrayList<>();
        HomeAllBooks.homeAdapter = null;
        HomeFavBooks.favAdapter = null;
        HomeBooksAdapter.pdfList = null;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the splash pass and waits until the home screen has loaded its list. */
    public static void waitForHome() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> MainActivity.getVisibleFragment() instanceof HomeAllBooks
                && ((HomeAllBooks) MainActivity.getVisibleFragment()).binding.BooksConstraint.getVisibility() == View.VISIBLE);
    }

    /** Runs the main looper until the condition holds, while worker threads and the network answer. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Writes a PDF with one page of text for each given string into external storage. */
    public static File makePdf(String name, String... pages) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (String page : pages) {
            document.add(new Paragraph(page));
            document.newPage();
        }
        document.close();
        return file;
    }

    /** The laid-out row of a list at a position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            fail("no row " + position);
        }
        return holder.itemView;
    }
}
