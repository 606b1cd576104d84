/*
 * Maps an integer transaction type code to its display label from TransactionElementTitleValue.
 */
package net.garlavo.receipt_module;

import static net.garlavo.receipt_module.TransactionElementTitleValue.*;

public class ReceiptElementsHandler {

    /**
     * The case numbers match the TYPE_ codes in TransactionElementsTitle for 10 to 18 and 21 to
     * 24. Codes 19, 20, 25 and any other value fall to default and give an empty string, e.g.
     * getType(19) returns "".
     */
    public static String getType(int transactionType) {
        switch (transactionType) {
            case 10:
                return TYPE_PURCHASE;
            case 11:
                return TYPE_BALANCE;
            case 12:
                return TYPE_VOUCHER;
            case 13:
                return TYPE_BILL;
            case 14:
                return TYPE_PURCHASE_WITH_ID;
            case 15:
                return TYPE_IRANIAN_COMMODITY_PURCHASE;
            case 16:
                return TYPE_BEHIN_CARD_PURCHASE;
            case 17:
                return TYPE_TOP_UP;
            // Code 18 returns TYPE_BILL_INQUIRY, whose text is the same as TYPE_BILL, so codes 13
            // and 18 yield the same label.
            case 18:
                return TYPE_BILL_INQUIRY;
            case 21:
                return TYPE_ASAN_KHARID;
            case 22:
                return TYPE_BALANCE_ASAN_KHARID;
            case 23:
                return TYPE_RETURN_FROM_PURCHASE;
            case 24:
                return TYPE_MEDICAL_ASAN_KHARID;
            default:
                return "";
        }
    }
}
