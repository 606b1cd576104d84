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
        // Rebuilds the text as it would read after this edit, so the check sees the full result
        // and not just the typed characters.
        val text = (dest.toString().substring(0, dstart) +
                source.toString().substring(start, end) +
                dest.toString().substring(dend))

        if (text.contains(".")) {
            val parts = text.split(Regex("\\.")).dropLastWhile { it.isEmpty() }
            // More than two characters after the first dot rejects the edit. For example, "12.345"
            // is blocked while "12.34" is kept.
            if (parts.size > 1 && parts[1].length > 2) {
                return "" // حذف ورودی اضافه
            }
        }
        // Returning null accepts the edit unchanged.
        return null
    }
}
