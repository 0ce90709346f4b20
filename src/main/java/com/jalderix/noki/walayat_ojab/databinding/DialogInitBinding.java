/*
 * Binds a LinearLayout-rooted view tree to a ProgressBar and a TextView. bind looks each one up by
 * id and throws, naming the resource, if either is missing. Both inflate overloads end in bind,
 * the only caller of the private constructor.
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

public final class DialogInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvInitMessage;

  private DialogInitBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvInitMessage) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvInitMessage = tvInitMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInitBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent can still supply LayoutParams. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // If progressBar is absent, the block is left with id at R.id.progressBar, and tvInitMessage
    // is never looked up.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvInitMessage;
      TextView tvInitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInitMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout, after both
      // lookups have succeeded.
      return new DialogInitBinding((LinearLayout) rootView, progressBar, tvInitMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
