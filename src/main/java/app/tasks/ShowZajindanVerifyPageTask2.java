/*
 * Opens the zajindanzhenrenshenhe activity from the zajindan static instance with the zajindan
 * class name as "type", then hides the page's showLiwuLayout.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.zajindan;
import com.zennolia.bzdd.zajindanzhenrenshenhe;

import java.util.TimerTask;

public class ShowZajindanVerifyPageTask2 extends TimerTask {

    public final ZajindanRunTask owner;

    public ShowZajindanVerifyPageTask2(ZajindanRunTask value) {
        super();

        this.owner = value;
    }

    @Override
    public void run() {

        Intent intent = new Intent(zajindan.instance, zajindanzhenrenshenhe.class);
        intent.putExtra("type", zajindan.class.getName());
        zajindan.instance.startActivity(intent);

        zajindan zajindanPage = this.owner.owner;
        // ZajindanRunTask made this layout visible 500 ms before posting this task, so it stays
        // shown for about half a second and is hidden once the activity launch is requested.
        zajindanPage.showLiwuLayout.setVisibility(View.INVISIBLE);
    }
}
