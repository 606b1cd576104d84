/*
 * Shared constants for talking to the terminal app: the version sent as the version extra, the
 * request codes given to startActivityForResult, and the extra keys that mark which mode a launch
 * asks for. Codes run from 1010 to 1090 in steps of ten and are all distinct, so a result can be
 * matched to its request. Print-by-path and big-bitmap requests share 1050.
 */
package ir.solvelix.externalpayment;

public class Library {
    public static final String VERSION = "0.1.2";
    public static final int PURCHASE_REQUEST_CODE = 1010;
    public static final String START_FROM_OTHER_APP_STRING = "startFromOtherApp";
    public static final int PRINT_REQUEST_CODE = 1020;
    public static final String PRINT_FROM_OTHER_APP_STRING = "printFromOtherApp";
    public static final String PRINT_IMAGE_PATH_FROM_OTHER_APP_STRING = "printImagePathFromOtherApp";
    /**
     * Key for the PNG byte array sent by a direct print.
     */
    public static final String PRINT_DATA_STRING = "printData";
    public static final String PRINT_BIG_FROM_OTHER_APP_STRING = "printBigFromOtherApp";
    public static final int SEARCH_REQUEST_CODE = 1030;
    public static final String SEARCH_FROM_OTHER_APP_STRING = "searchFromOtherApp";
    public static final int CHECK_UPDATE_REQUEST_CODE = 1040;
    public static final String CHECK_UPDATE_FROM_OTHER_APP_STRING = "checkUpdateFromOtherApp";
    public static final int PRINT_BIG_BITMAP_REQUEST_CODE = 1050;
    public static final int REPORT_REQUEST_CODE = 1060;
    public static final String REPORT_FROM_OTHER_APP_STRING = "reportFromOtherApp";
    public static final int ASAN_KHARID_REQUEST_CODE = 1070;
    public static final String ASAN_KHARID_OTHER_APP_STRING = "asankharidFromOtherApp";
    public static final int MEDICAL_ASAN_KHARID_REQUEST_CODE = 1080;
    public static final String MEDICAL_ASAN_KHARID_OTHER_APP_STRING = "medicalasankharidFromOtherApp";
    public static final int BILL_REQUEST_CODE = 1090;
    public static final String BILL_FROM_OTHER_APP_STRING = "billFromOtherApp";
}
