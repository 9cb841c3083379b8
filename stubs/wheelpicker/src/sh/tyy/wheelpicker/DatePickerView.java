// Stand-in for the wheelpicker library (sh.tyy.wheelpicker): a date picker of three wheel columns (year, month,
// day; the month is 0-based as in java.util.Calendar), kept within the optional min / max dates.
package sh.tyy.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sh.tyy.wheelpicker.core.TextWheelPickerView;
import sh.tyy.wheelpicker.databinding.TriplePickerViewBinding;

public class DatePickerView extends LinearLayout {

    public enum Mode {
        YEAR_MONTH_DAY
    }

    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    private final TriplePickerViewBinding binding;
    private Mode mode = Mode.YEAR_MONTH_DAY;
    @Nullable
    private Date minDate;
    @Nullable
    private Date maxDate;
    private int year;
    private int month;
    private int day;
    private int firstYear;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        binding = TriplePickerViewBinding.inflate(LayoutInflater.from(context), this);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH);
        day = today.get(Calendar.DAY_OF_MONTH);
        binding.midPicker.setItems(Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12));
        TextWheelPickerView.OnSelectedIndexChangedListener onChange = (view, index) -> {
            if (view == binding.leftPicker) year = firstYear + index;
            else if (view == binding.midPicker) month = index;
            else day = index + 1;
            apply();
        };
        binding.leftPicker.setOnSelectedIndexChangedListener(onChange);
        binding.midPicker.setOnSelectedIndexChangedListener(onChange);
        binding.rightPicker.setOnSelectedIndexChangedListener(onChange);
        apply();
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * The mode is only stored here: apply never reads it, so the three wheels always show year,
     * month and day whatever is set, whereas in the library the mode decides which columns appear.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setMinDate(@Nullable Date date) {
        minDate = date;
        apply();
    }

    public void setMaxDate(@Nullable Date date) {
        maxDate = date;
        apply();
    }

    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        apply();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Brings the date within the bounds and the month's length, then shows it on the wheels. */
    private void apply() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, Math.max(0, Math.min(11, month)));
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.DAY_OF_MONTH, Math.max(1, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH))));
        if (minDate != null && date.getTime().before(startOfDay(minDate))) date.setTime(startOfDay(minDate));
        if (maxDate != null && date.getTime().after(startOfDay(maxDate))) date.setTime(startOfDay(maxDate));
        year = date.get(Calendar.YEAR);
        month = date.get(Calendar.MONTH);
        day = date.get(Calendar.DAY_OF_MONTH);

        firstYear = minDate != null ? yearOf(minDate) : Math.min(FIRST_YEAR, year);
        int lastYear = maxDate != null ? yearOf(maxDate) : Math.max(LAST_YEAR, year);
        List<String> years = new ArrayList<>();
        for (int y = firstYear; y <= lastYear; y++) years.add(String.valueOf(y));
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= date.getActualMaximum(Calendar.DAY_OF_MONTH); d++) days.add(String.valueOf(d));

        binding.leftPicker.setItems(years);
        binding.leftPicker.setSelectedIndex(year - firstYear);
        binding.midPicker.setSelectedIndex(month);
        binding.rightPicker.setItems(days);
        binding.rightPicker.setSelectedIndex(day - 1);
    }

    private static Date startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static int yearOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }
}
