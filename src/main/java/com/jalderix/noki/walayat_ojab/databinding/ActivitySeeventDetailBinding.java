/*
 * Holds typed references to the views of the activity_seevent_detail layout: a LinearLayout root,
 * back and share ImageButtons, a ScrollView and ten TextViews. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required id in a fixed order and either
 * builds the holder or throws. Callers keep the returned object and read its public fields, and
 * getRoot returns the root view.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivitySeeventDetailBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot, which returns it typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAmal;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvGregorianDate;

  @NonNull
  public final TextView tvIslamicDate;

  @NonNull
  public final TextView tvReferences;

  @NonNull
  public final TextView tvSectionAmal;

  @NonNull
  public final TextView tvSectionDescription;

  @NonNull
  public final TextView tvSectionReferences;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every view it
   * receives has already been checked to be non-null.
   */
  private ActivitySeeventDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnShare, @NonNull ScrollView scrollView, @NonNull TextView tvAmal,
      @NonNull TextView tvDescription, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvEventTitle, @NonNull TextView tvGregorianDate,
      @NonNull TextView tvIslamicDate, @NonNull TextView tvReferences,
      @NonNull TextView tvSectionAmal, @NonNull TextView tvSectionDescription,
      @NonNull TextView tvSectionReferences) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.scrollView = scrollView;
    this.tvAmal = tvAmal;
    this.tvDescription = tvDescription;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEventTitle = tvEventTitle;
    this.tvGregorianDate = tvGregorianDate;
    this.tvIslamicDate = tvIslamicDate;
    this.tvReferences = tvReferences;
    this.tvSectionAmal = tvSectionAmal;
    this.tvSectionDescription = tvSectionDescription;
    this.tvSectionReferences = tvSectionReferences;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater use parent to create LayoutParams for the root
    // without attaching it. Attaching, when asked for, is done separately by addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seevent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order below, and the check stops at the first one not found, so
   * only that id is reported: if both tvAmal and tvReferences were missing, the error names
   * tvAmal.
   */
  @NonNull
  public static ActivitySeeventDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAmal;
      TextView tvAmal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmal == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvGregorianDate;
      TextView tvGregorianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGregorianDate == null) {
        break missingId;
      }

      id = R.id.tvIslamicDate;
      TextView tvIslamicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIslamicDate == null) {
        break missingId;
      }

      id = R.id.tvReferences;
      TextView tvReferences = ViewBindings.findChildViewById(rootView, id);
      if (tvReferences == null) {
        break missingId;
      }

      id = R.id.tvSectionAmal;
      TextView tvSectionAmal = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionAmal == null) {
        break missingId;
      }

      id = R.id.tvSectionDescription;
      TextView tvSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDescription == null) {
        break missingId;
      }

      id = R.id.tvSectionReferences;
      TextView tvSectionReferences = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionReferences == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type ends in a
      // ClassCastException here, even after every child was found.
      return new ActivitySeeventDetailBinding((LinearLayout) rootView, btnBack, btnShare,
          scrollView, tvAmal, tvDescription, tvDisclaimer, tvEventTitle, tvGregorianDate,
          tvIslamicDate, tvReferences, tvSectionAmal, tvSectionDescription, tvSectionReferences);
    }
    // getResourceName turns the int id into its full package:id/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
