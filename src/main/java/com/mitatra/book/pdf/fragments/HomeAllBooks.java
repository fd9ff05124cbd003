/*
 * Lists the device's PDF files that are not marked as favourites, each with a thumbnail rendered
 * from its first page. Favourites are the names in the comma-separated "filePath" string of the
 * "MySharedPref" preferences, and isFavourite matches against them. onResume first runs display()
 * and filterFavourites on the main thread over the static listFiles. It then starts a background
 * task, which queries MediaStore through getPdfList only while that list is empty. listFiles and
 * homeAdapter are static, so a list loaded once is reused by later instances and resumes instead
 * of being queried again.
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
import com.mitatra.book.pdf.adpater.HomeBooksAdapter;
import com.mitatra.book.pdf.databinding.FragmentHomeBinding;
import com.mitatra.book.pdf.models.PdfFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class HomeAllBooks extends BaseFragment {
    /**
     * Set in onCreateView; onResume and every posted runnable reach the views through it, so they
     * depend on onCreateView having run first.
     */
    public FragmentHomeBinding binding;
    /**
     * Shared by every instance of this fragment; an empty list is what makes the background task
     * run a MediaStore scan.
     */
    public static ArrayList<PdfFileModel> listFiles = new ArrayList<>();
    /**
     * Replaced by display() on each resume and again by the background task after a scan;
     * getPdfList only posts refreshes when it is non-null.
     */
    public static HomeBooksAdapter homeAdapter;
    /**
     * Assigned in onResume; isFavourite reads it, so it is null until the first resume.
     */
    SharedPreferences sh;

     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Inflated with attachToRoot false; the fragment manager attaches the returned root
         // itself.
         binding = DataBindingUtil.inflate(inflater,R.layout.fragment_home,container,false);
         View view = binding.getRoot();

         // Swaps this screen for the favourites fragment held by MainActivity, pushing this one
         // onto the back stack.
         binding.favouriteBooksBtn.setOnClickListener(view1 -> {
             replaceFragment(MainActivity.homeFavBooks);
         });


         // Opens the activity's shared drawer; MainActivity.drawerLayout must already be set when
         // the card is tapped.
         binding.navigationCard.setOnClickListener(view12 -> {
             MainActivity.drawerLayout.open();
         });

         refreshAd(view);

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Must be assigned before isFavourite runs, because getPdfList and filterFavourites both
        // read it.
        sh = requireActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        // Posting defers the task until onResume has returned, so display() and filterFavourites
        // below always run first, over whatever listFiles holds at that moment.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // onPreExecute and onPostExecute run on the main thread and doInBackground on a
                // worker, which is why the view changes inside doInBackground are posted to the
                // main looper.
                new AsyncTask<Void, Void, Void>(){
                    ProgressDialog dialog;
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        // Not cancellable, so the screen stays blocked until onPostExecute
                        // dismisses it.
                        dialog = new ProgressDialog(requireContext());
                        dialog.setCancelable(false);
                        dialog.setMessage("Fetching PDF Files, Please wait.");
                        dialog.show();
                    }

                    @Override
                    protected Void doInBackground(Void... strings) {
                        Log.d("checkFileSize", "doInBackground: "+listFiles.size());

                        // A list left over from an earlier resume is kept as is and no new query
                        // runs; only an empty list triggers a scan.
                        if (listFiles.size() <=0) {
                            // Replaces the static reference with a fresh copy. The adapter that
                            // display() built still holds the old list, which is why a new adapter
                            // is built below.
                            listFiles = new ArrayList<PdfFileModel>(getPdfList());
                            if (listFiles.size() <= 0) {
                                // An empty scan hides the recycler; as with the other view changes
                                // here, it is posted because views may only be touched on the main
                                // thread.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.allBooksRecycler.setVisibility(View.INVISIBLE);
                                    }
                                });
                            } else {
                                // Built on the worker thread; only attaching it and changing
                                // visibility are posted to the main thread.
                                homeAdapter = new HomeBooksAdapter(requireActivity(), listFiles);
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.allBooksRecycler.setAdapter(homeAdapter);
                                    }
                                });
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.allBooksRecycler.setVisibility(View.VISIBLE);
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
                        // Shown once the task ends, whether the scan found files, found none, or
                        // was skipped.
                        binding.BooksConstraint.setVisibility(View.VISIBLE);
                    }
                }.execute();
            }
        });
        // Each resume builds a new adapter over the current static list, so items removed by
        // filterFavourites are reflected in it.
        display();
        // An empty list here means no scan has filled it yet, because the posted task has not
        // started.
        if (listFiles.size() <=0){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.allBooksRecycler.setVisibility(View.INVISIBLE);
                }
            });
        }else {
            // Drops files that became favourites since the list was built, for example while the
            // favourites screen was open, then shows the recycler.
            filterFavourites();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.allBooksRecycler.setVisibility(View.VISIBLE);
                }
            });
        }
    }
    /**
     * Replaces whatever R.id.contentFragment holds and names the back-stack entry after this
     * class. Committing with state loss allowed lets the swap go through after the activity has
     * saved its state, but the change is then not kept across a state restore.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentFragment, fragment);
        fragmentTransaction.addToBackStack(getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Runs on the background thread. Rows are read newest first and only the DATA path is used.
     * Every kept file is rendered by pdfToBitmap on the spot, so the time taken grows with the
     * number of PDFs.
     */
    public Collection<? extends PdfFileModel> getPdfList() {
        List<PdfFileModel> pdfFiles = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns.MIME_TYPE};
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " = ?";
        // Matches on the MIME type that MimeTypeMap gives for the "pdf" extension, not on the file
        // name, so a PDF stored under another extension is still found.
        String[] selectionArgs = new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")};
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        Uri collection;
        // From Q on, the VOLUME_EXTERNAL constant is used; earlier releases pass the literal
        // volume name. Both address the same external volume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            collection = MediaStore.Files.getContentUri("external");
        }
        // The cursor is closed by try-with-resources, on return and on any exception.
        try (Cursor cursor = requireActivity().getContentResolver().query(
                collection, projection, selection, selectionArgs, sortOrder)) {
            // No matching rows leaves the loop skipped, and an empty list is returned.
            if (cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);

                do {
                    File file = new File(cursor.getString(data));
                    // Matching is by bare file name, so when a name is stored, every copy with
                    // that name in any folder counts as a favourite and is left out.
                    if (!isFavourite(file.getName())) {
                        PdfFileModel pdfFileModel = new PdfFileModel();
                        pdfFileModel.setFile(file);
                        // May be null when the file cannot be opened or rendered; the model then
                        // has no icon.
                        pdfFileModel.setIcon(pdfToBitmap(file));
                        pdfFileModel.setFavourite(false);
                        pdfFiles.add(pdfFileModel);
                        // While an adapter from an earlier resume exists, a refresh is posted for
                        // each file kept; the files themselves only reach listFiles once this
                        // method returns.
                        if (homeAdapter != null) {
                            Log.d("acacac", "getPdf:1 " + cursor.getString(data));
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    homeAdapter.notifyDataSetChanged();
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
     * Removes favourites in place. After a removal, i is stepped back so the element that shifted
     * into slot i is checked next: in [a, b, c] with a and b as favourites, a goes at i=0, b
     * shifts in and goes at i=0 too, and c stays. homeAdapter must be non-null here, which
     * display() ensures in onResume.
     */
    public void filterFavourites() {
        for (int i = 0; i < listFiles.size(); i++) {
            if (isFavourite(listFiles.get(i).getFile().getName())) {
                listFiles.remove(i);
                i--;
            }
        }
        homeAdapter.notifyDataSetChanged();
    }
    /**
     * Renders page 0 at the page's own size in ARGB_8888, so a 612x792 page takes 612*792*4 =
     * 1,938,816 bytes. Returns null for a zero-page document or on any exception. Page, renderer
     * and file are closed on every path.
     */
    private Bitmap pdfToBitmap(File pdfFile) {
        Bitmap bitmap = null;
        // Opens the file read-only. If that open throws, the exception is caught and the icon
        // stays null.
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
     * Sets up the recycler on the main thread and binds a new adapter to the current static list.
     * The item view cache is sized to the list, so with 40 files up to 40 off-screen views are
     * kept alive, and with an empty list none are.
     */
    public void display() {
        binding.allBooksRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.allBooksRecycler.setLayoutManager(linearLayoutManager);
        binding.allBooksRecycler.setItemViewCacheSize(listFiles.size());
        binding.allBooksRecycler.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        binding.allBooksRecycler.setHasFixedSize(true);
        homeAdapter = new HomeBooksAdapter(getActivity(), listFiles);
        binding.allBooksRecycler.setAdapter(homeAdapter);
    }
    /**
     * True when the name equals one of the comma-separated names stored under "filePath", so
     * "book.pdf" does not match when only "ebook.pdf" is stored.
     */
    public Boolean isFavourite(String checkPath) {
        // A name that contains a comma can never match, because the stored string is split on
        // commas before the comparison.
        String s = sh.getString("filePath", "");
        return Arrays.asList(s.split(",")).contains(checkPath);
    }
}
