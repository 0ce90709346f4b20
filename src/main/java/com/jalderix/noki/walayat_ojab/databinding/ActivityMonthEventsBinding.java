/*
 * Binds the activity_month_events layout: a back button, an events list, and three text views for
 * a month title, a date disclaimer and a no-events message. inflate builds the tree, and bind
 * resolves the five children in declaration order. It stops at the first absent child with a
 * NullPointerException naming its id. All five views are required, so a layout that hides
 * tvNoEvents must keep it in the tree rather than remove it.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivityMonthEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, so a plain Button with this id would fail in bind with a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView recyclerViewEvents;

  @NonNull
  public final TextView tvDateDisclaimer;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvNoEvents;

  /**
   * The parameters after btnBack are matched by position with the lookup results. The three
   * TextViews share a type, so swapping two of them would compile yet wire the wrong text.
   */
  private ActivityMonthEventsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull RecyclerView recyclerViewEvents, @NonNull TextView tvDateDisclaimer,
      @NonNull TextView tvMonthTitle, @NonNull TextView tvNoEvents) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerViewEvents = recyclerViewEvents;
    this.tvDateDisclaimer = tvDateDisclaimer;
    this.tvMonthTitle = tvMonthTitle;
    this.tvNoEvents = tvNoEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated LinearLayout rather than the parent, and
    // bind needs that for its cast.
    View root = inflater.inflate(R.layout.activity_month_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthEventsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // findChildViewById looks below rootView only, never at the root itself, so none of these
      // ids may sit on the LinearLayout root.
      id = R.id.recyclerViewEvents;
      RecyclerView recyclerViewEvents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEvents == null) {
        break missingId;
      }

      id = R.id.tvDateDisclaimer;
      TextView tvDateDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvMonthTitle;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tvNoEvents;
      TextView tvNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEvents == null) {
        break missingId;
      }

      // Built only when every lookup succeeded. The cast to LinearLayout throws a
      // ClassCastException for any other root type.
      return new ActivityMonthEventsBinding((LinearLayout) rootView, btnBack, recyclerViewEvents,
          tvDateDisclaimer, tvMonthTitle, tvNoEvents);
    }
    // A missing tvNoEvents gives "Missing required view with ID:
    // com.jalderix.noki.walayat_ojab:id/tvNoEvents".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
