/*
 * Wraps a LinearLayout-rooted tree holding a ProgressBar and a TextView. The inflate overloads
 * pass the inflated root to bind, which resolves both children by id before calling the private
 * constructor. A missing child produces a NullPointerException carrying its resource name, so no
 * instance ever has a null field.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgressMessage;

  private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgressMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgressMessage = tvProgressMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container LayoutParams and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's LayoutParams.
    // addView then runs only for attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups search within this rootView's tree, so other layouts that use R.id.progressBar do
    // not affect the result. A null result leaves id on the view that failed.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgressMessage;
      TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, progressBar, tvProgressMessage);
    }
    // The failing id is turned into its package:type/entry name so the exception message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
