/*
 * Asks the terminal app for a report over the range given as start and end strings under
 * REPORT_REQUEST_CODE. The strings are passed unchecked as extras along with the library version,
 * and send() returns false if init() finds no app.
 */
package ir.solvelix.externalpayment;

import android.app.Activity;

public class ReportRequest extends BaseRequest{

    public String start = "";
    public String end = "";

    public ReportRequest(Activity activity,String start,String end) {
        super(activity);
        this.start=start;
        this.end=end;
    }

    @Override
    public boolean send() {
        if (init()){
            intent.putExtra(Library.REPORT_FROM_OTHER_APP_STRING,true);
            intent.putExtra("start",start);
            intent.putExtra("end",end);
            intent.putExtra("version",Library.VERSION);

            intent.setFlags(0);
            activity.startActivityForResult(intent,Library.REPORT_REQUEST_CODE);
            return true;
        }
        return false;
    }
}
