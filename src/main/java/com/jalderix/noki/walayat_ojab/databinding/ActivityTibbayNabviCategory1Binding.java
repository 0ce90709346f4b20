/*
 * Turns a view tree whose root is a LinearLayout into one object that holds typed references to
 * its search EditText, a RadioGroup, nine RadioButtons, a RecyclerView and a Toolbar. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind looks each
 * child up by id in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. As a result, every instance that exists has all fourteen final fields set to
 * non-null views from the same tree.
 */
package com.jalderix.noki.walayat_ojab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderix.noki.walayat_ojab.R;

public final class ActivityTibbayNabviCategory1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every other child field is set only by the constructor from bind's lookups, so
   * none can be null once an instance exists.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioChildrenHealth;

  @NonNull
  public final RadioButton radioDiseases;

  @NonNull
  public final RadioButton radioFoodItems;

  @NonNull
  public final RadioButton radioGeneralHealth;

  @NonNull
  public final RadioGroup radioGroupFilter;

  @NonNull
  public final RadioButton radioHerbs;

  @NonNull
  public final RadioButton radioMedicalPractices;

  @NonNull
  public final RadioButton radioPreventive;

  @NonNull
  public final RadioButton radioWomenHealth;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances can only come from bind, which has already null-checked every argument.
   */
  private ActivityTibbayNabviCategory1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioChildrenHealth, @NonNull RadioButton radioDiseases,
      @NonNull RadioButton radioFoodItems, @NonNull RadioButton radioGeneralHealth,
      @NonNull RadioGroup radioGroupFilter, @NonNull RadioButton radioHerbs,
      @NonNull RadioButton radioMedicalPractices, @NonNull RadioButton radioPreventive,
      @NonNull RadioButton radioWomenHealth, @NonNull RecyclerView rvCategories,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.radioAll = radioAll;
    this.radioChildrenHealth = radioChildrenHealth;
    this.radioDiseases = radioDiseases;
    this.radioFoodItems = radioFoodItems;
    this.radioGeneralHealth = radioGeneralHealth;
    this.radioGroupFilter = radioGroupFilter;
    this.radioHerbs = radioHerbs;
    this.radioMedicalPractices = radioMedicalPractices;
    this.radioPreventive = radioPreventive;
    this.radioWomenHealth = radioWomenHealth;
    this.rvCategories = rvCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams. Use
   * the three-argument form when the root's size must be honoured.
   */
  @NonNull
  public static ActivityTibbayNabviCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTibbayNabviCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent build suitable LayoutParams for the
    // root, while attaching stays under attachToParent. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_tibbay_nabvi_category1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Otherwise the cast in the final return throws
   * ClassCastException, but only after all thirteen lookups have succeeded.
   */
  @NonNull
  public static ActivityTibbayNabviCategory1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break skips the return and leaves id set to the first lookup that came back null. For
    // example, if radioGroupFilter is absent, the six lookups before it succeed, id holds
    // R.id.radioGroupFilter, and the views found so far are dropped.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.radioAll;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radioChildrenHealth;
      RadioButton radioChildrenHealth = ViewBindings.findChildViewById(rootView, id);
      if (radioChildrenHealth == null) {
        break missingId;
      }

      id = R.id.radioDiseases;
      RadioButton radioDiseases = ViewBindings.findChildViewById(rootView, id);
      if (radioDiseases == null) {
        break missingId;
      }

      id = R.id.radioFoodItems;
      RadioButton radioFoodItems = ViewBindings.findChildViewById(rootView, id);
      if (radioFoodItems == null) {
        break missingId;
      }

      id = R.id.radioGeneralHealth;
      RadioButton radioGeneralHealth = ViewBindings.findChildViewById(rootView, id);
      if (radioGeneralHealth == null) {
        break missingId;
      }

      id = R.id.radioGroupFilter;
      RadioGroup radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFilter == null) {
        break missingId;
      }

      id = R.id.radioHerbs;
      RadioButton radioHerbs = ViewBindings.findChildViewById(rootView, id);
      if (radioHerbs == null) {
        break missingId;
      }

      id = R.id.radioMedicalPractices;
      RadioButton radioMedicalPractices = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicalPractices == null) {
        break missingId;
      }

      id = R.id.radioPreventive;
      RadioButton radioPreventive = ViewBindings.findChildViewById(rootView, id);
      if (radioPreventive == null) {
        break missingId;
      }

      id = R.id.radioWomenHealth;
      RadioButton radioWomenHealth = ViewBindings.findChildViewById(rootView, id);
      if (radioWomenHealth == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTibbayNabviCategory1Binding((LinearLayout) rootView, etSearch, radioAll,
          radioChildrenHealth, radioDiseases, radioFoodItems, radioGeneralHealth, radioGroupFilter,
          radioHerbs, radioMedicalPractices, radioPreventive, radioWomenHealth, rvCategories,
          toolbar);
    }
    // getResourceName expands the numeric id into a package:type/entry string, so the message ends
    // in something like id/radioGroupFilter rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
