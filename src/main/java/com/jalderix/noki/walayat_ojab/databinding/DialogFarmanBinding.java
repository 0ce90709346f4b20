/*
 * Binds a LinearLayout-rooted view tree to an ImageButton, three Buttons and five TextViews, plus
 * a dialogContent field that is the root itself rather than a separate child. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks nine ids in order, casts the
 * root, and builds the instance only when every lookup has returned a view. The first absent id
 * stops the process and is named in a NullPointerException.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class DialogFarmanBinding implements ViewBinding {
  /**
   * Holds the same object as dialogContent, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShareImage;

  @NonNull
  public final Button btnShareText;

  /**
   * This is the same LinearLayout object as rootView. Any change to layout, visibility or children
   * made through one field shows through the other.
   */
  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView tvAuthenticity;

  @NonNull
  public final TextView tvFarmanText;

  @NonNull
  public final TextView tvNarrator;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReference;

  /**
   * Private, so only bind creates instances. It passes the already-cast root for both rootView and
   * dialogContent.
   */
  private DialogFarmanBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull Button btnCopy, @NonNull Button btnShareImage, @NonNull Button btnShareText,
      @NonNull LinearLayout dialogContent, @NonNull TextView tvAuthenticity,
      @NonNull TextView tvFarmanText, @NonNull TextView tvNarrator, @NonNull TextView tvNote,
      @NonNull TextView tvReference) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCopy = btnCopy;
    this.btnShareImage = btnShareImage;
    this.btnShareText = btnShareText;
    this.dialogContent = dialogContent;
    this.tvAuthenticity = tvAuthenticity;
    this.tvFarmanText = tvFarmanText;
    this.tvNarrator = tvNarrator;
    this.tvNote = tvNote;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFarmanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is neither attached nor given LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets parent produce LayoutParams, and addView
    // attaches only if attachToParent is true. A null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_farman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarmanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Leaving the block through any break keeps id on the failing lookup. If btnShareText is
    // absent, the three buttons before it are found and discarded, id holds R.id.btnShareText, and
    // the root cast below never runs.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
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

      // No id lookup happens here, so this step cannot break out of the block. A root that is not
      // a LinearLayout throws ClassCastException at this point, before the five TextView lookups
      // run.
      LinearLayout dialogContent = (LinearLayout) rootView;

      id = R.id.tvAuthenticity;
      TextView tvAuthenticity = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticity == null) {
        break missingId;
      }

      id = R.id.tvFarmanText;
      TextView tvFarmanText = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmanText == null) {
        break missingId;
      }

      id = R.id.tvNarrator;
      TextView tvNarrator = ViewBindings.findChildViewById(rootView, id);
      if (tvNarrator == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      return new DialogFarmanBinding((LinearLayout) rootView, btnClose, btnCopy, btnShareImage,
          btnShareText, dialogContent, tvAuthenticity, tvFarmanText, tvNarrator, tvNote,
          tvReference);
    }
    // getResourceName converts the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
