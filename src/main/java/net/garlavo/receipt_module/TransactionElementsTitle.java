/*
 * Defines integer codes for receipt kind, transaction result and transaction type, plus three
 * string key names. The type codes are the values that getType in ReceiptElementsHandler turns
 * into labels.
 */
package net.garlavo.receipt_module;

public class TransactionElementsTitle {
    public static final int CUSTOMER_RECEIPT = 0;
    public static final int SELLER_RECEIPT = 1;
    public static final int AGAIN_RECEIPT = 2;

    /**
     * String keys whose names match the code groups: receipt kind, result and, further down,
     * transaction type.
     */
    public static final String RECEIPT_TYPE = "receiptType";
    public static final String RESULT_TYPE = "resultType";

    /**
     * Result codes 20 to 22 reuse numbers from the type codes below; e.g. 20 is both
     * SUCCESSFUL_TRANSACTION and TYPE_NEW_TMS. A code therefore reads correctly only within its
     * own group.
     */
    public static final int UNSUCCESSFUL_TRANSACTION = 21;
    public static final int SUCCESSFUL_TRANSACTION = 20;
    public static final int INVALID_TRANSACTION = 22;

    public static final int TYPE_PURCHASE = 10;
    public static final int TYPE_BALANCE = 11;
    public static final int TYPE_VOUCHER = 12;
    public static final int TYPE_BILL = 13;
    public static final int TYPE_PURCHASE_WITH_ID = 14;
    public static final int TYPE_IRANIAN_COMMODITY_PURCHASE = 15;
    public static final int TYPE_BEHIN_CARD_PURCHASE = 16;
    public static final int TYPE_TOP_UP = 17;
    public static final int TYPE_BILL_INQUIRY = 18;
    /**
     * getType has no case for TYPE_TMS, TYPE_NEW_TMS or TYPE_CARD_TO_CARD_TRANSFER and returns ""
     * for them.
     */
    public static final int TYPE_TMS = 19;
    public static final int TYPE_NEW_TMS = 20;
    public static final int TYPE_ASAN_KHARID = 21;
    public static final int TYPE_BALANCE_ASAN_KHARID = 22;
    public static final int TYPE_RETURN_FROM_PURCHASE_ASAN_KHARID = 23;
    public static final int TYPE_MEDICAL_ASAN_KHARID = 24;
    public static final int TYPE_CARD_TO_CARD_TRANSFER = 25;

    public static final String TRANSACTION_TYPE = "transactionType";
}
