/*
 * Wraps an inflated include_edit_schedule view tree so callers get typed references to its date
 * picker, two spinners, day list, btn text views and time rows without calling findViewById
 * themselves. Either inflate overload builds the tree and passes it to bind. bind looks up each
 * required child by resource ID and stops with an exception at the first one that is absent.
 * Otherwise it builds one instance holding the root and all twenty-seven children. Callers that
 * already have the tree can call bind directly, and getRoot returns the same ConstraintLayout that
 * bind received.
 */
package com.velmerex.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmerex.delivery.R;

/**
 * Holds view references only. Every field is final and set once in the constructor, so a binding
 * stays tied to the single view tree it was built from.
 */
public final class IncludeEditScheduleBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it, narrowing the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null by construction, because bind throws before the constructor runs
   * if any lookup fails.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnFri;

  @NonNull
  public final TextView btnMon;

  @NonNull
  public final TextView btnSat;

  @NonNull
  public final TextView btnSun;

  @NonNull
  public final TextView btnThu;

  @NonNull
  public final TextView btnTue;

  @NonNull
  public final TextView btnWed;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final TextView everyText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView selectOneText;

  @NonNull
  public final TextView selectTimeText;

  @NonNull
  public final LinearLayout setTimeToWeek;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final Spinner timeAmount;

  @NonNull
  public final LinearLayout timeFrom;

  @NonNull
  public final TextView timeFromText;

  @NonNull
  public final LinearLayout timeTo;

  @NonNull
  public final TextView timeToText;

  @NonNull
  public final Spinner timeToWeek;

  @NonNull
  public final TextView toText;

  /**
   * Private, so the only way to get an instance is through bind, which has found every argument.
   * Most parameters share the TextView type, so an argument swapped out of this order in bind's
   * return statement would still compile.
   */
  private IncludeEditScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnFri, @NonNull TextView btnMon, @NonNull TextView btnSat,
      @NonNull TextView btnSun, @NonNull TextView btnThu, @NonNull TextView btnTue,
      @NonNull TextView btnWed, @NonNull CardView cardView3, @NonNull DatePicker datePicker,
      @NonNull TextView dateTextView, @NonNull RecyclerView dayList, @NonNull TextView everyText,
      @NonNull TextView fromText, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView selectOneText, @NonNull TextView selectTimeText,
      @NonNull LinearLayout setTimeToWeek, @NonNull TextView startDateText,
      @NonNull Spinner timeAmount, @NonNull LinearLayout timeFrom, @NonNull TextView timeFromText,
      @NonNull LinearLayout timeTo, @NonNull TextView timeToText, @NonNull Spinner timeToWeek,
      @NonNull TextView toText) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTue = btnTue;
    this.btnWed = btnWed;
    this.cardView3 = cardView3;
    this.datePicker = datePicker;
    this.dateTextView = dateTextView;
    this.dayList = dayList;
    this.everyText = everyText;
    this.fromText = fromText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.selectOneText = selectOneText;
    this.selectTimeText = selectTimeText;
    this.setTimeToWeek = setTimeToWeek;
    this.startDateText = startDateText;
    this.timeAmount = timeAmount;
    this.timeFrom = timeFrom;
    this.timeFromText = timeFromText;
    this.timeTo = timeTo;
    this.timeToText = timeToText;
    this.timeToWeek = timeToWeek;
    this.toText = toText;
  }

  /**
   * Returns the view given to bind. Nothing is inflated again, so repeated calls return one and
   * the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout params are not resolved against any container, and the
   * caller must add getRoot to a parent itself.
   */
  @NonNull
  public static IncludeEditScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout params can be generated from it;
   * attaching is done separately. If attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static IncludeEditScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is this layout's own root rather
    // than the parent, which is what bind must search.
    View root = inflater.inflate(R.layout.include_edit_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout, or the final cast throws
   * ClassCastException. Lookups run in field order and the first missing view ends the search, so
   * only one absent ID is reported even when several are missing.
   */
  @NonNull
  public static IncludeEditScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the ID
    // that was not found. Reaching the end of the block means every view exists, and the method
    // returns instead.
    missingId: {
      id = R.id.btnAll;
      // findChildViewById searches rootView's descendants but not rootView itself. The result is
      // cast to the declared type at this assignment, so a view with this ID but another class
      // fails with ClassCastException rather than the missing-view message.
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnFri;
      TextView btnFri = ViewBindings.findChildViewById(rootView, id);
      if (btnFri == null) {
        break missingId;
      }

      id = R.id.btnMon;
      TextView btnMon = ViewBindings.findChildViewById(rootView, id);
      if (btnMon == null) {
        break missingId;
      }

      id = R.id.btnSat;
      TextView btnSat = ViewBindings.findChildViewById(rootView, id);
      if (btnSat == null) {
        break missingId;
      }

      id = R.id.btnSun;
      TextView btnSun = ViewBindings.findChildViewById(rootView, id);
      if (btnSun == null) {
        break missingId;
      }

      id = R.id.btnThu;
      TextView btnThu = ViewBindings.findChildViewById(rootView, id);
      if (btnThu == null) {
        break missingId;
      }

      id = R.id.btnTue;
      TextView btnTue = ViewBindings.findChildViewById(rootView, id);
      if (btnTue == null) {
        break missingId;
      }

      id = R.id.btnWed;
      TextView btnWed = ViewBindings.findChildViewById(rootView, id);
      if (btnWed == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dayList;
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.everyText;
      TextView everyText = ViewBindings.findChildViewById(rootView, id);
      if (everyText == null) {
        break missingId;
      }

      id = R.id.fromText;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.selectOneText;
      TextView selectOneText = ViewBindings.findChildViewById(rootView, id);
      if (selectOneText == null) {
        break missingId;
      }

      id = R.id.selectTimeText;
      TextView selectTimeText = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeText == null) {
        break missingId;
      }

      id = R.id.setTimeToWeek;
      LinearLayout setTimeToWeek = ViewBindings.findChildViewById(rootView, id);
      if (setTimeToWeek == null) {
        break missingId;
      }

      id = R.id.startDateText;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      // The layout ID is time_amount while the field is timeAmount, so a search for the field name
      // will not find the XML ID; time_to_week below differs the same way.
      id = R.id.time_amount;
      Spinner timeAmount = ViewBindings.findChildViewById(rootView, id);
      if (timeAmount == null) {
        break missingId;
      }

      id = R.id.timeFrom;
      LinearLayout timeFrom = ViewBindings.findChildViewById(rootView, id);
      if (timeFrom == null) {
        break missingId;
      }

      id = R.id.timeFromText;
      TextView timeFromText = ViewBindings.findChildViewById(rootView, id);
      if (timeFromText == null) {
        break missingId;
      }

      id = R.id.timeTo;
      LinearLayout timeTo = ViewBindings.findChildViewById(rootView, id);
      if (timeTo == null) {
        break missingId;
      }

      id = R.id.timeToText;
      TextView timeToText = ViewBindings.findChildViewById(rootView, id);
      if (timeToText == null) {
        break missingId;
      }

      id = R.id.time_to_week;
      Spinner timeToWeek = ViewBindings.findChildViewById(rootView, id);
      if (timeToWeek == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type passes every
      // lookup and fails only here.
      return new IncludeEditScheduleBinding((ConstraintLayout) rootView, btnAll, btnFri, btnMon,
          btnSat, btnSun, btnThu, btnTue, btnWed, cardView3, datePicker, dateTextView, dayList,
          everyText, fromText, layout1, layout2, selectOneText, selectTimeText, setTimeToWeek,
          startDateText, timeAmount, timeFrom, timeFromText, timeTo, timeToText, timeToWeek, toText);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message. Only a break reaches this point, so id is always the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
