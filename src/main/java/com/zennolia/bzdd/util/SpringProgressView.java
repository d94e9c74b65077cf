/*
 * Draws a horizontal pill-shaped progress bar. It draws a purple full-width track, then a yellow
 * fill whose width is currentCount / maxCount of the view width. onMeasure fixes the size used by
 * onDraw, and setCurrentCount redraws with the new value.
 */
package com.zennolia.bzdd.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded progress bar that fills in proportion to currentCount / maxCount.
 */
public class SpringProgressView extends View {
    /**
     * Replaced with a new Paint on every onDraw call, so settings made on it elsewhere do not
     * carry over.
     */
    public Paint paint;
    public float currentCount;
    public float maxCount;
    /**
     * Written only in onMeasure; onDraw reads them, so the bar is drawn with the last measured
     * size.
     */
    public int viewWidth;
    public int viewHeight;

    public SpringProgressView(Context context) {
        super(context);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpringProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    
    public float getCurrentCount() {
		return currentCount;
	}
    
    public float getMaxCount() {
		return maxCount;
	}

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        paint.setAntiAlias(true);

        // Half the height as corner radius makes the ends fully round; a 30 px tall view gets
        // radius 15.
        int round = viewHeight / 2;
        System.out.println("max=" + maxCount + "  current=" + currentCount);
        paint.setColor(Color.rgb(73, 6, 181));
        RectF rect = new RectF(4, 3, viewWidth - 2, viewHeight - 3);
        canvas.drawRoundRect(rect, round, round, paint);

        // Float division: a view 200 px wide with current 30 and max 60 gives 0.5, so the fill
        // ends at 197 * 0.5 = 98.5 px. A maxCount of 0 yields NaN or infinity here, not an
        // exception.
        float ratio = currentCount / maxCount;

        RectF rect1 = new RectF(3, 3, (viewWidth - 3) * ratio, viewHeight - 3);
        // With ratio 0 the fill rectangle runs from 3 to 0, and the transparent colour keeps it
        // from showing.
        paint.setColor(ratio == 0 ? Color.TRANSPARENT : Color.rgb(255, 204, 0));
        canvas.drawRoundRect(rect1, round, round, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // With an UNSPECIFIED width the view measures 0 px wide.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else {
            viewWidth = 0;
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // A 15 dp default height, rounded to pixels: at density 2 it is 30.5, cast to 30.
            viewHeight = (int) (15 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        } else {
            viewHeight = heightSize;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setCurrentCount(float currentCount) {
    	// Clamps only from above, so a negative value is stored as is.
    	if(currentCount > maxCount){
    		currentCount = maxCount;
    	}
    	
        this.currentCount = currentCount;
        invalidate();
    }

    public void setMaxCount(float maxCount) {
        // Does not call invalidate; the new maximum appears at the next redraw, such as one from
        // setCurrentCount.
        this.maxCount = maxCount;
    }

    private static final int[] COLORS = new int[]{
            Color.GREEN,
            Color.GREEN,
            Color.GREEN,
    };
}
