/*
 * Builds a custom dialog from a layout with a title, text, an optional input field and up to two
 * buttons, and offers static helpers for progress, list and multi-choice dialogs. Every builder
 * setter writes its value into the dialog's views and also into an Intent for MyDialogActivity
 * under fixed extra keys. The same content can then be shown either as this dialog through show()
 * or as a separate screen through showActivity(). Button setters also store their listener in
 * MyDialogActivity's static fields, so the latest builder call decides what that screen's buttons
 * do. Setters return this for chaining and must be called before showActivity, which sends the
 * Intent as it stands at that moment.
 */
package com.example.atirantozee;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class MyAppDialog extends Dialog {
    /**
     * Collects the extras that MyDialogActivity.onCreate reads, so the key strings used here must
     * match the ones read there.
     */
    private Intent myIntent;
    private EditText edit;
    private TextView title;
    private TextView text;
    private boolean isActivity = false;

    public MyAppDialog(Context c) {
        super(c);
        requestWindowFeature(1);
        setContentView(R.layout.zenvero_hamrah_dialog);
        this.title = (TextView) findViewById(R.id.dialogTitle);
        this.text = (TextView) findViewById(R.id.dialogText);
        // The input field starts hidden, and setEditText is the only method here that makes it
        // visible again.
        this.edit = (EditText) findViewById(R.id.dialogEditText);
        this.edit.setVisibility(8);
        this.myIntent = new Intent(c, MyDialogActivity.class);
    }

    public static void toast(Context c, String m) {
        Toast.makeText(c, m, 0).show();
    }

    /**
     * The shorter showProgress overloads fill in missing arguments with the app name as title,
     * indeterminate true and cancelable false, and all of them end in the five-argument version.
     */
    public static ProgressDialog showProgress(Context c, String message) {
        return showProgress(c, c.getString(R.string.app_name), message, true, false);
    }

    public static ProgressDialog showWaitProgress(Context c) {
        return showProgress(c, c.getString(R.string.app_name), "کمی صبر کنید ...", true, false);
    }

    public static ProgressDialog showSendProgress(Context c) {
        return showProgress(c, c.getString(R.string.app_name), "در حال ارسال ...", true, false);
    }

    public static ProgressDialog showProgress(Context c, String message, boolean isIndeterminate) {
        return showProgress(c, c.getString(R.string.app_name), message, isIndeterminate, false);
    }

    /**
     * The wait variants pass an empty listener, so the cancel button only closes the dialog and
     * the caller gets no notice.
     */
    public static ProgressDialog showWaitProgressWithCancel(Context c) {
        return showProgressWithCancel(c, c.getString(R.string.app_name), "کمی صبر کنید ...", new OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    public static ProgressDialog showWaitProgressWithCancel(Context c, String title) {
        return showProgressWithCancel(c, title, "کمی صبر کنید ...", new OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    public static ProgressDialog showWaitProgressWithCancelAll(Context c, String title) {
        return showProgressWithCancel(c, title, "کمی صبر کنید ...", new OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * Back presses and outside taps are both disabled, so the button wired to listnerCancel is the
     * user's only way out. The dialog is already showing when it is returned.
     */
    public static ProgressDialog showProgressWithCancel(Context c, String title, String msg, OnClickListener listnerCancel) {
        ProgressDialog progressDialog = new ProgressDialog(c);
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.setButton(-2, "لغو", listnerCancel);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    public static ProgressDialog showProgress(Context c, String title, String message, boolean isIndeterminate) {
        return showProgress(c, title, message, isIndeterminate, false);
    }

    public static ProgressDialog showProgress(Context c, String title, String message) {
        return showProgress(c, title, message, true, false);
    }

    public static ProgressDialog showProgress(Context c, String message, boolean isIndeterminate, boolean cancelable) {
        return showProgress(c, c.getString(R.string.app_name), message, isIndeterminate, cancelable);
    }

    public static ProgressDialog showProgress(Context c, String title, String message, boolean isIndeterminate, boolean cancelable) {
        return ProgressDialog.show(c, title, message, isIndeterminate, cancelable);
    }

    public static AlertDialog showListAlert(Context c, String title, String[] list, OnClickListener listener) {
        return showListAlert(c, title, list, listener, true);
    }

    /**
     * Picking an item calls listener with that item's index in list.
     */
    public static AlertDialog showListAlert(Context c, String title, String[] list, OnClickListener listener, boolean cancelable) {
        return new AlertDialog.Builder(c).setTitle(title).setCancelable(cancelable).setItems(list, listener).show();
    }

    /**
     * mSelectedItems holds the starting check state for each entry of list and is indexed the same
     * way. The return button only dismisses, so the caller has to track choices through listener.
     */
    public static AlertDialog showMultiChoiceListAlert(Context c, String title, String[] list, boolean[] mSelectedItems, OnMultiChoiceClickListener listener) {
        return new AlertDialog.Builder(c).setTitle(title).setMultiChoiceItems(list, mSelectedItems, listener).setPositiveButton("بازگشت", new OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).show();
    }

    public EditText getEditText() {
        return this.edit;
    }

    /**
     * Returns null instead of throwing when reading the field fails.
     */
    public String getInputText() {
        try {
            return this.edit.getText().toString();
        } catch (Exception e) {
            return null;
        }
    }

    public MyAppDialog setMyTitle(String myTitle) {
        this.myIntent.putExtra("title", myTitle);
        ((TextView) findViewById(R.id.dialogTitle)).setText(myTitle);
        return this;
    }

    public MyAppDialog setText(String text) {
        this.myIntent.putExtra("text", text);
        ((TextView) findViewById(R.id.dialogText)).setText(text);
        return this;
    }

    public MyAppDialog setEditText(String text, String hint) {
        return setEditText(text, hint, 0);
    }

    /**
     * A null text or hint, or a zero inputType, leaves the field's current value unchanged. The
     * raw arguments still go into the Intent, nulls and zero included, and MyDialogActivity shows
     * the field only when text is not null. For example, setEditText(null, "name") shows the field
     * in this dialog but not in the activity.
     */
    public MyAppDialog setEditText(String text, String hint, int inputType) {
        if (text != null) {
            this.edit.setText(text);
        }
        if (hint != null) {
            this.edit.setHint(hint);
        }
        if (inputType != 0) {
            this.edit.setInputType(inputType);
        }
        this.edit.setVisibility(0);
        this.myIntent.putExtra("edit", text);
        this.myIntent.putExtra("hint", hint);
        this.myIntent.putExtra("input", inputType);
        return this;
    }

    /**
     * A click calls the listener with this dialog and a null activity, or just dismisses when
     * listener is null. The activity path calls it with a null dialog instead, so a listener must
     * cope with either argument being null.
     */
    public MyAppDialog setPosotive(String msg, final MyDialogOnClickListener listener) {
        View.OnClickListener click = new View.OnClickListener() {
            public void onClick(View v) {
                if (listener == null) {
                    MyAppDialog.this.dismiss();
                } else {
                    listener.onClick(MyAppDialog.this, null);
                }
            }
        };
        Button posButton = (Button) findViewById(R.id.dialogYesButton);
        posButton.setText(msg);
        posButton.setVisibility(0);
        posButton.setOnClickListener(click);
        this.myIntent.putExtra("posotive", msg);
        // This always replaces MyDialogActivity's static listener, even when listener is null, so
        // a later builder overrides the activity buttons of an earlier one.
        MyDialogActivity.setOnPosotiveListener(listener);
        return this;
    }

    public MyAppDialog setPosotive(String msg) {
        return setPosotive(msg, null);
    }

    /**
     * Works like setPosotive but for the other button, using the "negetive" extra key and static
     * slot.
     */
    public MyAppDialog setNegative(String msg, final MyDialogOnClickListener listener) {
        View.OnClickListener click = new View.OnClickListener() {
            public void onClick(View v) {
                if (listener == null) {
                    MyAppDialog.this.dismiss();
                } else {
                    listener.onClick(MyAppDialog.this, null);
                }
            }
        };
        Button posButton = (Button) findViewById(R.id.dialogNoButton);
        posButton.setText(msg);
        posButton.setVisibility(0);
        posButton.setOnClickListener(click);
        this.myIntent.putExtra("negetive", msg);
        MyDialogActivity.setOnNegetiveListener(listener);
        return this;
    }

    public MyAppDialog setNegative(String msg) {
        return setNegative(msg, null);
    }

    /**
     * Records the flag for MyDialogActivity, which uses it to ignore back presses.
     * setCanceledOnTouchOutside is not recorded in the Intent.
     */
    public void setCancelable(boolean bool) {
        super.setCancelable(bool);
        this.myIntent.putExtra("cancelable", bool);
    }

    /**
     * Starts MyDialogActivity with the extras gathered so far and does not show this dialog
     * itself.
     */
    public MyAppDialog showActivity() {
        this.isActivity = true;
        this.myIntent.setFlags(268435456);
        getContext().startActivity(this.myIntent);
        return this;
    }
}
