package app.main.tasks.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/** A bar chart of the exercise data: one bar a value, its label below, scaled to the largest. */
public class BarChartView extends View {
    public List<Integer> values;
    public List<String> labels;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartView(Context context) {
        super(context);
        // At least 200 dp tall, e.g. 550 px at density 2.75.
        setMinimumHeight((int) (200 * context.getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values == null || values.isEmpty()) {
            return;
        }
        // Starting at 1 avoids a division by zero when every value is 0 or less.
        int max = 1;
        for (int v : values) {
            max = Math.max(max, v);
        }
        // Each value gets an equal slot, and its bar fills the middle half, from 1/4 to 3/4 of the
        // slot.
        float slot = getWidth() / (float) values.size();
        float textSize = 12 * getResources().getDisplayMetrics().density;
        // Two text heights at the bottom are kept for the labels.
        float chartHeight = getHeight() - textSize * 2;
        paint.setTextSize(textSize);
        for (int i = 0; i < values.size(); i++) {
            // Scaled to the largest value: with max 50, a value of 25 has its top at half the
            // chart height.
            float top = chartHeight - chartHeight * values.get(i) / max;
            paint.setColor(Color.rgb(255, 111, 0));
            canvas.drawRect(slot * i + slot / 4, top, slot * i + slot * 3 / 4, chartHeight, paint);
            // When there are fewer labels than values, the remaining bars have no label.
            if (labels != null && i < labels.size()) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(labels.get(i), slot * i + slot / 4, getHeight() - textSize / 2, paint);
            }
        }
    }
}
