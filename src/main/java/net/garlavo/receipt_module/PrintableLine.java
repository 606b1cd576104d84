/*
 * Holds the content and styling of one output line: either a title and value text pair with
 * border, bold, box, separator-line and font settings, or a bitmap. Each constructor sets only the
 * fields it takes and leaves the rest at their defaults. The getters and setters read and write
 * those same public fields.
 */
package net.garlavo.receipt_module;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public class PrintableLine {
    /**
     * Text fields start as empty strings, so a line built from only a flag or a bitmap returns ""
     * rather than null from getTitle and getValue. A constructor passed null replaces that
     * default.
     */
    public String title = "";
    public String value = "";
    public boolean border = false;
    public boolean bold = false;
    public boolean box = false;
    public boolean hasLine = false;
    /**
     * The Bitmap constructor and setBitmap(boolean) are the only members that set isBitmap. The
     * flag is separate from the bitmap field, and those calls are what keep the two in step.
     */
    public boolean isBitmap = false;
    public Bitmap bitmap = null;
    /**
     * font stays null unless one of the two Typeface constructors or setFont supplies it.
     */
    public Typeface font;
    /**
     * Only the six-argument constructor sets fontSize and there is no setter, so every other line
     * keeps 0.
     */
    public int fontSize = 0;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Typeface getFont() {
        return font;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isBitmap() {
        return isBitmap;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isBorder() {
        return border;
    }

    public boolean isBox() {
        return box;
    }

    public boolean isHasLine() {
        return hasLine;
    }

    public PrintableLine(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public PrintableLine(String title, String value, boolean border) {
        this.title = title;
        this.value = value;
        this.border = border;
    }

    public PrintableLine(String title, String value, boolean border, boolean box, boolean hasLine) {
        this.title = title;
        this.value = value;
        this.border = border;
        this.box = box;
        this.hasLine = hasLine;
    }

    /**
     * Builds a line with no text: title and value keep their "" defaults, and only hasLine is
     * chosen.
     */
    public PrintableLine(boolean hasLine) {
        this.hasLine = hasLine;
    }

    public PrintableLine(String title, String value, Typeface font, boolean border, boolean bold) {
        this.title = title;
        this.value = value;
        this.font = font;
        this.border = border;
        this.bold = bold;
    }

    public PrintableLine(String title, String value, Typeface font, boolean border, boolean bold, int fontSize) {
        this.title = title;
        this.value = value;
        this.font = font;
        this.border = border;
        this.bold = bold;
        this.fontSize = fontSize;
    }

    /**
     * The only constructor that marks the line as a bitmap; every other constructor leaves
     * isBitmap false.
     */
    public PrintableLine(Bitmap bitmap) {
        this.bitmap = bitmap;
        isBitmap = true;
    }

    /**
     * Replaces the image only and leaves isBitmap as it is. A text line given a bitmap here still
     * reports isBitmap() false until setBitmap(true) is called.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * This overload takes a boolean and sets the isBitmap flag, not the image.
     */
    public void setBitmap(boolean bitmap) {
        isBitmap = bitmap;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    public void setBox(boolean box) {
        this.box = box;
    }

    public void setFont(Typeface font) {
        this.font = font;
    }

    public void setHasLine(boolean hasLine) {
        this.hasLine = hasLine;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
