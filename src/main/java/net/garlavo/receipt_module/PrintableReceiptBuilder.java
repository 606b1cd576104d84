/*
 * Renders a list of receipt lines onto a single white ARGB bitmap sized for a fixed printer width,
 * with an optional logo from the assets above and an optional footer image below. getReceipt and
 * getReportReceipt each work in two passes: first they compute the bitmap height from the line
 * count, the step and any image heights, then they walk the lines again, advancing a vertical
 * offset that is the text baseline for the next row. Separator rows are capped by
 * lineCounterLimit, which is shared between calls and never reset. getRotatedByDegree can turn a
 * finished bitmap.
 */
package net.garlavo.receipt_module;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PrintableReceiptBuilder {
    public static final String GLOBAL_TAG = "receipt-module->";
    public static final String CLASS_TAG = "PrintableReceiptBuilder->";
    /**
     * Read in order by both render methods; each entry becomes one row, a separator, a block of
     * centered wrapped text or an embedded bitmap.
     */
    public ArrayList<PrintableLine> printableLineArrayList;
    public final float textFontSize;
    public float leftHorizontalOffset, centerHorizontalOffset, rightHorizontalOffset;
    public final float topVerticalOffset = 0.0f;
    public float width;
    /**
     * Row height in pixels, recomputed from textFontSize at the start of each render, so it holds
     * the value from the most recent call.
     */
    public int step;
    public final boolean PRE_PRINT_HEADER = false;
    /**
     * Kept as a field so the exception fallback in either render method can create a blank bitmap
     * of the height computed before the failure.
     */
    public float height = 0F;
    public Context context;
    public Bitmap logoBitmap = null, footerBitmap = null;
    /**
     * Each drawn separator decrements this, and so does each type 22 call to getReceipt; once it
     * reaches zero, separator rows draw nothing and take no vertical space.
     */
    public int lineCounterLimit = 200;
    public String footerMessage = "";

    public PrintableReceiptBuilder(Context context,
                                   ArrayList<PrintableLine> printableLineArrayList,
                                   PrinterSize size,
                                   int fontSize,
                                   boolean logo,
                                   boolean footer,
                                   String logoPath,
                                   String footerPath,
                                   String footerMessage) {
        this.width = size.width;
        this.context = context;
        textFontSize = fontSize;
        this.printableLineArrayList = printableLineArrayList;

        // For TWO_INCH (384) this gives a center of 192; centered text is drawn at this x with
        // CENTER alignment.
        centerHorizontalOffset = (float) size.width / 2f;
        leftHorizontalOffset = (float) size.width / 25f;
        rightHorizontalOffset = (float) size.width - leftHorizontalOffset;

        // Assets load once, in the constructor; a missing or undecodable file leaves the field
        // null, and rendering then falls back to text-only spacing.
        if (logo)
            logoBitmap = getImageFromAssetsFile(logoPath, context);

        if (footer)
            footerBitmap = getImageFromAssetsFile(footerPath, this.context);

        this.footerMessage = footerMessage;
    }

    /**
     * Reads the named file from the app assets and decodes it; returns null when opening or
     * reading throws IOException, or when the data cannot be decoded.
     */
    public static Bitmap getImageFromAssetsFile(String fileName,Context context) {
        AssetManager am = context.getResources().getAssets();
        Bitmap bitmap = null;
        try
        {
            InputStream is = am.open(fileName);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Scales both axes by newWidth / original width, so the aspect ratio is kept: a 200×100 image
     * resized to 400 becomes 400×200. The source bitmap is recycled, so callers must not use it
     * afterwards.
     */
    private Bitmap getResizedBitmapByConstantAspectRatio(Bitmap bm, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleWidth);
        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        // Called after createBitmap has produced the new bitmap, so the scaled copy stays valid.
        bm.recycle();
        return resizedBitmap;
    }

    /**
     * The first loop sizes the bitmap; the second draws into it. Any exception is logged and a
     * blank bitmap of the current height is returned instead of a partly drawn one.
     */
    public Bitmap getReceipt(int type) {
        try {
            step = (int) textFontSize;
            // separator lines take away a step each, custom font size lines add one each
            int spaceModifier = 0;
            float bitmapHeight = 0;
            for (PrintableLine line : printableLineArrayList) {
                if (line.getFontSize() != 0)
                    spaceModifier--;

                if (line.isHasLine())
                    spaceModifier++;
                else if (line.isBitmap()) {
                    // Embedded bitmap rows add their own pixel height here, because the row count
                    // below only covers text-height rows.
                    bitmapHeight += line.getBitmap().getHeight();
                }

            }
            // With 10 rows, step 24 and net modifier 0, type 22 gives (10+4+1)*24 = 360 pixels,
            // against (10+1)*24 = 264 for other types.
            if (type == 22) {
                height = (printableLineArrayList.size() + 4 - spaceModifier + 1) * step;
                lineCounterLimit--;
            } else
                height = ( printableLineArrayList.size() - spaceModifier + 1 ) * step;

            float offset = 0F;
            if (logoBitmap != null)
                height += logoBitmap.getHeight();
            else {
                // Without a logo the top gets 1.5 steps of margin, and the drawing offset starts
                // one step lower; at step 24 that adds 36 pixels and offset starts at 24.
                height += (step * 1.5);
                offset += step;
            }
            if (footerBitmap != null)
                height += footerBitmap.getHeight();
            else {
                // Without a footer image, 1.8 steps are reserved at the bottom for the footer
                // message; at step 24 that is 43.2 pixels.
                height += (step * 1.8);
            }

            height += bitmapHeight;

            // The float height is truncated here, so 343.2 becomes a 343-pixel-tall bitmap.
            Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            // The background is filled first because a new ARGB_8888 bitmap is transparent.
            canvas.drawRect(0F, 0F, (int) width, (int) height, paint);
            if (logoBitmap != null) {
                canvas.drawBitmap(logoBitmap, ( width - logoBitmap.getWidth() ) / 2F, offset - 0F, null);
                offset += logoBitmap.getHeight();
            }
            // One more step moves the first baseline below the top, since drawText places text
            // above its y.
            offset += step;
            int i = 0;
            float tempsize;
            for (int j = 0; j < printableLineArrayList.size(); j++) {
                if (printableLineArrayList.get(j).isBitmap()) {
                    // A bitmap row backs up one step, draws its top a quarter step below that,
                    // then advances by its height plus a step, so the next baseline sits exactly
                    // bitmap height below where this row started.
                    offset = offset - step;
                    canvas.drawBitmap(printableLineArrayList.get(j).getBitmap(), (width - printableLineArrayList.get(j).getBitmap().getWidth() ) / 2F, offset + step/4, null);
                    offset += printableLineArrayList.get(j).getBitmap().getHeight() + step;
                } else {
                    String value = printableLineArrayList.get(j).getValue();
                    String title = printableLineArrayList.get(j).getTitle();

                    // The paint is shared across rows, so typeface, bold, color and size are reset
                    // for every row; leaving any out would carry over the previous row's settings.
                    paint.setTypeface(printableLineArrayList.get(j).getFont());
                    paint.setFakeBoldText(true);
                    paint.setColor(Color.BLACK);
                    int fontSize = printableLineArrayList.get(j).getFontSize();
                    // A row font size of 0 means "use the builder default".
                    paint.setTextSize(fontSize == 0 ? textFontSize : fontSize);
                    // Three 1-pixel lines centered half a step above the baseline make a 3-pixel
                    // rule; the row then advances only half a step.
                    if (printableLineArrayList.get(j).isHasLine()) {
                        if (lineCounterLimit > 0) {
                            lineCounterLimit--;
                            // half line.
                            canvas.drawLine(0, offset - step/2 - 1F, width - 0, offset - step/2 - 1F, paint);
                            // main line.
                            canvas.drawLine(0, offset - step/2, width - 0, offset - step/2, paint);
                            // half line.
                            canvas.drawLine(0, offset - step/2 + 1F, width - 0, offset - step/2 + 1F, paint);

                            offset += step / 2;
                        }
                    } else if ((title.length() > 45 && width < 500) || title.length() > 100) {
                        // A long title is split on line breaks and each piece is centered on its
                        // own step; the value of such a row is not drawn. 45 characters triggers
                        // this only on printers narrower than 500 (TWO_INCH), 100 on any width.
                        String title_array[] = title.split("\n");
                        paint.setTypeface(printableLineArrayList.get(j).getFont());
                        paint.setTextAlign(Paint.Align.CENTER);
                        for (i = 0; i < title_array.length; i++) {
                            canvas.drawText(title_array[i], centerHorizontalOffset, offset, paint);
                            offset = offset + step;
                        }
                    } else if ((value.length() > 45 && width < 500) || value.length() > 100) {
                        String title_array[] = value.split("\n");
                        paint.setTypeface(printableLineArrayList.get(j).getFont());
                        paint.setTextAlign(Paint.Align.CENTER);
                        for (i = 0; i < title_array.length; i++) {
                            canvas.drawText(title_array[i], centerHorizontalOffset, offset, paint);
                            offset = offset + step;
                        }
                    } else {
                        // A row with an empty title shows its value centered; if both are empty,
                        // nothing is drawn but a step is still consumed.
                        if (title.equals("")) {
                            paint.setTypeface(printableLineArrayList.get(j).getFont());
                            paint.setTextAlign(Paint.Align.CENTER);
                            canvas.drawText(value, centerHorizontalOffset, offset, paint);
                            offset = offset + 0 + step;
                        } else if (value.equals("")) {
                            paint.setTypeface(printableLineArrayList.get(j).getFont());
                            paint.setTextAlign(Paint.Align.CENTER);
                            canvas.drawText(title, centerHorizontalOffset, offset, paint);
                            offset = offset + 0 + step;
                        } else {
                            // Title and value share one baseline, title flush right and value
                            // flush left. A custom font size larger than the default shifts the
                            // baseline down by the difference and adds it again afterward: size 30
                            // over a default of 24 uses 24 + 6 + 6 = 36 pixels.
                            tempsize = fontSize != 0 ? fontSize - (int) textFontSize : 0;
                            offset += tempsize;
                            paint.setTextAlign(Paint.Align.RIGHT);
                            canvas.drawText(title, width - 0, offset, paint);
                            paint.setTextAlign(Paint.Align.LEFT);
                            canvas.drawText(value, 0, offset, paint);
                            offset = offset + step + tempsize;
                        }
                        // Adds five blank steps after a row whose value or title exactly matches
                        // either of two fixed multi-line texts. Because the match is checked only
                        // in this short-text branch, a matching text routed to a wrapped branch
                        // gets no extra space.
                        if (value.equals("درصورت کسر وجه از حساب شما مبلغ\nمذکور ظرف 72 ساعت به حساب شما عودت\nخواهدشد در غیر اینصورت جهت پیگیری\nلطفا باشماره تلفن 1688 تماس حاصل کنید")
                                || title.equals("درصورت کسر وجه از حساب شما مبلغ\nمذکور ظرف 72 ساعت به حساب شما عودت\nخواهدشد در غیر اینصورت جهت پیگیری\nلطفا باشماره تلفن 1688 تماس حاصل کنید")
                                || value.equals("درصورت کسر وجه از حساب شما مبلغ\nمذکور ظرف 72 ساعت به حساب شما عودت\nخواهدشد درغیر اینصورت جهت پیگیری\nباشماره تلفن 27663500-021 تماس بگیرید")
                                || title.equals("درصورت کسر وجه از حساب شما مبلغ\nمذکور ظرف 72 ساعت به حساب شما عودت\nخواهدشد درغیر اینصورت جهت پیگیری\nباشماره تلفن 27663500-021 تماس بگیرید")) {
                            offset = offset + step * 5;
                        }
                    }
                }
            }

            if (footerBitmap != null) {
                // The footer image starts a quarter step below the pulled-back offset, close to
                // the last row.
                offset -= step/2;
                canvas.drawBitmap(footerBitmap, (width - footerBitmap.getWidth() )/ 2F, offset + step/4, null);
            }

            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.CENTER);
            // The footer message reuses the paint state of the last drawn row for typeface and
            // text size; its baseline sits above the footer image top, in the space reserved when
            // there is no footer image.
            canvas.drawText(footerMessage, centerHorizontalOffset, offset, paint);

            return bitmap;
        }catch (Exception e) {
            // The fallback bitmap is transparent and unfilled; if height is still 0 here, creating
            // it throws in turn.
            Log.e(GLOBAL_TAG, CLASS_TAG + "getReceipt()->Exception->" + e.getMessage());
            return Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Same layout as getReceipt with a step that is 10% larger. It does not size or draw embedded
     * bitmap rows, and it adds no margins when the logo or footer is missing. The spacing
     * modifiers and font-size offsets are not applied either, so each text row counts as one step.
     */
    public Bitmap getReportReceipt() {
        // calculating the height of bitmap
        try {
            step = (int) textFontSize;
            // The step is made 10% larger (truncated) before the height is computed from it, as
            // drawing uses it. For example, 24 becomes 26.
            step = (int) (step + step*0.1);
            // For example, 10 rows with a step of 26 give (10+1)*26 = 286 pixels, plus the logo
            // and footer heights.
            height = (printableLineArrayList.size() + 1) * step;
            float offset = 0F;
            if (logoBitmap != null) {
                height += logoBitmap.getHeight();
            }

            if (footerBitmap != null)
                height += footerBitmap.getHeight();
            Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            canvas.drawRect(0F, 0F, (int) width, (int) height, paint);
            if (logoBitmap != null) {
                canvas.drawBitmap(logoBitmap, ( width - logoBitmap.getWidth() ) / 2F, offset - 0F, null);
                offset += logoBitmap.getHeight();
            }

            // Without a logo the first baseline is one step from the top, not two as in
            // getReceipt.
            offset += step;
            int i = 0;
            for (int j = 0; j < printableLineArrayList.size(); j++) {

                String value = printableLineArrayList.get(j).getValue();
                String title = printableLineArrayList.get(j).getTitle();

                paint.setTypeface(printableLineArrayList.get(j).getFont());
                paint.setFakeBoldText(true);
                // Resetting to black here also undoes the white text color set by the highlighted
                // row below.
                paint.setColor(Color.BLACK);
                int fontSize = printableLineArrayList.get(j).getFontSize();
                paint.setTextSize(fontSize == 0 ? textFontSize : fontSize);
                // The separator draws three 1-pixel lines half a step above the baseline and
                // advances half a step. The row is skipped without advancing once lineCounterLimit
                // is exhausted.
                if (printableLineArrayList.get(j).isHasLine()) {
                    if (lineCounterLimit > 0) {
                        lineCounterLimit--;
                        // half line.
                        canvas.drawLine(0, offset - step/2 - 1F, width - 0, offset - step/2 - 1F, paint);
                        // main line.
                        canvas.drawLine(0, offset - step/2, width - 0, offset - step/2, paint);
                        // half line.
                        canvas.drawLine(0, offset - step/2 + 1F, width - 0, offset - step/2 + 1F, paint);

                        offset += step / 2;
                    }
                } else if ((title.length() > 45 && width < 500) || title.length() > 100) {
                    String title_array[] = title.split("\n");
                    paint.setTypeface(printableLineArrayList.get(j).getFont());
                    paint.setTextAlign(Paint.Align.CENTER);
                    for (i = 0; i < title_array.length; i++) {
                        canvas.drawText(title_array[i], centerHorizontalOffset, offset, paint);
                        offset = offset + step;
                    }
                } else if ((value.length() > 45 && width < 500) || value.length() > 100) {
                    String title_array[] = value.split("\n");
                    paint.setTypeface(printableLineArrayList.get(j).getFont());
                    paint.setTextAlign(Paint.Align.CENTER);
                    for (i = 0; i < title_array.length; i++) {
                        canvas.drawText(title_array[i], centerHorizontalOffset, offset, paint);
                        offset = offset + step;
                    }
                } else {
                    // extra room below a highlighted "invalid transaction" line
                    int extraSpace = 0;
                    if (title.equals("")) {
                        // One fixed text is shown inverted. It is moved down half a step and drawn
                        // in white over a black bar that spans from one default font size above
                        // the baseline to half a step below it. With a step of 26 and a font of
                        // 24, a baseline moved to y=113 gives a bar from 89 to 126.
                        if (value.equals("تراکنش نامعتبر است")) {
                            offset = offset + step / 2;
                            paint.setColor(Color.BLACK);
                            canvas.drawRect(0, offset - textFontSize, width, offset + step / 2, paint);
                            paint.setColor(Color.WHITE);
                            // The extra half step after the bar keeps the next row from
                            // overlapping it, so the highlighted row takes two steps in total.
                            extraSpace = step / 2;
                        }
                        paint.setTypeface(printableLineArrayList.get(j).getFont());
                        paint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(value, centerHorizontalOffset, offset, paint);
                        offset = offset + extraSpace + step;
                    } else if (value.equals("")) {
                        if (title.equals("تراکنش نامعتبر است")) {
                            offset = offset + step / 2;
                            paint.setColor(Color.BLACK);
                            canvas.drawRect(0, offset - textFontSize, width, offset + step / 2, paint);
                            paint.setColor(Color.WHITE);
                            extraSpace = step / 2;
                        }
                        paint.setTypeface(printableLineArrayList.get(j).getFont());
                        paint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(title, centerHorizontalOffset, offset, paint);
                        offset = offset + extraSpace + step;
                    } else {
                        // Two-column rows always advance one step here, whatever the row font
                        // size.
                        paint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(title, width - 0, offset, paint);
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(value, 0, offset, paint);
                        offset = offset + step;
                    }
                    // Five extra steps follow either fixed notice text, with the same matching
                    // rule as in getReceipt.
                    if (value.equals("درصورت کسر وجه از حساب شما مبلغ\nمذکور ظرف 72 ساعت به حساب شما عودت\nخواهدشد در غیر اینصورت جهت پیگیری\nلطفا باشماره تلفن 1688 تماس حاصل کنید")
                            || title.equals("درصورت کسر وجه از حساب شما مبلغ\nمذکور ظرف 72 ساعت به حساب شما عودت\nخواهدشد در غیر اینصورت جهت پیگیری\nلطفا باشماره تلفن 1688 تماس حاصل کنید")
                            || value.equals("درصورت کسر وجه از حساب شما مبلغ\nمذکور ظرف 72 ساعت به حساب شما عودت\nخواهدشد درغیر اینصورت جهت پیگیری\nباشماره تلفن 27663500-021 تماس بگیرید")
                            || title.equals("درصورت کسر وجه از حساب شما مبلغ\nمذکور ظرف 72 ساعت به حساب شما عودت\nخواهدشد درغیر اینصورت جهت پیگیری\nباشماره تلفن 27663500-021 تماس بگیرید")) {
                        offset = offset + step * 5;
                    }
                }
            }

            // Unlike getReceipt, no footer message is drawn.
            if (footerBitmap != null) {
                offset -= step/2;
                canvas.drawBitmap(footerBitmap, (width - footerBitmap.getWidth() )/ 2F, offset + step/4, null);
            }

            return bitmap;
        }catch (Exception e) {
            Log.e(GLOBAL_TAG, CLASS_TAG + "getReceipt()->Exception->" + e.getMessage());
            return Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        }
    }

    /**
     * Rotates with bitmap filtering; createBitmap fits the output to the rotated bounds, so a
     * 384×1000 receipt rotated by 90 comes back 1000×384.
     */
    public  Bitmap getRotatedByDegree(Bitmap bitmap, int rotateBy) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(rotateBy);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Each constant's width in pixels becomes the bitmap width and the basis for the horizontal
     * offsets.
     */
    public enum PrinterSize {
        TWO_INCH(384),
        THREE_INCH(576);

        public int width;
        PrinterSize(int width) {
            this.width = width;
        }
    }
}
