/*
 * Draws its text along a straight path, either running vertically (direction 0 or 1) or
 * horizontally (direction 2 or 3). It sizes itself from the text's pixel bounds. onMeasure fills
 * textBounds and, for the vertical directions, swaps the width and height it reports. onDraw then
 * centres a path of text-width length in the view and draws the text along it in the current text
 * colour. setDirection forces a new measure and draw.
 */
package com.selmezo.mymaxis.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.selmezo.mymaxis.R;

public class VerticalTextView extends AppCompatTextView {

    private int direction;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalTextView);
        // Reads index 0 of the VerticalTextView styleable and defaults to direction 0.
        direction = a.getInt(0, 0);
        a.recycle();

        requestLayout();
        invalidate();
    }

    /**
     * Filled by onMeasure and read by onDraw and the measure helpers, so it holds the bounds from
     * the last measure pass.
     */
    Rect textBounds = new Rect();

    private int measureWidth(int measureSpec) {

        int preferred = textBounds.width() + getPaddingLeft() + getPaddingRight();
        return getMeasurement(measureSpec, preferred);
    }

    private int measureHeight(int measureSpec) {

        int preferred = textBounds.height() + getPaddingTop() + getPaddingBottom();
        return getMeasurement(measureSpec, preferred);
    }

    /**
     * EXACTLY uses the spec size and AT_MOST caps the preferred size at it; any other mode keeps
     * the preferred size. Example: preferred 120 with AT_MOST 100 gives 100.
     */
    private int getMeasurement(int measureSpec, int preferred) {

        int specSize = MeasureSpec.getSize(measureSpec);
        int measurement = preferred;
        int measureMode = MeasureSpec.getMode(measureSpec);

        switch(measureMode) {

            case MeasureSpec.EXACTLY:
                measurement = specSize;
                break;

            case MeasureSpec.AT_MOST:
                measurement = Math.min(preferred, specSize);
                break;
        }

        return measurement;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        //draw the text on given direction
        Path mPath = new Path();
        if (direction == 0){
            // Direction 0 runs the path top to bottom, and direction 1 bottom to top; >>1 halves
            // the sums to centre the path. Example: width 40, height 200 and bounds 150 by 20 give
            // x = 10, with y running from 25 to 175.
            mPath.moveTo((getWidth()-textBounds.height())>>1, (getHeight()-textBounds.width())>>1);
            mPath.lineTo((getWidth()-textBounds.height())>>1, (getHeight()+textBounds.width())>>1);

        } else if (direction == 1){
            mPath.moveTo((getWidth()+textBounds.height())>>1, (getHeight()+textBounds.width())>>1);
            mPath.lineTo((getWidth()+textBounds.height())>>1, (getHeight()-textBounds.width())>>1);

        } else if (direction == 2){
            // Direction 2 runs left to right with the baseline half the text height below centre;
            // direction 3 runs right to left above centre, so its text is upside down.
            mPath.moveTo((getWidth()-textBounds.width())>>1, (getHeight()+textBounds.height())>>1);
            mPath.lineTo((getWidth()+textBounds.width())>>1, (getHeight()+textBounds.height())>>1);

        } else if (direction == 3){
            mPath.moveTo((getWidth()+textBounds.width())>>1, (getHeight()-textBounds.height())>>1);
            mPath.lineTo((getWidth()-textBounds.width())>>1, (getHeight()-textBounds.height())>>1);
        }

        // The colour is set on every draw so text colour changes take effect; TextView's own
        // drawing is not called, so only this path text appears.
        getPaint().setColor(getCurrentTextColor());
        canvas.drawTextOnPath(getText().toString(), mPath, 0, 0, getPaint());

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        getPaint().getTextBounds(getText().toString(),0,getText().length(),textBounds);

        if (direction == 2 || direction == 3){  // horizontal text view
            setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        } else if (direction == 0 || direction == 1) { //vertical text view
            // Swapped for vertical text: the width comes from the text height and the height from
            // the text width. Example: bounds 150 by 20 with no padding and unspecified specs
            // measure 20 wide and 150 tall.
            setMeasuredDimension(measureHeight(widthMeasureSpec), measureWidth(heightMeasureSpec));
        }
    }

    public void setDirection(int direction) {
        this.direction = direction;
        requestLayout();
        invalidate();
    }

}
