/*
 * Redraws the zhuanpan screen from MainActivity.userInfo.spinCount: it shows the remaining count,
 * sets the progress bar to spins used out of 60, and switches four chests and their yellow dots
 * between opened and closed at 15, 40, 60 and 75 used spins.
 */
package app.tasks;

import android.view.View;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.zhuanpan;

import app.ui.UiUtils;

public class ZhuanpanProgressRunnable implements Runnable {

    public final zhuanpan activity;


    public ZhuanpanProgressRunnable(zhuanpan task) {
        activity = task;

    }

    @Override
    public void run() {
        // The label is followed by spinCount as is; spinCount must be non-null, since intValue is
        // also called on it below.
        activity.remainingText.setText(UiUtils.newBuilder("剩余次数：").append(MainActivity.userInfo.spinCount).toString());

        // spins used so far out of 60
        Long usedSpins = 60L - MainActivity.userInfo.spinCount.intValue();

        // Example: spinCount 45 gives 60 - 45 = 15 used, so the bar reads 15, the 15 chest opens
        // and the 40, 60 and 75 chests stay closed.
        activity.progressBar.setCurrentCount(usedSpins);

        // Each threshold sets both states, so a later run with fewer used spins closes the chest
        // and hides its dot again; the boxed Long is unboxed for each comparison.
        if(usedSpins>=15L){

            activity.chest15Image.setImageResource(R.drawable.dakaibaoxiang);
            activity.yellowDot15.setVisibility(View.VISIBLE);
        }else{

            activity.chest15Image.setImageResource(R.drawable.xiangzi1);
            activity.yellowDot15.setVisibility(View.INVISIBLE);
        }

        if(usedSpins>=40L){

            activity.chest40Image.setImageResource(R.drawable.dakaibaoxiang);
            activity.yellowDot40.setVisibility(View.VISIBLE);
        }else{

            activity.chest40Image.setImageResource(R.drawable.xiangzi2);
            activity.yellowDot40.setVisibility(View.INVISIBLE);
        }
        // This chest opens once spinCount is 0 or less, since used spins are 60 minus spinCount.
        if(usedSpins>=60L){

            activity.chest60Image.setImageResource(R.drawable.dakaibaoxiang);
            activity.yellowDot60.setVisibility(View.VISIBLE);
        }else{

            activity.chest60Image.setImageResource(R.drawable.xiangzi3);
            activity.yellowDot60.setVisibility(View.INVISIBLE);
        }

        if(usedSpins>=75L){

            activity.chest75Image.setImageResource(R.drawable.dakaibaoxiang);
            activity.yellowDot75.setVisibility(View.VISIBLE);
        }else{

            activity.chest75Image.setImageResource(R.drawable.xiangzi4);
            activity.yellowDot75.setVisibility(View.INVISIBLE);
        }

    }
}
