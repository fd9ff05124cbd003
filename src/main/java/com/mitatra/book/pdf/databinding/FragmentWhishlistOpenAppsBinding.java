/*
 * Keeps typed, final references to 38 views of the layout fragment_whishlist_open_apps and offers
 * static factories that inflate the layout or bind an existing tree inflated from it. Many views
 * come in sets named by a topic, such as seriesHeading, seriestext and view, or isbnHeading,
 * isbntext and viewISBN, where the third member is typed as plain View. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * A subclass looks the views up and supplies them to the constructor.
 */
package com.mitatra.book.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.R;

public abstract class FragmentWhishlistOpenAppsBinding extends ViewDataBinding {
  /**
   * The capital first letter puts this field first in the name-sorted order the constructor
   * parameters follow.
   */
  @NonNull
  public final TextView BookTitle;

  @NonNull
  public final ImageView backBtnWhishOpen;

  @NonNull
  public final TextView bookInfoTitle;

  /**
   * btnDelete is typed ImageView and deleteBtnForWhishlist is a ConstraintLayout, so code that
   * needs one of these types must pick the matching field.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout deleteBtnForWhishlist;

  @NonNull
  public final TextView descriptionHeading;

  @NonNull
  public final TextView descriptiontext;

  @NonNull
  public final ConstraintLayout favBtn;

  @NonNull
  public final TextView isbnHeading;

  @NonNull
  public final TextView isbntext;

  @NonNull
  public final TextView languageHeading;

  @NonNull
  public final TextView languagetext;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameAuthor;

  @NonNull
  public final TextView notesHeading;

  @NonNull
  public final TextView notestext;

  @NonNull
  public final TextView pagesHeading;

  @NonNull
  public final TextView pagestext;

  @NonNull
  public final ImageView pdfBookImage;

  @NonNull
  public final ConstraintLayout pdfBooksConstraint;

  @NonNull
  public final TextView publishDateHeading;

  @NonNull
  public final TextView publishDatetext;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seriesHeading;

  @NonNull
  public final TextView seriestext;

  /**
   * One of four ConstraintLayout fields, with deleteBtnForWhishlist, favBtn and
   * pdfBooksConstraint, so a mix-up among them still type-checks.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * view, every field prefixed view, and vv are typed as plain View; widget-specific methods on
   * them need a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDescription;

  @NonNull
  public final View viewISBN;

  @NonNull
  public final View viewLanguage;

  @NonNull
  public final View viewNotes;

  @NonNull
  public final View viewPages;

  @NonNull
  public final View viewPublishDate;

  @NonNull
  public final View viewVolume;

  @NonNull
  public final TextView volumeHeading;

  @NonNull
  public final TextView volumetext;

  @NonNull
  public final View vv;

  /**
   * There are 38 view parameters, sorted by name with uppercase first and bound purely by
   * position. Most are TextViews, so a swapped argument in the subclass call compiles yet stores
   * the wrong view in a field.
   */
  protected FragmentWhishlistOpenAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BookTitle, ImageView backBtnWhishOpen, TextView bookInfoTitle,
      ImageView btnDelete, CardView card, ConstraintLayout deleteBtnForWhishlist,
      TextView descriptionHeading, TextView descriptiontext, ConstraintLayout favBtn,
      TextView isbnHeading, TextView isbntext, TextView languageHeading, TextView languagetext,
      LinearLayout linearLayout, TextView nameAuthor, TextView notesHeading, TextView notestext,
      TextView pagesHeading, TextView pagestext, ImageView pdfBookImage,
      ConstraintLayout pdfBooksConstraint, TextView publishDateHeading, TextView publishDatetext,
      ScrollView scrollView, TextView seriesHeading, TextView seriestext,
      ConstraintLayout toolbar, View view, View viewDescription, View viewISBN, View viewLanguage,
      View viewNotes, View viewPages, View viewPublishDate, View viewVolume, TextView volumeHeading,
      TextView volumetext, View vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BookTitle = BookTitle;
    this.backBtnWhishOpen = backBtnWhishOpen;
    this.bookInfoTitle = bookInfoTitle;
    this.btnDelete = btnDelete;
    this.card = card;
    this.deleteBtnForWhishlist = deleteBtnForWhishlist;
    this.descriptionHeading = descriptionHeading;
    this.descriptiontext = descriptiontext;
    this.favBtn = favBtn;
    this.isbnHeading = isbnHeading;
    this.isbntext = isbntext;
    this.languageHeading = languageHeading;
    this.languagetext = languagetext;
    this.linearLayout = linearLayout;
    this.nameAuthor = nameAuthor;
    this.notesHeading = notesHeading;
    this.notestext = notestext;
    this.pagesHeading = pagesHeading;
    this.pagestext = pagestext;
    this.pdfBookImage = pdfBookImage;
    this.pdfBooksConstraint = pdfBooksConstraint;
    this.publishDateHeading = publishDateHeading;
    this.publishDatetext = publishDatetext;
    this.scrollView = scrollView;
    this.seriesHeading = seriesHeading;
    this.seriestext = seriestext;
    this.toolbar = toolbar;
    this.view = view;
    this.viewDescription = viewDescription;
    this.viewISBN = viewISBN;
    this.viewLanguage = viewLanguage;
    this.viewNotes = viewNotes;
    this.viewPages = viewPages;
    this.viewPublishDate = viewPublishDate;
    this.viewVolume = viewVolume;
    this.volumeHeading = volumeHeading;
    this.volumetext = volumetext;
    this.vv = vv;
  }

  @NonNull
  public static FragmentWhishlistOpenAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and follows LayoutInflater's root and attachToRoot rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhishlistOpenAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWhishlistOpenAppsBinding>inflateInternal(inflater, R.layout.fragment_whishlist_open_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhishlistOpenAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhishlistOpenAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root itself.
    return ViewDataBinding.<FragmentWhishlistOpenAppsBinding>inflateInternal(inflater, R.layout.fragment_whishlist_open_apps, null, false, component);
  }

  /**
   * Resolves the default component first, then uses the deprecated overload below.
   */
  public static FragmentWhishlistOpenAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhishlistOpenAppsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_whishlist_open_apps tree.
    return (FragmentWhishlistOpenAppsBinding)bind(component, view, R.layout.fragment_whishlist_open_apps);
  }
}
