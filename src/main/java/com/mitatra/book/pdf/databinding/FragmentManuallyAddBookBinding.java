/*
 * Gives typed access to the thirteen views of the manual add-book form: ten EditText inputs, two
 * ImageViews and one TextView. FragmentManuallyAddBookBindingImpl finds the views by id and hands
 * them to the protected constructor, which stores each in a final field. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_manually_add_book, while bind returns the binding
 * already tied to an inflated view of that layout.
 */
package com.mitatra.book.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.R;

/**
 * Typed handles to the views of R.layout.fragment_manually_add_book, each final and assigned once
 * in the constructor.
 */
public abstract class FragmentManuallyAddBookBinding extends ViewDataBinding {
  /**
   * Each field is filled from a numbered slot in FragmentManuallyAddBookBindingImpl; for example,
   * authorEdt comes from slot 6, which is mapped from R.id.authorEdt.
   */
  @NonNull
  public final EditText authorEdt;

  @NonNull
  public final ImageView back;

  /**
   * bookImg takes slot 3 and back takes slot 1. Both are ImageView, so only the slot numbers in
   * the subclass tell them apart.
   */
  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final EditText bookTitleEdt;

  @NonNull
  public final EditText descriptionEdt;

  @NonNull
  public final EditText isbnEdt;

  @NonNull
  public final EditText languageEdt;

  @NonNull
  public final EditText notesEdt;

  @NonNull
  public final EditText publishedDateEdt;

  /**
   * saveBooks is the only TextView here, filled from slot 2, so a misplaced argument of another
   * view type would fail to compile.
   */
  @NonNull
  public final TextView saveBooks;

  @NonNull
  public final EditText seriesEdt;

  @NonNull
  public final EditText totalPagesEdt;

  @NonNull
  public final EditText volumeEdt;

  /**
   * Parameters follow field name order. Views of the same type must be passed in exactly this
   * position, since a swap would still compile.
   */
  protected FragmentManuallyAddBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText authorEdt, ImageView back, ImageView bookImg,
      EditText bookTitleEdt, EditText descriptionEdt, EditText isbnEdt, EditText languageEdt,
      EditText notesEdt, EditText publishedDateEdt, TextView saveBooks, EditText seriesEdt,
      EditText totalPagesEdt, EditText volumeEdt) {
    // The subclass passes 0 as _localFieldCount, which matches its onFieldChange that always
    // returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorEdt = authorEdt;
    this.back = back;
    this.bookImg = bookImg;
    this.bookTitleEdt = bookTitleEdt;
    this.descriptionEdt = descriptionEdt;
    this.isbnEdt = isbnEdt;
    this.languageEdt = languageEdt;
    this.notesEdt = notesEdt;
    this.publishedDateEdt = publishedDateEdt;
    this.saveBooks = saveBooks;
    this.seriesEdt = seriesEdt;
    this.totalPagesEdt = totalPagesEdt;
    this.volumeEdt = volumeEdt;
  }

  @NonNull
  public static FragmentManuallyAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers who never set one get the same
    // binding as the deprecated overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManuallyAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentManuallyAddBookBinding>inflateInternal(inflater, R.layout.fragment_manually_add_book, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManuallyAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManuallyAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManuallyAddBookBinding>inflateInternal(inflater, R.layout.fragment_manually_add_book, null, false, component);
  }

  public static FragmentManuallyAddBookBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_manually_add_book, or the cast in
    // the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManuallyAddBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_manually_add_book.
    return (FragmentManuallyAddBookBinding)bind(component, view, R.layout.fragment_manually_add_book);
  }
}
