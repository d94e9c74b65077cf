package app.tasks;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyu;

/**
 * Re-enables the claim button. When loaded is false, it also loads the picture and the ten
 * candidate characters.
 */
public class UpdateResultTask implements Runnable {
    public final chengyu host;
    public final Boolean loaded;

    public UpdateResultTask(chengyu host, Boolean loaded) {
        this.host = host;
        this.loaded = loaded;
    }

    @Override
    public void run() {
        host.claimButton.setClickable(true);

        // Unboxing makes a null loaded throw.
        if (!loaded) {
            host.picImage.setVisibility(View.VISIBLE);
            b.b.a.l<Drawable> request = (b.b.a.l) b.b.a.b_2.a(chengyu.instance).a(host.chengyuData.imageUrl).a(R.drawable.c654);
            b.b.a.g.a_2<b.b.a.g.f_2> options = new b.b.a.g.f_2();
            // The picture is drawn with a transformation built with the value 30, and the drawable
            // is used as a placeholder.
            b.b.a.c.o[] transformations = {new b.b.a.c.d.a.z(30)};
            request.a(options.a(new b.b.a.c.h(transformations), true)).a(host.picImage);

            host.positionText1.setText(host.chengyuData.char1);
            host.positionText2.setText(host.chengyuData.char2);
            host.positionText3.setText(host.chengyuData.char3);
            host.positionText4.setText(host.chengyuData.char4);
            host.positionText5.setText(host.chengyuData.char5);
            host.positionText6.setText(host.chengyuData.char6);
            host.positionText7.setText(host.chengyuData.char7);
            host.positionText8.setText(host.chengyuData.char8);
            host.positionText9.setText(host.chengyuData.char9);
            host.positionText10.setText(host.chengyuData.char10);
        }

        // The remaining count is refreshed on both paths.
        host.remainingCountText.setText(app.ui.UiUtils.newBuilder("剩余次数：").append(MainActivity.player.chengyuCount).toString());
    }
}
