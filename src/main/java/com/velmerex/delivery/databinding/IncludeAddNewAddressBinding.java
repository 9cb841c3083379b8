/*
 * Holds typed references to the twenty-one named views of the include_add_new_address layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate the layout, optionally add it to
 * a parent, and pass the root to bind. bind looks up each child id in the same order as the fields
 * are declared and stops at the first one it cannot find, throwing NullPointerException with that
 * id's resource name. Only a complete lookup reaches the private constructor, so every public
 * field of a returned binding is non-null.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

public final class IncludeAddNewAddressBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is cast only after all twenty-one lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText buildingEditText;

  @NonNull
  public final TextView buildingText;

  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final TextView cityText;

  /**
   * Declared as CardView, so the view found under this id must be a CardView; findChildViewById is
   * generic, and a view of another class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CardView clickCity;

  @NonNull
  public final CardView clickStreet;

  @NonNull
  public final EditText flatEditText;

  @NonNull
  public final TextView flatText;

  @NonNull
  public final EditText floorEditText;

  @NonNull
  public final TextView floorText;

  /**
   * A LinearLayout reference; bind requires this id to exist even though no other member reads it.
   */
  @NonNull
  public final LinearLayout formCheck;

  @NonNull
  public final LinearLayout homeClick;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageOffice;

  @NonNull
  public final LinearLayout officeClick;

  @NonNull
  public final TextView officeText;

  /**
   * Typed CheckBox, unlike the EditText and TextView fields around it, so bind requires a CheckBox
   * or a subclass under this id.
   */
  @NonNull
  public final CheckBox saveCard;

  @NonNull
  public final TextView setMainDelAddressText;

  @NonNull
  public final EditText streetEditText;

  @NonNull
  public final TextView streetText;

  /**
   * Private, so the only way to obtain an instance is bind; the argument order matches the order
   * of the lookups in bind.
   */
  private IncludeAddNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText buildingEditText, @NonNull TextView buildingText,
      @NonNull EditText cityEditText, @NonNull TextView cityText, @NonNull CardView clickCity,
      @NonNull CardView clickStreet, @NonNull EditText flatEditText, @NonNull TextView flatText,
      @NonNull EditText floorEditText, @NonNull TextView floorText, @NonNull LinearLayout formCheck,
      @NonNull LinearLayout homeClick, @NonNull TextView homeText, @NonNull ImageView imageHome,
      @NonNull ImageView imageOffice, @NonNull LinearLayout officeClick,
      @NonNull TextView officeText, @NonNull CheckBox saveCard,
      @NonNull TextView setMainDelAddressText, @NonNull EditText streetEditText,
      @NonNull TextView streetText) {
    this.rootView = rootView;
    this.buildingEditText = buildingEditText;
    this.buildingText = buildingText;
    this.cityEditText = cityEditText;
    this.cityText = cityText;
    this.clickCity = clickCity;
    this.clickStreet = clickStreet;
    this.flatEditText = flatEditText;
    this.flatText = flatText;
    this.floorEditText = floorEditText;
    this.floorText = floorText;
    this.formCheck = formCheck;
    this.homeClick = homeClick;
    this.homeText = homeText;
    this.imageHome = imageHome;
    this.imageOffice = imageOffice;
    this.officeClick = officeClick;
    this.officeText = officeText;
    this.saveCard = saveCard;
    this.setMainDelAddressText = setMainDelAddressText;
    this.streetEditText = streetEditText;
    this.streetText = streetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no layout parameters from a parent.
   */
  @NonNull
  public static IncludeAddNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout parameters; attach is forced to false so that
    // inflate returns the new root instead of parent.
    View root = inflater.inflate(R.layout.include_add_new_address, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws while root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static IncludeAddNewAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id still
    // names that view. Example: with every view present except floorText and streetText, the
    // sequence passes the first nine lookups, stops at floorText, the tenth, and the message
    // reports floorText, never streetText.
    missingId: {
      id = R.id.buildingEditText;
      EditText buildingEditText = ViewBindings.findChildViewById(rootView, id);
      if (buildingEditText == null) {
        break missingId;
      }

      id = R.id.buildingText;
      TextView buildingText = ViewBindings.findChildViewById(rootView, id);
      if (buildingText == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      EditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityText;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.clickCity;
      CardView clickCity = ViewBindings.findChildViewById(rootView, id);
      if (clickCity == null) {
        break missingId;
      }

      id = R.id.clickStreet;
      CardView clickStreet = ViewBindings.findChildViewById(rootView, id);
      if (clickStreet == null) {
        break missingId;
      }

      id = R.id.flatEditText;
      EditText flatEditText = ViewBindings.findChildViewById(rootView, id);
      if (flatEditText == null) {
        break missingId;
      }

      id = R.id.flatText;
      TextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.floorEditText;
      EditText floorEditText = ViewBindings.findChildViewById(rootView, id);
      if (floorEditText == null) {
        break missingId;
      }

      id = R.id.floorText;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.formCheck;
      LinearLayout formCheck = ViewBindings.findChildViewById(rootView, id);
      if (formCheck == null) {
        break missingId;
      }

      id = R.id.homeClick;
      LinearLayout homeClick = ViewBindings.findChildViewById(rootView, id);
      if (homeClick == null) {
        break missingId;
      }

      id = R.id.homeText;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageOffice;
      ImageView imageOffice = ViewBindings.findChildViewById(rootView, id);
      if (imageOffice == null) {
        break missingId;
      }

      id = R.id.officeClick;
      LinearLayout officeClick = ViewBindings.findChildViewById(rootView, id);
      if (officeClick == null) {
        break missingId;
      }

      id = R.id.officeText;
      TextView officeText = ViewBindings.findChildViewById(rootView, id);
      if (officeText == null) {
        break missingId;
      }

      id = R.id.saveCard;
      CheckBox saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      id = R.id.setMainDelAddressText;
      TextView setMainDelAddressText = ViewBindings.findChildViewById(rootView, id);
      if (setMainDelAddressText == null) {
        break missingId;
      }

      id = R.id.streetEditText;
      EditText streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.streetText;
      TextView streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast to ConstraintLayout
      // happens here, after the lookups.
      return new IncludeAddNewAddressBinding((ConstraintLayout) rootView, buildingEditText,
          buildingText, cityEditText, cityText, clickCity, clickStreet, flatEditText, flatText,
          floorEditText, floorText, formCheck, homeClick, homeText, imageHome, imageOffice,
          officeClick, officeText, saveCard, setMainDelAddressText, streetEditText, streetText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
