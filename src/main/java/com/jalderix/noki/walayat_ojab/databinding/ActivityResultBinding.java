/*
 * Exposes the twenty TextViews of a result screen, all below a ScrollView root, as public final
 * fields. inflate creates the tree from the layout resource, attaches it to a parent only on
 * request, and passes the root to bind. bind resolves each TextView by id in a fixed order and
 * returns an instance only when none is missing; the first absent id ends the search and names
 * itself in the exception message. getRoot returns that ScrollView.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvCoreSnapshotHeader;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDua;

  /**
   * tvDua and tvDuaHeader are separate ids looked up independently; a layout holding only one of
   * them still makes bind throw.
   */
  @NonNull
  public final TextView tvDuaHeader;

  @NonNull
  public final TextView tvElement;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvFutureDirection;

  /**
   * tvFutureHeader and tvFutureDirection are likewise distinct required views, each needing its
   * own id below the root.
   */
  @NonNull
  public final TextView tvFutureHeader;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvIsmAzam;

  @NonNull
  public final TextView tvLuckyDay;

  @NonNull
  public final TextView tvLuckyNumbers;

  @NonNull
  public final TextView tvMotherName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalDetailsHeader;

  @NonNull
  public final TextView tvPlanet;

  @NonNull
  public final TextView tvSpiritualHeader;

  @NonNull
  public final TextView tvStone;

  @NonNull
  public final TextView tvZodiac;

  /**
   * Private, so only bind creates instances, and it calls this only after all twenty lookups have
   * returned non-null views.
   */
  private ActivityResultBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvCoreSnapshotHeader, @NonNull TextView tvDob, @NonNull TextView tvDua,
      @NonNull TextView tvDuaHeader, @NonNull TextView tvElement, @NonNull TextView tvFooter,
      @NonNull TextView tvFutureDirection, @NonNull TextView tvFutureHeader,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvHeader, @NonNull TextView tvIsmAzam,
      @NonNull TextView tvLuckyDay, @NonNull TextView tvLuckyNumbers,
      @NonNull TextView tvMotherName, @NonNull TextView tvName,
      @NonNull TextView tvPersonalDetailsHeader, @NonNull TextView tvPlanet,
      @NonNull TextView tvSpiritualHeader, @NonNull TextView tvStone, @NonNull TextView tvZodiac) {
    this.rootView = rootView;
    this.tvCoreSnapshotHeader = tvCoreSnapshotHeader;
    this.tvDob = tvDob;
    this.tvDua = tvDua;
    this.tvDuaHeader = tvDuaHeader;
    this.tvElement = tvElement;
    this.tvFooter = tvFooter;
    this.tvFutureDirection = tvFutureDirection;
    this.tvFutureHeader = tvFutureHeader;
    this.tvGrandTotal = tvGrandTotal;
    this.tvHeader = tvHeader;
    this.tvIsmAzam = tvIsmAzam;
    this.tvLuckyDay = tvLuckyDay;
    this.tvLuckyNumbers = tvLuckyNumbers;
    this.tvMotherName = tvMotherName;
    this.tvName = tvName;
    this.tvPersonalDetailsHeader = tvPersonalDetailsHeader;
    this.tvPlanet = tvPlanet;
    this.tvSpiritualHeader = tvSpiritualHeader;
    this.tvStone = tvStone;
    this.tvZodiac = tvZodiac;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so layout params come from the layout alone and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of the parent, which keeps bind
    // searching the correct tree even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups go in alphabetical field order, so with tvFooter and tvStone both absent, tvFooter
      // (sixth of twenty) is reported and tvStone is never checked.
      id = R.id.tvCoreSnapshotHeader;
      // The assignment fixes the generic type; a view under this id that is not a TextView throws
      // ClassCastException here instead of breaking out.
      TextView tvCoreSnapshotHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreSnapshotHeader == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvDua;
      TextView tvDua = ViewBindings.findChildViewById(rootView, id);
      if (tvDua == null) {
        break missingId;
      }

      id = R.id.tvDuaHeader;
      TextView tvDuaHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDuaHeader == null) {
        break missingId;
      }

      id = R.id.tvElement;
      TextView tvElement = ViewBindings.findChildViewById(rootView, id);
      if (tvElement == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvFutureDirection;
      TextView tvFutureDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureDirection == null) {
        break missingId;
      }

      id = R.id.tvFutureHeader;
      TextView tvFutureHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFutureHeader == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvIsmAzam;
      TextView tvIsmAzam = ViewBindings.findChildViewById(rootView, id);
      if (tvIsmAzam == null) {
        break missingId;
      }

      id = R.id.tvLuckyDay;
      TextView tvLuckyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDay == null) {
        break missingId;
      }

      id = R.id.tvLuckyNumbers;
      TextView tvLuckyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNumbers == null) {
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

      id = R.id.tvPersonalDetailsHeader;
      TextView tvPersonalDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvPlanet;
      TextView tvPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanet == null) {
        break missingId;
      }

      id = R.id.tvSpiritualHeader;
      TextView tvSpiritualHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSpiritualHeader == null) {
        break missingId;
      }

      id = R.id.tvStone;
      TextView tvStone = ViewBindings.findChildViewById(rootView, id);
      if (tvStone == null) {
        break missingId;
      }

      id = R.id.tvZodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      // All twenty lookups succeeded; the root cast throws ClassCastException if the layout's
      // top-level view is not a ScrollView.
      return new ActivityResultBinding((ScrollView) rootView, tvCoreSnapshotHeader, tvDob, tvDua,
          tvDuaHeader, tvElement, tvFooter, tvFutureDirection, tvFutureHeader, tvGrandTotal,
          tvHeader, tvIsmAzam, tvLuckyDay, tvLuckyNumbers, tvMotherName, tvName,
          tvPersonalDetailsHeader, tvPlanet, tvSpiritualHeader, tvStone, tvZodiac);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, e.g.
    // "com.jalderix.noki.walayat_ojab:id/tvZodiac" when tvZodiac is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that handles binding failures must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
