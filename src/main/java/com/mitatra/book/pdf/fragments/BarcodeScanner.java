package com.mitatra.book.pdf.fragments;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.adpater.IsbnAdapter;
import com.mitatra.book.pdf.databinding.FragmentBarcodeScannerBinding;
import com.mitatra.book.pdf.models.BookInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scans an ISBN (EAN-13) barcode from the camera preview, then lists the matching Google Books
 * volumes the way IsbnBooksDetails does. MyWhishList asks for the camera permission before
 * opening this screen.
 */
public class BarcodeScanner extends Fragment {
    public FragmentBarcodeScannerBinding binding;
    /**
     * Open from onResume to onPause, null otherwise.
     */
    public Camera camera;
    private MultiFormatReader multiFormatReader;
    /**
     * Set by the first read, so later preview frames are not decoded. A new view scans again.
     */
    private boolean isScanned;
    private RequestQueue requestQueue;
    private ArrayList<BookInfo> barcodebookInfoArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_scanner, container, false);
        View view = binding.getRoot();
        isScanned = false;

        // Only ISBN barcodes (EAN-13) are looked for.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.EAN_13));
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);

        // The surface usually exists only after onResume has started the preview. Preview
        // frames are drawn once it is handed to the camera here.
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    if (camera != null) {
                        camera.setPreviewDisplay(holder);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });

        binding.navigationCardBackBar.setOnClickListener(view1 -> {
            requireActivity().onBackPressed();
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opening fails without the permission or without a back camera; the screen then stays
        // without a preview.
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(binding.surfaceView.getHolder());
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released so other apps, and this screen on its next resume, can open it.
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            camera = null;
        }
    }

    /**
     * Decodes each NV21 frame from its luminance (Y) plane, which is the first width * height
     * bytes. A frame without a barcode throws NotFoundException and the next frame is tried.
     */
    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera1) {
            if (isScanned) {
                return;
            }
            Camera.Size size = camera1.getParameters().getPreviewSize();
            // A frame shorter than its Y plane cannot be read; it is skipped.
            if (data == null || data.length < size.width * size.height) {
                return;
            }
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                Result result = multiFormatReader.decodeWithState(bitmap);
                isScanned = true;
                String number = result.getText();
                Log.d("barcodeNumber", "onPreviewFrame: " + number);
                binding.barcodeText.setText(number);
                getBooksInfo(number);
            } catch (NotFoundException e) {
                // No barcode in this frame; keep scanning.
            } finally {
                multiFormatReader.reset();
            }
        }
    };

    /**
     * Same request and parsing as IsbnBooksDetails.getBooksInfo, listed in qrRecycler.
     */
    private void getBooksInfo(String barcodeNumber) {
        // A fresh list per scan, so results from an earlier barcode are dropped.
        barcodebookInfoArrayList = new ArrayList<>();
        // Every scan goes through the one queue of this screen.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity());
        }
        requestQueue.getCache().clear();
        String url = "https://www.googleapis.com/books/v1/volumes?q=isbn:" + barcodeNumber;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The answer may come after the screen is gone.
                if (!isAdded()) {
                    return;
                }
                try {
                    // A response without "items" throws here. The catch then hides the list if
                    // nothing was parsed.
                    JSONArray itemsArray = response.getJSONArray("items");

                    for (int i = 0; i < itemsArray.length(); i++) {
                        JSONObject itemsInfo = itemsArray.getJSONObject(i);
                        JSONObject volumeInfo = itemsInfo.getJSONObject("volumeInfo");
                        // A missing saleInfo, identifiers array or authors array leaves "" for
                        // what it would give, and the item is listed.
                        JSONObject saleInfo = itemsInfo.optJSONObject("saleInfo");
                        if (saleInfo == null) {
                            saleInfo = new JSONObject();
                        }

                        // The first entry of industryIdentifiers is taken as the ISBN, whatever
                        // its type.
                        JSONArray array = volumeInfo.optJSONArray("industryIdentifiers");
                        String isbn = array == null ? "" : array.getJSONObject(0).getString("identifier");
                        String title = volumeInfo.optString("title");
                        String subtitle = volumeInfo.optString("subtitle");
                        String publisher = volumeInfo.optString("publisher");
                        String country = saleInfo.optString("country");
                        String language = volumeInfo.optString("language");
                        String publishedDate = volumeInfo.optString("publishedDate");
                        String description = volumeInfo.optString("description");
                        // optInt gives 0 when pageCount is absent.
                        int pageCount = volumeInfo.optInt("pageCount");
                        JSONObject imageLinks = volumeInfo.optJSONObject("imageLinks");
                        String thumbnail = "";
                        String previewLink = "";
                        String infoLink = "";
                        // imageLinks may be missing; then the thumbnail stays empty
                        try {
                            previewLink = volumeInfo.optString("previewLink");
                            infoLink = volumeInfo.optString("infoLink");
                            thumbnail = imageLinks.optString("thumbnail");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String buyLink = saleInfo.optString("buyLink");

                        // Only the first author is passed on, or "" when there is none.
                        JSONArray authorsArray = volumeInfo.optJSONArray("authors");
                        String authorName = authorsArray == null ? "" : authorsArray.optString(0);
                        BookInfo bookInfo = new BookInfo(title, subtitle, authorName, publisher, publishedDate, description, pageCount, thumbnail, previewLink, infoLink, buyLink, language, country, isbn);
                        barcodebookInfoArrayList.add(bookInfo);

                        if (barcodebookInfoArrayList.size() > 0) {
                            binding.qrRecycler.setVisibility(View.VISIBLE);
                        }
                        // Rebuilt on every pass with the whole list so far, so the list shows
                        // everything parsed up to any later failure.
                        IsbnAdapter adapter = new IsbnAdapter(barcodebookInfoArrayList, (Activity) getContext());
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                        binding.qrRecycler.setLayoutManager(layoutManager);
                        binding.qrRecycler.setAdapter(adapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (barcodebookInfoArrayList.size() <= 0) {
                        binding.qrRecycler.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!isAdded()) {
                    return;
                }
                // Network errors hide the list only if it holds nothing.
                if (barcodebookInfoArrayList.size() <= 0) {
                    binding.qrRecycler.setVisibility(View.INVISIBLE);
                }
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
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }
}
