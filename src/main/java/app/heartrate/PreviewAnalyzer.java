/*
 * Estimates heart rate from camera preview frames: each frame is reduced to its mean red value, a
 * dip below a short moving average of recent means counts as a beat, and beats over elapsed time
 * become beats per minute. All state lives in static fields of MainActivity2 that persist between
 * calls. The processing flag keeps frames from overlapping, and every return taken after claiming
 * it clears it again. Results go to three text views.
 */
package app.heartrate;

import android.hardware.Camera;

import app.ui.UiUtils;

import com.zennolia.bzdd.util.xinlv.MainActivity2;

public final class PreviewAnalyzer implements Camera.PreviewCallback {

    @Override
    public void onPreviewFrame(byte[] measure, Camera camera) {
        if (measure == null) {
            throw new NullPointerException();
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size == null) {
            throw new NullPointerException();
        }

        // skip frames while the previous one is still being processed
        if (!MainActivity2.processing.compareAndSet(false, true)) {
            return;
        }

        int width = size.width;
        int height = size.height;
        int imgAvg = 0;

        byte[] data = measure.clone();
        if (data != null) {
            // The buffer holds width*height luma bytes first, then one interleaved chroma row for
            // every two image rows; line points into the chroma row for image row i.
            int frameSize = width * height;
            int rgb = 0;
            int pixelPos = 0;
            for (int i = 0; i < height; i++) {
                int line = (i >> 1) * width + frameSize;
                int u = 0;
                int v = 0;
                for (int k = 0; k < width; k++) {
                    // Luma is offset by 16 and floored at 0.
                    int y = (data[pixelPos] & 255) - 16;
                    if (y < 0) {
                        y = 0;
                    }
                    // Each chroma pair covers two pixels, so it is read on even columns and reused
                    // on the following odd column; the first byte becomes u and the second v.
                    if ((k & 1) == 0) {
                        u = (data[line] & 255) - 128;
                        v = (data[line + 1] & 255) - 128;
                        line += 2;
                    }
                    // Fixed-point conversion; each channel is clamped to 0..262143, which is 18
                    // bits. After packing, the shift by 16 and mask leave (r >> 10) & 255, so r =
                    // 262143 gives 255.
                    int y1192 = y * 1192;
                    int r = y1192 + (u * 1634);
                    int g = (y1192 - (u * 833)) - (v * 400);
                    int b = y1192 + (v * 2066);
                    if (r < 0) {
                        r = 0;
                    } else if (r > 262143) {
                        r = 262143;
                    }
                    if (g < 0) {
                        g = 0;
                    } else if (g > 262143) {
                        g = 262143;
                    }
                    if (b < 0) {
                        b = 0;
                    } else if (b > 262143) {
                        b = 262143;
                    }
                    // only the red channel of the converted pixel is summed
                    rgb += ((((b >> 10) & 255) | -16777216 | ((g >> 2) & 65280) | (16711680 & (r << 6))) >> 16) & 255;
                    pixelPos++;
                }
            }
            // Mean red value over all pixels. For example, a 640x480 frame sums 307200 values
            // before dividing.
            imgAvg = rgb / frameSize;
        }
        MainActivity2.averagePixel = imgAvg;
        MainActivity2.averageText.setText(UiUtils.newBuilder("平均像素值是")
                .append(String.valueOf(imgAvg))
                .toString()
        );

        int averageArrayAvg;
        // Fully dark or saturated frames are skipped without touching the moving average, the beat
        // count or the timing window.
        if (imgAvg == 0 || imgAvg == 255) {
            MainActivity2.processing.set(false);
            return;
        }
        int averageArraySum = 0;
        int averageArrayCnt = 0;

        // Only positive slots are averaged, so slots not yet filled (still zero) do not pull the
        // mean down.
        for (int i : MainActivity2.averageArray) {
            if (i > 0) {
                averageArraySum += i;
                averageArrayCnt++;
            }
        }

        if (averageArrayCnt > 0) {
            averageArrayAvg = averageArraySum / averageArrayCnt;
        } else {
            averageArrayAvg = 0;
        }
        MainActivity2.PulseColor beatsIndexNext = MainActivity2.currentColor;
        // A frame below the moving average marks RED, and only a change into RED from another
        // color counts a beat, so a run of dark frames counts once. For example, with average 220,
        // frame 215 and previous color GREEN, beats goes up by one. A frame equal to the average
        // keeps the current color.
        if (imgAvg < averageArrayAvg) {
            beatsIndexNext = MainActivity2.PulseColor.RED;
            if (beatsIndexNext != MainActivity2.currentColor) {
                MainActivity2.beats++;

                MainActivity2.beatGap = 0.0d;
                MainActivity2.pulseText.setText(
                        UiUtils.newBuilder("脉冲数是               ")
                                .append(String.valueOf(MainActivity2.beats))
                                .toString()
                );
            }
        } else if (imgAvg > averageArrayAvg) {
            beatsIndexNext = MainActivity2.PulseColor.GREEN;
        }

        // Ring buffer of recent frame means; the index wraps at 4 before the write.
        if (MainActivity2.averageIndex == 4) {
            MainActivity2.averageIndex = 0;
        }
        MainActivity2.averageArray[MainActivity2.averageIndex] = imgAvg;
        MainActivity2.averageIndex++;

        if (beatsIndexNext != MainActivity2.currentColor) {
            MainActivity2.currentColor = beatsIndexNext;
        }
        // Seconds since the current window started; a rate is computed only once at least 2 s have
        // passed.
        double dnow = System.currentTimeMillis() - MainActivity2.startTime;
        double dnow2 = dnow / 1000.0d;
        if (dnow2 >= 2.0d) {
            // For example, 3 beats in 2.5 s gives (3 / 2.5) * 60 = 72.
            int num = (int) ((MainActivity2.beats / dnow2) * 60.0d);
            // 检测脉冲次数和图像平均像素是否合理
            if (num < 30 || num > 180 || imgAvg < 200) {
                // An out-of-range rate or a dim frame restarts the window and discards its beats
                // without storing a rate.
                MainActivity2.startTime = System.currentTimeMillis();
                MainActivity2.beats = 0.0d;
                MainActivity2.processing.set(false);
                return;
            }

            // Ring buffer of the last accepted rates; the index wraps at 3.
            if (MainActivity2.rateIndex == 3) {
                MainActivity2.rateIndex = 0;
            }

            MainActivity2.rateArray[MainActivity2.rateIndex] = num;
            MainActivity2.rateIndex++;

            int countZhi = 0;
            int sumZhi = 0;
            for (int i = 0; i < MainActivity2.rateArray.length; i++) {
                if (MainActivity2.rateArray[i] > 0) {
                    sumZhi += MainActivity2.rateArray[i];
                    countZhi++;
                }
            }
            // countZhi is at least 1 here, because num, which is at least 30, was just stored.
            int heartBeat = sumZhi / countZhi;
            // The text shows the averaged rate, followed by the buffer length, the next index, the
            // sum and the count.
            MainActivity2.heartRateText.setText(UiUtils.newBuilder("阿华同志的心率是")
                    .append(String.valueOf(heartBeat))
                    .append("  zhi:")
                    .append(String.valueOf(MainActivity2.rateArray.length))
                    .append("    ")
                    .append(String.valueOf(MainActivity2.rateIndex))
                    .append("    ")
                    .append(String.valueOf(sumZhi))
                    .append("    ")
                    .append(String.valueOf(countZhi))
                    .toString());
            // Reset.
            MainActivity2.startTime = System.currentTimeMillis();
            MainActivity2.beats = 0.0d;
        }
        MainActivity2.processing.set(false);
    }
}
