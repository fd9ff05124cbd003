/*
 * Lists all PDFs with name, thumbnail and size, with buttons to share, delete, open the detail
 * screen or add to favourites. pdfList is static and replaced by each constructor call, so every
 * instance reads the list given to the latest adapter. Adding to favourites appends the file name
 * to the comma-joined "filePath" preference that FavBooksAdapter prunes, moves the model from
 * HomeAllBooks.listFiles toward HomeFavBooks.listFiles, and opens MainActivity.homeFavBooks.
 * Fragment changes use commit() with a "HomeAllBooks" back-stack entry.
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

import com.joanzapata.pdfview.PDFView;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.fragments.HomeAllBooks;
import com.mitatra.book.pdf.fragments.HomeFavBooks;
import com.mitatra.book.pdf.fragments.PdfBooksDetailsFav;
import com.mitatra.book.pdf.models.PdfFileModel;

import java.io.File;
import java.util.List;

public class HomeBooksAdapter extends RecyclerView.Adapter<HomeBooksAdapter.ViewHolder> {

    /**
     * Static, so this list is shared by every HomeBooksAdapter and is reassigned by each new one.
     */
    public static List<PdfFileModel> pdfList;
    String newValue;
    String updatedValue;
    Context context;

    public HomeBooksAdapter(Context context, List<PdfFileModel> pdfList) {
        this.context = context;
        HomeBooksAdapter.pdfList = pdfList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_items_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type gives every position its own type. RecyclerView then
     * only reuses a holder for the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The editor is created at bind time and captured by this row's add listener.
        SharedPreferences preferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        holder.txtName.setText(pdfList.get(position).getFile().getName());
        holder.bookIcon.setImageBitmap(pdfList.get(position).getIcon());
        long sizing = new File(pdfList.get(position).getFile().getAbsolutePath()).length();

        // Same truncating size rule as the favourites list: 2,097,152 bytes shows "PDF, 2 MB", and
        // 900 bytes shows "PDF, 900 Byte".
        long size = sizing / (1024 * 1024);
        if (size == 0) {
            holder.txtPdf.setText("PDF, " + sizing + " Byte");
        } else {
            holder.txtPdf.setText("PDF, " + size + " MB");

        }
        holder.share.setOnClickListener(view -> {
            Share(new File(pdfList.get(holder.getAdapterPosition()).getFile().getAbsolutePath()));

        });
        holder.delete.setOnClickListener(v -> {
            Dialog dialog = new Dialog(context);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.delete_dialog);
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            CardView deletePdf = dialog.findViewById(R.id.deleteBtnDelete);
            CardView cancelBtn = dialog.findViewById(R.id.cancelBtn);

            // The file is deleted from disk before the row is dropped, and cancelling leaves both
            // untouched. The favourites preference is not changed here. The row's current
            // position is read now, as rows above it may have gone since it was bound.
            deletePdf.setOnClickListener(view -> {
                int adapterPosition = holder.getAdapterPosition();
                File file = new File(pdfList.get(adapterPosition).getFile().getAbsolutePath());
                file.delete();
                pdfList.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                dialog.dismiss();
            });
            cancelBtn.setOnClickListener(view -> dialog.dismiss());

        });

        holder.constraint.setOnClickListener(view -> {
            PdfBooksDetailsFav pdfBooksDetailsClass = new PdfBooksDetailsFav();
            Bundle bundle = new Bundle();
            bundle.putParcelable("positionV", pdfList.get(holder.getAdapterPosition()));
            // "0" marks the detail screen's source as the all-books list.
            bundle.putString("from", "0");
            pdfBooksDetailsClass.setArguments(bundle);
            replaceFragment(pdfBooksDetailsClass);

        });

        holder.add.setOnClickListener(view -> {
            String savedPaths = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getString("filePath", "");
            Log.d("checking", "onClick: " + savedPaths);
            int adapterPosition = holder.getAdapterPosition();
            String name = pdfList.get(adapterPosition).getFile().getName();
            // For example, savedPaths "a.pdf" with name "b.pdf" gives "a.pdf,b.pdf". An empty
            // preference gives just "b.pdf", so the list never starts with a comma.
            if (!savedPaths.isEmpty()) {
                newValue = savedPaths + "," + name;
            } else {
                newValue = name;
            }
            editor.putString("filePath", newValue).apply();
            // Moves the model between the two static lists. Both calls read
            // pdfList.get(adapterPosition) before anything is removed, so they see the same item.
            // A favourites list not loaded yet is left empty: its own load finds the book, since
            // filePath now names it.
            if (HomeFavBooks.listFiles.size() > 0) {
                HomeFavBooks.listFiles.add(pdfList.get(adapterPosition));
            }
            HomeAllBooks.listFiles.remove(pdfList.get(adapterPosition));
            notifyItemRemoved(adapterPosition);
            // Opens the shared homeFavBooks instance, pushing a "HomeAllBooks" entry so Back
            // returns here.
            replaceFragment(MainActivity.homeFavBooks);

        });

    }

    @Override
    public int getItemCount() {
        Log.d("checkingListSize", "getItemCount: "+pdfList.size());
        return pdfList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bookIcon;
        TextView txtName, txtPdf;
        PDFView img;
        ConstraintLayout share, delete, add;
        CardView constraint;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bookIcon = itemView.findViewById(R.id.bookImageView);
            txtName = itemView.findViewById(R.id.bookTitle);
            txtPdf = itemView.findViewById(R.id.bookPdf);
            img = itemView.findViewById(R.id.bookimgHome);
            share = itemView.findViewById(R.id.shareBtn);
            delete = itemView.findViewById(R.id.deleteBtn);
            add = itemView.findViewById(R.id.addBtn);
            constraint = itemView.findViewById(R.id.cardds);

        }
    }

    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = MainActivity.fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentFragment, fragment);

        fragmentTransaction.addToBackStack("HomeAllBooks");
        // Plain commit() throws IllegalStateException if it runs after the activity has saved its
        // state, unlike the commitAllowingStateLoss used by the other adapters.
        fragmentTransaction.commit();

    }

    Uri uriFromFile(Context context, File file) {
        return FileProvider.getUriForFile(context, "com.google.android.datatransport.backend.cct.provider", file);
    }

    private void Share(File file) {
        // Builds the same share intent as FavBooksAdapter. The URI authority is the package name
        // plus ".provider", and the content URI goes out as EXTRA_STREAM with type application/pdf
        // through a chooser.
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"recipient@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "On The Job");
        intent.putExtra(Intent.EXTRA_TEXT, "All Detail of Email are here in message");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("application/pdf");
        context.startActivity(Intent.createChooser(intent, "Share you on the jobing"));
    }


}
