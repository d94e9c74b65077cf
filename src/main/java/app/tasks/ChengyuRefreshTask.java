/*
 * Redraws the chengyujielong puzzle from its t5text lines unless countOnly is set, and in both
 * cases updates the remaining-count label. A full redraw resets the grid, fills one row idiom and
 * one column idiom whose crossing is picked from the "-1" markers, then deals the eight shuffled
 * options onto weizhi1 to weizhi8. It sets view text, so it has to run on the UI thread.
 */
package app.tasks;

import app.ui.UiUtils;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyujielong;

import java.util.ArrayList;
import java.util.Collections;

public class ChengyuRefreshTask implements Runnable {
    public final chengyujielong page;
    /**
     * When true, run skips the grid and options and only updates the count label. It is a boxed
     * Boolean that run unboxes, so it must not be null.
     */
    public final Boolean countOnly;

    public ChengyuRefreshTask(chengyujielong jielong, Boolean bool) {
        this.page = jielong;
        this.countOnly = bool;
    }

    public void run() {
        if (!this.countOnly) {
            // Runs before both fills, so whatever it does to the grid cannot overwrite what they
            // write.
            chengyujielong.callResetGrid(this.page);
            Integer column = null;
            // The row idiom goes in the row where the column idiom (lines five to eight) has its
            // "-1", the crossing to guess; checked from 1 to 4, the earliest match wins.
            Integer row = this.page.t5text.lineFive.equals("-1") ? 1 : this.page.t5text.lineSix.equals("-1") ? 2 : this.page.t5text.lineSeven.equals("-1") ? 3 : this.page.t5text.lineEight.equals("-1") ? 4 : null;
            // Likewise, the row idiom's "-1" (lines one to four) picks the column idiom's column.
            if (this.page.t5text.lineOne.equals("-1")) {
                column = 1;
            } else if (this.page.t5text.lineTwo.equals("-1")) {
                column = 2;
            } else if (this.page.t5text.lineThree.equals("-1")) {
                column = 3;
            } else if (this.page.t5text.lineFour.equals("-1")) {
                column = 4;
            }
            // row is null when none of lines five to eight is "-1", and unboxing it here then
            // throws. Example: lineSeven "-1" gives row 3, so the heng3_* cells get the row fill.
            if (row.intValue() == 1) {
                chengyujielong jielong = this.page;
                chengyujielong.callFillLinesOneToFour(jielong, jielong.heng1_1_shu1_1, this.page.heng1_2_shu2_1, this.page.heng1_3_shu3_1, this.page.heng1_4_shu4_1);
            } else if (row.intValue() == 2) {
                chengyujielong jielong2 = this.page;
                chengyujielong.callFillLinesOneToFour(jielong2, jielong2.heng2_1_shu1_2, this.page.heng2_2_shu2_2, this.page.heng2_3_shu3_2, this.page.heng2_4_shu4_2);
            } else if (row.intValue() == 3) {
                chengyujielong jielong3 = this.page;
                chengyujielong.callFillLinesOneToFour(jielong3, jielong3.heng3_1_shu1_3, this.page.heng3_2_shu2_3, this.page.heng3_3_shu3_3, this.page.heng3_4_shu4_3);
            } else if (row.intValue() == 4) {
                chengyujielong jielong4 = this.page;
                chengyujielong.callFillLinesOneToFour(jielong4, jielong4.heng4_1_shu1_4, this.page.heng4_2_shu2_4, this.page.heng4_3_shu3_4, this.page.heng4_4_shu4_4);
            }
            // column follows the same rule with lines one to four. The crossing cell, e.g.
            // heng3_2_shu2_3 for row 3 and column 2, is passed to both fills, and this fill writes
            // it last.
            if (column.intValue() == 1) {
                chengyujielong jielong5 = this.page;
                chengyujielong.callFillLinesFiveToEight(jielong5, jielong5.heng1_1_shu1_1, this.page.heng2_1_shu1_2, this.page.heng3_1_shu1_3, this.page.heng4_1_shu1_4);
            } else if (column.intValue() == 2) {
                chengyujielong jielong6 = this.page;
                chengyujielong.callFillLinesFiveToEight(jielong6, jielong6.heng1_2_shu2_1, this.page.heng2_2_shu2_2, this.page.heng3_2_shu2_3, this.page.heng4_2_shu2_4);
            } else if (column.intValue() == 3) {
                chengyujielong jielong7 = this.page;
                chengyujielong.callFillLinesFiveToEight(jielong7, jielong7.heng1_3_shu3_1, this.page.heng2_3_shu3_2, this.page.heng3_3_shu3_3, this.page.heng4_3_shu3_4);
            } else if (column.intValue() == 4) {
                chengyujielong jielong8 = this.page;
                chengyujielong.callFillLinesFiveToEight(jielong8, jielong8.heng1_4_shu4_1, this.page.heng2_4_shu4_2, this.page.heng3_4_shu4_3, this.page.heng4_4_shu4_4);
            }
            // Puts the eight options (lines ten to seventeen) in a list and shuffles it, so their
            // order on screen changes on every refresh.
            ArrayList arrayList = new ArrayList(8);
            arrayList.add(this.page.t5text.lineTen);
            arrayList.add(this.page.t5text.lineEleven);
            arrayList.add(this.page.t5text.lineTwelve);
            arrayList.add(this.page.t5text.lineThirteen);
            arrayList.add(this.page.t5text.lineFourteen);
            arrayList.add(this.page.t5text.lineFifteen);
            arrayList.add(this.page.t5text.lineSixteen);
            arrayList.add(this.page.t5text.lineSeventeen);
            Collections.shuffle(arrayList);
            // Index 0 of the shuffled list goes to weizhi1, up to index 7 to weizhi8. These gets
            // need the list to hold exactly the eight lines added above.
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(0), "", this.page.weizhi1);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(1), "", this.page.weizhi2);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(2), "", this.page.weizhi3);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(3), "", this.page.weizhi4);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(4), "", this.page.weizhi5);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(5), "", this.page.weizhi6);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(6), "", this.page.weizhi7);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(7), "", this.page.weizhi8);
        }
        // Runs whether or not countOnly is set. For example, a jielongState of 5 shows "剩余次数：5".
        this.page.shengyucishu.setText(UiUtils.newBuilder("剩余次数：").append(MainActivity.user.jielongState).toString());
    }
}
