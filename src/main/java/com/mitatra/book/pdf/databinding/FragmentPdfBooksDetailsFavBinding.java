/*
 * Keeps typed, final references to ten views of the layout fragment_pdf_books_details_fav and
 * offers static factories that either inflate that layout or attach to a view tree already
 * inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 * The class is abstract; a subclass looks the views up and passes them to the constructor.
 */
package com.mitatra.book.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.R;

public abstract class FragmentPdfBooksDetailsFavBinding extends ViewDataBinding {
  @NonNull
  public final TextView BookTitle;

  @NonNull
  public final ImageView backBtnFav;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout favBtnFav;

  @NonNull
  public final TextView infoTextFav;

  @NonNull
  public final ConstraintLayout moreBtn;

  @NonNull
  public final ImageView pdfBookImageFav;

  @NonNull
  public final ConstraintLayout pdfBooksConstraint;

  @NonNull
  public final TextView pdfTextFav;

  @NonNull
  public final ScrollView scroll;

  /**
   * Parameters are ordered by name, uppercase first, and are matched purely by position. Several
   * share a type (three TextViews, three ConstraintLayouts), so a swapped argument in a subclass's
   * super call still compiles but stores the wrong view.
   */
  protected FragmentPdfBooksDetailsFavBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BookTitle, ImageView backBtnFav, CardView card,
      ConstraintLayout favBtnFav, TextView infoTextFav, ConstraintLayout moreBtn,
      ImageView pdfBookImageFav, ConstraintLayout pdfBooksConstraint, TextView pdfTextFav,
      ScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BookTitle = BookTitle;
    this.backBtnFav = backBtnFav;
    this.card = card;
    this.favBtnFav = favBtnFav;
    this.infoTextFav = infoTextFav;
    this.moreBtn = moreBtn;
    this.pdfBookImageFav = pdfBookImageFav;
    this.pdfBooksConstraint = pdfBooksConstraint;
    this.pdfTextFav = pdfTextFav;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentPdfBooksDetailsFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's meaning of root and attachToRoot: with attachToRoot true the new
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBooksDetailsFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfBooksDetailsFavBinding>inflateInternal(inflater, R.layout.fragment_pdf_books_details_fav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfBooksDetailsFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBooksDetailsFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached, for the caller to add.
    return ViewDataBinding.<FragmentPdfBooksDetailsFavBinding>inflateInternal(inflater, R.layout.fragment_pdf_books_details_fav, null, false, component);
  }

  public static FragmentPdfBooksDetailsFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfBooksDetailsFavBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from
    // fragment_pdf_books_details_fav.
    return (FragmentPdfBooksDetailsFavBinding)bind(component, view, R.layout.fragment_pdf_books_details_fav);
  }
}
