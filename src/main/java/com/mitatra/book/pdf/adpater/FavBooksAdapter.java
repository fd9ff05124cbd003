/*
 * Shows the favourite PDFs from a shared list. Each row has the file name, a thumbnail and the
 * size, with buttons to open, share, delete or unfavourite the book. Favourites are stored as a
 * comma-joined list of file names under "filePath" in the "MySharedPref" preferences, the same key
 * HomeBooksAdapter appends to. Unfavouriting removes the name from that list, moves the model into
 * HomeAllBooks.listFiles and navigates to the shared home fragment. Deleting removes the file on
 * disk and sets the visibility of HomeFavBooks.binding's recycler, so that static binding must
 * already be set.
 */
package com.mitatra.book.pdf.adpater;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.fragments.HomeAllBooks;
import com.mitatra.book.pdf.fragments.HomeFavBooks;
import com.mitatra.book.pdf.fragments.PdfBooksDetailsFav;
import com.mitatra.book.pdf.models.PdfFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FavBooksAdapter extends RecyclerView.Adapter<FavBooksAdapter.ViewHolder> {
    private Context context;
    int positions;
    private ArrayList<PdfFileModel> favBookslist;

    public FavBooksAdapter(Context context, ArrayList<PdfFileModel> favBookslist) {
        this.context = context;
        this.favBookslist = favBookslist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_fav_item_layout, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.booknameFav.setText(favBookslist.get(position).getFile().getName());
        holder.img.setImageBitmap(favBookslist.get(position).getIcon());
        long sizing = new File(favBookslist.get(position).getFile().getAbsolutePath()).length();

        // Integer division truncates the size. For example, 3,500,000 bytes / 1,048,576 gives 3,
        // shown as "PDF, 3 MB". 500,000 bytes gives 0, so the raw count is shown as "PDF, 500000
        // Byte".
        long size = sizing / (1024 * 1024);
        if (size == 0) {
            holder.bookPdfFav.setText("PDF, " + sizing + " Byte");
        } else {
            holder.bookPdfFav.setText("PDF, " + size + " MB");

        }
        positions =position;

        holder.constraintS.setOnClickListener(view -> {
            PdfBooksDetailsFav pdfBooksDetailsClass = new PdfBooksDetailsFav();
            Bundle bundle = new Bundle();
            // The "from" value "1" marks the detail screen's source as the favourites list;
            // HomeBooksAdapter passes "0".
            bundle.putParcelable("positionV",favBookslist.get(holder.getAdapterPosition()));
            bundle.putString("from","1");
            pdfBooksDetailsClass.setArguments(bundle);
            replaceFragment(pdfBooksDetailsClass);
        });
        holder.shareFav.setOnClickListener(view -> {
            Share(new File(favBookslist.get(holder.getAdapterPosition()).getFile().getAbsolutePath()));

        });
        holder.DeleteFav.setOnClickListener(view -> {
            Dialog dialog = new Dialog(context);
            // The window gets a transparent background and is stretched to match its parent after
            // show(), so only the dialog layout's own views are visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.delete_dialog);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            CardView deletePdf = dialog.findViewById(R.id.deleteBtnDelete);
            CardView cancelBtn = dialog.findViewById(R.id.cancelBtn);

            deletePdf.setOnClickListener(view1 -> {
                // The file is deleted on disk, and the row is removed whatever delete() returns.
                // The row's current position is read now, as rows above it may have gone since
                // it was bound.
                int adapterPosition = holder.getAdapterPosition();
                File file = new File(favBookslist.get(adapterPosition).getFile().getAbsolutePath());
                file.delete();
                favBookslist.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                dialog.dismiss();
                // Once the last favourite is deleted the recycler is hidden; otherwise it stays
                // visible.
                if (favBookslist.size() <= 0){
                    HomeFavBooks.binding.allBooksRecyclerFav.setVisibility(View.INVISIBLE);
                }else{
                    HomeFavBooks.binding.allBooksRecyclerFav.setVisibility(View.VISIBLE);
                }

            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        });
        holder.AddFav.setOnClickListener(view -> {
            SharedPreferences preferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            // The preference is read fresh on each click, so names added elsewhere since this row
            // was bound are kept.
            String filePaths = preferences.getString("filePath", "");
            int adapterPosition = holder.getAdapterPosition();
            // Only entries equal to the name are dropped, so "a.pdf,ba.pdf" minus "a.pdf" becomes
            // "ba.pdf".
            List<String> paths = new ArrayList<>(Arrays.asList(filePaths.split(",")));
            paths.removeAll(Collections.singletonList(favBookslist.get(adapterPosition).getFile().getName()));
            String updatedPaths = TextUtils.join(",", paths);
            // apply() writes to disk in the background, but later reads from the same
            // SharedPreferences see the new value at once.
            editor.putString("filePath", updatedPaths).apply();
            // The model is read before remove(adapterPosition), because afterwards that index
            // holds the next item.
            HomeAllBooks.listFiles.add(favBookslist.get(adapterPosition));
            favBookslist.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
            notifyDataSetChanged();
            // Returns to the shared homeAllBooks instance with a "HomeFavBooks" back-stack entry.
            replaceFragment(MainActivity.homeAllBooks);

        });


    }

    @Override
    public int getItemCount() {
        Log.d("ahchhah", "getItemCount: "+favBookslist.size());
        return favBookslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView booknameFav,bookPdfFav;
        ConstraintLayout shareFav,DeleteFav,AddFav,constraintS;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.bookimgFav);
            booknameFav = itemView.findViewById(R.id.bookTitleFav);
            bookPdfFav = itemView.findViewById(R.id.bookPdfFav);
            shareFav = itemView.findViewById(R.id.shareBtnFav);
            DeleteFav = itemView.findViewById(R.id.deleteBtnFav);
            AddFav = itemView.findViewById(R.id.addBtnFav);
            constraintS = itemView.findViewById(R.id.booksItemConstraintFav);



        }
    }
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = MainActivity.fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentFragment,fragment);
        // Unlike BookAdapter, the back-stack entry here has a fixed name rather than the visible
        // fragment's class.
        fragmentTransaction.addToBackStack("HomeFavBooks");
        fragmentTransaction.commitAllowingStateLoss();

    }
    public void isFavourite(String filePath ,int position) {
        SharedPreferences preferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String filePaths = preferences.getString("filePath", "");
        String updatedPaths = filePaths.replace(favBookslist.get(position).getFile().getName(), "");
        favBookslist.remove(position);

        notifyDataSetChanged();
        Log.d("removingFile", "isFavourite: "+updatedPaths);
        Log.d("checkingFav", "isFavourite: "+filePaths);
        String [] favPaths= updatedPaths.split(",");
        for (String favPath:favPaths) {
            if (favPath.equals(filePath)) {
                return;
            }
        }

    }


    private void Share(File file) {
        // The authority is the package name plus ".provider". FileProvider.getUriForFile throws
        // IllegalArgumentException unless a provider with that authority covers the file's
        // directory. The resulting content URI is sent as EXTRA_STREAM with type application/pdf,
        // through a chooser.
        Uri uri = FileProvider.getUriForFile(context,context.getApplicationContext().getPackageName()+".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"recipient@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "On The Job");
        intent.putExtra(Intent.EXTRA_TEXT, "All Detail of Email are here in message");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("application/pdf");
        context.startActivity(Intent.createChooser(intent, "Share you on the jobing"));
    }
}
