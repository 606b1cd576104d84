/*
 * Reformats an EditText's number as the user types, adding a comma every three integer digits.
 * afterTextChanged unregisters the watcher before rewriting the text, so its own setText calls do
 * not trigger it again. It then registers the watcher again, on failure as well.
 */
package com.example.atirantozee;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class NumberTextWatcherForThousand implements TextWatcher {
    EditText editText;

    public NumberTextWatcherForThousand(EditText editText) {
        this.editText = editText;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
        try {
            this.editText.removeTextChangedListener(this);
            String value = this.editText.getText().toString();
            if (value != null && !value.equals("")) {
                // A leading dot becomes "0.", and a leading zero not followed by a dot clears the
                // field.
                if (value.startsWith(".")) {
                    this.editText.setText("0.");
                }
                if (value.startsWith("0") && !value.startsWith("0.")) {
                    this.editText.setText("");
                }
                // Existing commas and the other separator character are stripped first, so
                // grouping starts again from raw digits.
                String str = this.editText.getText().toString().replaceAll(",", "").replace("\u066c", "");
                if (!value.equals("")) {
                    this.editText.setText(getDecimalFormattedString(str));
                }
                // Moves the cursor back to the end, since the text length changes after
                // formatting.
                this.editText.setSelection(this.editText.getText().toString().length());
            }
            this.editText.addTextChangedListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
            this.editText.addTextChangedListener(this);
        }
    }

    /**
     * Example: "1234567.89" splits at the dot into "1234567" and "89". Walking right to left, a
     * comma goes in before every fourth digit, which gives "1,234,567.89". The input "12." yields
     * a single token, so the trailing dot is kept and skipped by the loop, which gives "12.". An
     * empty string makes charAt throw.
     */
    public static String getDecimalFormattedString(String value) {
        String str = "";
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = "";
        String str2 = "";
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        } else {
            str1 = value;
        }
        int count = 0;
        int i = str1.length() - 1;
        if (str1.charAt(str1.length() - 1) == '.') {
            str = ".";
            i--;
        }
        for (; i >= 0; i--) {
            if (count == 3) {
                str = ',' + str;
                count = 0;
            }
            count++;
            str = str1.charAt(i) + str;
        }
        if (str2.length() > 0) {
            return str + "." + str2;
        }
        return str;
    }

    public static String trimCommaOfString(String string) {
        return string.contains(",") ? string.replace(",", "") : string;
    }
}
