/*
 * Shows one saved wishlist book taken from the fragment arguments: its details, cover image and
 * ISBN. The favourite button opens a full-screen dialog that renames the book both on screen and
 * in the database. The delete button opens a confirm dialog that removes the record and goes back.
 * Both dialogs pass the book's ISBN to the DBHelper made in onCreateView.
 */
package com.mitatra.book.pdf.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.database.DBHelper;
import com.mitatra.book.pdf.databinding.FragmentWhishlistOpenAppsBinding;
import com.mitatra.book.pdf.models.MyWhishIistModel;

public class WhishlistOpenApps extends Fragment {

    public FragmentWhishlistOpenAppsBinding binding;
    /**
     * Created in each onCreateView and used by both dialogs' confirm buttons.
     */
    private DBHelper DB;
    /**
     * Holds the text most recently confirmed in the rename dialog.
     */
    private String renameValue;
    int id_2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whishlist_open_apps, container, false);
        View view = binding.getRoot();
        DB = new DBHelper(getContext());

        Bundle bundle = getArguments();
        // getArguments must not return null and must hold the model under "MyList", because the
        // calls below read it without a check.
        MyWhishIistModel myWhishIistModel = bundle.getParcelable("MyList");

        binding.languagetext.setText(myWhishIistModel.getLanguage());
        binding.publishDatetext.setText(myWhishIistModel.getPublishdate());
        binding.pagestext.setText(String.valueOf(myWhishIistModel.getPages()));
        binding.descriptionHeading.setText(myWhishIistModel.getDescription());
        binding.bookInfoTitle.setText(myWhishIistModel.getBookname());

        binding.seriestext.setText(myWhishIistModel.getCountry());
        binding.notestext.setText(myWhishIistModel.getPublisher());
        // Each pass sets the same whole author string, so the result equals one call. For an empty
        // author the loop never runs, and the view keeps its layout text.
        for (int i=0; i<myWhishIistModel.getAuthor().length(); i++){
            binding.nameAuthor.setText(myWhishIistModel.getAuthor());
        }
        // Glide loads the image link in the background and fills pdfBookImage when it arrives,
        // tied to the activity's lifecycle.
        Glide.with(requireActivity()).load(myWhishIistModel.getImageLink()).into(binding.pdfBookImage);
        binding.isbntext.setText(myWhishIistModel.getIsbn());

        binding.favBtn.setOnClickListener(v-> {

            final Dialog dialog = new Dialog(getContext());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.rename_dialog);
            dialog.show();
            // The window is given match-parent size after show, so the dialog covers the whole
            // screen over the transparent background.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

            final EditText rename = dialog.findViewById(R.id.edText);
            CardView doneBtn = dialog.findViewById(R.id.doneBtn);
            CardView cancelBtn = dialog.findViewById(R.id.cancelBtn);

            doneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any text is accepted, including "", which is then set as both the shown
                    // title and the stored name.
                    renameValue = rename.getText().toString();
                    binding.bookInfoTitle.setText(renameValue);
                    Log.d("renameValue", "onClick: "+renameValue);
                    dialog.dismiss();
                    // The new name is passed along with the book's ISBN, so the change is tied to
                    // that ISBN and not to the old title.
                    DB.updateRecord(renameValue,myWhishIistModel.getIsbn());
                }
            });
            cancelBtn.setOnClickListener(v1->dialog.dismiss());
        });

        binding.deleteBtnForWhishlist.setOnClickListener(v-> {
            final Dialog dialog = new Dialog(getContext());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.delete_dialog);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            CardView delBtn = dialog.findViewById(R.id.deleteBtnDelete);

            CardView cancelBtn = dialog.findViewById(R.id.cancelBtn);

            delBtn.setOnClickListener(v1 -> {
                        // The record is deleted and the dialog dismissed before going back, so
                        // this screen never shows a deleted book.
                        DB.deletedata(myWhishIistModel.getIsbn());
                        dialog.dismiss();
                        requireActivity().onBackPressed();
            });

            cancelBtn.setOnClickListener(v12 -> dialog.dismiss());
        });

        binding.backBtnWhishOpen.setOnClickListener(v->{
            // Back pops to the list, whose view is built again from the database, so it shows any
            // rename.
            requireActivity().onBackPressed();
        });




        return view;
    }

    public void replaceFragment(Fragment fragment){

        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentFragment, fragment);
        // The entry is named after the fragment visible before the replace, so getVisibleFragment
        // must not return null here.
        transaction.addToBackStack(MainActivity.getVisibleFragment().getClass().getName());
        transaction.commitAllowingStateLoss();
    }
}
