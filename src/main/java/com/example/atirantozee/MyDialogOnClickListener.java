package com.example.atirantozee;

import android.app.Activity;
import android.app.Dialog;

/**
 * Button callback that receives either the dialog or the activity, with the other argument null.
 */
public interface MyDialogOnClickListener {
    void onClick(Dialog dialog, Activity activity);
}
