package com.example.atirantozee;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the content of a MyAppDialog as a full screen, rebuilding the title, text, input field and
 * buttons from the Intent extras that MyAppDialog.showActivity sends. Click handlers come from
 * static fields that MyAppDialog's button setters fill before this screen starts. Those handlers
 * reach the running screen through the static instance field. A view whose extra is absent keeps
 * the layout's default state.
 */
public class MyDialogActivity extends AppCompatActivity {
    /**
     * This field is shared by all instances and replaced by each MyAppDialog.setPosotive call; it
     * is read only when onCreate wires the buttons.
     */
    private static View.OnClickListener onPosotiveListener = null;
    private static View.OnClickListener onNegetiveListener = null;
    /**
     * Set at the end of onCreate and read when a button is clicked, so it points to the most
     * recently created screen.
     */
    private static MyDialogActivity instance;
    private boolean cancelable = true;

    /**
     * With a null listener, the wrapper only finishes the current screen. Otherwise it passes a
     * null dialog and the current instance, which is still null if no screen has been created yet.
     */
    public static void setOnPosotiveListener(final MyDialogOnClickListener listener) {
        onPosotiveListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (listener == null) {
                    if (MyDialogActivity.instance != null) {
                        MyDialogActivity.instance.finish();
                        return;
                    }
                    return;
                }
                listener.onClick(null,instance);
            }
        };
    }

    public static void setOnNegetiveListener(final MyDialogOnClickListener listener) {
        onNegetiveListener = new View.OnClickListener() {
            public void onClick(View v) {
                if (listener == null) {
                    if (MyDialogActivity.instance != null) {
                        MyDialogActivity.instance.finish();
                        return;
                    }
                    return;
                }
                listener.onClick(null,instance);
            }
        };
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mydialog);
        // getExtras returns null for an intent without extras, so this screen expects to be
        // started through showActivity after at least one setter.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title", null);
        String text = bundle.getString("text", null);
        String edit = bundle.getString("edit", null);
        String hint = bundle.getString("hint", null);
        String posotive = bundle.getString("posotive", null);
        String negetive = bundle.getString("negetive", null);
        int input = bundle.getInt("input", 0);
        // Defaults to cancelable when the extra is missing.
        this.cancelable = bundle.getBoolean("cancelable", true);
        if (title != null) {
            TextView txtTitle = (TextView) findViewById(R.id.dialogTitle);
            txtTitle.setVisibility(0);
            txtTitle.setText(title);
        }
        if (text != null) {
            TextView txtText = (TextView) findViewById(R.id.dialogText);
            txtText.setVisibility(0);
            txtText.setText(text);
        }
        // The hint and input type apply only when edit text was sent, so a hint alone does not
        // show the field.
        if (edit != null) {
            TextView txtEdit = (TextView) findViewById(R.id.dialogEditText);
            txtEdit.setVisibility(0);
            txtEdit.setText(edit);
            if (hint != null) {
                txtEdit.setHint(hint);
            }
            if (input != 0) {
                txtEdit.setInputType(input);
            }
        }
        if (posotive != null) {
            Button posButton = (Button) findViewById(R.id.dialogYesButton);
            posButton.setVisibility(0);
            posButton.setText(posotive);
            // MyAppDialog always stores a wrapper here, so this fallback runs only if no positive
            // button was ever configured in the process.
            if (onPosotiveListener != null) {
                posButton.setOnClickListener(onPosotiveListener);
            } else {
                posButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        MyDialogActivity.this.finish();
                    }
                });
            }
        }
        if (negetive != null) {
            Button negButton = (Button) findViewById(R.id.dialogNoButton);
            negButton.setVisibility(0);
            negButton.setText(negetive);
            if (onNegetiveListener != null) {
                negButton.setOnClickListener(onNegetiveListener);
            } else {
                negButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        MyDialogActivity.this.finish();
                    }
                });
            }
        }
        // Assigned after the buttons are wired; clicks can only come later, so the wrappers see
        // this screen.
        instance = this;
    }

    /**
     * When the cancelable extra was false, back does nothing and only a button can close the
     * screen.
     */
    public void onBackPressed() {
        if (this.cancelable) {
            super.onBackPressed();
        }
    }
}
