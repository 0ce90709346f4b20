/*
 * Binds the activity_main layout, whose LinearLayout root is exposed twice: once through getRoot
 * and once as the InfoActivityP field. It also holds one required AdView child. bind takes
 * InfoActivityP from the root without any lookup and searches only for the AdView.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.jalderix.noki.walayat_ojab.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout InfoActivityP;

  @NonNull
  public final AdView adView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout InfoActivityP,
      @NonNull AdView adView) {
    this.rootView = rootView;
    this.InfoActivityP = InfoActivityP;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root layout is itself the InfoActivityP view.
    LinearLayout InfoActivityP = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, InfoActivityP, adView);
    }
    // A missing adView is the only way to reach this line, so the message always names the adView
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
