/*
 * Keeps typed, final references to ten views of the layout fragment_search_from_web, among them an
 * EditText, a MaterialCardView and a RecyclerView. It offers static factories that inflate the
 * layout or bind a view already inflated from it. Each overload lacking a component argument
 * passes DataBindingUtil.getDefaultComponent() to the overload that has one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A subclass finds
 * the views and hands them to the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mitatra.book.pdf.R;

public abstract class FragmentSearchFromWebBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrat;

  @NonNull
  public final ConstraintLayout navigationconstraint;

  @NonNull
  public final ImageView searchButton;

  /**
   * Typed as MaterialCardView, while webCard is a plain CardView; the subclass casts must keep
   * these two types apart.
   */
  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView textsearch1;

  @NonNull
  public final TextView textsearch2;

  @NonNull
  public final CardView webCard;

  @NonNull
  public final TextView webHome;

  @NonNull
  public final RecyclerView webRecycler;

  /**
   * Parameters are sorted by name and matched only by position. With four TextViews and two
   * ConstraintLayouts among them, a swapped argument compiles yet wires the wrong view.
   */
  protected FragmentSearchFromWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrat, ConstraintLayout navigationconstraint,
      ImageView searchButton, MaterialCardView searchCard, EditText searchView,
      TextView textsearch1, TextView textsearch2, CardView webCard, TextView webHome,
      RecyclerView webRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrat = constrat;
    this.navigationconstraint = navigationconstraint;
    this.searchButton = searchButton;
    this.searchCard = searchCard;
    this.searchView = searchView;
    this.textsearch1 = textsearch1;
    this.textsearch2 = textsearch2;
    this.webCard = webCard;
    this.webHome = webHome;
    this.webRecycler = webRecycler;
  }

  @NonNull
  public static FragmentSearchFromWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFromWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, as LayoutInflater does.
    return ViewDataBinding.<FragmentSearchFromWebBinding>inflateInternal(inflater, R.layout.fragment_search_from_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchFromWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchFromWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root itself.
    return ViewDataBinding.<FragmentSearchFromWebBinding>inflateInternal(inflater, R.layout.fragment_search_from_web, null, false, component);
  }

  public static FragmentSearchFromWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchFromWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_search_from_web tree.
    return (FragmentSearchFromWebBinding)bind(component, view, R.layout.fragment_search_from_web);
  }
}
