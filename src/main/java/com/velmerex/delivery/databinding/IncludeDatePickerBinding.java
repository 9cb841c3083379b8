/*
 * Holds typed references to the 34 child views of the include_date_picker layout. These are 21
 * TextViews, 5 LinearLayouts, 3 CardViews, 3 Spinners, a DatePicker and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree detached, adds it to parent only on request, then
 * hands the root to bind. bind resolves each id in a fixed sequence and stops at the first one it
 * cannot find. Only when all 34 are present does it call the private constructor, so a returned
 * binding never holds a null field, and every field is final and set once.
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

public final class IncludeDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight btn* views are plain TextViews, not Buttons, and this class attaches no listeners to
   * them.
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
  public final TextView durText;

  /**
   * A Spinner despite its Text suffix, so it has no setText; its content comes through its adapter
   * and selection.
   */
  @NonNull
  public final Spinner durationText;

  @NonNull
  public final TextView everyText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView officeOpeningText;

  @NonNull
  public final TextView selectOneText;

  @NonNull
  public final TextView selectTimeText;

  @NonNull
  public final LinearLayout setTimeToWeek;

  @NonNull
  public final TextView startDateText;

  /**
   * Bound from the snake_case id time_amount, unlike most fields here, whose ids match the field
   * name exactly.
   */
  @NonNull
  public final Spinner timeAmount;

  @NonNull
  public final LinearLayout timeFrom;

  @NonNull
  public final CardView timeFromOffice;

  @NonNull
  public final TextView timeFromOfficeText;

  @NonNull
  public final TextView timeFromText;

  @NonNull
  public final LinearLayout timeTo;

  @NonNull
  public final CardView timeToOffice;

  @NonNull
  public final TextView timeToOfficeText;

  @NonNull
  public final TextView timeToText;

  /**
   * Also bound from a snake_case id, time_to_week. It is a different view from the LinearLayout
   * setTimeToWeek, which is found by its own id.
   */
  @NonNull
  public final Spinner timeToWeek;

  @NonNull
  public final TextView toText;

  /**
   * Takes the root and all 34 child views positionally. Many parameters share a type, so the
   * caller's argument order must match this list exactly.
   */
  private IncludeDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAll,
      @NonNull TextView btnFri, @NonNull TextView btnMon, @NonNull TextView btnSat,
      @NonNull TextView btnSun, @NonNull TextView btnThu, @NonNull TextView btnTue,
      @NonNull TextView btnWed, @NonNull CardView cardView3, @NonNull DatePicker datePicker,
      @NonNull TextView dateTextView, @NonNull RecyclerView dayList, @NonNull TextView durText,
      @NonNull Spinner durationText, @NonNull TextView everyText, @NonNull TextView fromText,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView officeOpeningText, @NonNull TextView selectOneText,
      @NonNull TextView selectTimeText, @NonNull LinearLayout setTimeToWeek,
      @NonNull TextView startDateText, @NonNull Spinner timeAmount, @NonNull LinearLayout timeFrom,
      @NonNull CardView timeFromOffice, @NonNull TextView timeFromOfficeText,
      @NonNull TextView timeFromText, @NonNull LinearLayout timeTo,
      @NonNull CardView timeToOffice, @NonNull TextView timeToOfficeText,
      @NonNull TextView timeToText, @NonNull Spinner timeToWeek, @NonNull TextView toText) {
    // Plain assignment with no checks; the non-null guarantee comes from bind, the only caller of
    // this private constructor.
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
    this.durText = durText;
    this.durationText = durationText;
    this.everyText = everyText;
    this.fromText = fromText;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.officeOpeningText = officeOpeningText;
    this.selectOneText = selectOneText;
    this.selectTimeText = selectTimeText;
    this.setTimeToWeek = setTimeToWeek;
    this.startDateText = startDateText;
    this.timeAmount = timeAmount;
    this.timeFrom = timeFrom;
    this.timeFromOffice = timeFromOffice;
    this.timeFromOfficeText = timeFromOfficeText;
    this.timeFromText = timeFromText;
    this.timeTo = timeTo;
    this.timeToOffice = timeToOffice;
    this.timeToOfficeText = timeToOfficeText;
    this.timeToText = timeToText;
    this.timeToWeek = timeToWeek;
    this.toText = toText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received. It is detached when inflated with no
    // parent or with attachToParent false.
    return rootView;
  }

  @NonNull
  public static IncludeDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so parent only supplies LayoutParams. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDatePickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in the same order as the field declarations, and only the first failure is
      // reported. If both btnFri and toText are missing, bind breaks at btnFri and the message
      // names only that id; toText shows up only after btnFri is restored.
      id = R.id.btnAll;
      // findChildViewById searches the root's descendants, not the root itself, so an id placed on
      // the ConstraintLayout root would satisfy none of these lookups.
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
      // The generic result is cast to the declared type on assignment. A view that has this id but
      // is not a DatePicker throws ClassCastException here instead of breaking to the message
      // below.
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
      // Only the RecyclerView itself is captured; this class sets no adapter or layout manager on
      // it.
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }

      id = R.id.durText;
      TextView durText = ViewBindings.findChildViewById(rootView, id);
      if (durText == null) {
        break missingId;
      }

      id = R.id.durationText;
      Spinner durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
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

      id = R.id.officeOpeningText;
      TextView officeOpeningText = ViewBindings.findChildViewById(rootView, id);
      if (officeOpeningText == null) {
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

      id = R.id.timeFromOffice;
      CardView timeFromOffice = ViewBindings.findChildViewById(rootView, id);
      if (timeFromOffice == null) {
        break missingId;
      }

      id = R.id.timeFromOfficeText;
      TextView timeFromOfficeText = ViewBindings.findChildViewById(rootView, id);
      if (timeFromOfficeText == null) {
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

      id = R.id.timeToOffice;
      CardView timeToOffice = ViewBindings.findChildViewById(rootView, id);
      if (timeToOffice == null) {
        break missingId;
      }

      id = R.id.timeToOfficeText;
      TextView timeToOfficeText = ViewBindings.findChildViewById(rootView, id);
      if (timeToOfficeText == null) {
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

      // Last lookup: reaching the return below means each of the 34 ids was found.
      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Since 21 of them are TextViews,
      // swapping two would still compile and bind the wrong views.
      return new IncludeDatePickerBinding((ConstraintLayout) rootView, btnAll, btnFri, btnMon,
          btnSat, btnSun, btnThu, btnTue, btnWed, cardView3, datePicker, dateTextView, dayList,
          durText, durationText, everyText, fromText, layout1, layout2, officeOpeningText,
          selectOneText, selectTimeText, setTimeToWeek, startDateText, timeAmount, timeFrom,
          timeFromOffice, timeFromOfficeText, timeFromText, timeTo, timeToOffice, timeToOfficeText,
          timeToText, timeToWeek, toText);
    }
    // getResourceName runs only on this failure path and converts the numeric id into its full
    // package:type/entry name, so the success path never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
