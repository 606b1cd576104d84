// Stand-in for DatePickerDialog of the library com.mohamadamin.persianmaterialdatetimepicker, which
// no reachable registry serves; written from this app's calls: a plain dialog with year, month and
// day pickers that hands the picked Jalali date (month from 0) to the listener on OK.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putIntArray("date", new int[]{year, monthOfYear, dayOfMonth});
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int[] date = getArguments().getIntArray("date");
        final NumberPicker year = picker(Math.min(date[0], 1300), Math.max(date[0], 1500), date[0]);
        final NumberPicker month = picker(1, 12, date[1] + 1);
        final NumberPicker day = picker(1, 31, date[2]);
        NumberPicker.OnValueChangeListener fitDays = (p, oldValue, newValue) ->
                day.setMaxValue(daysInMonth(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        fitDays.onValueChange(null, 0, 0);
        LinearLayout row = new LinearLayout(getActivity());
        row.addView(year, new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(month, new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(day, new LinearLayout.LayoutParams(0, -2, 1));
        return new AlertDialog.Builder(getActivity())
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null)
                        listener.onDateSet(this, year.getValue(), month.getValue() - 1, day.getValue());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker p = new NumberPicker(getActivity());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        return p;
    }

    /** Farvardin to Shahrivar have 31 days, Mehr to Bahman 30, Esfand 30 in a leap year else 29. */
    private static int daysInMonth(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return (25 * year + 11) % 33 < 8 ? 30 : 29;
    }
}
