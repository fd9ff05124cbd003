package com.mitatra.book.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatra.book.pdf.R;

/**
 * Typed handles to the views of R.layout.fragment_isbn_books_details, each final and assigned once
 * in the constructor.
 */
public abstract class FragmentIsbnBooksDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allBooksRecycler;

  @NonNull
  public final CardView navigationCardBack;

  /**
   * Parameters follow field name order. Views of the same type must be passed in exactly this
   * position, since a swap would still compile.
   */
  protected FragmentIsbnBooksDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView allBooksRecycler, CardView navigationCardBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allBooksRecycler = allBooksRecycler;
    this.navigationCardBack = navigationCardBack;
  }

  @NonNull
  public static FragmentIsbnBooksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsbnBooksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentIsbnBooksDetailsBinding>inflateInternal(inflater, R.layout.fragment_isbn_books_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIsbnBooksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIsbnBooksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIsbnBooksDetailsBinding>inflateInternal(inflater, R.layout.fragment_isbn_books_details, null, false, component);
  }

  public static FragmentIsbnBooksDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIsbnBooksDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_isbn_books_details.
    return (FragmentIsbnBooksDetailsBinding)bind(component, view, R.layout.fragment_isbn_books_details);
  }
}
