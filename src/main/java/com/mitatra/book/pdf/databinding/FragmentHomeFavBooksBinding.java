package com.mitatra.book.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatra.book.pdf.R;

/**
 * Typed handles to the views of R.layout.fragment_home_fav_books, each final and assigned once in
 * the constructor.
 */
public abstract class FragmentHomeFavBooksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout BooksConstraintFav;

  @NonNull
  public final TextView allBooksBtn;

  @NonNull
  public final RecyclerView allBooksRecyclerFav;

  @NonNull
  public final CardView navigationCardFav;

  /**
   * Parameters follow field name order. Views of the same type must be passed in exactly this
   * position, since a swap would still compile.
   */
  protected FragmentHomeFavBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout BooksConstraintFav, TextView allBooksBtn, RecyclerView allBooksRecyclerFav,
      CardView navigationCardFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BooksConstraintFav = BooksConstraintFav;
    this.allBooksBtn = allBooksBtn;
    this.allBooksRecyclerFav = allBooksRecyclerFav;
    this.navigationCardFav = navigationCardFav;
  }

  @NonNull
  public static FragmentHomeFavBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFavBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentHomeFavBooksBinding>inflateInternal(inflater, R.layout.fragment_home_fav_books, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFavBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFavBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeFavBooksBinding>inflateInternal(inflater, R.layout.fragment_home_fav_books, null, false, component);
  }

  public static FragmentHomeFavBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFavBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_home_fav_books.
    return (FragmentHomeFavBooksBinding)bind(component, view, R.layout.fragment_home_fav_books);
  }
}
