/*
 * Shows one PDF file from the fragment arguments: its name, its icon and the text of all its
 * pages, which iText reads while the view is built. The more button opens a Rename, Share and
 * Delete popup whose adapter gets the same file model and the "from" value. The arguments must
 * hold a PdfFileModel under "positionV" and a string under "from".
 */
package com.mitatra.book.pdf.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.adpater.ListPopupWindowAdapter;
import com.mitatra.book.pdf.databinding.FragmentPdfBooksDetailsFavBinding;
import com.mitatra.book.pdf.models.PdfFileModel;

import java.util.ArrayList;
import java.util.List;

public class PdfBooksDetailsFav extends BaseFragment {

    public FragmentPdfBooksDetailsFavBinding binding;
    /**
     * Collects every page's text in page order. Each page is trimmed and followed by one line
     * break.
     */
    public String parsedText="";
    public String from = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_books_details_fav, container, false);
        View view = binding.getRoot();

        Bundle bundle =getArguments();
        // getArguments must not return null and must hold the model under "positionV", because the
        // calls below read both without a check.
        PdfFileModel model = bundle.getParcelable("positionV");
        from = bundle.getString("from");
        Log.d("ccccc", "onCreateView: "+from);


        binding.BookTitle.setText(model.getFile().getName());

        binding.moreBtn.setOnClickListener(v-> {
            showListPopupWindow(v,model);
        });
        binding.backBtnFav.setOnClickListener(v->{
            adOnBack();
        });
        binding.pdfBookImageFav.setImageBitmap(model.getIcon());

        PdfReader reader = null;
        try {
            reader = new PdfReader(model.getFile().getAbsolutePath());
            int n = reader.getNumberOfPages();

            // For a three-page file, i runs 0, 1, 2, so pages 1, 2 and 3 are read, each followed
            // by a line break.
            for (int i = 0; i < n; i++) {
                parsedText = parsedText + PdfTextExtractor.getTextFromPage(reader, i + 1).trim() + "\n"; //Extracting the content from a particular page (pages are 1-based).
            }
            // The text view is set only after every page is read, so a failure on any page leaves
            // it unset, and the exception is only printed.
            binding.infoTextFav.setText(parsedText);



        } catch (Exception e) {
            System.out.println(e);
        } finally {
            // Closed whether or not extraction worked.
            if (reader != null) {
                reader.close();
            }
        }

        return view;
    }


    private void showListPopupWindow(View view, PdfFileModel pdfFileModel){
        ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setWidth(600);

        List<String> title = new ArrayList<>();
        List<Drawable> img = new ArrayList<>();
        // Titles and icons are added in the same order, so index i of each list describes one
        // popup row.
        title.add("Rename");
        title.add("Share");
        title.add("Delete");

        img.add(requireActivity().getResources().getDrawable(R.drawable.ic_edit_icon));
        img.add(requireActivity().getResources().getDrawable(R.drawable.ic_share_icon));
        img.add(requireActivity().getResources().getDrawable(R.drawable.ic_delete_icon));

        listPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded));
        listPopupWindow.setAnchorView(view);
        ListPopupWindowAdapter adapter = new ListPopupWindowAdapter(requireActivity(), title, img, pdfFileModel, from);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.show();

    }
    public void replaceFragment(Fragment fragment){

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentFragment, fragment);
        // The back-stack entry is named after the class of the fragment visible before the
        // replace, so getVisibleFragment must not return null here.
        transaction.addToBackStack(MainActivity.getVisibleFragment().getClass().getName());
        // This commit still runs after the activity has saved its state, but the change can then
        // be lost when that state is restored.
        transaction.commitAllowingStateLoss();
    }

}
