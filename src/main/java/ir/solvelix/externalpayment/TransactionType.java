package ir.solvelix.externalpayment;

/**
 * Type codes sent as "transactionType"; TransactionRequest switches on these values.
 */
public class TransactionType {

    /*******
     * transactionTypes
     *******/
    /**
     * فروش
     */
    public static final int PURCHASE = 0;
    /**
     * فروش با شناسه
     */
    public static final int PURCHASE_WITH_ID = 1;
    /**
     * موجودی
     */
    public static final int BALANCE = 2;
    /**
     * قبض
     */
    public static final int BILL = 3;
    /**
     * آسان خرید
     */
    public static final int ASAN_KHARID = 4;
    /**
     * آسان خرید پزشکی
     */
    public static final int MEDICAL_ASAN_KHARID =5;
}
