/*
 * Custom View that paints a fixed, receipt-like page on a white background: label/value rows,
 * light separator lines, a rounded box around a block of rows, and a wrapped paragraph. onDraw
 * walks down the page by advancing PositionStartTop before each helper call. The helpers share one
 * Paint, and each call leaves its colour, size and style changed for the next one. The text size a
 * helper leaves behind decides how far the next DrawLineText moves its baseline.
 */
package com.example.atirantozee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class darwfact extends View {
    /**
     * Y coordinate in pixels of the next item. onDraw resets it to 30 on every pass; without that
     * reset each redraw would start below where the previous pass ended.
     */
    int PositionStartTop = 20;
    int MarginRightAndLeft = 25;

    public darwfact(Context context) {
        super(context);
    }

    public darwfact(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public darwfact(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public darwfact(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the height of the glyphs' tight bounding box at the paint's current text size, not
     * the font's line height. Taller glyphs give a larger value.
     */
    public static int calculateTextHeight(String text, Paint textPaint) {

        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.height();
        return textHeight;
    }

    /**
     * PosStart is a local copy, so the caller's counter is not moved. The baseline is pushed down
     * by the label's height measured at whatever size the paint had on entry: 40 after onDraw's
     * setup or after DrawLine, 50 after a previous DrawLineText. The paint is left at size 50.
     */
    public void  DrawLineText(Canvas canvas, String String_Left, String String_Right, Paint paint, int PosStart) {
        paint.setColor(Color.BLACK);
        PosStart += calculateTextHeight("شماره مجوز خروچ", paint);
        paint.setTextSize(40);
        // Right-aligns the label at size 40. For example, a 1080-pixel-wide canvas, a 300-pixel
        // label and a margin of 30 give x = 750.
        float fff = canvas.getWidth() - paint.measureText(String_Right) - MarginRightAndLeft;
        canvas.drawText(String_Right, fff, PosStart, paint);
        paint.setTextSize(50);
        canvas.drawText(String_Left, MarginRightAndLeft + 30, PosStart, paint);

    }

    /**
     * PosStart here is the top of the text block, not a baseline. The font asset is loaded again
     * on each call.
     */
    public void DrawLineTextLong(Canvas canvas, String String_Right, int PosStart) {

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/iransans.ttf");

        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(40);
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(typeface);
        // Wraps the text to the canvas width minus the margin minus 50, for example 1080 - 30 - 50
        // = 1000 pixels. It uses normal line spacing plus 2 extra pixels per line.
        StaticLayout staticLayout = new StaticLayout(String_Right, textPaint, canvas.getWidth() - MarginRightAndLeft - 50, Layout.Alignment.ALIGN_NORMAL, 1.0f, 2.0f, false);

        // save/restore undo the translate, so later drawing is not shifted.
        canvas.save();
        canvas.translate(MarginRightAndLeft + 30, PosStart); //position of text
        staticLayout.draw(canvas);
        canvas.restore();

    }

    /**
     * The line is drawn at the field PositionStartTop, not at PosStart. onDraw passes
     * PositionStartTop += 100, so both hold the same value there. Size 40 is reset for the next
     * row's height measurement.
     */
    public void  DrawLine(Canvas canvas, Paint paint, int PosStart) {

        paint.setColor(Color.parseColor("#EAEAEA"));
        paint.setTextSize(40);
        canvas.drawLine(MarginRightAndLeft, PositionStartTop, getWidth() - MarginRightAndLeft, PositionStartTop, paint);

    }
    /**
     * Height is the bottom y of the boxed rows, not a height. The rectangle extends 20 pixels
     * above StartY and below it. After drawing, the paint is restored to black fill, but the
     * stroke width stays at 1.
     */
    public void DrawRectBox(Canvas canvas, Paint paint,int StartY,int Height) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#A1A1A1"));

        RectF rect = new RectF(MarginRightAndLeft + 6, StartY - 20, getWidth() - MarginRightAndLeft + 6, Height + 20);
        canvas.drawRoundRect(rect, 6, 6, paint);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);



    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PositionStartTop = 30;
        MarginRightAndLeft = 30;
        canvas.drawColor(Color.WHITE);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/iransans.ttf");

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        paint.setTypeface(typeface);

        // With the margin at 30, the row y values passed here are 30, 170, 370, 470, 570, 670 and
        // 770. The box spans 350 to 890, and the paragraph starts at 970.
        DrawLineText(canvas, "14", "شماره مجوز خروج :", paint, PositionStartTop);
        DrawLine(canvas, paint, PositionStartTop += 100);

        DrawLineText(canvas, "25", "\u062a\u0639\u062f\u0627\u062f \u0641\u0627\u0643\u062a\u0648\u0631 :", paint, PositionStartTop += 40);
        DrawLine(canvas, paint, PositionStartTop += 100);

        // Remembers where the boxed block of rows starts, so DrawRectBox can frame from there.
        int PositionStartTop_insvoer = PositionStartTop + 100;
        PositionStartTop = PositionStartTop_insvoer ;

        DrawLineText(canvas, "4546445445", "\u0634\u0645\u0627\u0631\u0647 \u0641\u0627\u0643\u062a\u0648\u0631 :", paint, PositionStartTop);

        DrawLineText(canvas, "145,145,154,154", "\u062c\u0645\u0639 \u0641\u0627\u0643\u062a\u0648\u0631 :", paint, PositionStartTop += 100);
        DrawLineText(canvas, "145,145,154", "\u0628\u0631\u06af\u0634\u062a\u064a \u0641\u0627\u0643\u062a\u0648\u0631 :", paint, PositionStartTop += 100);
        DrawLineText(canvas, "145,145,154", "\u0628\u0631\u06af\u0634\u062a\u064a \u0645\u0634\u062a\u0631\u06cc :", paint, PositionStartTop += 100);
        DrawLineText(canvas, "145,145,154,454", "\u0646\u0647\u0627\u06cc\u06cc :", paint, PositionStartTop += 100);
        DrawRectBox(canvas, paint,PositionStartTop_insvoer,PositionStartTop+=100);
        DrawLineTextLong(canvas, "\u0646\u064a\u0645\u0627\u0633\u064a\u0631\u0633\u0634\u0628\u0644\u0638\u0628\u0630\u0646\u0626\u0643\u0638\u064a\u0628\u0646\u0630\u0626\u0638\u062a\u0630\u062a\u062f\u0630\u062a\u0646\u0630\u062a\u0646\u062a\u064a\u0630\u062f\u062a\u0637\u0638\u062f\u0630\u062a\u064a\u0630\u062a\u062f\u0638\u0630\u062a\u0638\u064a\u062a\u0630\u062f\u0638\u064a\u062a\u0630\u062a\u0638\u064a\u0630\u062a\u0638\u064a\u0630\u0643\u0646\u0626\u0630\u0643\u0646\u0638\u064a\u0628\u0626\u0630\u0646\u064a\u0638\u0626\u0630\u0646\u064a\u0626\u0630", PositionStartTop+=100);
    }
}
