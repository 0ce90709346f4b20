/*
 * Gives typed access to the activity_imam_farman_result layout, whose ScrollView root holds a
 * toolbar, copy and share buttons and seven text views. inflate inflates the layout and passes the
 * root to bind. bind checks ten ids one after another and builds the binding only when all are
 * present. The public fields are final, so callers set text and listeners on the views they
 * reference; a field is never swapped for another view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivityImamFarmanResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShare;

  /**
   * Typed as TextView, so bind accepts any view with this id that is a TextView or a subclass of
   * it. The assignment from the generic findChildViewById is cast implicitly, so a view of any
   * other type fails in bind with a ClassCastException.
   */
  @NonNull
  public final TextView chipAuthenticity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvBookInfo;

  @NonNull
  public final TextView tvFarmanText;

  @NonNull
  public final TextView tvImamInfo;

  @NonNull
  public final TextView tvImamName;

  @NonNull
  public final TextView tvReference;

  /**
   * The parameter order matches the lookup order in bind, and bind passes the views by position.
   * Reordering either side would still compile, yet it would wire same-typed views wrongly, such
   * as the two buttons or two of the TextViews.
   */
  private ActivityImamFarmanResultBinding(@NonNull ScrollView rootView, @NonNull Button btnCopy,
      @NonNull Button btnShare, @NonNull TextView chipAuthenticity, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvBookInfo,
      @NonNull TextView tvFarmanText, @NonNull TextView tvImamInfo, @NonNull TextView tvImamName,
      @NonNull TextView tvReference) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.chipAuthenticity = chipAuthenticity;
    this.toolbar = toolbar;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvBookInfo = tvBookInfo;
    this.tvFarmanText = tvFarmanText;
    this.tvImamInfo = tvImamInfo;
    this.tvImamName = tvImamName;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImamFarmanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImamFarmanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the returned view is the ScrollView itself, not the
    // parent. bind depends on this for its cast.
    View root = inflater.inflate(R.layout.activity_imam_farman_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImamFarmanResultBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several ids are absent the exception names only the
      // first, btnCopy ahead of btnShare.
      id = R.id.btnCopy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.chipAuthenticity;
      TextView chipAuthenticity = ViewBindings.findChildViewById(rootView, id);
      if (chipAuthenticity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAdditionalInfo;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvBookInfo;
      TextView tvBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookInfo == null) {
        break missingId;
      }

      id = R.id.tvFarmanText;
      TextView tvFarmanText = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmanText == null) {
        break missingId;
      }

      id = R.id.tvImamInfo;
      TextView tvImamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvImamInfo == null) {
        break missingId;
      }

      id = R.id.tvImamName;
      TextView tvImamName = ViewBindings.findChildViewById(rootView, id);
      if (tvImamName == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      // Only a ScrollView root is accepted. The cast fails with a ClassCastException otherwise,
      // and it runs only after all ten views were found.
      return new ActivityImamFarmanResultBinding((ScrollView) rootView, btnCopy, btnShare,
          chipAuthenticity, toolbar, tvAdditionalInfo, tvBookInfo, tvFarmanText, tvImamInfo,
          tvImamName, tvReference);
    }
    // A missing btnShare gives "Missing required view with ID:
    // com.jalderix.noki.walayat_ojab:id/btnShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
