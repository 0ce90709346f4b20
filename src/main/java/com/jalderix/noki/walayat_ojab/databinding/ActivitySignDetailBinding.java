/*
 * Holds the views of the activity_sign_detail layout, whose root is a ScrollView: title, category
 * and detail TextViews, a RecyclerView and the emptyFarmanLayout LinearLayout. inflate builds the
 * tree, and bind returns an instance only when all five ids are found. Which of the RecyclerView
 * and emptyFarmanLayout is shown is not decided here; every returned instance has both bound.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivitySignDetailBinding implements ViewBinding {
  /**
   * Unlike most of the other layouts here, the root is a ScrollView, so getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout emptyFarmanLayout;

  @NonNull
  public final RecyclerView farmanRecyclerView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSignDetail;

  @NonNull
  public final TextView tvSignTitle;

  private ActivitySignDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout emptyFarmanLayout, @NonNull RecyclerView farmanRecyclerView,
      @NonNull TextView tvCategory, @NonNull TextView tvSignDetail, @NonNull TextView tvSignTitle) {
    this.rootView = rootView;
    this.emptyFarmanLayout = emptyFarmanLayout;
    this.farmanRecyclerView = farmanRecyclerView;
    this.tvCategory = tvCategory;
    this.tvSignDetail = tvSignDetail;
    this.tvSignTitle = tvSignTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams at inflation. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_sign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups follow the order emptyFarmanLayout, farmanRecyclerView, tvCategory, tvSignDetail,
      // tvSignTitle. The first absent one ends the block and is the one reported.
      id = R.id.emptyFarmanLayout;
      LinearLayout emptyFarmanLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFarmanLayout == null) {
        break missingId;
      }

      id = R.id.farmanRecyclerView;
      RecyclerView farmanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (farmanRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvSignDetail;
      TextView tvSignDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDetail == null) {
        break missingId;
      }

      id = R.id.tvSignTitle;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      // The cast to ScrollView fails with a ClassCastException if bind is given a root of another
      // type.
      return new ActivitySignDetailBinding((ScrollView) rootView, emptyFarmanLayout,
          farmanRecyclerView, tvCategory, tvSignDetail, tvSignTitle);
    }
    // getResourceName maps the int id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
