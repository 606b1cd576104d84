package com.example.atirantozee

import android.text.InputFilter
import android.text.Spanned

// Rejects edits that would leave more than two digits after the decimal point
class DecimalDigitsInputFilter : InputFilter {
    /**
     * Rejects the edit by returning "" and accepts it unchanged by returning null.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would read after the edit so the check sees the final value, not
        // just the inserted characters.
        val builder = StringBuilder()
        builder.append(dest.toString().substring(0, dstart))
            .append(source.toString().substring(start, end))
            .append(dest.toString().substring(dend))
        val mtest: CharSequence = builder
        // Splitting "12.345" gives "345" after the point, three digits, so that edit is refused.
        val state = mtest.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        if (mtest.contains(".")) {
            return if (state.size > 1 && state[1].length > 2) {
                ""
            } else null
        }
        return null
    }
}
