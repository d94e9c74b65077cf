/*
 * Hides the loading and root views of the static heshuibuka instance, then calls finish on it;
 * that instance must be set when this runs.
 */
package app.tasks;

import android.view.View;

import com.zennolia.bzdd.heshuibuka;
import com.zennolia.bzdd.jianglijieguo;

public class CloseHeshuiTask implements Runnable {
    public CloseHeshuiTask(jianglijieguo owner) {
    }

    @Override
    public void run() {
        heshuibuka.instance.loading_heshuibuka.setVisibility(View.INVISIBLE);
        heshuibuka.instance.root_heshuibuka.setVisibility(View.INVISIBLE);
        heshuibuka.instance.finish();
    }
}
