/*
 * Static factories that inflate R.layout.fragment_barcode or wrap an existing root view as a
 * FragmentBarcodeBinding. The short overloads add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads that take an explicit component. Those overloads pass the layout
 * id to ViewDataBinding to obtain the concrete binding.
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
 * Binding of R.layout.fragment_barcode. Only the root is bound, so it has no fields.
 */
public abstract class FragmentBarcodeBinding extends ViewDataBinding {
  /**
   * The subclass shown here passes 0 for _localFieldCount, since nothing in this layout is
   * observed.
   */
  protected FragmentBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root stays detached and has no container layout params until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeBinding>inflateInternal(inflater, R.layout.fragment_barcode, null, false, component);
  }

  /**
   * Expects the root view of a fragment_barcode tree, as the cast in the next overload requires.
   */
  public static FragmentBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_barcode.
    return (FragmentBarcodeBinding)bind(component, view, R.layout.fragment_barcode);
  }
}
