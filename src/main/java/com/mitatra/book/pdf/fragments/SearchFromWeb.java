/*
 * Searches books by name on the Google Books volumes API and lists the results in a RecyclerView.
 * The search button rejects empty input and otherwise calls getBooksInfo. That method sends one
 * Volley GET request and turns each returned item into a BookInfo for a BookAdapter. A missing
 * field ends parsing early, and a failed request shows a toast; in both cases the list is hidden
 * only if nothing was parsed. onDestroy cancels pending requests and stops the queue, which is
 * created on the first search and reused after that.
 */
package com.mitatra.book.pdf.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.adpater.BookAdapter;
import com.mitatra.book.pdf.databinding.FragmentSearchFromWebBinding;
import com.mitatra.book.pdf.models.BookInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchFromWeb extends Fragment{

    public FragmentSearchFromWebBinding binding;
    /**
     * Created on the first search, reused for later ones, and stopped in onDestroy.
     */
    private RequestQueue mRequestQueue;
    private ArrayList<BookInfo> bookInfoArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_from_web, container, false);

        // The navigation area goes back through the activity rather than through a fragment
        // transaction.
        binding.navigationconstraint.setOnClickListener(view -> requireActivity().onBackPressed());

        View v = binding.getRoot();

        binding.searchButton.setOnClickListener(view -> {
            // Only an exactly empty field is rejected. A query made only of spaces is sent,
            // encoded.
            if (binding.searchView.getText().toString().isEmpty()){
                binding.searchView.setError("Please enter book name");
            }
            else {
                getBooksInfo(binding.searchView.getText().toString());
            }
        });
        return v;
    }

    public void replaceFragment(Fragment fragment){

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentFragment, fragment);
        // The entry is named after the fragment visible before the replace, so getVisibleFragment
        // must not return null here.
        transaction.addToBackStack(MainActivity.getVisibleFragment().getClass().getName());
        transaction.commitAllowingStateLoss();
    }

    /**
     * Each search starts a new result list, so results from an earlier query are not kept. Every
     * search goes through the one queue of this screen.
     */
    private void getBooksInfo(String searchData) {
        bookInfoArrayList = new ArrayList<>();
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(requireActivity());
        }
        // The cache is cleared before every request, so a repeated query is fetched again and not
        // answered from Volley's cache.
        mRequestQueue.getCache().clear();
        // Uri.encode percent-encodes the query, so "harry potter" is sent as q=harry%20potter.
        String url = "https://www.googleapis.com/books/v1/volumes?q=" + Uri.encode(searchData);
        JsonObjectRequest booksObjReq = new JsonObjectRequest(Request.Method.GET,
                    url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // getJSONArray throws when a response has no "items" key. The
                                // catch below then runs, and the list is hidden because nothing
                                // was added.
                                JSONArray itemsArray = response.getJSONArray("items");
                                for (int i = 0; i < itemsArray.length(); i++) {
                                    JSONObject itemObj = itemsArray.getJSONObject(i);

                                    // getting the volume info and sale info objects of this item.
                                    JSONObject volumeObj = itemObj.getJSONObject("volumeInfo");
                                    // Both lookups throw if the key is missing. That ends the
                                    // loop, but the items already added stay in the list.
                                    JSONObject saleInfo = itemObj.getJSONObject("saleInfo");

                                    // getJSONArray and getJSONObject throw when a key is missing,
                                    // unlike optString, which returns "". An item without
                                    // industryIdentifiers or authors is listed with "" for them.
                                    JSONArray identifiers = volumeObj.optJSONArray("industryIdentifiers");
                                    // Only the first identifier is used. An empty array makes
                                    // getJSONObject(0) throw, which ends the loop like a missing
                                    // key.
                                    String bookISBN = identifiers == null ? "" : identifiers.getJSONObject(0).getString("identifier");

                                    // getting all the required data from volume info object.
                                    String title = volumeObj.optString("title");
                                    String subtitle = volumeObj.optString("subtitle");
                                    JSONArray authorsArray = volumeObj.optJSONArray("authors");
                                    // Only the first author is kept. optString(0) gives "" when
                                    // the array is empty.
                                    String authors = authorsArray == null ? "" : authorsArray.optString(0);
                                    String publisher = volumeObj.optString("publisher");
                                    String country = saleInfo.optString("country");
                                    String language = volumeObj.optString("language");
                                    String publishedDate = volumeObj.optString("publishedDate");
                                    String description = volumeObj.optString("description");
                                    // optInt returns 0 when pageCount is missing.
                                    int pageCount = volumeObj.optInt("pageCount");
                                    JSONObject imageLinks = volumeObj.optJSONObject("imageLinks");
                                    String thumbnail = "";
                                    String previewLink = "";
                                    String infoLink = "";

                                    // imageLinks may be missing; the thumbnail then stays empty
                                    try {
                                        // Both links are read before the thumbnail line. They keep
                                        // their values when that line throws because imageLinks is
                                        // null.
                                        previewLink = volumeObj.optString("previewLink");
                                        infoLink = volumeObj.optString("infoLink");
                                        thumbnail = imageLinks.optString("thumbnail");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    String buyLink = saleInfo.optString("buyLink");

                                    BookInfo bookInfo = new BookInfo(title, subtitle, authors, publisher, publishedDate, description, pageCount, thumbnail, previewLink, infoLink, buyLink, language, country, bookISBN);
                                    bookInfoArrayList.add(bookInfo);
                                    if (bookInfoArrayList.size()>0){
                                        binding.webRecycler.setVisibility(View.VISIBLE);
                                    }

                                    // A new adapter and layout manager are set after each item.
                                    // After the last pass, the view shows every item parsed so
                                    // far.
                                    BookAdapter adapter = new BookAdapter(bookInfoArrayList, getContext());
                                    LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
                                    binding.webRecycler.setLayoutManager(manager);
                                    binding.webRecycler.setAdapter(adapter);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.d("authorError", "onResponse: "+e);
                                // Results parsed before the error stay visible. The list is hidden
                                // only when none were added.
                                if (bookInfoArrayList.size()<=0){
                                    binding.webRecycler.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (bookInfoArrayList.size()<=0){
                        binding.webRecycler.setVisibility(View.INVISIBLE);
                    }

                    // The toast shows the VolleyError's own text.
                    Toast.makeText(getContext(), "Error found is " + error, Toast.LENGTH_SHORT).show();
                }
            }
                );
                mRequestQueue.add(booksObjReq);
            }

    /** Stops the queue; a cancelled request answers no screen that is gone. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRequestQueue != null) {
            // The filter accepts every request, so all pending ones are cancelled whatever their
            // tag. stop then halts the queue's dispatch threads.
            mRequestQueue.cancelAll(request -> true);
            mRequestQueue.stop();
        }
    }
        }
