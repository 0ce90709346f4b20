/*
 * Wraps the result screen, whose root is a ScrollView, as nine typed view references: three
 * buttons, a CardView and five TextViews. Either inflate overload creates the tree from the layout
 * resource and hands its root to bind. bind resolves every view by id among the root's descendants
 * and builds the holder only when all nine are found. getRoot then returns the ScrollView itself.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivityPaResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNewCalculation;

  @NonNull
  public final Button btnShareImage;

  @NonNull
  public final Button btnShareText;

  @NonNull
  public final CardView cardResults;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvMotherName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumerologyResults;

  @NonNull
  public final TextView tvReportDate;

  /**
   * Private, so instances come only from bind, which passes this constructor non-null views after
   * every lookup has succeeded.
   */
  private ActivityPaResultBinding(@NonNull ScrollView rootView, @NonNull Button btnNewCalculation,
      @NonNull Button btnShareImage, @NonNull Button btnShareText, @NonNull CardView cardResults,
      @NonNull TextView tvDob, @NonNull TextView tvMotherName, @NonNull TextView tvName,
      @NonNull TextView tvNumerologyResults, @NonNull TextView tvReportDate) {
    this.rootView = rootView;
    this.btnNewCalculation = btnNewCalculation;
    this.btnShareImage = btnShareImage;
    this.btnShareText = btnShareText;
    this.cardResults = cardResults;
    this.tvDob = tvDob;
    this.tvMotherName = tvMotherName;
    this.tvName = tvName;
    this.tvNumerologyResults = tvNumerologyResults;
    this.tvReportDate = tvReportDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root even when a parent is given; attaching
    // is done separately below so bind still gets that root.
    View root = inflater.inflate(R.layout.activity_pa_result, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent the
      // first in that order is reported, e.g. btnNewCalculation before tvReportDate.
      id = R.id.btnNewCalculation;
      // The target type comes from the assignment; a view with this id but of another class throws
      // ClassCastException here instead of reaching the break.
      Button btnNewCalculation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCalculation == null) {
        break missingId;
      }

      id = R.id.btnShareImage;
      Button btnShareImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareImage == null) {
        break missingId;
      }

      id = R.id.btnShareText;
      Button btnShareText = ViewBindings.findChildViewById(rootView, id);
      if (btnShareText == null) {
        break missingId;
      }

      id = R.id.cardResults;
      CardView cardResults = ViewBindings.findChildViewById(rootView, id);
      if (cardResults == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvMotherName;
      TextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumerologyResults;
      TextView tvNumerologyResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNumerologyResults == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      TextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast throws ClassCastException if the layout's root
      // is not a ScrollView.
      return new ActivityPaResultBinding((ScrollView) rootView, btnNewCalculation, btnShareImage,
          btnShareText, cardResults, tvDob, tvMotherName, tvName, tvNumerologyResults,
          tvReportDate);
    }
    // Reached only through a break, with id naming the missing view, e.g.
    // "com.jalderix.noki.walayat_ojab:id/tvDob".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that catches binding failures must
    // expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
