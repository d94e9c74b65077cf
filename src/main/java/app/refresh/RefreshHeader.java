package app.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseHeader;

/** The entertainment tab's pull-to-refresh header: one line of text saying what the pull does. */
public class RefreshHeader extends BaseHeader {
    public final Context context;
    public TextView text;

    public RefreshHeader(Context context) {
        this.context = context;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // The text view is created here, so text stays null until getView runs; both anim
        // callbacks assume it already has.
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 24, 0, 24);
        text.setText("下拉刷新");
        return text;
    }

    @Override
    public void onStartAnim() {
        text.setText("正在刷新…");
    }

    @Override
    public void onFinishAnim() {
        // Putting the idle text back means the next pull starts from the same wording as the
        // first.
        text.setText("下拉刷新");
    }
}
