/*
 * Holds one two-column row as a right string and a left string, both set by the constructor.
 */
package net.garlavo.receipt_module;

public class RowItem {
    public String right, left;

    public RowItem(String right, String left) {
        this.right = right;
        this.left = left;
    }
}
