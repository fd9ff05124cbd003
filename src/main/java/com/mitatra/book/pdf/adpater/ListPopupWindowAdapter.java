/*
 * Fills a popup menu of actions for one PDF, where the row position picks the action. Each row
 * shows the label from dataSource and the drawable at the same index in imageList, so imageList
 * must be at least as long as dataSource. Rename and delete change the file on disk, then patch
 * the static lists and adapters of HomeAllBooks or HomeFavBooks, chosen by fromTo. Favourite names
 * live as one comma-separated string under "filePath" in the "MySharedPref" preferences. Rename
 * rewrites that string and isFavourite reads it.
 */
package com.mitatra.book.pdf.adpater;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.mitatra.book.pdf.R;
import com.mitatra.book.pdf.fragments.HomeAllBooks;
import com.mitatra.book.pdf.fragments.HomeFavBooks;
import com.mitatra.book.pdf.models.PdfFileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListPopupWindowAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    /**
     * The empty starting list is replaced by dataSource in the constructor.
     */
    private List<String> mDataSource=new ArrayList<String>();
    private Activity mActivity;
    private OnClickDeleteButtonListener clickDeleteButtonListener;
   private List<Drawable> imageList;
   private PdfFileModel model;
   /**
    * Screen that opened the popup. "0" points updates at HomeAllBooks. "1" points rename updates
    * at HomeFavBooks, and delete sends any value other than "0" to HomeFavBooks.
    */
   String fromTo;

    /**
     * Set when rename is tapped and then read by that dialog's Done handler.
     */
    SharedPreferences sh;

    public ListPopupWindowAdapter(Activity mActivity, List<String> dataSource, List<Drawable> imageList, PdfFileModel model, String fromTo) {
        this.mActivity = mActivity;
        this.mDataSource = dataSource;
        this.imageList = imageList;
       this.fromTo = fromTo;
       this.model=model;

        layoutInflater = mActivity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }

    @Override
    public String getItem(int position) {

        return mDataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A recycled row already carries its ViewHolder as a tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null parent, the layout parameters on the row's root element are not applied.
            convertView = layoutInflater.inflate(R.layout.item_list_popup_window, null);
            viewHolder.tvTitle = convertView.findViewById(R.id.text_title);
            viewHolder.image = convertView.findViewById(R.id.image1);
            viewHolder.Clicked = convertView.findViewById(R.id.click);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvTitle.setText(getItem(position));
        viewHolder.image.setImageDrawable(imageList.get(position));

        // The listener is set again on every bind and captures this call's position, so a reused
        // row acts for the position it was last bound to.
        viewHolder.Clicked.setOnClickListener(v -> {

            // 0 = rename, 1 = share, 2 = delete
            if (position == 0) {
                notifyDataSetInvalidated();


                sh = mActivity.getSharedPreferences("MySharedPref", MODE_PRIVATE);


                final Dialog dialog = new Dialog(mActivity);
                // The transparent background lets the layout's own shape show; setLayout after
                // show makes the dialog fill the screen.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.rename_dialog_pdf);
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                EditText nameEditText = dialog.findViewById(R.id.edTextPdf);
                CardView DoneButton = dialog.findViewById(R.id.doneBtn);
                CardView CancelButton = dialog.findViewById(R.id.cancelBtn);

                DoneButton.setOnClickListener(v1 -> {
                    // Only a truly empty field is refused and keeps the dialog open; text made
                    // only of spaces is accepted.
                    if (nameEditText.getText().toString().isEmpty()){
                        nameEditText.setError("Please write your File name");
                        return;
                    }

                        // The rename runs only when the external storage root exists; otherwise
                        // the dialog just closes.
                        File f= Environment.getExternalStorageDirectory();
                        Log.d("aaaFiles", "onClick: "+f);
                        if(f.exists()) {
                            // "filePath" holds comma-separated names, as isFavourite reads them.
                            // Only entries equal to the old name are swapped, for example
                            // "old.pdf,x.pdf" becomes "notes.pdf,x.pdf".
                            List<String> paths = new ArrayList<>(Arrays.asList(sh.getString("filePath", "").split(",")));
                            Collections.replaceAll(paths, model.getFile().getName(), nameEditText.getText().toString() + ".pdf");
                            // The joined string is built here but stored only after the rename on
                            // disk succeeds.
                            String item = TextUtils.join(",", paths);
                            Log.d("abcdet", "getView: "+item);

                        Log.d("isRenamed1", "getView: Renaming file "+model.getFile().getName());

                        // Same path as model.getFile(), rebuilt from its parent folder and name.
                        File oldFile = new File(model.getFile().getParentFile(), model.getFile().getName());
                            // The new file stays in the same folder and always gets ".pdf" added.
                            // Typing "notes" in /Download gives /Download/notes.pdf. A name that
                            // is taken is not renamed over, and a failed rename changes nothing
                            // else: the dialog just closes.
                            File newFile= new File(model.getFile().getParentFile(), nameEditText.getText().toString()+".pdf");
                        boolean isRenamed = !newFile.exists() && oldFile.renameTo(newFile);
                        Log.d("isRenamed", "getView: "+isRenamed);

                        if (isRenamed) {
                        // Saving only on success keeps the stored favourite names in step with the
                        // files on disk.
                        sh.edit().putString("filePath", item).apply();
                        Log.d("abcdet", "getView: "+oldFile);

                            // Entries are matched by file name, not by object, so every row with
                            // the old name gets the new File. Those rows are marked not favourite
                            // in the all-books list and favourite in the favourites list.
                            if (fromTo.equals("0")) {
                                for (int j = 0; j < HomeAllBooks.listFiles.size(); j++) {
                                    if (HomeAllBooks.listFiles.get(j).getFile().getName().equals(model.getFile().getName())) {
                                        HomeAllBooks.listFiles.get(j).setFile(newFile);
                                        HomeAllBooks.listFiles.get(j).setFavourite(false);
                                    }
                                    HomeAllBooks.homeAdapter.notifyDataSetChanged();
                                }
                        } else if (fromTo.equals("1")) {

                                for (int j = 0; j < HomeFavBooks.listFiles.size(); j++) {
                                    if (HomeFavBooks.listFiles.get(j).getFile().getName().equals(model.getFile().getName())) {
                                        HomeFavBooks.listFiles.get(j).setFile(newFile);
                                        HomeFavBooks.listFiles.get(j).setFavourite(true);
                                    }
                                }
                                HomeFavBooks.favAdapter.notifyDataSetChanged();
                            }
                            // Once the lists are updated, the screen is closed as a back press
                            // would close it.
                            mActivity.onBackPressed();
                        }
                        }

                    dialog.dismiss();


                    });
                CancelButton.setOnClickListener(v12 -> {
                    dialog.dismiss();
                });



            }
            if (position == 1) {
                notifyDataSetInvalidated();
                Share(model.getFile());
                notifyDataSetInvalidated();

            }
            if(position==2){
                notifyDataSetInvalidated();
                final Dialog dialog = new Dialog(mActivity);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.delete_dialog);
                dialog.show();
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                CardView DeleteButton = dialog.findViewById(R.id.deleteBtnDelete);
                CardView CancelButton = dialog.findViewById(R.id.cancelBtn);
                DeleteButton.setOnClickListener(v13 -> {
                    // Lists and adapters change only when delete returns true; if it fails, the
                    // dialog just closes. remove(model) finds the entry with equals, so the list
                    // must hold this model or one equal to it.
                    if(model.getFile().delete()){
                        mActivity.onBackPressed();
                        if (fromTo.equals("0")) {
                            HomeAllBooks.listFiles.remove(model);
                            HomeAllBooks.homeAdapter.notifyDataSetChanged();
                        } else {
                            HomeFavBooks.listFiles.remove(model);
                            HomeFavBooks.favAdapter.notifyDataSetChanged();
                        }

                    }
                    dialog.dismiss();
                });
                CancelButton.setOnClickListener(v14 -> {
                    dialog.dismiss();
                });

            }
        });

        return convertView;
    }

    /**
     * FileProvider turns the file into a content URI under the authority "<package>.provider".
     * That needs a matching provider declared for the app with a path covering the file, or
     * getUriForFile throws IllegalArgumentException. The URI goes out as EXTRA_STREAM with type
     * application/pdf, along with preset mail fields, through the system chooser.
     */
    private void Share(File file) {

        Uri uri = FileProvider.getUriForFile(
                mActivity,
                mActivity.getApplicationContext()
                        .getPackageName() + ".provider", file);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"someone@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "On The Job");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "All Detail of Email are here in message");
        emailIntent.putExtra(
                Intent.EXTRA_STREAM, uri);
        emailIntent.setType("application/pdf");

        mActivity.startActivity(Intent.createChooser(emailIntent, "Share you on the jobing"));
    }

    public interface OnClickDeleteButtonListener {
        void onClickDeleteButton(int position);
    }

    /**
     * Cached child views of one row, stored as that row's tag.
     */
    public class ViewHolder {
        private TextView tvTitle;
        private ImageView image;
        private ConstraintLayout Clicked;
    }

    /**
     * Returns true only when path equals one of the comma-separated entries as a whole, with case
     * counting. With "a.pdf,b.pdf" stored, "b.pdf" matches but "b" and "B.pdf" do not. Pass a bare
     * file name, because rename stores names rather than full paths.
     */
    public Boolean isFavourite(String path) {
        String fav=mActivity.getSharedPreferences("MySharedPref", MODE_PRIVATE).getString("filePath","");
        String [] allImages= fav.split(",");
        for (String i:allImages){
            if(i.equals(path)) {
                return true;
            }
        }
        return false;
    }

}
