/*
 * Holds the views of the activity_signs_list layout: a searchLayout LinearLayout, a Material
 * TextInputEditText, a cancel Button, a RecyclerView and an emptyStateLayout LinearLayout, all
 * under a LinearLayout root. inflate builds the tree, and bind checks all five ids before building
 * the holder, so a caller never gets one with a null view. Showing or hiding the search and
 * empty-state views is left to the caller.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jalderix.noki.walayat_ojab.R;

public final class ActivitySignsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelSearch;

  @NonNull
  public final LinearLayout emptyStateLayout;

  /**
   * Because this field is typed as TextInputEditText, the view with this id must be that class or
   * a subclass; any other type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView signsRecyclerView;

  private ActivitySignsListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelSearch, @NonNull LinearLayout emptyStateLayout,
      @NonNull TextInputEditText searchEditText, @NonNull LinearLayout searchLayout,
      @NonNull RecyclerView signsRecyclerView) {
    this.rootView = rootView;
    this.btnCancelSearch = btnCancelSearch;
    this.emptyStateLayout = emptyStateLayout;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.signsRecyclerView = signsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignsListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The ids are checked in the order below: if searchEditText and signsRecyclerView were both
      // missing, id would hold searchEditText's id at the break.
      id = R.id.btnCancelSearch;
      Button btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.signsRecyclerView;
      RecyclerView signsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signsRecyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivitySignsListBinding((LinearLayout) rootView, btnCancelSearch, emptyStateLayout,
          searchEditText, searchLayout, signsRecyclerView);
    }
    // The message carries the resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
