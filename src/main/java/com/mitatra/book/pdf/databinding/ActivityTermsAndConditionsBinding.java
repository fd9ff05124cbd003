/*
 * Static factories that create a binding for the terms and conditions layout, either by inflating
 * it or by wrapping a view that already exists. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and calls its deprecated twin. That twin passes
 * R.layout.activity_terms_and_conditions to ViewDataBinding, so the object returned is the
 * concrete subclass the data binding library picks for that layout id.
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
 * Binding of R.layout.activity_terms_and_conditions. Only the root is bound, so it has no fields.
 */
public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
  /**
   * The subclass shown here passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Use this form when a parent is at hand, so the inflated root takes its layout params from it.
   */
  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one.
   */
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_terms_and_conditions.
    return (ActivityTermsAndConditionsBinding)bind(component, view, R.layout.activity_terms_and_conditions);
  }
}
