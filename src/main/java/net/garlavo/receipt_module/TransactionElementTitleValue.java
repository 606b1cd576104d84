/*
 * Holds the fixed Persian strings used as row titles, status lines, messages and transaction type
 * labels. Many names mirror the integer codes in TransactionElementsTitle, and getType in
 * ReceiptElementsHandler picks TYPE_ strings from here by code. Only constants are defined here;
 * nothing is computed.
 */
package net.garlavo.receipt_module;

public class TransactionElementTitleValue {
    public static final String ID = "شناسه";
    public static final String AMOUNT = "مبلغ";
    /**
     * These three status strings share names with the result codes 20, 21 and 22 in
     * TransactionElementsTitle but hold text instead of numbers. ReceiptElementsHandler's static
     * import brings in only this class's names, so the two never clash there.
     */
    public static final String INVALID_TRANSACTION = "تراکنش نامعتبر است";
    public static final String UNSUCCESSFUL_TRANSACTION = "تراکنش ناموفق";
    public static final String SUCCESSFUL_TRANSACTION = "تراکنش موفق";
    /**
     * The multi-line messages carry their own \n breaks, so their line layout is fixed in the
     * constant. Rewording one means rebalancing those breaks by hand.
     */
    public static final String INVALID_TRANSACTION_MESSAGE = "درصورت کسر وجه از حساب شما مبلغ\nمذکور ظرف 72 ساعت به حساب شما عودت\nخواهدشد در غیر اینصورت جهت پیگیری\nلطفا باشماره تلفن 1688 تماس حاصل کنید";
    /**
     * Has the same line layout as INVALID_TRANSACTION_MESSAGE and differs from it mainly in the
     * last line. Keep both in step when the shared wording changes.
     */
    public static final String ERTEBAT_FARDA_INVALID_TRANSACTION_MESSAGE = "درصورت کسر وجه از حساب شما مبلغ\nمذکور ظرف 72 ساعت به حساب شما عودت\nخواهدشد درغیر اینصورت جهت پیگیری\nباشماره تلفن 55500000-021 تماس بگیرید";
    /**
     * The number is part of the string, not computed, so changing it means editing this constant.
     */
    public static final String BALANCE_MESSAGE = "کارمزد 1,206 ریال";
    public static final String CUSTOMER_RECEIPT = "رسید مشتری";
    public static final String SELLER_RECEIPT = "رسید پذیرنده";
    public static final String AGAIN_RECEIPT = "رسید مجدد";
    public static final String RETRIEVAL_REFERENCE_NUMBER = "مرجع";
    public static final String OPERATOR = "اپراتور";
    public static final String TERMINAL_ID = "پایانه";
    public static final String MERCHANT_ID = "پذیرنده";
    public static final String PREPAID_SERIAL = "سریال";
    public static final String TRACE_NUMBER = "پیگیری";
    public static final String CELLPHONE_NUMBER = "شماره موبایل";
    public static final String PAYMENT_ID = "شناسه پرداخت";
    public static final String INSTALLMENT = "اقساط";
    public static final String BILL_ID = "شناسه قبض";
    public static final String BALANCE = "موجودی";
    public static final String OPERATOR_CODE = "روش شارژ";
    public static final String PREPAID_PIN = "رمز شارژ";
    public static final String SUPPORT = "پشتیبان";
    /**
     * TYPE_BALANCE repeats the text of BALANCE; getType returns the TYPE_ one for code 11.
     */
    public static final String TYPE_BALANCE = "موجودی";
    public static final String TYPE_PURCHASE = "خرید";
    /**
     * getType has no case for TYPE_WALLET or TYPE_WALLET_BALANCE, so it never returns them.
     */
    public static final String TYPE_WALLET = "کیف پول";
    public static final String TYPE_WALLET_BALANCE = "موجودی کیف پول";
    public static final String TYPE_VOUCHER = "خرید شارژ";
    public static final String TYPE_BILL = "پرداخت قبض";
    public static final String TYPE_BILL_INQUIRY = "پرداخت قبض";
    public static final String TYPE_PURCHASE_WITH_ID = "خرید با شناسه";
    public static final String TYPE_IRANIAN_COMMODITY_PURCHASE = "خرید کالای ایرانی";
    public static final String TYPE_BEHIN_CARD_PURCHASE = "خرید بهین کارت";
    public static final String TYPE_TOP_UP = "شارژ مستقیم";
    public static final String TYPE_ASAN_KHARID = "آسان خرید";
    public static final String TYPE_BALANCE_ASAN_KHARID = "موجودی آسان خرید";
    public static final String TYPE_RETURN_FROM_PURCHASE = "برگشت از خرید";
    public static final String TYPE_MEDICAL_ASAN_KHARID = "آسان خرید دارویی";
    /**
     * Likewise, getType never returns TYPE_REPORTS or any label after it, since none has a case
     * there.
     */
    public static final String TYPE_REPORTS = "گزارش ها";
    public static final String TYPE_TMS = "پیکربندی";
    public static final String TYPE_TRANSFER = "انتقال وجه";
    public static final String TYPE_TRANSFER_FROM_WALLET = "انتقال از کیف پول";
    public static final String TYPE_TRANSFER_TO_WALLET = "انتقال به کیف پول";
    public static final String TYPE_CHOOSE_NETWORK = "انتخاب بستر ارتباطی";
    public static final String TYPE_SPECIAL_PURCHASE = "خرید خاص";
}
