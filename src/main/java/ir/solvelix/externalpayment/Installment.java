/*
 * Holds one installment as a date string and an amount, and encodes a list of them into
 * pipe-separated text for the medical installment purchase. A new instance has amount -1 and an
 * empty date. The year, month and day getters slice an eight-character date and return empty text
 * while no date is set.
 */
package ir.solvelix.externalpayment;

import java.util.ArrayList;

public class Installment {

    public String date;
    public long amount;

    public Installment() {
        amount = -1;
        date = "";
    }

    public boolean setDate(String date) {
        // Only the length is checked, so any eight characters are accepted. Null or any other
        // length keeps the old date and returns false.
        if (date != null && date.length() == 8){
            this.date = date;
            return true;
        }
        return false;
    }

    public String getDate() {
        return date;
    }

    public String getFormattedDate(){
        String outDate="";
        if (!date.equals("")){
            outDate = date.substring(0, 4) + "/" + date.substring(4, 6) + "/" + date.substring(6, 8);
        }
        return outDate;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public boolean setAmount(String amount) {
        try {
            this.amount = Long.parseLong(amount);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    public long getAmount() {
        return amount;
    }

    public String getYear(){
        String outDate="";
        if (!date.equals("")){
            outDate = date.substring(0, 4);
        }
        return outDate;
    }

    public String getMounth(){
        String outDate="";
        if (!date.equals("")){
            outDate = date.substring(4, 6);
        }
        return outDate;
    }

    public String getDay(){
        String outDate="";
        if (!date.equals("")){
            outDate = date.substring(6, 8);
        }
        return outDate;
    }

    public static String makeMedicalAsankharid(String id,ArrayList<Installment> installments) {
        if (installments != null) {
            int size = installments.size();
            if (size > 0) {
                // Builds count|id| and then date,amount| for each item. For example, id "A1" with
                // ("14020101",500) and ("14020201",700) gives "2|A1|14020101,500|14020201,700|". A
                // null or empty list yields empty text.
                String newInfo = size + "|";
                newInfo += id + "|";

                for (int i = 0; i < size; i++) {
                    newInfo += installments.get(i).getDate() + "," + installments.get(i).getAmount() + "|";
                }
                return newInfo;
            }
        }
        return "";
    }
}
