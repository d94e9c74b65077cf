package com.zennolia.bzdd.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpringProgressViewTest {
    private Bitmap draw(float max, float current) {
        SpringProgressView view = new SpringProgressView(RuntimeEnvironment.getApplication());
        view.setMaxCount(max);
        view.setCurrentCount(current);
        // An exact 400 by 40 size makes the bitmap's pixel coordinates match the bar.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 40);
        Bitmap bitmap = Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void fillsTheBarInProportionToCurrentOverMax() {
        // 30 / 120 = 0.25 of 400 px gives 100 px of fill, so x = 60 falls in the fill and x = 300
        // in the track.
        Bitmap bitmap = draw(120, 30);
        // 30 / 120 of the width is filled in yellow, the rest shows the purple track.
        assertEquals(Color.rgb(255, 204, 0), bitmap.getPixel(60, 20));
        assertEquals(Color.rgb(73, 6, 181), bitmap.getPixel(300, 20));
    }

    @Test
    public void clampsCurrentAboveMax() {
        // 500 over a max of 100 fills the whole width, so even x = 300 is yellow.
        assertEquals(Color.rgb(255, 204, 0), draw(100, 500).getPixel(300, 20));
    }
}
