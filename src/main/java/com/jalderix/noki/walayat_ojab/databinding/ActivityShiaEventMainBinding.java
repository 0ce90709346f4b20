/*
 * Holds the views of the activity_shia_event_main layout: title and disclaimer TextViews, a
 * RadioGroup, two RadioButtons and a RecyclerView, all under a LinearLayout root. inflate creates
 * the tree, and bind checks every id in turn, so a returned instance has all six views set. The
 * holder only finds the views; listeners, adapters and text are left to the caller.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivityShiaEventMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbUrdu;

  @NonNull
  public final RecyclerView recyclerViewMonths;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvTitle;

  private ActivityShiaEventMainBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbEnglish, @NonNull RadioButton rbUrdu,
      @NonNull RecyclerView recyclerViewMonths, @NonNull RadioGroup rgLanguage,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbEnglish = rbEnglish;
    this.rbUrdu = rbUrdu;
    this.recyclerViewMonths = recyclerViewMonths;
    this.rgLanguage = rgLanguage;
    this.tvDisclaimer = tvDisclaimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiaEventMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiaEventMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams from parent.
    // addView below attaches it only when attachToParent is true, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_shia_event_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiaEventMainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of the checks decides which id is reported: with both rgLanguage and tvTitle
      // absent, the message names rgLanguage, because it is looked up first.
      id = R.id.rbEnglish;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbUrdu;
      RadioButton rbUrdu = ViewBindings.findChildViewById(rootView, id);
      if (rbUrdu == null) {
        break missingId;
      }

      id = R.id.recyclerViewMonths;
      RecyclerView recyclerViewMonths = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMonths == null) {
        break missingId;
      }

      id = R.id.rgLanguage;
      RadioGroup rgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguage == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a different root type throws a ClassCastException even
      // though all the children were found.
      return new ActivityShiaEventMainBinding((LinearLayout) rootView, rbEnglish, rbUrdu,
          recyclerViewMonths, rgLanguage, tvDisclaimer, tvTitle);
    }
    // The resource name, such as one ending in id/rbUrdu, makes the message readable where the raw
    // int would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
