/*
 * Moves root's shared contentView into the chengyu page's adContentLayout once the view has no
 * parent, then cancels the page's idleTimer.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.zennolia.bzdd.chengyu;
import com.zennolia.bzdd.root;

public class ReattachChengyuViewTask implements Runnable {

    public final ChengyuPostTask owner;

    public ReattachChengyuViewTask(ChengyuPostTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        View view = root.contentView;
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            // A view can have only one parent, and adding one that is still attached throws, so
            // nothing happens until it is detached.
            if (parent == null) {
                chengyu.instance.adContentLayout.removeAllViews();
                chengyu.instance.adContentLayout.addView(root.contentView);

                // The cancel happens only after a successful attach, so a miss leaves the timer
                // firing again.
                this.owner.owner.idleTimer.cancel();
            }
        }
    }
}
