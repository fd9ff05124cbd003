/*
 * Shows book search results as RecyclerView rows and opens ManuallyAddBook for the tapped row.
 * Each row shows a title, the authors and a cover that Glide loads from the thumbnail address. The
 * adapter keeps the list it was given and reads it by position on each bind and each tap. A tap
 * wraps that row's BookInfo in a Bundle under "myClickedModel", then swaps the fragment in the
 * contentFragment container through the static MainActivity.fragmentManager. The current visible
 * fragment's class name goes on the back stack, so Back returns to the results.
 */
package com.mitatra.book.pdf.adpater;

import android.annotation.SuppressLint;
import android.app.Activity;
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

public class IsbnAdapter  extends RecyclerView.Adapter<IsbnAdapter.ViewHolder>{
    /**
     * Activity that Glide requests are tied to; rows are inflated with the parent's context
     * instead.
     */
    private Activity mcontext;
    /**
     * Held by reference, not copied, so the caller's later changes show after a notify call;
     * getItemCount is its size.
     */
    private ArrayList<BookInfo> isbnbookInfoArrayList;

    public IsbnAdapter(ArrayList<BookInfo> isbnbookInfoArrayList, Activity mcontext) {
        this.isbnbookInfoArrayList = isbnbookInfoArrayList;
        this.mcontext=mcontext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.searh_web_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final BookInfo model= isbnbookInfoArrayList.get(position);
        holder.nameTV.setText(model.getTitle());
        holder.publisherTV.setText(model.getAuthors());
        Log.d("aaaaaaa", "onBindViewHolder: "+model.getThumbnail());

        // Both listener methods return false, so Glide still does its own handling: on success it
        // also sets the drawable into bookIV, and on failure it goes on with its usual failure
        // path.
        Glide.with(mcontext).load(model.getThumbnail()).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Log.d("abcd", "onLoadFailed: "+e.getMessage());
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.bookIV.setImageDrawable(resource);
                return false;
            }
        }).into(holder.bookIV);
        // The list is read again at the bound position when the row is tapped, so the Bundle gets
        // whatever item sits there at that moment.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putParcelable("myClickedModel",isbnbookInfoArrayList.get(position));
            ManuallyAddBook manuallyAddBook=new ManuallyAddBook();
            manuallyAddBook.setArguments(bundle);
            replaceFragment(manuallyAddBook);


        });

    }

    @Override
    public int getItemCount() {
        return isbnbookInfoArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView nameTV,publisherTV;
        ImageView bookIV;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTV=itemView.findViewById(R.id.bookTitleWish);
            publisherTV=itemView.findViewById(R.id.bookAuthorWeb);
            bookIV=itemView.findViewById(R.id.bookimgWeb);
        }
    }
    /**
     * Relies on MainActivity's static fragmentManager and getVisibleFragment, so MainActivity must
     * be running with a visible fragment. commitAllowingStateLoss lets the commit go through even
     * after the activity's state is saved, but the transaction can then be lost if that state is
     * restored.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = MainActivity.fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentFragment, fragment);
        fragmentTransaction.addToBackStack(MainActivity.getVisibleFragment().getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
    }

}
