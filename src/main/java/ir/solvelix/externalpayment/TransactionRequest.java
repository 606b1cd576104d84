/*
 * Validates the settings of a payment request and starts the terminal app for a result, with a
 * request code picked by transaction type. Callers set the type with setRequestType plus the
 * fields that type needs (amount, id, bill ids, installment count and date, or an installment
 * list). send() checks these per type, adds the type's extras and then the shared extras. On any
 * missing or wrong value it shows one short toast and returns false instead of launching.
 * requestCode and, for the medical type, amount are written back to fields and so carry over into
 * later sends.
 */
package ir.solvelix.externalpayment;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

public class TransactionRequest extends BaseRequest {


    /**
     * The amount is kept as text and passed through as text; "-1" marks it as unset.
     */
    public String amount = "-1";
    /**
     * Default id text; the medical type treats this exact value as having no payment id.
     */
    public String id = "بدون شناسه";
    /**
     * Expected to be one of the TransactionType constants; -1 means unset.
     */
    public int requestType = -1;
    public boolean print = false;
    public boolean showReceipt = true;
    /**
     * Chosen inside send() and kept afterwards; it stays -1 until a type that sets it has been
     * sent.
     */
    public int requestCode = -1;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setShowReceipt(boolean showReceipt) {
        this.showReceipt = showReceipt;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrint(boolean print) {
        this.print = print;
    }

    public TransactionRequest(Activity activity) {
        super(activity);
    }

    @Override
    public boolean send() {
        if (init()) {

            // This local id hides the field and carries the text that the chosen type sends under
            // its id-like key: the payment id, the installment date, or the encoded installment
            // list.
            String id="";
            Context context = this.activity.getBaseContext();
            // Stays null while every check passes. Any branch that sets it blocks the launch, and
            // the toast is shown at the end.
            Toast toast = null;

            switch (requestType) {
                case -1:
                    toast = Toast.makeText(context, "Transaction type is missing", Toast.LENGTH_SHORT);
                    break;
                case TransactionType.PURCHASE_WITH_ID:
                    requestCode = Library.PURCHASE_REQUEST_CODE;
                    intent.putExtra(Library.START_FROM_OTHER_APP_STRING, true);
                    // Blocks only when the amount is unset and the id is empty text at the same
                    // time.
                    if (amount.equals("-1") && this.id.equals(""))
                        toast = Toast.makeText(context, "Transaction Amount or ID is missing", Toast.LENGTH_SHORT);
                    else {
                        intent.putExtra("paymentAmount", this.amount);
                        id = this.id;
                        intent.putExtra("paymentId", id);
                    }
                    break;
                case TransactionType.PURCHASE:
                    requestCode = Library.PURCHASE_REQUEST_CODE;
                    intent.putExtra(Library.START_FROM_OTHER_APP_STRING, true);
                    if (amount.equals("-1"))
                        toast = Toast.makeText(context, "Transaction Amount is missing", Toast.LENGTH_SHORT);
                    else {
                        intent.putExtra("paymentAmount", this.amount);
                        id = this.id;
                        intent.putExtra("paymentId", id);
                    }
                    break;
                case TransactionType.BALANCE:
                    // keeps the request code of the previous send, if any
                    break;
                case TransactionType.BILL:
                    requestCode = Library.BILL_REQUEST_CODE;
                    intent.putExtra(Library.BILL_FROM_OTHER_APP_STRING, true);
                    if (!billId.equals("-1") && !billPaymentId.equals("-1")) {
                        intent.putExtra("billId", billId);
                        intent.putExtra("billPaymentId", billPaymentId);
                    } else
                        toast = Toast.makeText(context, "Transaction Amount or ID is missing", Toast.LENGTH_SHORT);
                    break;
                case TransactionType.ASAN_KHARID:
                    requestCode = Library.ASAN_KHARID_REQUEST_CODE;
                    intent.putExtra(Library.ASAN_KHARID_OTHER_APP_STRING, true);
                    if (amount.equals("-1"))
                        toast = Toast.makeText(context, "Transaction Amount is missing", Toast.LENGTH_SHORT);
                    else {
                        // Checks run in order: amount, then count, then date. The first missing
                        // value sets the toast, and the date goes out under the installmentDate
                        // key.
                        if (installmentCount == -1)
                            toast = Toast.makeText(context, "Installment Count is missing", Toast.LENGTH_SHORT);
                        else {
                            if (installmentDate.equals("-1"))
                                toast = Toast.makeText(context, "Installment Date is missing", Toast.LENGTH_SHORT);
                            else {
                                intent.putExtra("paymentAmount", this.amount);
                                intent.putExtra("installmentCount", this.installmentCount);
                                id = installmentDate;
                                intent.putExtra("installmentDate", id);
                            }
                        }
                    }
                    break;
                case TransactionType.MEDICAL_ASAN_KHARID:
                    requestCode = Library.MEDICAL_ASAN_KHARID_REQUEST_CODE;
                    intent.putExtra(Library.MEDICAL_ASAN_KHARID_OTHER_APP_STRING, true);
                    // Needs a non-empty list and a payment id other than the default. Both are
                    // then packed together by makeMedicalAsankharid.
                    if (installments != null && installments.size() >= 1) {
                        if (this.id.equals("بدون شناسه")) {
                            toast = Toast.makeText(context, "Payment ID is missing", Toast.LENGTH_SHORT);
                        } else {
                            id = Installment.makeMedicalAsankharid(this.id, installments);
                            if (id.equals(""))
                                toast = Toast.makeText(context, "Installment Amounts or Dates are wrong", Toast.LENGTH_SHORT);
                            else {
                                // Sums the installment amounts; for example, 500 and 700 give a
                                // total of 1200.
                                long total = 0L;
                                for (Installment ins:installments)
                                    total=total+ins.getAmount();
                                // a given amount must equal the sum of the installments
                                if (!amount.equals("-1")) {
                                    boolean amountMatches = false;
                                    try {
                                        // A non-numeric amount fails to parse and leaves
                                        // amountMatches false, so it counts as a mismatch. With
                                        // the total above, "1200" passes, while "1000" or "abc"
                                        // shows the wrong-amount toast.
                                        amountMatches = Long.parseLong(amount) == total;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    if (!amountMatches)
                                        toast = Toast.makeText(context, "Transaction Amount is Wrong", Toast.LENGTH_SHORT);
                                } else {
                                    // When no amount is given, the total becomes the amount and is
                                    // written to the field, so a later send on this object is
                                    // checked against it.
                                    amount = "" + total;
                                }
                                if (toast == null) {
                                    intent.putExtra("paymentAmount", amount);
                                    // The encoded installment text goes under the f62 key, for
                                    // example "2|A1|14020101,500|14020201,700|".
                                    intent.putExtra("f62", id);
                                }
                            }
                        }
                    } else
                        toast = Toast.makeText(context, "Installments List is missing", Toast.LENGTH_SHORT);
                    break;
                default:
                    toast = Toast.makeText(context, "Transaction Type is wrong", Toast.LENGTH_SHORT);
                    break;
            }

            if (toast == null){
                // For BALANCE on a first send, requestCode is still -1, so this branch reports the
                // type as wrong instead of launching.
                if (requestCode != -1) {
                    intent.putExtra("transactionType", this.requestType);
                    intent.putExtra("version", Library.VERSION);

                    intent.putExtra("showReceipt", showReceipt);
                    // Printing is asked for only when the receipt is also shown; print true with
                    // showReceipt false sends false.
                    intent.putExtra("print", print && showReceipt);
                    intent.setFlags(0);
                    activity.startActivityForResult(intent, requestCode);
                    return true;

                } else
                    toast = Toast.makeText(context, "Transaction Type is wrong", Toast.LENGTH_SHORT);
            }

            // Reached only after a validation failure, where toast has been set, so show() never
            // runs on null here.
            toast.show();
        }
        return false;
    }

    //region extra functions
    public String billId = "-1";

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String billPaymentId = "-1";

    public void setBillPaymentId(String billPaymentId) {
        this.billPaymentId = billPaymentId;
    }

    /**
     * A count of -1 and a date of "-1" mark the ASAN_KHARID values as unset.
     */
    public int installmentCount = -1;
    public String installmentDate = "-1";

    public void setInstallmentCount(int installmentCount) {
        this.installmentCount = installmentCount;
    }

    public void setInstallmentDate(String installmentDate) {
        this.installmentDate = installmentDate;
    }

    /**
     * Null until set. The list reference is stored as given, so later changes to the list show up
     * at send().
     */
    public ArrayList<Installment> installments;

    public void setInstallments(ArrayList<Installment> installments) {
        this.installments = installments;
    }


    //endregion

}
