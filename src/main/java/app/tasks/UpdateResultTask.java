/*
 * Refreshes the chengyu page: restores claimButton. When loaded is false it also shows the puzzle
 * picture through Glide and fills the ten option texts from chengyuData. Every run then refreshes
 * the remaining-count text.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyu;

public class UpdateResultTask implements Runnable {
    public final chengyu host;
    public final Boolean loaded;

    public UpdateResultTask(chengyu host, Boolean loaded) {
        this.host = host;
        this.loaded = loaded;
    }

    @Override
    public void run() {
        // Clickable is restored on every run, whatever the value of loaded.
        host.claimButton.setClickable(true);

        // The Boolean is unboxed here, so a null value would throw a NullPointerException; true
        // skips the picture and options and only refreshes the count.
        if (!loaded) {
            host.picImage.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> request = Glide.with(chengyu.instance).load(host.chengyuData.getPuzzle()).placeholder(R.drawable.c654);
            RequestOptions options = new RequestOptions();
            // The picture is drawn with rounded corners of 30, and the drawable is used as a
            // placeholder.
            Transformation<Bitmap>[] transformations = new Transformation[]{new RoundedCorners(30)};
            request.apply(options.transform(new MultiTransformation<>(transformations))).into(host.picImage);

            // Options 1 to 10 go to positionText1 to positionText10 in the same order, so the
            // on-screen slot order matches the data order.
            host.positionText1.setText(host.chengyuData.getOption1());
            host.positionText2.setText(host.chengyuData.getOption2());
            host.positionText3.setText(host.chengyuData.getOption3());
            host.positionText4.setText(host.chengyuData.getOption4());
            host.positionText5.setText(host.chengyuData.getOption5());
            host.positionText6.setText(host.chengyuData.getOption6());
            host.positionText7.setText(host.chengyuData.getOption7());
            host.positionText8.setText(host.chengyuData.getOption8());
            host.positionText9.setText(host.chengyuData.getOption9());
            host.positionText10.setText(host.chengyuData.getOption10());
        }

        // Runs on both branches; a chengyuCount of 2 shows "剩余次数：2".
        host.remainingCountText.setText(app.ui.UiUtils.newBuilder("剩余次数：").append(MainActivity.player.chengyuCount).toString());
    }
}
