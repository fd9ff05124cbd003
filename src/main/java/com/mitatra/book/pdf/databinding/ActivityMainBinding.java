package com.mitatra.book.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mitatra.book.pdf.R;

/**
 * Typed handles to the views of R.layout.activity_main: the drawer root and its four entries.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView allAppsDrawer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView favouriteDrawer;

  @NonNull
  public final TextView homeDrawer;

  @NonNull
  public final TextView whishlistDrawer;

  /**
   * Parameters follow field name order. Views of the same type must be passed in exactly this
   * position, since a swap would still compile.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allAppsDrawer, DrawerLayout drawerLayout, TextView favouriteDrawer,
      TextView homeDrawer, TextView whishlistDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAppsDrawer = allAppsDrawer;
    this.drawerLayout = drawerLayout;
    this.favouriteDrawer = favouriteDrawer;
    this.homeDrawer = homeDrawer;
    this.whishlistDrawer = whishlistDrawer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
