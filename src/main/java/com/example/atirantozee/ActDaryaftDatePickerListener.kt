/*
 * Turns a date picked in the Persian date picker into the activity's date string, keeps it in the
 * shared edidate holder and shows it in editTextTextPersonName8.
 */
package com.example.atirantozee

import android.view.View
import android.widget.EditText
import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog
import kotlin.jvm.internal.Ref

class ActDaryaftDatePickerListener(
    private val edidate: Ref.ObjectRef<String>,
    private val activity: Act_Daryaft,
    private val view: View
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        dialog: com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // The picker's month is zero-based, so it is incremented first: month 0 is passed as "1".
        edidate.element= activity.Convert_DATE(
            dayOfMonth.toString(),(month+1).toString(),year.toString())
        view.findViewById<EditText>(R.id.editTextTextPersonName8).setText(edidate.element)
    }

}
