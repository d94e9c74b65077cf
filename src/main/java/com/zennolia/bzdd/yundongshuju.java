/*
 * Shows a full-screen page with a bar chart of seven fixed values and seven fixed labels, and an
 * image button that opens MainActivity2. The window is allowed to draw under the status bar, the
 * header is then pushed down by the status bar height, and the chart view is built in code and
 * added to the chart container.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.UiUtils;
import app.main.tasks.core.BarChartView;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.xinlv.MainActivity2;

import java.util.ArrayList;

public class yundongshuju extends Activity implements View.OnClickListener{

    public static yundongshuju instance=null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.yundongshuju);
        // Set before setLightStatusBar, which passes instance.
        instance = this;
        // 设置安全
        setLightStatusBar();

        chart = findViewById(R.id.test_yundongshuju);
        button = findViewById(R.id.ceshi_yundongshuju);
        button.setOnClickListener(this);

        // Values and labels are each seven entries long and are added in matching order.
        BarChartView barChart = new BarChartView(this);
        ArrayList<Integer> data = new ArrayList<>(16);
        data.add(80);
        data.add(70);
        data.add(90);
        data.add(60);
        data.add(30);
        data.add(0);
        data.add(75);
        ArrayList<String> label = new ArrayList<>(16);
        label.add("3.15");
        label.add("3.16");
        label.add("3.17");
        label.add("3.18");
        label.add("3.19");
        label.add("3.20");
        label.add("3.21");
        barChart.values = data;
        barChart.labels = label;
        // 数据和标签都不为空时才重绘
        if (barChart.values != null && barChart.values.size() > 0
                && barChart.labels != null && barChart.labels.size() > 0) {
            // Both lists hold seven entries at this point, so the redraw is always requested here.
            barChart.invalidate();
        }
        chart.addView(barChart);


        // 将位置下移状态栏高度
        tiaozhengweizhi = findViewById(R.id.tiaozhengweizhi_yundongshuju);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The top margin equals the status bar height, offsetting the layout flags set above.
        params.setMargins(0,AdManager.getInstance().getStatusBarHeight(instance),0,0);
        tiaozhengweizhi.setLayoutParams(params);

    }

    public LinearLayout tiaozhengweizhi;
    public LinearLayout chart;
    public ImageView button;

    /**
     * 若为api大于等于23的手机则需要设置这个flag
     */
    public void setLightStatusBar() {
        // Build.VERSION_CODES.M is API 23, the same threshold the other pages use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UiUtils.setSystemUiFlags(instance, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ceshi_yundongshuju:
                // startActivity is called without finish, so this page stays in the back stack
                // under MainActivity2.
                Intent intent = new Intent(this, MainActivity2.class);
                startActivity(intent);
                break;
        }
    }


}
