package com.velmerex.delivery.view.client.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmerex.delivery.R
import com.velmerex.delivery.databinding.FragmentBottomSheetTimePickerBinding
import com.velmerex.delivery.view.client.dialog.OnClickListenerPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Bottom sheet with a 24-hour time picker. It starts at the "HH:mm" time shown in timeText (or the
 * current time), and each change writes the new time into timeText and hands it, as today's date
 * at that hour and minute, to the listener. The system re-creates a shown sheet with no arguments;
 * the field and the listener stayed with the old screen, so such a sheet closes at once.
 */
class BottomSheetTimePicker(
    private val timeText: TextView? = null,
    private val onClickListenerPicker: OnClickListenerPicker? = null
) : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(timeText: TextView, onClickListenerPicker: OnClickListenerPicker): BottomSheetTimePicker {
            return BottomSheetTimePicker(timeText, onClickListenerPicker)
        }
    }

    private lateinit var viewBinding: FragmentBottomSheetTimePickerBinding

    private val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogPromoTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBottomSheetTimePickerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = Calendar.getInstance()
        // A text that is not "HH:mm" (empty, or a placeholder) leaves the current time.
        try {
            formatter.parse(timeText?.text.toString())?.let {
                val shown = Calendar.getInstance().apply { time = it }
                calendar.set(Calendar.HOUR_OF_DAY, shown.get(Calendar.HOUR_OF_DAY))
                calendar.set(Calendar.MINUTE, shown.get(Calendar.MINUTE))
            }
        } catch (_: Exception) {
        }
        viewBinding.timePicker.setIs24HourView(true)
        viewBinding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        viewBinding.timePicker.minute = calendar.get(Calendar.MINUTE)
        viewBinding.timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            timeText?.text = formatter.format(calendar.time)
            onClickListenerPicker?.onClickTimeSet(calendar.time)
        }
    }
}
