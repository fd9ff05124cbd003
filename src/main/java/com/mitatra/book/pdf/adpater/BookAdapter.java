/*
 * Binds BookInfo search results into cards. Each row shows the title, the authors and a thumbnail
 * loaded with Glide. A tap opens ManuallyAddBook with that BookInfo under the "myClickedModel"
 * argument. Navigation goes through the static MainActivity.fragmentManager and pushes a
 * back-stack entry, so Back returns to the list.
 */
package com.mitatra.book.pdf.adpater;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.fragments.ManuallyAddBook;
import com.mitatra.book.pdf.models.BookInfo;

import java.util.ArrayList;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {

    private ArrayList<BookInfo> bookInfoArrayList;
    private Activity mcontext;

    public BookAdapter(ArrayList<BookInfo> bookInfoArrayList, Context context) {
        this.bookInfoArrayList = bookInfoArrayList;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException. Glide.with then ties each image load to that activity's lifecycle.
        this.mcontext = (Activity) context;
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.searh_web_item, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {
        BookInfo bookInfo = bookInfoArrayList.get(position);
        holder.nameTV.setText(bookInfo.getTitle());
        holder.publisherTV.setText(bookInfo.getAuthors());
        Log.d("aaaaaaa", "onBindViewHolder: "+bookInfo.getThumbnail());
        // Both listener methods return false, so Glide still handles the target itself. On success
        // the drawable is set here and again by into(); on failure Glide shows its usual error
        // handling after the message is logged.
        Glide.with(mcontext).load(bookInfo.getThumbnail()).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.d("abcd", "onLoadFailed: "+e.getMessage());
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.bookIV.setImageDrawable(resource);
                return  false;
            }
        }).into(holder.bookIV);

        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The item is read using the position captured when this row was bound.
            bundle.putParcelable("myClickedModel", bookInfoArrayList.get(position));
            ManuallyAddBook manuallyAddBook = new ManuallyAddBook();
            manuallyAddBook.setArguments(bundle);
            replaceFragment(manuallyAddBook);

        });

    }

    @Override
    public int getItemCount() {
        return bookInfoArrayList.size();
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        TextView nameTV, publisherTV;
        ImageView bookIV;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTV = itemView.findViewById(R.id.bookTitleWish);
            publisherTV = itemView.findViewById(R.id.bookAuthorWeb);
            bookIV = itemView.findViewById(R.id.bookimgWeb);
        }
    }

    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = MainActivity.fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentFragment, fragment);
        // The back-stack entry is named after the visible fragment's class, the same way
        // MainActivity.replaceFragment names it.
        fragmentTransaction.addToBackStack(MainActivity.getVisibleFragment().getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
    }
}
