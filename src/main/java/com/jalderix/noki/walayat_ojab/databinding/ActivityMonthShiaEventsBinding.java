/*
 * Turns the month-events layout into a holder of typed view references. inflate builds the view
 * tree from the layout resource, adds it to a parent only when asked, and passes the root to bind.
 * bind resolves the required children by id, stops at the first absent one, and otherwise builds
 * an instance whose fields never change. getRoot and llMonthShiaEvents refer to the same root
 * LinearLayout, and adContainer, adViewBannerBottom, rvMonths and tvHeader are descendants of it.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.jalderix.noki.walayat_ojab.R;

public final class ActivityMonthShiaEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AdView adViewBannerBottom;

  @NonNull
  public final LinearLayout llMonthShiaEvents;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final TextView tvHeader;

  private ActivityMonthShiaEventsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull AdView adViewBannerBottom,
      @NonNull LinearLayout llMonthShiaEvents, @NonNull RecyclerView rvMonths,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adViewBannerBottom = adViewBannerBottom;
    this.llMonthShiaEvents = llMonthShiaEvents;
    this.rvMonths = rvMonths;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthShiaEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthShiaEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // which is the view bind must receive; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_month_shia_events, parent, false);
    // A true flag with a null parent throws NullPointerException on the next line, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthShiaEventsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adViewBannerBottom;
      AdView adViewBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerBottom == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than searched for, because findChildViewById
      // looks only below the root; id is left unchanged, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llMonthShiaEvents = (LinearLayout) rootView;

      id = R.id.rvMonths;
      RecyclerView rvMonths = ViewBindings.findChildViewById(rootView, id);
      if (rvMonths == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ActivityMonthShiaEventsBinding((LinearLayout) rootView, adContainer,
          adViewBannerBottom, llMonthShiaEvents, rvMonths, tvHeader);
    }
    // Only a break leads here; with rvMonths absent the message ends
    // "com.jalderix.noki.walayat_ojab:id/rvMonths".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
