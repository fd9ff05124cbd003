package com.mitatra.book.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatra.book.pdf.R;

/**
 * Typed handles to the views of R.layout.fragment_my_whish_list, each final and assigned once in
 * the constructor.
 */
public abstract class FragmentMyWhishListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBtn;

  @NonNull
  public final RecyclerView allBooksRecycler;

  @NonNull
  public final CardView navigationCardWhishList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView shareBtn;

  /**
   * Parameters follow field name order. Views of the same type must be passed in exactly this
   * position, since a swap would still compile.
   */
  protected FragmentMyWhishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBtn, RecyclerView allBooksRecycler, CardView navigationCardWhishList,
      SearchView searchView, TextView shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.allBooksRecycler = allBooksRecycler;
    this.navigationCardWhishList = navigationCardWhishList;
    this.searchView = searchView;
    this.shareBtn = shareBtn;
  }

  @NonNull
  public static FragmentMyWhishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWhishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentMyWhishListBinding>inflateInternal(inflater, R.layout.fragment_my_whish_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWhishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWhishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWhishListBinding>inflateInternal(inflater, R.layout.fragment_my_whish_list, null, false, component);
  }

  public static FragmentMyWhishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWhishListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_my_whish_list.
    return (FragmentMyWhishListBinding)bind(component, view, R.layout.fragment_my_whish_list);
  }
}
