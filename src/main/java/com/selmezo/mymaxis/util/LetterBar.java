/*
 * Draws the letters A to Z evenly spaced down its padded content area, and maps a vertical touch
 * coordinate back to one of those letters. Colour and size come from XML attributes with built-in
 * defaults, and a bold font resource is applied to one shared TextPaint. The layout metrics used
 * by both onDraw and getLetterAt are read once, in a runnable posted from the constructor. They
 * are not recomputed on later size changes.
 */
package com.selmezo.mymaxis.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.selmezo.mymaxis.R;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

public class LetterBar extends View {

    /**
     * Static and filled once in the static block with 26 one-character strings, shared by every
     * LetterBar.
     */
    private final static List<String> letters = new ArrayList<>();
    private static int letterCount;

    static {
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        letterCount = letters.size();
    }

    private int textColor = Color.RED;
    private float textSize = 25f;

    private TextPaint textPaint;
    private Typeface typeface;

    private float centerX;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int contentHeight;
    private int contentWidth;
    private float letterHeight;

    public LetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        // Attributes missing from the XML fall back to the current field values, red and 25 px;
        // the TypedArray is recycled right after reading.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LetterBar, defStyleAttr, 0);
        textColor = attributes.getColor(R.styleable.LetterBar_textColor, textColor);
        textSize = attributes.getDimension(R.styleable.LetterBar_textSize, textSize);
        attributes.recycle();

        typeface = ResourcesCompat.getFont(context, R.font.maxis_bold);

        initPaint();

        // Posted so that getWidth and getHeight are read after the view has been laid out; in the
        // constructor they are still zero.
        post(new Runnable() {
            @Override
            public void run() {
                paddingLeft = getPaddingLeft();
                paddingTop = getPaddingTop();
                paddingRight = getPaddingRight();
                paddingBottom = getPaddingBottom();
                contentWidth = getWidth() - paddingLeft - paddingRight;
                contentHeight = getHeight() - paddingTop - paddingBottom;
                centerX = contentWidth / 2f;
                // Example: a content height of 520 px divided by 26 letters gives a 20 px slot per
                // letter.
                letterHeight = contentHeight / (float) letterCount;
            }
        });
    }

    private void initPaint() {
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        textPaint.setColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < letters.size(); i++) {

            String letter = Html.fromHtml(letters.get(i)).toString();
            float x = centerX;
            // Places each baseline at the middle of its slot. With paddingTop 10 and letterHeight
            // 20, letter 0 is drawn at 10 + 20 - 10 = 20.
            float y = paddingTop + ((i + 1) * letterHeight) - (letterHeight / 2f);

            canvas.drawText(letter, x, y, textPaint);
        }
    }

    public String getLetterAt(float y) {

        // Example: with paddingTop 10, contentHeight 520 and y = 140, (130 / 520) * 26 = 6.5,
        // which truncates to 6, giving G. Before the posted runnable runs, contentHeight is 0, and
        // the float division gives infinity or NaN; the casts and the clamp below turn that into
        // index 0 or 25.
        int position = (int) (((y - paddingTop) / contentHeight) * letterCount);

        if (position < 0) {
            position = 0;
        } else if (position >= letterCount) {
            position = letterCount - 1;
        }

        return letters.get(position);
    }
}
