/*
 * Lists the device's PDF files whose names are stored as favourites in the comma-separated
 * "filePath" string of "MySharedPref", each with a thumbnail of its first page. onResume calls
 * display() and filterFavourites over the static listFiles on the main thread, then posts a
 * background task. That task scans MediaStore through getPdfList only while the list is empty, and
 * installs a new adapter when files are found. listFiles, favAdapter and binding are static and
 * shared by every instance, so a list loaded once is reused by later resumes.
 */
package com.mitatra.book.pdf.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.adpater.FavBooksAdapter;
import com.mitatra.book.pdf.databinding.FragmentHomeFavBooksBinding;
import com.mitatra.book.pdf.models.PdfFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class HomeFavBooks extends Fragment {
    /**
     * Static, so it points at the views of the most recently created instance; every posted
     * runnable and display() reach the views through it.
     */
    public static FragmentHomeFavBooksBinding binding;
    /**
     * An empty list is the signal for the background task to scan MediaStore; otherwise the
     * existing entries are reused.
     */
    public static ArrayList<PdfFileModel> listFiles = new ArrayList<>();
    SharedPreferences sh;
    /**
     * Rebuilt by display() on each resume and by the background task after a scan; getPdfList
     * posts refreshes only when it is non-null.
     */
    public static FavBooksAdapter favAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is attached by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_fav_books, container, false);
        View view = binding.getRoot();

        // Switches back to the all-books fragment held by MainActivity, with this screen pushed
        // onto the back stack.
        binding.allBooksBtn.setOnClickListener(view1 -> {
            replaceFragment(MainActivity.homeAllBooks);
        });
        // Opens the drawer that MainActivity holds in a static field.
        binding.navigationCardFav.setOnClickListener(view12 -> {
            MainActivity.drawerLayout.open();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // isFavourite reads this, so it must be set before getPdfList or filterFavourites run.
        sh = requireActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // The post makes the task start only after onResume returns, so display() and
        // filterFavourites below work on the list as it is before any scan.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, Void>() {
                    ProgressDialog dialog;

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        // The dialog cannot be cancelled and stays up until onPostExecute
                        // dismisses it on the main thread.
                        dialog = new ProgressDialog(requireContext());
                        dialog.setCancelable(false);
                        dialog.setMessage("Fetching PDF Files, Please wait.");
                        dialog.show();
                    }

                    @Override
                    protected Void doInBackground(Void... strings) {
                        Log.d("checkFileSize", "doInBackground: " + listFiles.size());

                        // Once the list holds entries, later resumes skip the query and rely on
                        // filterFavourites to drop names that were removed from favourites.
                        if (listFiles.size() <= 0) {
                            // Replaces the static reference with a new list, so the adapter made
                            // by display() is left on the old list and a new adapter is built
                            // below.
                            listFiles = new ArrayList<PdfFileModel>(getPdfList());
                            if (listFiles.size() <= 0) {
                                // Views may only be changed on the main thread, so this and the
                                // following view updates are posted there from the worker.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.allBooksRecyclerFav.setVisibility(View.INVISIBLE);
                                    }
                                });
                            } else {
                                // Constructed on the worker thread; only attaching it to the
                                // recycler is posted.
                                favAdapter = new FavBooksAdapter(requireActivity(), listFiles);
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.allBooksRecyclerFav.setAdapter(favAdapter);
                                    }
                                });
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.allBooksRecyclerFav.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void unused) {
                        super.onPostExecute(unused);
                        dialog.dismiss();
                        // Reveals the content area after the task, whether or not any favourites
                        // were found.
                        binding.BooksConstraintFav.setVisibility(View.VISIBLE);
                    }
                }.execute();
            }
        });

        // Runs before the background task, so on a first visit it binds an adapter to an empty
        // list.
        display();
        // Empty at this point means no scan has filled the list yet.
        if (listFiles.size() <= 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.allBooksRecyclerFav.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            // Drops entries whose names left the favourites string since the list was built, then
            // shows the recycler.
            filterFavourites();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.allBooksRecyclerFav.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Replaces the content container and pushes a back-stack entry named after this class.
     * Committing with state loss allowed lets the transaction go through even after the activity
     * has saved its state.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentFragment, fragment);
        fragmentTransaction.addToBackStack(getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Renders page 0 at its native size in ARGB_8888 (612x792 gives 1,938,816 bytes). The file is
     * opened read-only. A zero-page document or any exception yields null. Page, renderer and
     * file are closed on every path.
     */
    private Bitmap pdfToBitmap(File pdfFile) {
        Bitmap bitmap = null;
        // Read-only open; a missing or unreadable file throws here, is caught, and the icon is
        // null.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {

            if (renderer.getPageCount() > 0) {
                try (PdfRenderer.Page currentPage = renderer.openPage(0)) {
                    bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(), Bitmap.Config.ARGB_8888);
                    // Null clip and transform draw the whole page scaled to fill the bitmap, which
                    // has the page's own size.
                    currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * The inverse of the all-books scan: of the PDF rows, only those whose bare file name is in
     * the favourites string are kept, newest first by DATE_ADDED. It runs on the worker thread and
     * renders a thumbnail for each kept file.
     */
    public Collection<? extends PdfFileModel> getPdfList() {
        List<PdfFileModel> pdfFiles = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MIME_TYPE};
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
        // Selects rows by the MIME type MimeTypeMap gives for "pdf", so the extension of the
        // stored file does not matter.
        String[] selectionArgs = new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")};
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        Uri collection;
        // Q and later use the VOLUME_EXTERNAL constant, older releases the literal volume name;
        // both address the external volume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            collection = MediaStore.Files.getContentUri("external");
        }

        // try-with-resources closes the cursor on every exit from the block.
        try (Cursor cursor = requireActivity().getContentResolver().query(
                collection, projection, selection, selectionArgs, sortOrder)) {
            // An empty result skips the loop and returns an empty list.
            if (cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);

                do {
                    File file = new File(cursor.getString(data));
                    // Matched by bare name only, so two files with the same name in different
                    // folders are both listed when that name is stored.
                    if (isFavourite(file.getName())) {
                        PdfFileModel pdfFileModel = new PdfFileModel();
                        pdfFileModel.setFile(file);
                        pdfFileModel.setIcon(pdfToBitmap(file));
                        pdfFileModel.setFavourite(true);
                        pdfFiles.add(pdfFileModel);
                        // With an adapter left from an earlier resume, a refresh is posted for
                        // each file kept.
                        if (favAdapter != null) {
                            Log.d("acacac", "getPdf:1 " + cursor.getString(data));
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    favAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                } while (cursor.moveToNext());
            }
        }
        return pdfFiles;
    }

    /**
     * Keeps only favourites, in place. Stepping i back after a removal re-checks the element that
     * moved into slot i: in [x, y, z] where only z is a favourite, x and y are both removed at
     * index 0 and z remains. display() runs first in onResume, so favAdapter is set when this is
     * called.
     */
    public void filterFavourites() {
        for (int i = 0; i < listFiles.size(); i++) {
            if (!isFavourite(listFiles.get(i).getFile().getName())) {
                listFiles.remove(i);
                i--;
            }
        }
        favAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a new adapter over the current static list on every resume. The view cache is sized
     * to the list, so every item's view can stay cached off screen.
     */
    public void display() {
        binding.allBooksRecyclerFav.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.allBooksRecyclerFav.setLayoutManager(linearLayoutManager);
        binding.allBooksRecyclerFav.setItemViewCacheSize(listFiles.size());
        binding.allBooksRecyclerFav.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        binding.allBooksRecyclerFav.setHasFixedSize(true);
        favAdapter = new FavBooksAdapter(getActivity(), listFiles);
        binding.allBooksRecyclerFav.setAdapter(favAdapter);
    }

    /**
     * Exact match against the comma-separated names of the "filePath" string: "book.pdf" does not
     * count when only "ebook.pdf" is stored.
     */
    public Boolean isFavourite(String checkPath) {
        // A name that contains a comma can never match, because the stored string is split on
        // commas.
        String s = sh.getString("filePath", "");
        return Arrays.asList(s.split(",")).contains(checkPath);
    }
}
