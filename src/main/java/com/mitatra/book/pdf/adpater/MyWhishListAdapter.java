/*
 * Lists wish-list books in a RecyclerView, each row with a name, an author and a cover loaded by
 * Glide. Tapping a row's "more" view opens WhishlistOpenApps with that row's model under "MyList".
 * Rows come from mylists, which starts as the caller's list. searchApp filters the static
 * MyWhishList.myList, swaps mylists for a fresh copy and redraws through the static
 * MyWhishList.binding. Navigation uses MainActivity's static fragment manager and puts the visible
 * fragment's class name on the back stack.
 */
package com.mitatra.book.pdf.adpater;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.activity.MainActivity;
import com.mitatra.book.pdf.fragments.MyWhishList;
import com.mitatra.book.pdf.fragments.WhishlistOpenApps;
import com.mitatra.book.pdf.models.MyWhishIistModel;

import java.util.ArrayList;
import java.util.List;

public class MyWhishListAdapter extends RecyclerView.Adapter<MyWhishListAdapter.ViewHolder> {
    /**
     * Read by position on bind, tap and count; after construction only onPostExecute assigns it.
     */
    ArrayList<MyWhishIistModel> mylists;
    Context context;

    public MyWhishListAdapter(ArrayList<MyWhishIistModel> mylists, Context context) {
        this.mylists = mylists;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.mywhishlist_item_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bookname.setText(mylists.get(position).getBookname());
        holder.author.setText(mylists.get(position).getAuthor());
        // Glide ties the load to context and clears any earlier request on a reused ImageView, so
        // a recycled row does not keep loading the old cover.
        Glide.with(context).load(mylists.get(position).getImageLink()).into(holder.image);
        // Only the "more" view takes taps, not the whole row. The position captured here holds
        // until the next rebind.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putParcelable("MyList",mylists.get(position));

                WhishlistOpenApps whishlistOpenApps =new WhishlistOpenApps();
                whishlistOpenApps.setArguments(bundle);
                replaceFragment(whishlistOpenApps);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mylists.size();
    }
    /**
     * Filters MyWhishList.myList on a background thread, keeping names that contain the query as a
     * case-insensitive substring. mylists is replaced with a new list rather than edited, so the
     * caller's list is left unchanged; the replacement happens on the main thread, which reads it.
     * Filters run one after another, so the last query typed is the last to show.
     */
    public void searchApp(String newText) {
        // execute passes no lists, so the varargs stay empty and the task reads MyWhishList.myList
        // directly.
        new AsyncTask<List<MyWhishIistModel>, Void, List<MyWhishIistModel>>() {
            @Override
            protected List<MyWhishIistModel> doInBackground(List<MyWhishIistModel>... lists) {
                Log.d("searchString", "performFiltering: " + newText);

                // An empty query returns the full list object itself; onPostExecute then copies
                // it, so mylists still gets a list of its own.
                if (newText.isEmpty()) {
                    return MyWhishList.myList;

                } else {
                    List<MyWhishIistModel> filteredList = new ArrayList<>();
                    for (MyWhishIistModel model : MyWhishList.myList) {
                        // Both sides are lower-cased with the default locale, so the query "Harry"
                        // matches the name "harry potter".
                        if (model.getBookname().toLowerCase().contains(newText.toLowerCase())) {
                            filteredList.add(model);
                        }
                    }
                    // A query that matches nothing leaves no rows.
                    return filteredList;
                }
            }

            @Override
            protected void onPostExecute(List<MyWhishIistModel> models) {
                super.onPostExecute(models);
                // On the main thread: clearing the pool first drops cached rows before they are
                // redrawn with the new list.
                MyWhishList.binding.allBooksRecycler.getRecycledViewPool().clear();
                mylists = new ArrayList<>(models);
                notifyDataSetChanged();

            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    /**
     * Holds one row's views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView bookname,author,view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.bookimgWhish);
            bookname=itemView.findViewById(R.id.bookTitleWish);
            author=itemView.findViewById(R.id.bookAuthor);
            view=itemView.findViewById(R.id.more);
        }
    }
    /**
     * Needs MainActivity's static manager and a visible fragment. commitAllowingStateLoss commits
     * even after the activity's state is saved.
     */
    public void replaceFragment(final Fragment fragment) {

        FragmentTransaction fragmentTransaction = MainActivity.fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contentFragment, fragment);
        fragmentTransaction.addToBackStack(MainActivity.getVisibleFragment().getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
    }
}
