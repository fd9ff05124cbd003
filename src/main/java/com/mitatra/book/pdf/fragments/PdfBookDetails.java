/*
 * Shows one PDF file from the "positionValue" argument: its icon, plus the text of its first page,
 * which iText extracts on a background AsyncTask. A "more" button opens a popup list with Rename,
 * Share and Delete entries; a ListPopupWindowAdapter built with the file's model renders those
 * entries. The extracted text collects in the parsedText field and reaches the screen twice: once
 * through a main-thread Handler post, and again in onPostExecute.
 */
package com.mitatra.book.pdf.fragments;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.adpater.ListPopupWindowAdapter;
import com.mitatra.book.pdf.databinding.FragmentPdfBookDetailsBinding;
import com.mitatra.book.pdf.models.PdfFileModel;

import java.util.ArrayList;
import java.util.List;

public class PdfBookDetails extends Fragment {
    public FragmentPdfBookDetailsBinding binding;
    /**
     * Appended to, never cleared, so every extraction adds to what this fragment instance already
     * holds.
     */
    public StringBuilder parsedText = new StringBuilder();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_book_details, container, false);
        View rootView = binding.getRoot();

        Bundle bundle = getArguments();
        // A missing argument leaves bundle null, and this call then throws, since nothing here
        // guards it.
        PdfFileModel model = bundle.getParcelable("positionValue");
        binding.moreBtn.setOnClickListener(view -> showListPopupWindow(view, model));
        binding.backBtn.setOnClickListener(view -> requireActivity().onBackPressed());
        binding.pdfBookImage.setImageBitmap(model.getIcon());

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                PdfReader reader = null;
                try {
                    reader = new PdfReader(model.getFile().getAbsolutePath());
                    Log.d("pagesNo", "doInBackground: "+parsedText.toString());
                    // only the first page is extracted
                    parsedText.append(PdfTextExtractor.getTextFromPage(reader, 1));
                    // View changes must run on the main thread, hence the post from the worker
                    // thread. onPostExecute sets the same text again with the returned string.
                    new Handler(Looper.getMainLooper()).post(() -> binding.infoText.setText(parsedText));
                    Log.d("parsedText", "doInBackground: "+parsedText);
                } catch (Exception e) {
                    // On failure, for example an unreadable file, parsedText keeps whatever it
                    // held before, so onPostExecute shows that text, or nothing.
                    Log.d("fileReadException", "doInBackground: " + e.toString());
                } finally {
                    // Closed whether or not extraction worked.
                    if (reader != null) {
                        reader.close();
                    }
                }
                return parsedText.toString();
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                binding.infoText.setText(s);
            }
        }.execute();
        return rootView;
    }

    private void showListPopupWindow(View v, PdfFileModel model) {
        ListPopupWindow popupWindow = new ListPopupWindow(getContext());
        // The width is in pixels, so the popup's on-screen size varies with the screen's density.
        popupWindow.setWidth(600);
        List<String> itemName = new ArrayList<>();
        List<Drawable> icons = new ArrayList<>();

        // Names and icons are matched by position, so Rename, Share and Delete must keep the same
        // order in both lists.
        itemName.add("Rename");
        itemName.add("Share");
        itemName.add("Delete");

        icons.add(requireActivity().getResources().getDrawable(R.drawable.ic_edit_icon));
        icons.add(requireActivity().getResources().getDrawable(R.drawable.ic_share_icon));
        icons.add(requireActivity().getResources().getDrawable(R.drawable.ic_delete_icon));
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded));
        popupWindow.setAnchorView(v);
        popupWindow.setAdapter(new ListPopupWindowAdapter(requireActivity(), itemName, icons, model, ""));

        popupWindow.show();
    }

    /**
     * Same transaction as in the other screens: replace R.id.contentFragment and name the
     * back-stack entry after the visible fragment's class.
     */
    public void replaceFragment(Fragment fragmentToLaunch) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.contentFragment, fragmentToLaunch);
        ft.addToBackStack(MainActivity.getVisibleFragment().getClass().getName());
        ft.commitAllowingStateLoss();
    }
}
