/*
 * Wraps the root of the mywhishlist_dialog layout as a ViewDataBinding that exposes no child
 * views, so callers reach the dialog's contents only through getRoot. Every inflate overload ends
 * in inflateInternal with the dialog layout id, and bind looks up the binding already tied to an
 * inflated view.
 */
package com.mitatra.book.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.R;

/**
 * Binding of R.layout.mywhishlist_dialog. Only the root is bound (MyWhishList finds the buttons
 * with findViewById), so it has no fields.
 */
public abstract class MywhishlistDialogBinding extends ViewDataBinding {
  /**
   * With no fields to assign, the constructor only passes the root and the local field count on to
   * ViewDataBinding.
   */
  protected MywhishlistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MywhishlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the deprecated four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywhishlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<MywhishlistDialogBinding>inflateInternal(inflater, R.layout.mywhishlist_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MywhishlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywhishlistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the dialog root detached and without parent
    // layout params.
    return ViewDataBinding.<MywhishlistDialogBinding>inflateInternal(inflater, R.layout.mywhishlist_dialog, null, false, component);
  }

  public static MywhishlistDialogBinding bind(@NonNull View view) {
    // Routes through the deprecated overload, which requires view to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MywhishlistDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of mywhishlist_dialog.
    return (MywhishlistDialogBinding)bind(component, view, R.layout.mywhishlist_dialog);
  }
}
