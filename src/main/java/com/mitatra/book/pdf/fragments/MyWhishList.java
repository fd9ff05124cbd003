/*
 * Lists the saved books: it reads every row of the LibraryDetails table into MyWhishIistModel
 * objects and shows them through a MyWhishListAdapter. The search box filters that adapter. The
 * add button opens a bottom sheet that leads to one of four screens for adding a book: manual
 * entry, web search, ISBN lookup or barcode scan. The barcode path requires the camera permission
 * first. The binding and the list are static fields, so they are reachable from outside an
 * instance.
 */
package com.mitatra.book.pdf.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.adpater.MyWhishListAdapter;
import com.mitatra.book.pdf.database.DBHelper;
import com.mitatra.book.pdf.databinding.FragmentMyWhishListBinding;
import com.mitatra.book.pdf.models.MyWhishIistModel;

import java.util.ArrayList;

public class MyWhishList extends Fragment {
    public static FragmentMyWhishListBinding binding;
    private BottomSheetDialog bottomSheet;
    private ConstraintLayout manually, searchWeb, isbn, barcode;
    public static ArrayList<MyWhishIistModel> myList;
    private DBHelper DB;
    private MyWhishListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_whish_list, container, false);
        View rootView = binding.getRoot();
        DB = new DBHelper(requireActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.allBooksRecycler.setLayoutManager(linearLayoutManager);

        SQLiteDatabase MyDatabase = DB.getReadableDatabase();

        // Column order here fixes the indexes read below: 0 bookname, 1 author, up to 10 image.
        Cursor cursor = MyDatabase.rawQuery("Select bookname,author,imageLink,country,language,publishdate,pages,isbn,publisher,description,image from LibraryDetails", null);

        myList = new ArrayList<>();

        while (cursor.moveToNext()) {
            // A row that throws while being read is logged and skipped, and the loop continues
            // with the next row. For example, a null author makes replace throw a
            // NullPointerException.
            try {
                MyWhishIistModel obj = new MyWhishIistModel();
                obj.setBookname(cursor.getString(0));
                // Removes each literal "[]" pair from the author text; for example "[]" becomes ""
                // and "Ann[]" becomes "Ann".
                obj.setAuthor(cursor.getString(1).replace("[]", ""));
                obj.setImageLink(cursor.getString(2));
                obj.setCountry(cursor.getString(3));
                obj.setLanguage(cursor.getString(4));
                obj.setPublishdate(cursor.getString(5));
                obj.setPages(cursor.getString(6));
                obj.setIsbn(cursor.getString(7));
                obj.setPublisher(cursor.getString(8));
                obj.setDescription(cursor.getString(9));
                obj.setImage(cursor.getString(10));
                myList.add(obj);
            } catch (Exception e) {
                Log.d("aaaaaaaaa", "onCreateView: " + e.toString());
            }


            // This check and the adapter creation run inside the loop, once per row, and the last
            // pass wins. With an empty table none of it runs, so adapter stays null, which is why
            // the search listener tests for null.
            if (myList.size() > 0) {
                binding.allBooksRecycler.setVisibility(View.VISIBLE);

            } else {
                binding.allBooksRecycler.setVisibility(View.GONE);
            }


            Log.d("asasasas", "onCreateView: " + cursor.getString(0));

            adapter = new MyWhishListAdapter(myList, getContext());
            binding.allBooksRecycler.setAdapter(adapter);
        }
        // The cursor and database are closed before any listener runs, so the list is loaded only
        // once per view creation.
        cursor.close();
        MyDatabase.close();


        binding.navigationCardWhishList.setOnClickListener(view -> MainActivity.drawerLayout.open());
        binding.shareBtn.setOnClickListener(view -> {
            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");

                i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                String mess = "\nBest Library Reader app in Playstore\n\nhttps://play.google.com/store/apps/details?id=com.google.android.datatransport.backend.cct\n\n";
                i.putExtra(Intent.EXTRA_TEXT, mess);
                startActivity(Intent.createChooser(i, "choose one"));
            } catch (Exception e) {

            }
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView; filtering already
                // happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Clearing the recycled view pool makes the list build fresh item views after the
                // adapter filters.
                binding.allBooksRecycler.getRecycledViewPool().clear();
                if (adapter != null)
                    adapter.searchApp(s);
                return false;
            }
        });
        binding.addBtn.setOnClickListener(view -> {
            // A new dialog is built on every tap, so the four option views are looked up again
            // from that dialog each time.
            bottomSheet = new BottomSheetDialog(requireActivity(), R.style.NewDialog);
            bottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            bottomSheet.setContentView(R.layout.mywhishlist_dialog);
            bottomSheet.show();

            manually = bottomSheet.findViewById(R.id.manuallyBtn);
            searchWeb = bottomSheet.findViewById(R.id.webBtn);
            isbn = bottomSheet.findViewById(R.id.isbnBtn);
            barcode = bottomSheet.findViewById(R.id.barcodeBtn);

            manually.setOnClickListener(view1 -> {
                replaceFragment(new ManuallyAddBook());
                bottomSheet.dismiss();
            });

            barcode.setOnClickListener(view1 -> {
                // Without the camera permission it only asks for it, with request code 100, and
                // keeps the sheet open; the scanner opens only on a tap made once the permission
                // has been granted.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                    bottomSheet.show();
                } else {

                    replaceFragment(new BarcodeScanner());
                    bottomSheet.dismiss();
                }
            });
            isbn.setOnClickListener(view1 -> {
                replaceFragment(new IsbnBooksDetails());
                bottomSheet.dismiss();

            });
            searchWeb.setOnClickListener(view1 -> {
                replaceFragment(new SearchFromWeb());
                bottomSheet.dismiss();
            });
            ImageView cancelBtn = bottomSheet.findViewById(R.id.cancelBtn);
            cancelBtn.setOnClickListener(view1 -> bottomSheet.dismiss());
        });
        return rootView;
    }

    /**
     * Replaces the contents of R.id.contentFragment with the given fragment. The back-stack entry
     * is named after the currently visible fragment's class, so the back button returns to this
     * list.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.contentFragment, fragment);
        ft.addToBackStack(MainActivity.getVisibleFragment().getClass().getName());
        ft.commitAllowingStateLoss();
    }


}
