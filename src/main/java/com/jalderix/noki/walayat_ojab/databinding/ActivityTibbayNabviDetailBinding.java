/*
 * Binds a LinearLayout-rooted view tree to five child views: a RecyclerView, a Toolbar and three
 * TextViews. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * each child up by id, then either builds the instance through the private constructor or throws,
 * naming the first missing id. All fields are final and non-null for the life of the instance.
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

public final class ActivityTibbayNabviDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHadithList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategorySubtitle;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvHadithCount;

  /**
   * Private, so bind is the only way in, and it calls this only after every argument has passed
   * its null check.
   */
  private ActivityTibbayNabviDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHadithList, @NonNull Toolbar toolbar,
      @NonNull TextView tvCategorySubtitle, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvHadithCount) {
    this.rootView = rootView;
    this.rvHadithList = rvHadithList;
    this.toolbar = toolbar;
    this.tvCategorySubtitle = tvCategorySubtitle;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvHadithCount = tvHadithCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTibbayNabviDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTibbayNabviDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets parent supply LayoutParams, and addView then
    // attaches only on request. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tibbay_nabvi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTibbayNabviDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The lookups run in the order below. With the toolbar absent, rvHadithList is found and
    // discarded, and id is left at R.id.toolbar for the message.
    missingId: {
      id = R.id.rvHadithList;
      RecyclerView rvHadithList = ViewBindings.findChildViewById(rootView, id);
      if (rvHadithList == null) {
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

      id = R.id.tvHadithCount;
      TextView tvHadithCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here,
      // after all five lookups have passed.
      return new ActivityTibbayNabviDetailBinding((LinearLayout) rootView, rvHadithList, toolbar,
          tvCategorySubtitle, tvCategoryTitle, tvHadithCount);
    }
    // Converts the failing id into its package:type/entry resource name so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
