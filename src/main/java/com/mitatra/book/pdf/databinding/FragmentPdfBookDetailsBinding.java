package com.mitatra.book.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitatra.book.pdf.R;

/**
 * Typed handles to the views of R.layout.fragment_pdf_book_details, each final and assigned once
 * in the constructor.
 */
public abstract class FragmentPdfBookDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout moreBtn;

  @NonNull
  public final ImageView pdfBookImage;

  /**
   * Parameters follow field name order. Views of the same type must be passed in exactly this
   * position, since a swap would still compile.
   */
  protected FragmentPdfBookDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, TextView infoText, ConstraintLayout moreBtn,
      ImageView pdfBookImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.infoText = infoText;
    this.moreBtn = moreBtn;
    this.pdfBookImage = pdfBookImage;
  }

  @NonNull
  public static FragmentPdfBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentPdfBookDetailsBinding>inflateInternal(inflater, R.layout.fragment_pdf_book_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfBookDetailsBinding>inflateInternal(inflater, R.layout.fragment_pdf_book_details, null, false, component);
  }

  public static FragmentPdfBookDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfBookDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_pdf_book_details.
    return (FragmentPdfBookDetailsBinding)bind(component, view, R.layout.fragment_pdf_book_details);
  }
}
