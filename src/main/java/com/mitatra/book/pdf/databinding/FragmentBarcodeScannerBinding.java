package com.mitatra.book.pdf.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatra.book.pdf.R;

/**
 * Typed handles to the views of R.layout.fragment_barcode_scanner, each final and assigned once in
 * the constructor.
 */
public abstract class FragmentBarcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final CardView navigationCardBackBar;

  @NonNull
  public final RecyclerView qrRecycler;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Parameters follow field name order. Views of the same type must be passed in exactly this
   * position, since a swap would still compile.
   */
  protected FragmentBarcodeScannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView barcodeText, CardView navigationCardBackBar,
      RecyclerView qrRecycler, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeText = barcodeText;
    this.navigationCardBackBar = navigationCardBackBar;
    this.qrRecycler = qrRecycler;
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentBarcodeScannerBinding>inflateInternal(inflater, R.layout.fragment_barcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBarcodeScannerBinding>inflateInternal(inflater, R.layout.fragment_barcode_scanner, null, false, component);
  }

  public static FragmentBarcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBarcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_barcode_scanner.
    return (FragmentBarcodeScannerBinding)bind(component, view, R.layout.fragment_barcode_scanner);
  }
}
