/*
 * Gathers the data for one transaction receipt: date, time, a type title and value, amount, footer
 * message, a success flag, and two lists of RowItem pairs for the middle and footer sections. The
 * fields are public and there is no explicit constructor, so every String and list starts null and
 * success starts false. They stay that way until a setter or a direct assignment fills them.
 */
package net.garlavo.receipt_module;

import java.util.ArrayList;

public class Receipt {
    public String date;
    public String time;
    public String typeTitle;
    public String typeValue;
    public String amount;
    public String footerMessage;
    public boolean success;
    /**
     * The lists are stored by reference, not copied, so later changes to the caller's list show
     * through getMiddleList and getFooterList.
     */
    public ArrayList<RowItem> middleList;
    public ArrayList<RowItem> footerList;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<RowItem> getFooterList() {
        return footerList;
    }

    public String getFooterMessage() {
        return footerMessage;
    }

    public ArrayList<RowItem> getMiddleList() {
        return middleList;
    }

    public String getTime() {
        return time;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Unlike the other setters, the two list setters return this so they can be chained, e.g. new
     * Receipt().setMiddleList(m).setFooterList(f).
     */
    public Receipt setFooterList(ArrayList<RowItem> footerList) {
        this.footerList = footerList;
        return this;
    }

    public void setFooterMessage(String footerMessage) {
        this.footerMessage = footerMessage;
    }

    public Receipt setMiddleList(ArrayList<RowItem> middleList) {
        this.middleList = middleList;
        return this;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTypeValue(String typeValue) {
        this.typeValue = typeValue;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }
}
