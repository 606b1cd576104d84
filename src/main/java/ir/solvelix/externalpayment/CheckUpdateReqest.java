/*
 * Launches the terminal app for a result under CHECK_UPDATE_REQUEST_CODE, with an update-check
 * flag and the library version; returns false when init() finds no app.
 */
package ir.solvelix.externalpayment;

import android.app.Activity;

public class CheckUpdateReqest extends BaseRequest {

    public CheckUpdateReqest(Activity activity) {
        super(activity);
    }

    @Override
    public boolean send() {
        if (init()){
            intent.putExtra(Library.CHECK_UPDATE_FROM_OTHER_APP_STRING,true);
            intent.putExtra("version",Library.VERSION);

            intent.setFlags(0);
            activity.startActivityForResult(intent,Library.CHECK_UPDATE_REQUEST_CODE);
            return true;
        }
        return false;
    }
}
