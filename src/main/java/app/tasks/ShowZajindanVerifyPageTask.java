/*
 * Opens the zajindanzhenrenshenhe activity from the zajindan static instance, passing the zajindan
 * class name as the "type" extra. It then hides the owning page's showLiwuLayout.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

public class ShowZajindanVerifyPageTask extends TimerTask {

    public final ZajindanStartTask owner;

    public ShowZajindanVerifyPageTask(ZajindanStartTask value) {
        super();

        this.owner = value;
    }


    @Override
    public void run() {

        Intent intent = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        intent.putExtra("type", zajindan.class.getName());
        zajindan.instance.startActivity(intent);

        // The hidden layout belongs to the page held by ZajindanStartTask, not to the static
        // instance used for the launch.
        zajindan zajindanPage = this.owner.owner;

        zajindanPage.showLiwuLayout.setVisibility(View.INVISIBLE);
    }
}
