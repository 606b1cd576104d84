/*
 * Looks up a past transaction in the terminal app by one key chosen through SearchType: rrn, stan,
 * or payment id plus date. Callers fill the matching field with its setter before calling send().
 * send() adds a search flag, only the chosen key's extras, the type's short code and the library
 * version, then starts the app with SEARCH_REQUEST_CODE.
 */
package ir.solvelix.externalpayment;

import android.app.Activity;

public class SearchRequest extends BaseRequest {

    public String stan = "";
    public String rrn = "";
    public String paymentId = "";
    public String persianDate = "";
    public SearchType searchType;


    public SearchRequest(Activity activity, SearchType searchType) {
        super(activity);
        this.searchType = searchType;
    }

    public void setStan(String stan) {
        this.stan = stan;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPersianDate(String persianDate) {
        this.persianDate = persianDate;
    }

    public enum SearchType {
        SEARCH_BY_RRN("sbr"),
        SEARCH_BY_STAN("sbs"),
        SEARCH_BY_PAYMENT_ID("sbpi");

        /**
         * Short code sent as the searchType extra alongside the chosen key.
         */
        public String title;

        SearchType(String title) {
            this.title = title;
        }
    }

    @Override
    public boolean send() {
        if (init()) {
            intent.putExtra(Library.SEARCH_FROM_OTHER_APP_STRING, true);

            // searchType must not be null, because switching on null throws NullPointerException.
            // Key fields that were never set go out as empty strings, since each starts as "".
            switch (searchType) {
                case SEARCH_BY_RRN:
                    intent.putExtra("rrn", rrn);
                    break;
                case SEARCH_BY_STAN:
                    intent.putExtra("stan", stan);
                    break;
                case SEARCH_BY_PAYMENT_ID:
                    intent.putExtra("payment_id", paymentId);
                    intent.putExtra("date", persianDate);
                    break;

            }

            intent.putExtra("searchType", searchType.title);

            intent.putExtra("version", Library.VERSION);

            intent.setFlags(0);
            activity.startActivityForResult(intent, Library.SEARCH_REQUEST_CODE);
            return true;
        }
        return false;
    }
}
