/*
 * Binds a view tree rooted at a ScrollView to two Buttons, a Toolbar and five TextViews, holding
 * each as a final, non-null field. The two inflate overloads inflate the layout and pass the root
 * to bind. bind checks eight ids one after another and constructs the object only when all are
 * present. Otherwise it throws, naming the first id that was not found. getRoot returns the
 * ScrollView with its own type, not as a plain View.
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

public final class ActivityTibbayNabviResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShare;

  /**
   * Looked up and stored as a TextView, so any TextView subclass used under this id still binds,
   * but through this field only TextView methods are reachable without a cast.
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
  public final TextView tvHadithText;

  @NonNull
  public final TextView tvReference;

  /**
   * Private, so only bind, after its eight null checks, can create an instance.
   */
  private ActivityTibbayNabviResultBinding(@NonNull ScrollView rootView, @NonNull Button btnCopy,
      @NonNull Button btnShare, @NonNull TextView chipAuthenticity, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvBookInfo,
      @NonNull TextView tvHadithText, @NonNull TextView tvReference) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.chipAuthenticity = chipAuthenticity;
    this.toolbar = toolbar;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvBookInfo = tvBookInfo;
    this.tvHadithText = tvHadithText;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTibbayNabviResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTibbayNabviResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the inflater can still derive LayoutParams from parent. Attaching
    // happens through addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tibbay_nabvi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTibbayNabviResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any null result breaks out with id still naming that view. If tvHadithText is missing, the
    // six lookups before it succeed and are dropped, tvReference is never searched, and id holds
    // R.id.tvHadithText.
    missingId: {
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

      id = R.id.tvHadithText;
      TextView tvHadithText = ViewBindings.findChildViewById(rootView, id);
      if (tvHadithText == null) {
        break missingId;
      }

      id = R.id.tvReference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException at this cast, even though every
      // child was found.
      return new ActivityTibbayNabviResultBinding((ScrollView) rootView, btnCopy, btnShare,
          chipAuthenticity, toolbar, tvAdditionalInfo, tvBookInfo, tvHadithText, tvReference);
    }
    // getResourceName gives the id's package:type/entry string, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
