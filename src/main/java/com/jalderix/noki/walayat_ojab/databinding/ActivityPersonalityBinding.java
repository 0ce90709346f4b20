/*
 * Holds typed references to eighteen views under a ScrollView root: three TextInputEditText fields
 * each with its own TextInputLayout, two ImageButtons, two Buttons, a CardView, five TextViews, a
 * LinearLayout and an ImageView. inflate builds the tree from the layout resource and defers to
 * bind. bind resolves each view by id below the root and gives up at the first absent one;
 * otherwise it builds an instance whose public final fields stay fixed for its lifetime. getRoot
 * exposes the ScrollView directly.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalderix.noki.walayat_ojab.R;

public final class ActivityPersonalityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button calculateButton;

  /**
   * The edit text and its TextInputLayout are separate required ids; keeping one without the other
   * still makes bind throw.
   */
  @NonNull
  public final TextInputEditText dobEditText;

  @NonNull
  public final TextInputLayout dobInputLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView moonStarIcon;

  @NonNull
  public final TextInputEditText motherNameEditText;

  @NonNull
  public final ImageButton motherNameInfoButton;

  @NonNull
  public final TextInputLayout motherNameInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final ImageButton nameInfoButton;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final CardView resultsCard;

  @NonNull
  public final TextView resultsTextView;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView subtitleText1;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only from bind after all eighteen lookups have returned non-null, so no field of an
   * instance is ever null.
   */
  private ActivityPersonalityBinding(@NonNull ScrollView rootView,
      @NonNull Button calculateButton, @NonNull TextInputEditText dobEditText,
      @NonNull TextInputLayout dobInputLayout, @NonNull TextView footerText,
      @NonNull LinearLayout headerLayout, @NonNull ImageView moonStarIcon,
      @NonNull TextInputEditText motherNameEditText, @NonNull ImageButton motherNameInfoButton,
      @NonNull TextInputLayout motherNameInputLayout, @NonNull TextInputEditText nameEditText,
      @NonNull ImageButton nameInfoButton, @NonNull TextInputLayout nameInputLayout,
      @NonNull CardView resultsCard, @NonNull TextView resultsTextView,
      @NonNull Button shareButton, @NonNull TextView subtitleText, @NonNull TextView subtitleText1,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.dobEditText = dobEditText;
    this.dobInputLayout = dobInputLayout;
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.moonStarIcon = moonStarIcon;
    this.motherNameEditText = motherNameEditText;
    this.motherNameInfoButton = motherNameInfoButton;
    this.motherNameInputLayout = motherNameInputLayout;
    this.nameEditText = nameEditText;
    this.nameInfoButton = nameInfoButton;
    this.nameInputLayout = nameInputLayout;
    this.resultsCard = resultsCard;
    this.resultsTextView = resultsTextView;
    this.shareButton = shareButton;
    this.subtitleText = subtitleText;
    this.subtitleText1 = subtitleText1;
    this.titleText = titleText;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers need no cast to use
   * scroll-specific methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the three-argument path never touches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; with true it would return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_personality, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only reads descendants of root, so attaching it to a parent beforehand does not change
    // what it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow alphabetical field order, so the earliest missing name wins: with
      // nameEditText and titleText both absent, nameEditText (tenth of eighteen) is reported and
      // titleText is never checked.
      id = R.id.calculateButton;
      // The generic return type is fixed by this assignment; a view found under this id but of a
      // different class throws ClassCastException rather than taking the break.
      Button calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.dobEditText;
      TextInputEditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.dobInputLayout;
      TextInputLayout dobInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobInputLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // findChildViewById searches the root's children and their subtrees but not the root, so
      // this LinearLayout must lie below the ScrollView; if root were not a ViewGroup every lookup
      // would return null and calculateButton would be reported.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.moonStarIcon;
      ImageView moonStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (moonStarIcon == null) {
        break missingId;
      }

      id = R.id.motherNameEditText;
      TextInputEditText motherNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (motherNameEditText == null) {
        break missingId;
      }

      id = R.id.motherNameInfoButton;
      ImageButton motherNameInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (motherNameInfoButton == null) {
        break missingId;
      }

      id = R.id.motherNameInputLayout;
      TextInputLayout motherNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (motherNameInputLayout == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameInfoButton;
      ImageButton nameInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (nameInfoButton == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.resultsCard;
      CardView resultsCard = ViewBindings.findChildViewById(rootView, id);
      if (resultsCard == null) {
        break missingId;
      }

      id = R.id.resultsTextView;
      TextView resultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultsTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.subtitleText1;
      // subtitleText1 is its own id, checked independently of subtitleText; both must exist for
      // bind to succeed.
      TextView subtitleText1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText1 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Every lookup passed; the root cast still throws ClassCastException if the layout's
      // top-level view is not a ScrollView.
      return new ActivityPersonalityBinding((ScrollView) rootView, calculateButton, dobEditText,
          dobInputLayout, footerText, headerLayout, moonStarIcon, motherNameEditText,
          motherNameInfoButton, motherNameInputLayout, nameEditText, nameInfoButton,
          nameInputLayout, resultsCard, resultsTextView, shareButton, subtitleText, subtitleText1,
          titleText);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, e.g.
    // "com.jalderix.noki.walayat_ojab:id/titleText" when titleText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than an inflation error, so callers
    // catching binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
