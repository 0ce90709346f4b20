/*
 * Binds the activity_main_page layout: a ScrollView root with an ad container and banner, thirteen
 * CardView tiles, an image and four text views. inflate hands the root to bind, which checks all
 * twenty ids top to bottom. It constructs the binding only if every id resolves, and otherwise
 * throws, naming the first absent one. Field names drop the underscores that many cv_ layout ids
 * carry, which matters when matching an error message back to a field.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.jalderix.noki.walayat_ojab.R;

public final class ActivityMainPageBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the return type of
   * ViewBinding.getRoot to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Required like every other field. A layout without this view makes bind throw; the field is
   * never left null.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AdView adViewBannerBottom;

  @NonNull
  public final CardView cvAbout;

  @NonNull
  public final CardView cvCalendar;

  @NonNull
  public final CardView cvDream;

  @NonNull
  public final CardView cvDua;

  /**
   * The field cvJantri2025 maps to the layout id cv_Jantri2025. The binding uses the
   * underscore-free form for each cv_ id.
   */
  @NonNull
  public final CardView cvJantri2025;

  @NonNull
  public final CardView cvMoreApps;

  @NonNull
  public final CardView cvPersonality;

  /**
   * Unlike most tiles, this tile's layout id has no underscore, so an error for it would read
   * cvQuickCalendar exactly.
   */
  @NonNull
  public final CardView cvQuickCalendar;

  @NonNull
  public final CardView cvQuickDua;

  @NonNull
  public final CardView cvShare;

  @NonNull
  public final CardView cvStars;

  @NonNull
  public final CardView cvTibENabvi;

  @NonNull
  public final CardView cvZahoorMehdi;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDailyReminder;

  @NonNull
  public final TextView tvGregorianDate;

  @NonNull
  public final TextView tvIslamicDate;

  /**
   * The twenty view parameters follow the lookup order in bind and are matched by position. Many
   * share the CardView or TextView type, so a reordering would compile yet wire the wrong views.
   */
  private ActivityMainPageBinding(@NonNull ScrollView rootView, @NonNull LinearLayout adContainer,
      @NonNull AdView adViewBannerBottom, @NonNull CardView cvAbout, @NonNull CardView cvCalendar,
      @NonNull CardView cvDream, @NonNull CardView cvDua, @NonNull CardView cvJantri2025,
      @NonNull CardView cvMoreApps, @NonNull CardView cvPersonality,
      @NonNull CardView cvQuickCalendar, @NonNull CardView cvQuickDua, @NonNull CardView cvShare,
      @NonNull CardView cvStars, @NonNull CardView cvTibENabvi, @NonNull CardView cvZahoorMehdi,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView tvDailyReminder,
      @NonNull TextView tvGregorianDate, @NonNull TextView tvIslamicDate) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adViewBannerBottom = adViewBannerBottom;
    this.cvAbout = cvAbout;
    this.cvCalendar = cvCalendar;
    this.cvDream = cvDream;
    this.cvDua = cvDua;
    this.cvJantri2025 = cvJantri2025;
    this.cvMoreApps = cvMoreApps;
    this.cvPersonality = cvPersonality;
    this.cvQuickCalendar = cvQuickCalendar;
    this.cvQuickDua = cvQuickDua;
    this.cvShare = cvShare;
    this.cvStars = cvStars;
    this.cvTibENabvi = cvTibENabvi;
    this.cvZahoorMehdi = cvZahoorMehdi;
    this.imageView = imageView;
    this.textView = textView;
    this.tvDailyReminder = tvDailyReminder;
    this.tvGregorianDate = tvGregorianDate;
    this.tvIslamicDate = tvIslamicDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on each call; nothing here rebuilds it.
    return rootView;
  }

  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout params are not resolved against any container,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the ScrollView itself, which bind then
    // casts. The addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // The first two lookups cover the ad views, so a layout missing both reports adContainer.
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Typed as the AdView from com.google.android.gms.ads. A view with this id of another type
      // fails the implicit cast with a ClassCastException.
      id = R.id.adViewBannerBottom;
      AdView adViewBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerBottom == null) {
        break missingId;
      }

      // Thirteen CardView lookups follow, one per tile, and each tile must exist for the binding
      // to be built.
      id = R.id.cv_About;
      CardView cvAbout = ViewBindings.findChildViewById(rootView, id);
      if (cvAbout == null) {
        break missingId;
      }

      id = R.id.cv_Calendar;
      CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvCalendar == null) {
        break missingId;
      }

      id = R.id.cv_Dream;
      CardView cvDream = ViewBindings.findChildViewById(rootView, id);
      if (cvDream == null) {
        break missingId;
      }

      id = R.id.cv_Dua;
      CardView cvDua = ViewBindings.findChildViewById(rootView, id);
      if (cvDua == null) {
        break missingId;
      }

      id = R.id.cv_Jantri2025;
      CardView cvJantri2025 = ViewBindings.findChildViewById(rootView, id);
      if (cvJantri2025 == null) {
        break missingId;
      }

      id = R.id.cv_MoreApps;
      CardView cvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (cvMoreApps == null) {
        break missingId;
      }

      id = R.id.cv_Personality;
      CardView cvPersonality = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonality == null) {
        break missingId;
      }

      id = R.id.cvQuickCalendar;
      CardView cvQuickCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cvQuickCalendar == null) {
        break missingId;
      }

      id = R.id.cvQuickDua;
      CardView cvQuickDua = ViewBindings.findChildViewById(rootView, id);
      if (cvQuickDua == null) {
        break missingId;
      }

      id = R.id.cv_Share;
      CardView cvShare = ViewBindings.findChildViewById(rootView, id);
      if (cvShare == null) {
        break missingId;
      }

      id = R.id.cv_Stars;
      CardView cvStars = ViewBindings.findChildViewById(rootView, id);
      if (cvStars == null) {
        break missingId;
      }

      id = R.id.cv_TibENabvi;
      CardView cvTibENabvi = ViewBindings.findChildViewById(rootView, id);
      if (cvTibENabvi == null) {
        break missingId;
      }

      id = R.id.cv_ZahoorMehdi;
      CardView cvZahoorMehdi = ViewBindings.findChildViewById(rootView, id);
      if (cvZahoorMehdi == null) {
        break missingId;
      }

      // imageView and textView keep the same names in the layout and in the binding, so they are
      // found by exactly those ids.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDailyReminder;
      TextView tvDailyReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyReminder == null) {
        break missingId;
      }

      id = R.id.tvGregorianDate;
      TextView tvGregorianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGregorianDate == null) {
        break missingId;
      }

      // Last check. Reaching the constructor below means all twenty lookups returned non-null
      // views.
      id = R.id.tvIslamicDate;
      TextView tvIslamicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIslamicDate == null) {
        break missingId;
      }

      // The ScrollView cast runs only now, so a wrong root type is reported only once no child is
      // missing.
      return new ActivityMainPageBinding((ScrollView) rootView, adContainer, adViewBannerBottom,
          cvAbout, cvCalendar, cvDream, cvDua, cvJantri2025, cvMoreApps, cvPersonality,
          cvQuickCalendar, cvQuickDua, cvShare, cvStars, cvTibENabvi, cvZahoorMehdi, imageView,
          textView, tvDailyReminder, tvGregorianDate, tvIslamicDate);
    }
    // The resource name keeps the layout's spelling. A missing cvAbout is reported as
    // "com.jalderix.noki.walayat_ojab:id/cv_About", not by its field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
