/*
 * Shows a dim, full-width dialog for choosing one missed drinking time slot to make up, then opens
 * guanggaopage for that slot. onCreate shows or hides each of the eight slot views from the
 * current time and MainActivity.drinkRecord, then preselects one of them. Clicks go through
 * onClick, which calls selectSlot and toggleSlot so the view tags stay in step with the highlight.
 * The tag of each slot view ("show" or "close") is the only selection state, and the confirm
 * branch reads it back to pick the slot.
 */
package com.zennolia.bzdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tasks.HeshuibukaStartTimeSetter;
import app.tasks.WaterFragment;
import ads.task.AdManager;

import com.lwzb.fhsj.R;
import com.zennolia.bzdd.util.chuanshanjia.splashADActivity;

import java.util.Date;

//补卡弹窗
public class heshuibuka extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and not cleared in this class. onResume and onClick start activities from
	 * it, and jianglijieguo posts CloseHeshuiTask to it only when it is non-null.
	 */
	public static heshuibuka instance;
	public RelativeLayout loading_heshuibuka,root_heshuibuka;
	public TextView quedingshezhi_heshuibuka;
	public ImageView guanbi_heshuibuka;
	/**
	 * The eight slot views. A tag set by toggleSlot is "show" for the highlighted slot or "close"
	 * otherwise; the confirm branch treats a null tag as not chosen.
	 */
	public TextView nao0630_heshuibuka,nao0830_heshuibuka,nao1000_heshuibuka,nao1230_heshuibuka,nao1500_heshuibuka,nao1700_heshuibuka,nao1900_heshuibuka,nao2100_heshuibuka;
	/**
	 * lastPauseTime gates the splash check in onResume and is cleared there on the status "0"
	 * path; currentDate holds the time of that check.
	 */
	public Date lastPauseTime, currentDate;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.heshuibuka);
		// Full width, wrapped height and an 85% dim behind the window make this activity look like
		// a dialog over the screen below it.
		super.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		super.getWindow().setDimAmount(0.85f);
		instance =this;
		root_heshuibuka=findViewById(R.id.root_heshuibuka);
		loading_heshuibuka=findViewById(R.id.loading_heshuibuka);
		quedingshezhi_heshuibuka=findViewById(R.id.quedingshezhi_heshuibuka);
		quedingshezhi_heshuibuka.setOnClickListener(this);
		guanbi_heshuibuka=findViewById(R.id.guanbi_heshuibuka);
		guanbi_heshuibuka.setOnClickListener(this);
		nao0630_heshuibuka=findViewById(R.id.nao0630_heshuibuka);
		nao0630_heshuibuka.setOnClickListener(this);
		nao0830_heshuibuka=findViewById(R.id.nao0830_heshuibuka);
		nao0830_heshuibuka.setOnClickListener(this);
		nao1000_heshuibuka=findViewById(R.id.nao1000_heshuibuka);
		nao1000_heshuibuka.setOnClickListener(this);
		nao1230_heshuibuka=findViewById(R.id.nao1230_heshuibuka);
		nao1230_heshuibuka.setOnClickListener(this);
		nao1500_heshuibuka=findViewById(R.id.nao1500_heshuibuka);
		nao1500_heshuibuka.setOnClickListener(this);
		nao1700_heshuibuka=findViewById(R.id.nao1700_heshuibuka);
		nao1700_heshuibuka.setOnClickListener(this);
		nao1900_heshuibuka=findViewById(R.id.nao1900_heshuibuka);
		nao1900_heshuibuka.setOnClickListener(this);
		nao2100_heshuibuka=findViewById(R.id.nao2100_heshuibuka);
		nao2100_heshuibuka.setOnClickListener(this);
		// Each slot is judged only once currentTime passes its threshold, here 730 for the 630
		// slot. With currentTime 800 the 630 record is read, while 700 leaves the view as the
		// layout made it. A record of "1" hides the slot, the string "null" shows it, and any
		// other value or a null record leaves it unchanged. WaterFragment.instance and
		// MainActivity.drinkRecord must be non-null here, or onCreate throws.
		if (WaterFragment.instance.currentTime>730&&MainActivity.drinkRecord.daka630!=null){
			switch (MainActivity.drinkRecord.daka630){
				case "1":
					nao0630_heshuibuka.setVisibility(View.GONE);
					break;
				case "null":
					nao0630_heshuibuka.setVisibility(View.VISIBLE);
					break;
			}
		}
		if (WaterFragment.instance.currentTime>930&&MainActivity.drinkRecord.daka830!=null){
			switch (MainActivity.drinkRecord.daka830){
				case "1":
					nao0830_heshuibuka.setVisibility(View.GONE);
					break;
				case "null":
					nao0830_heshuibuka.setVisibility(View.VISIBLE);
					break;
			}
		}
		// The 1000 slot waits for 1130, which is 130 above the slot number; every other slot uses
		// a threshold 100 above its number.
		if (WaterFragment.instance.currentTime>1130&&MainActivity.drinkRecord.daka1000!=null){
			switch (MainActivity.drinkRecord.daka1000){
				case "1":
					nao1000_heshuibuka.setVisibility(View.GONE);
					break;
				case "null":
					nao1000_heshuibuka.setVisibility(View.VISIBLE);
					break;
			}
		}
		if (WaterFragment.instance.currentTime>1330&&MainActivity.drinkRecord.daka1230!=null){
			switch (MainActivity.drinkRecord.daka1230){
				case "1":
					nao1230_heshuibuka.setVisibility(View.GONE);
					break;
				case "null":
					nao1230_heshuibuka.setVisibility(View.VISIBLE);
					break;
			}
		}
		if (WaterFragment.instance.currentTime>1600&&MainActivity.drinkRecord.daka1500!=null){
			switch (MainActivity.drinkRecord.daka1500){
				case "1":
					nao1500_heshuibuka.setVisibility(View.GONE);
					break;
				case "null":
					nao1500_heshuibuka.setVisibility(View.VISIBLE);
					break;
			}
		}
		if (WaterFragment.instance.currentTime>1800&&MainActivity.drinkRecord.daka1700!=null){
			switch (MainActivity.drinkRecord.daka1700){
				case "1":
					nao1700_heshuibuka.setVisibility(View.GONE);
					break;
				case "null":
					nao1700_heshuibuka.setVisibility(View.VISIBLE);
					break;
			}
		}
		if (WaterFragment.instance.currentTime>2000&&MainActivity.drinkRecord.daka1900!=null){
			switch (MainActivity.drinkRecord.daka1900){
				case "1":
					nao1900_heshuibuka.setVisibility(View.GONE);
					break;
				case "null":
					nao1900_heshuibuka.setVisibility(View.VISIBLE);
					break;
			}
		}
		if (WaterFragment.instance.currentTime>2200&&MainActivity.drinkRecord.daka2100!=null){
			switch (MainActivity.drinkRecord.daka2100){
				case "1":
					nao2100_heshuibuka.setVisibility(View.GONE);
					break;
				case "null":
					nao2100_heshuibuka.setVisibility(View.VISIBLE);
					break;
			}
		}
		// Pre-selects the latest visible slot: the tag is set to "close" first so toggleSlot flips it to
		// "show" and paints it as selected. Only the first visible slot from 21:00 backwards gets
		// this.
		if (nao2100_heshuibuka.getVisibility()==View.VISIBLE){
			nao2100_heshuibuka.setTag("close");
			toggleSlot(nao2100_heshuibuka);
		}else if (nao1900_heshuibuka.getVisibility()==View.VISIBLE){
			nao1900_heshuibuka.setTag("close");
			toggleSlot(nao1900_heshuibuka);
		}else if (nao1700_heshuibuka.getVisibility()==View.VISIBLE){
			nao1700_heshuibuka.setTag("close");
			toggleSlot(nao1700_heshuibuka);
		}else if (nao1500_heshuibuka.getVisibility()==View.VISIBLE){
			nao1500_heshuibuka.setTag("close");
			toggleSlot(nao1500_heshuibuka);
		}else if (nao1230_heshuibuka.getVisibility()==View.VISIBLE){
			nao1230_heshuibuka.setTag("close");
			toggleSlot(nao1230_heshuibuka);
		}else if (nao1000_heshuibuka.getVisibility()==View.VISIBLE){
			nao1000_heshuibuka.setTag("close");
			toggleSlot(nao1000_heshuibuka);
		}else if (nao0830_heshuibuka.getVisibility()==View.VISIBLE){
			nao0830_heshuibuka.setTag("close");
			toggleSlot(nao0830_heshuibuka);
		}else if (nao0630_heshuibuka.getVisibility()==View.VISIBLE){
			nao0630_heshuibuka.setTag("close");
			toggleSlot(nao0630_heshuibuka);
		}

	}
	@Override
	public void onResume() {
		super.onResume();
		MainActivity.currentActivity=this;
		MainActivity.loadingView=loading_heshuibuka;
		// The splash ad opens only when this screen was paused, the check is enabled,
		// adConfig.status is "0" and at least 20 seconds have passed. Any other
		// path re-enables the check for the next resume.
		if (lastPauseTime != null&&MainActivity.splashCheckEnabled){
			if (MainActivity.adConfig.status!=null&& MainActivity.adConfig.status.equals("0")){
				currentDate = new Date();
				if (AdManager.getInstance().secondsBetween(lastPauseTime, currentDate)>=20){
					Intent intent = new Intent(instance, splashADActivity.class);
					instance.startActivity(intent);
				}
				lastPauseTime=null;
			}else {
				MainActivity.splashCheckEnabled=true;
			}
		}else {
			MainActivity.splashCheckEnabled=true;
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	public void onPause() {
		super.onPause();
		// The task is given this activity and runs on the main looper 300 ms after the pause, so a
		// resume within those 300 ms runs before it.
		new Handler().postDelayed(new HeshuibukaStartTimeSetter(this), 300);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.guanbi_heshuibuka://关闭
				onBackPressed();
				break;
			// After a slot click, only the clicked view is highlighted. Clicking the already
			// chosen slot keeps it chosen, because selectSlot sets its tag to "close" before
			// toggling it.
			case R.id.nao0630_heshuibuka://0630
				selectSlot(nao0630_heshuibuka);
				break;
			case R.id.nao0830_heshuibuka://0830
				selectSlot(nao0830_heshuibuka);
				break;
			case R.id.nao1000_heshuibuka://1000
				selectSlot(nao1000_heshuibuka);
				break;
			case R.id.nao1230_heshuibuka://1230
				selectSlot(nao1230_heshuibuka);
				break;
			case R.id.nao1500_heshuibuka://1500
				selectSlot(nao1500_heshuibuka);
				break;
			case R.id.nao1700_heshuibuka://1700
				selectSlot(nao1700_heshuibuka);
				break;
			case R.id.nao1900_heshuibuka://1900
				selectSlot(nao1900_heshuibuka);
				break;
			case R.id.nao2100_heshuibuka://2100
				selectSlot(nao2100_heshuibuka);
				break;
			case R.id.quedingshezhi_heshuibuka://确定
				// who holds the chosen slot as a number such as 630 or 1230, or null when no slot
				// is tagged "show".
				Integer who;
				// The earliest slot tagged "show" wins. selectSlot() keeps exactly one "show" after any
				// click, so at most one slot is chosen; with no "show" tag, who stays null and a
				// toast asks the user to pick a slot.
				if (nao0630_heshuibuka.getTag()==null||!nao0630_heshuibuka.getTag().equals("show")){
					if (nao0830_heshuibuka.getTag()==null||!nao0830_heshuibuka.getTag().equals("show")){
						if (nao1000_heshuibuka.getTag()==null||!nao1000_heshuibuka.getTag().equals("show")){
							if (nao1230_heshuibuka.getTag()==null||!nao1230_heshuibuka.getTag().equals("show")){
								if (nao1500_heshuibuka.getTag()==null||!nao1500_heshuibuka.getTag().equals("show")){
									if (nao1700_heshuibuka.getTag()==null||!nao1700_heshuibuka.getTag().equals("show")){
										if (nao1900_heshuibuka.getTag()==null||!nao1900_heshuibuka.getTag().equals("show")){
											if (nao2100_heshuibuka.getTag()==null||!nao2100_heshuibuka.getTag().equals("show")){
												who=null;
											}else {
												who=2100;
											}
										}else {
											who=1900;
										}
									}else {
										who=1700;
									}
								}else {
									who=1500;
								}
							}else {
								who=1230;
							}
						}else {
							who=1000;
						}
					}else {
						who=830;
					}
				}else {
					who=630;
				}
				if (who != null){
					// info names the slot as "heshuibukaAD" plus the time without a leading zero,
					// e.g. 630 for 06:30; it is passed to guanggaopage together with a fixed "50"
					// as "jinbi".
					String info=null;
					if (who==630){
						info = "heshuibukaAD630";
					}else if (who==830){
						info = "heshuibukaAD830";
					}else if (who==1000){
						info = "heshuibukaAD1000";
					}else if (who==1230){
						info = "heshuibukaAD1230";
					}else if (who==1500){
						info = "heshuibukaAD1500";
					}else if (who==1700){
						info = "heshuibukaAD1700";
					}else if (who==1900){
						info = "heshuibukaAD1900";
					}else if (who==2100){
						info = "heshuibukaAD2100";
					}
					// This dialog is not finished here; guanggaopage opens over it with the two
					// extras.
					Intent intent = new Intent(instance, guanggaopage.class);
					intent.putExtra("info",info);
					intent.putExtra("jinbi","50");
					instance.startActivity(intent);
				}else {
					AdManager.getInstance().showToast(instance,"请选择补卡时间段！");
				}
				break;
		}
	}

	/**
	 * Clears every slot, then highlights only which. Each slot first gets "show", so toggleSlot
	 * flips it to "close" with the plain style; slots hidden as GONE are included. which is then
	 * set to "close", so its own toggle flips it to "show". For example, clicking 1500 after 2100
	 * was preselected leaves 2100 plain and 1500 highlighted.
	 */
	public final void selectSlot(TextView which){
		nao0630_heshuibuka.setTag("show");
		toggleSlot(nao0630_heshuibuka);
		nao0830_heshuibuka.setTag("show");
		toggleSlot(nao0830_heshuibuka);
		nao1000_heshuibuka.setTag("show");
		toggleSlot(nao1000_heshuibuka);
		nao1230_heshuibuka.setTag("show");
		toggleSlot(nao1230_heshuibuka);
		nao1500_heshuibuka.setTag("show");
		toggleSlot(nao1500_heshuibuka);
		nao1700_heshuibuka.setTag("show");
		toggleSlot(nao1700_heshuibuka);
		nao1900_heshuibuka.setTag("show");
		toggleSlot(nao1900_heshuibuka);
		nao2100_heshuibuka.setTag("show");
		toggleSlot(nao2100_heshuibuka);
		which.setTag("close");
		toggleSlot(which);
	}
	/**
	 * Flips one slot between two states. A tag other than null or "close" becomes "close", with
	 * heshuitext text on button_heshui_text. A null or "close" tag becomes "show", with white text
	 * on button_heshui_naozhongtext, so a view with no tag turns "show" on its first toggle.
	 * Padding is read before each background change and passed back to setPadding afterwards,
	 * because setBackgroundResource can replace a view's padding with the drawable's.
	 */
	public final void toggleSlot(TextView which) {
		int i1,i2,i3,i4;
		if (which.getTag()!=null&&!which.getTag().equals("close")){
			which.setTag("close");
			i1=which.getPaddingLeft();
			i2=which.getPaddingRight();
			i3=which.getPaddingTop();
			i4=which.getPaddingBottom();
			which.setTextColor(getResources().getColor(R.color.heshuitext));
			which.setBackgroundResource(R.drawable.button_heshui_text);
			which.setPadding(i1,i2,i3,i4);
			i1=which.getPaddingLeft();
			i2=which.getPaddingRight();
			i3=which.getPaddingTop();
			i4=which.getPaddingBottom();
			which.setTextColor(getResources().getColor(R.color.heshuitext));
			which.setBackgroundResource(R.drawable.button_heshui_text);
		}else {
			which.setTag("show");
			i1=which.getPaddingLeft();
			i2=which.getPaddingRight();
			i3=which.getPaddingTop();
			i4=which.getPaddingBottom();
			which.setBackgroundResource(R.drawable.button_heshui_naozhongtext);
			which.setTextColor(getResources().getColor(R.color.white));
			which.setPadding(i1,i2,i3,i4);
			i1=which.getPaddingLeft();
			i2=which.getPaddingRight();
			i3=which.getPaddingTop();
			i4=which.getPaddingBottom();
			which.setBackgroundResource(R.drawable.button_heshui_naozhongtext);
			which.setTextColor(getResources().getColor(R.color.white));
		}
		which.setPadding(i1,i2,i3,i4);
	}
}
