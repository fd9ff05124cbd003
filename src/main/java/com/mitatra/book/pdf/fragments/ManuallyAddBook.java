/*
 * Shows a form for adding a book to the local database, pre-filled from a BookInfo passed in the
 * arguments or left empty when none is passed. A picked gallery image is copied into a JPEG in the
 * app's files directory, and that File is handed to DBHelper.insertuserdata together with the
 * thumbnail link, or an empty string when there is none. Creating the view also looks up the ISBN
 * on the Google Books API through a RequestQueue that is created once and stopped in onDestroy.
 * The parsed results are collected into manuallybookInfoArrayList.
 */
package com.mitatra.book.pdf.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.database.DBHelper;
import com.mitatra.book.pdf.databinding.FragmentManuallyAddBookBinding;
import com.mitatra.book.pdf.models.BookInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManuallyAddBook extends BaseFragment {
    public FragmentManuallyAddBookBinding binding;
    /**
     * Set from the "myClickedModel" argument; it stays null when that argument is absent, and the
     * save handler branches on that.
     */
    private BookInfo bookInfo;
    private DBHelper DB;
    private Bitmap selectedImage,bmimage;
    /**
     * The JPEG written by onActivityResult; null until an image has been picked, and saved as null
     * in that case.
     */
    private File image;
    private ArrayList<BookInfo> manuallybookInfoArrayList;
    private RequestQueue requestQueue;
    public static final int RESULT_LOAD_IMG = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manually_add_book, container, false);
        View rootView = binding.getRoot();
        DB = new DBHelper(requireActivity());
        // One try guards the whole pre-fill. With no arguments, bundle is null and the
        // getParcelable call throws, so every field stays empty and bookInfo stays null. A throw
        // from a later setter leaves the fields before it filled.
        try {
            Bundle bundle = getArguments();
            bookInfo = bundle.getParcelable("myClickedModel");
            Glide.with(requireActivity()).load(bookInfo.getThumbnail()).into(binding.bookImg);
            binding.authorEdt.setText(bookInfo.getAuthors());
            binding.bookTitleEdt.setText(bookInfo.getTitle());
            binding.seriesEdt.setText(bookInfo.getCountry());
            binding.languageEdt.setText(bookInfo.getLanguage());
            binding.totalPagesEdt.setText(String.valueOf(bookInfo.getPageCount()));
            binding.publishedDateEdt.setText(bookInfo.getPublishedDate());
            binding.descriptionEdt.setText(bookInfo.getDescription());
            binding.isbnEdt.setText(bookInfo.getIsbn());
            binding.notesEdt.setText(bookInfo.getPublisher());
            // Integer.parseInt throws NumberFormatException unless the thumbnail string is an
            // integer; the catch below absorbs it, and everything set above stays in place.
            binding.bookImg.setImageResource(Integer.parseInt(bookInfo.getThumbnail()));
            Log.d("abcdef", "onCreateView: "+bookInfo.getThumbnail());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        binding.back.setOnClickListener(view -> requireActivity().onBackPressed());
        // Runs once per view creation, with whatever ISBN the pre-fill left in the field, which is
        // the empty string when no model was passed.
        getBooksInfo(binding.isbnEdt.getText().toString());
        binding.bookImg.setOnClickListener(view -> {
            Intent i = new Intent(
                    Intent.ACTION_PICK);

            i.setType("image/*");

            startActivityForResult(i, RESULT_LOAD_IMG);
        });
        binding.saveBooks.setOnClickListener(view -> {
            String isbnNo = binding.isbnEdt.getText().toString();
            String title = binding.bookTitleEdt.getText().toString();
            String author = binding.authorEdt.getText().toString();
            String series = binding.seriesEdt.getText().toString();
            String volume = binding.volumeEdt.getText().toString();
            // Fields are checked in form order, and only the first empty one gets an error. For
            // example, with a title but no author, the author field is marked and nothing is
            // saved.
            if (isbnNo.isEmpty()) {
                binding.isbnEdt.setError("Enter ISBN NO");
            } else if (title.isEmpty()) {
                binding.bookTitleEdt.setError("Enter title NO");
            } else if (author.isEmpty()) {
                binding.authorEdt.setError("Enter author NO");
            } else if (series.isEmpty()) {
                binding.seriesEdt.setError("Enter series NO");
            } else if (volume.isEmpty()) {
                binding.volumeEdt.setError("Enter volume NO");
            } else {
                // The three branches make the same insert and differ only in the last argument:
                // the model's thumbnail when a model with a non-null thumbnail exists, otherwise
                // an empty string.
                if (bookInfo == null) {
                    Boolean checkinsertdata = DB.insertuserdata(binding.bookTitleEdt.getText().toString(), binding.authorEdt.getText().toString(), binding.seriesEdt.getText().toString(), binding.volumeEdt.getText().toString(), binding.publishedDateEdt.getText().toString(), binding.totalPagesEdt.getText().toString(),binding.isbnEdt.getText().toString(),binding.notesEdt.getText().toString(), binding.descriptionEdt.getText().toString(),image,"");
                    if (checkinsertdata == true)
                        Toast.makeText(getContext(), "New Entry Inserted", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getContext(), "New Entry Not Inserted", Toast.LENGTH_SHORT).show();
                    // This return ends the handler for the no-model case, so showEmptyADs and the
                    // back step below run only when the screen was opened with a model.
                    return;
                } else {
                    if (bookInfo.getThumbnail()!=null){
                        Boolean checkinsertdata = DB.insertuserdata(binding.bookTitleEdt.getText().toString(), binding.authorEdt.getText().toString(), binding.seriesEdt.getText().toString(), binding.volumeEdt.getText().toString(), binding.publishedDateEdt.getText().toString(), binding.totalPagesEdt.getText().toString(),binding.isbnEdt.getText().toString(),binding.notesEdt.getText().toString(), binding.descriptionEdt.getText().toString(),image,bookInfo.getThumbnail());
                        if (checkinsertdata == true)
                            Toast.makeText(getContext(), "New Entry Inserted", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getContext(), "New Entry Not Inserted", Toast.LENGTH_SHORT).show();
                    }else {
                        Boolean checkinsertdata = DB.insertuserdata(binding.bookTitleEdt.getText().toString(), binding.authorEdt.getText().toString(), binding.seriesEdt.getText().toString(), binding.volumeEdt.getText().toString(), binding.publishedDateEdt.getText().toString(), binding.totalPagesEdt.getText().toString(),binding.isbnEdt.getText().toString(),binding.notesEdt.getText().toString(), binding.descriptionEdt.getText().toString(),image,"");
                        if (checkinsertdata == true)
                            Toast.makeText(getContext(), "New Entry Inserted", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(getContext(), "New Entry Not Inserted", Toast.LENGTH_SHORT).show();
                    }




                }
                showEmptyADs();

                // Pops this screen after the insert, whether the insert reported success or
                // failure.
                requireActivity().onBackPressed();
            }
        });
        return rootView;
    }

    /**
     * Swaps the content of R.id.contentFragment for the given fragment. The back-stack entry is
     * named after the class of the fragment that is visible now. commitAllowingStateLoss lets the
     * commit go through even after the activity has saved its state.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.contentFragment, fragment);
        ft.addToBackStack(MainActivity.getVisibleFragment().getClass().getName());
        ft.commitAllowingStateLoss();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested; the one activity this fragment starts for a result is the
        // image picker, under RESULT_LOAD_IMG.
        if (resultCode == Activity.RESULT_OK) {
            try {
                final Uri imageUri = data.getData();
                try (InputStream imageStream = requireActivity().getContentResolver().openInputStream(imageUri)) {
                    selectedImage = BitmapFactory.decodeStream(imageStream);
                }
                binding.bookImg.setImageBitmap(selectedImage);
                // A content URI's path names no file, so the picture is copied into the app's
                // files below; that copy is what insertuserdata later receives.
                image = File.createTempFile("cover", ".jpg", requireActivity().getFilesDir());
                Log.d("gettingimage", "onActivityResult: "+image);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Re-encodes the decoded bitmap as JPEG at quality 100, so the stored file is
                // always JPEG whatever format the picked image had.
                selectedImage.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] b = byteArrayOutputStream.toByteArray();
                try (FileOutputStream out = new FileOutputStream(image)) {
                    out.write(b);
                }

                // Base64-encoding b and decoding it again gives back the same bytes, so bmimage is
                // simply the JPEG just written, decoded again; it is only logged.
                String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);

                byte[] imageBytes = Base64.decode(encodedImage, Base64.DEFAULT);
                bmimage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                Log.d("urlchecking", "onActivityResult: "+bmimage);

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }

        } else {
            Toast.makeText(getContext(), "You haven't picked Image",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks the ISBN up on the Google Books volumes API, through the one queue of this screen.
     */
    private void getBooksInfo(String isbn) {
        // The list is replaced on every call, so the results of an earlier lookup are dropped.
        manuallybookInfoArrayList = new ArrayList<>();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity());
        }
        // Clearing the cache forces a fresh network answer instead of a cached response for the
        // same URL.
        requestQueue.getCache().clear();
        // The ISBN is appended as it is; an empty ISBN gives the query "isbn:" with no number.
        String url = "https://www.googleapis.com/books/v1/volumes?q=isbn:" + isbn;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // When the API finds nothing, the response has no "items" array, getJSONArray
                    // throws, and the catch below leaves the list empty.
                    JSONArray itemsArray = response.getJSONArray("items");
                    // volumeInfo, saleInfo, industryIdentifiers and authors are read with
                    // getJSON*, so an item missing any of them throws a JSONException. Because the
                    // catch sits outside the loop, that also skips every later item. Fields read
                    // with opt* default to an empty string or 0 instead.
                    for (int i = 0; i < itemsArray.length(); i++) {

                        JSONObject itemsobj = itemsArray.getJSONObject(i);
                        JSONObject volumeobj = itemsobj.getJSONObject("volumeInfo");
                        JSONObject saleobj = itemsobj.getJSONObject("saleInfo");
                        JSONArray identifierArray = volumeobj.getJSONArray("industryIdentifiers");
                        // Only the first industry identifier is used, which may be either the
                        // ISBN-10 or the ISBN-13 entry.
                        JSONObject indobj = identifierArray.getJSONObject(0);
                        String isbnno = indobj.getString("identifier");
                        Log.d("checkIsbn", "onResponse: " + isbnno);
                        String title = volumeobj.optString("title");
                        String subtitle = volumeobj.optString("subtitle");
                        JSONArray authorsArray = volumeobj.getJSONArray("authors");
                        Log.d("ArrayChecking", "onResponse: " + authorsArray);
                        String publisher = volumeobj.optString("publisher");
                        String country = saleobj.optString("country");
                        String language = volumeobj.optString("language");
                        String publishedDate = volumeobj.optString("publishedDate");

                        String description = volumeobj.optString("description");
                        int pageCount = volumeobj.optInt("pageCount");
                        JSONObject imageLinks = volumeobj.optJSONObject("imageLinks");

                        String thumbnail = "";
                        String previewLink = "";
                        String infoLink = "";
                        // imageLinks comes from optJSONObject and is null when absent. The
                        // NullPointerException is caught here, so thumbnail, previewLink and
                        // infoLink all stay "" even though the two links do not depend on
                        // imageLinks.
                        try {
                            thumbnail = imageLinks.optString("thumbnail");

                            previewLink = volumeobj.optString("previewLink");
                            infoLink = volumeobj.optString("infoLink");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String buyLink = saleobj.optString("buyLink");

                        // Only the first author is kept; authorsArray above is logged but not
                        // otherwise used.
                        String author = volumeobj.getJSONArray("authors").getString(0);
                        BookInfo bookInfo = new BookInfo(title, subtitle, author, publisher, publishedDate, description, pageCount, thumbnail,
                                previewLink, infoLink, buyLink, language, country, isbnno);
                        manuallybookInfoArrayList.add(bookInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getContext(), "Error found is " + error, Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    /** Stops the queue; a cancelled request answers no screen that is gone. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // The filter accepts every request, so all pending lookups are cancelled before the
            // queue stops.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
}
