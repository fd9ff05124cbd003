/*
 * Looks up books by ISBN and lists what the Google Books volumes API returns. Creating the view
 * opens a full-screen input dialog. Pressing OK with at least 10 characters calls getBooksInfo,
 * which sends a Volley GET request and turns each returned item into a BookInfo for the recycler.
 * The request queue is created on the first search, reused for later ones, and cancelled and
 * stopped in onDestroy. The dialog closes on a valid OK, on cancel, and when the view is
 * destroyed.
 */
package com.mitatra.book.pdf.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.adpater.IsbnAdapter;
import com.mitatra.book.pdf.databinding.FragmentIsbnBooksDetailsBinding;
import com.mitatra.book.pdf.models.BookInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IsbnBooksDetails extends Fragment {
    public FragmentIsbnBooksDetailsBinding binding;
    /**
     * Created lazily by the first search, so it stays null if no search is ever made; onDestroy
     * checks for that.
     */
    private RequestQueue requestQueue;
    /**
     * Replaced by each search, so results from different ISBNs never pile up in one list.
     */
    private ArrayList<BookInfo> isbnbookInfoArrayList;
    /**
     * Shared by onCreateView and onDestroyView, which dismisses it.
     */
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_isbn_books_details, container, false);
        View view = binding.getRoot();

        // A new dialog is shown every time the view is created, and dismissed when it is destroyed.
        dialog = new Dialog(getContext());
        // A transparent window background lets the layout's own shape show; the window is sized to
        // fill the screen once the dialog is showing.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.isbn_dialog);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // These views are looked up in the dialog's layout, not through the fragment binding.
        CardView okBtn = dialog.findViewById(R.id.okBtn);
        CardView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        EditText isbnEditText = dialog.findViewById(R.id.isbnEdText);

        // Hands back navigation to the activity, as the system back button would.
        binding.navigationCardBack.setOnClickListener(view12 -> {
            requireActivity().onBackPressed();
        });

        okBtn.setOnClickListener(view1 ->{
            String mIsbn = isbnEditText.getText().toString();

            // Only the length is checked: "12345" is rejected, while any 10 or more characters,
            // letters and spaces included, are accepted and sent.
            if (mIsbn.isEmpty()){
                isbnEditText.setError("Please enter ISBN No");
            }else if (mIsbn.length()<10){
                isbnEditText.setError("Invalid ISBN");
            }else {
                // The text is appended to the query exactly as typed. The dialog closes only on
                // this branch, so after an error the user can correct the input.
                getBooksInfo(isbnEditText.getText().toString());

                dialog.dismiss();
            }
        });

        // Cancelling leaves the screen empty; the only way to search again is to create the view
        // again.
        cancelBtn.setOnClickListener(view2 -> {
            dialog.dismiss();
        });
        return view;
    }

    private void getBooksInfo(String isbn) {
        isbnbookInfoArrayList = new ArrayList<>();
        // Every search goes through the one queue of this screen.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity());
        }
        // Clearing the cache makes a repeated search for the same ISBN fetch a fresh answer
        // instead of a cached response.
        requestQueue.getCache().clear();
        String url = "https://www.googleapis.com/books/v1/volumes?q=isbn:" + isbn;

        // Volley delivers both callbacks on the main thread, which is why they touch the binding
        // directly.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A reply without "items" throws JSONException here; the catch then hides the
                    // empty recycler.
                    JSONArray itemsArray = response.getJSONArray("items");

                    for (int i = 0; i < itemsArray.length(); i++) {
                        JSONObject itemsInfo = itemsArray.getJSONObject(i);
                        // volumeInfo is required: an item without it throws and ends the loop,
                        // while items already added stay shown.
                        JSONObject volumeInfo = itemsInfo.getJSONObject("volumeInfo");
                        // A missing saleInfo, identifiers array or authors array leaves "" for
                        // what it would give, and the item is listed.
                        JSONObject saleInfo = itemsInfo.optJSONObject("saleInfo");
                        if (saleInfo == null) {
                            saleInfo = new JSONObject();
                        }

                        JSONArray array = volumeInfo.optJSONArray("industryIdentifiers");
                        // Only the first identifier is taken; an array that exists but is empty
                        // throws at index 0 and ends the loop through the catch.
                        String isbn = array == null ? "" : array.getJSONObject(0).getString("identifier");
                        Log.d("checkIsbn", "onResponse: "+isbn);
                        String title = volumeInfo.optString("title");
                        String subtitle = volumeInfo.optString("subtitle");
                        JSONArray authorsArray = volumeInfo.optJSONArray("authors");
                        if (authorsArray == null) {
                            authorsArray = new JSONArray();
                        }
                        Log.d("ArrayChecking", "onResponse: " + authorsArray);
                        String publisher = volumeInfo.optString("publisher");
                        String country = saleInfo.optString("country");
                        String language = volumeInfo.optString("language");
                        String publishedDate = volumeInfo.optString("publishedDate");
                        String description = volumeInfo.optString("description");
                        // optInt yields 0 when pageCount is absent.
                        int pageCount = volumeInfo.optInt("pageCount");
                        JSONObject imageLinks = volumeInfo.optJSONObject("imageLinks");
                        String thumbnail = "";
                        String previewLink = "";
                        String infoLink = "";
                        // imageLinks may be missing; then the thumbnail stays empty
                        try {
                            // Both links are read before the thumbnail, so when imageLinks is null
                            // the NullPointerException from it still leaves them set.
                            previewLink = volumeInfo.optString("previewLink");
                            infoLink = volumeInfo.optString("infoLink");
                            thumbnail = imageLinks.optString("thumbnail");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String buyLink = saleInfo.optString("buyLink");

                        // Only the first author is passed on, or "" when there is none.
                        String authorName = authorsArray.optString(0);
                        BookInfo bookInfo = new BookInfo(title, subtitle,authorName, publisher, publishedDate, description, pageCount, thumbnail, previewLink, infoLink, buyLink,language,country,isbn);
                        isbnbookInfoArrayList.add(bookInfo);

                        // After each item a new adapter and layout manager are set, so with 3
                        // items 3 adapters are built and the last one shows all 3.
                        if (isbnbookInfoArrayList.size() > 0) {
                            binding.allBooksRecycler.setVisibility(View.VISIBLE);
                        }
                        // The cast assumes the fragment's context is its Activity.
                        IsbnAdapter adapter = new IsbnAdapter(isbnbookInfoArrayList, (Activity) getContext());
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                        binding.allBooksRecycler.setLayoutManager(layoutManager);
                        binding.allBooksRecycler.setAdapter(adapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The recycler is hidden only when nothing was parsed, so items added before
                    // an error remain visible.
                    if (isbnbookInfoArrayList.size() <= 0) {
                        binding.allBooksRecycler.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure hides an empty list and shows the error in a toast.
                if (isbnbookInfoArrayList.size() <= 0) {
                    binding.allBooksRecycler.setVisibility(View.INVISIBLE);
                }
                Toast.makeText(getContext(), "Error found is " + error, Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog with the view it belongs to, so it does not outlive the screen.
        dialog.dismiss();
    }

    /** Stops the queue; a cancelled request answers no screen that is gone. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // The always-true filter cancels every pending request before the queue's threads are
            // stopped.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
    /**
     * Replaces the content container and names the back-stack entry after the class of whatever
     * MainActivity.getVisibleFragment returns at that moment, then commits even if the activity's
     * state has already been saved.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentFragment, fragment);
        fragmentTransaction.addToBackStack(MainActivity.getVisibleFragment().getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
    }
}
