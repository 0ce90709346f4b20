/*
 * Binds the activity_imam_farman_detail layout: a list, a toolbar and three text views for a
 * category title, a subtitle and a count. inflate creates the view tree and hands it to bind,
 * which resolves the five children in the order they are declared. It stops at the first one that
 * is absent. The fields are final and set once in the private constructor, so a binding refers
 * only to the views of the tree it was built from. Inflating again gives a new tree and a new
 * binding.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivityImamFarmanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFarmanList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategorySubtitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvFarmanCount;

  private ActivityImamFarmanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFarmanList, @NonNull Toolbar toolbar,
      @NonNull TextView tvCategorySubtitle, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvFarmanCount) {
    this.rootView = rootView;
    this.rvFarmanList = rvFarmanList;
    this.toolbar = toolbar;
    this.tvCategorySubtitle = tvCategorySubtitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvFarmanCount = tvFarmanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImamFarmanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImamFarmanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps inflation and attachment as two
    // steps. With a null parent and attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.activity_imam_farman_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImamFarmanDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.rvFarmanList;
      // findChildViewById searches only below rootView. An id placed on the root view itself would
      // not be found here.
      RecyclerView rvFarmanList = ViewBindings.findChildViewById(rootView, id);
      if (rvFarmanList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCategorySubtitle;
      TextView tvCategorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategorySubtitle == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvFarmanCount;
      TextView tvFarmanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmanCount == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new ActivityImamFarmanDetailBinding((LinearLayout) rootView, rvFarmanList, toolbar,
          tvCategorySubtitle, tvCategoryTitle, tvFarmanCount);
    }
    // getResourceName gives a full name such as "com.jalderix.noki.walayat_ojab:id/tvFarmanCount". It
    // may itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
