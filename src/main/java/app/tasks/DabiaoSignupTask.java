package app.tasks;

import android.content.Intent;
import android.view.View;

import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.dabiaosai;
import com.zennolia.bzdd.tixiantishi;

public class DabiaoSignupTask implements Runnable {
    public final dabiaosai page;
    public final int steps;

    public DabiaoSignupTask(dabiaosai dabiaosai, int i) {
        this.page = dabiaosai;
        this.steps = i;
    }

    /**
     * Refreshes the views, then sets the bean totals at 100 per first-level count and 200 per
     * second-level count. For example, 3 and 2 give 300 and 400.
     */
    @Override // java.lang.Runnable
    public void run() {
        dabiaosai.refreshViews(this.page);
        this.page.firstLevelBeansText.setText(Integer.valueOf(Integer.valueOf(MainActivity.user.firstLevelCount()).intValue() * 100) + "");
        this.page.secondLevelBeansText.setText(Integer.valueOf(Integer.valueOf(MainActivity.user.secondLevelCount()).intValue() * 200) + "");
        this.page.firstLevelCountText.setText(MainActivity.user.firstLevelCount() + "");
        this.page.secondLevelCountText.setText(MainActivity.user.secondLevelCount() + "");
        Intent intent = new Intent(dabiaosai.instance, tixiantishi.class);
        // Shows the step count followed by the signup-success text.
        intent.putExtra("info", this.steps + "步报名成功！");
        intent.putExtra("quedinginfo", "确定");
        dabiaosai.instance.startActivity(intent);
        // The loading view is hidden only after the dialog activity has been started.
        this.page.loadingView.setVisibility(View.GONE);
    }
}
