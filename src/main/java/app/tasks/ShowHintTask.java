package app.tasks;

import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.jielongzhengque;

/**
 * Hides jixuText and then chooses controls by config.mode. A non-null mode other than "0" shows
 * closeImage. Mode "0" shows either the tip text or closeImage, depending on shouldShowTip. A null
 * mode shows neither.
 */
public class ShowHintTask implements Runnable {
    public final jielongzhengque host;

    public ShowHintTask(jielongzhengque host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.jixuText.setVisibility(View.GONE);
        String mode = MainActivity.config.mode;
        if (mode == null || mode.equals("0")) {
            String currentMode = MainActivity.config.mode;
            // Without a mode nothing more is shown
            if (currentMode == null || !currentMode.equals("0")) {
                return;
            }
            // In mode "0" exactly one of kantishiyemianText and closeImage ends up visible.
            if (host.shouldShowTip) {
                host.kantishiyemianText.setVisibility(View.VISIBLE);
                host.closeImage.setVisibility(View.GONE);
            } else {
                host.kantishiyemianText.setVisibility(View.GONE);
                host.closeImage.setVisibility(View.VISIBLE);
            }
        } else {
            host.closeImage.setVisibility(View.VISIBLE);
        }
    }
}
