/*
 * Base for requests that start an installed terminal app for a result. Each subclass send() calls
 * init() first, then adds extras to the shared intent field and launches it.
 */
package ir.solvelix.externalpayment;

import android.app.Activity;
import android.content.Intent;

public abstract class BaseRequest {

    public Intent intent;
    public Activity activity;

    public BaseRequest(Activity activity) {
        this.activity = activity;
    }

    public abstract boolean  send();

    public boolean init(){
        if (this.activity != null) {
            // Tries three fixed packages in order and keeps the first launch intent found; if none
            // is found, intent stays null.
            intent = this.activity.getPackageManager().getLaunchIntentForPackage("ir.kiccc.printerservice");
            if (intent != null)
                return true;

            intent = this.activity.getPackageManager().getLaunchIntentForPackage("ir.solvelix.posterminal");
            if (intent != null)
                return true;

            intent = this.activity.getPackageManager().getLaunchIntentForPackage("com.spectratech.controllerstest");
            return intent != null;

        } else
            return false;
    }
}
