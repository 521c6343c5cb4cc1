/*
 * Turns a TextView's text to run top to bottom. It is measured with the width and height specs
 * swapped, and its Layout is drawn on a canvas turned 90 degrees clockwise. This onDraw replaces
 * TextView's, so colour and drawable state are copied onto the paint first.
 */
package cn.braletor.ott.lib.vca.model;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn vertically: its text is laid out as usual, then turned a quarter clockwise, so
 * it reads from top to bottom.
 */
public class VerticalTextView extends TextView {

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as horizontal text in swapped bounds, then width and height trade places.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        // The shift to the right edge comes first so that the turn, which points x down and y
        // left, keeps the text inside the view.
        canvas.translate(getWidth(), 0);
        canvas.rotate(90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
