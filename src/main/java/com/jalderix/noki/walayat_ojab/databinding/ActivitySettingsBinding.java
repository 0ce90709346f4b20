/*
 * Holds the three views of the activity_settings layout that callers work with: a clear-cache
 * Button, a Switch and an info TextView, all under a LinearLayout root. inflate builds the tree
 * and passes its root to bind, which returns the holder only if all three ids are found and
 * otherwise throws.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final Switch switchUseAPIDates;

  @NonNull
  public final TextView tvCacheInfo;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearCache,
      @NonNull Switch switchUseAPIDates, @NonNull TextView tvCacheInfo) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.switchUseAPIDates = switchUseAPIDates;
    this.tvCacheInfo = tvCacheInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to create LayoutParams. Attachment, if asked for, happens in
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order btnClearCache, switchUseAPIDates, tvCacheInfo, and id holds
      // whichever one failed first when the block is left.
      id = R.id.btnClearCache;
      Button btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.switchUseAPIDates;
      Switch switchUseAPIDates = ViewBindings.findChildViewById(rootView, id);
      if (switchUseAPIDates == null) {
        break missingId;
      }

      id = R.id.tvCacheInfo;
      TextView tvCacheInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheInfo == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, btnClearCache, switchUseAPIDates,
          tvCacheInfo);
    }
    // The message reports the id's resource name, not its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
