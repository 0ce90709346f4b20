/*
 * Holds the two CardViews of the activity_tibbay_masoomeen_main layout, cardFarman and cardHadees,
 * under a ScrollView root. inflate builds the tree and passes its root to bind. bind returns a
 * holder only when both cards are found, and otherwise throws an exception naming the missing id.
 * Callers read the two public fields and get the root through getRoot.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivityTibbayMasoomeenMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardFarman;

  @NonNull
  public final CardView cardHadees;

  private ActivityTibbayMasoomeenMainBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardFarman, @NonNull CardView cardHadees) {
    this.rootView = rootView;
    this.cardFarman = cardFarman;
    this.cardHadees = cardHadees;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTibbayMasoomeenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTibbayMasoomeenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. It must be non-null if attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_tibbay_masoomeen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTibbayMasoomeenMainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // cardFarman is checked first, so if both cards are absent the message names cardFarman.
      id = R.id.cardFarman;
      CardView cardFarman = ViewBindings.findChildViewById(rootView, id);
      if (cardFarman == null) {
        break missingId;
      }

      id = R.id.cardHadees;
      CardView cardHadees = ViewBindings.findChildViewById(rootView, id);
      if (cardHadees == null) {
        break missingId;
      }

      // The root is cast to ScrollView to match getRoot's return type; any other root type throws
      // a ClassCastException.
      return new ActivityTibbayMasoomeenMainBinding((ScrollView) rootView, cardFarman, cardHadees);
    }
    // The resource name replaces the bare int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
