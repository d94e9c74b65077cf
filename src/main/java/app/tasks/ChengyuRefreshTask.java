package app.tasks;

import app.ui.UiUtils;
import com.zennolia.bzdd.MainActivity;
import com.zennolia.bzdd.chengyujielong;

import java.util.ArrayList;
import java.util.Collections;

public class ChengyuRefreshTask implements Runnable {
    public final chengyujielong page;
    public final Boolean countOnly;

    public ChengyuRefreshTask(chengyujielong jielong, Boolean bool) {
        this.page = jielong;
        this.countOnly = bool;
    }

    /**
     * When countOnly is true, only the remaining-count text is refreshed. Otherwise the grid and
     * options are rebuilt as well.
     */
    public void run() {
        if (!this.countOnly) {
            chengyujielong.hideButtons(this.page);
            Integer num = null;
            // The first row marked "-1" is the blank row, checked from 1 to 4; the earliest match
            // wins.
            Integer num2 = this.page.puzzle.rowOne.equals("-1") ? 1 : this.page.puzzle.rowTwo.equals("-1") ? 2 : this.page.puzzle.rowThree.equals("-1") ? 3 : this.page.puzzle.rowFour.equals("-1") ? 4 : null;
            // Likewise, the first column marked "-1" picks the column to highlight.
            if (this.page.puzzle.columnOne.equals("-1")) {
                num = 1;
            } else if (this.page.puzzle.columnTwo.equals("-1")) {
                num = 2;
            } else if (this.page.puzzle.columnThree.equals("-1")) {
                num = 3;
            } else if (this.page.puzzle.columnFour.equals("-1")) {
                num = 4;
            }
            // Highlights the four cells of the chosen row; cellRC names row R and column C.
            if (num2.intValue() == 1) {
                chengyujielong jielong = this.page;
                chengyujielong.highlightRow(jielong, jielong.cell11, this.page.cell12, this.page.cell13, this.page.cell14);
            } else if (num2.intValue() == 2) {
                chengyujielong jielong2 = this.page;
                chengyujielong.highlightRow(jielong2, jielong2.cell21, this.page.cell22, this.page.cell23, this.page.cell24);
            } else if (num2.intValue() == 3) {
                chengyujielong jielong3 = this.page;
                chengyujielong.highlightRow(jielong3, jielong3.cell31, this.page.cell32, this.page.cell33, this.page.cell34);
            } else if (num2.intValue() == 4) {
                chengyujielong jielong4 = this.page;
                chengyujielong.highlightRow(jielong4, jielong4.cell41, this.page.cell42, this.page.cell43, this.page.cell44);
            }
            // Highlights the chosen column's cells, from row 1 down to row 4.
            if (num.intValue() == 1) {
                chengyujielong jielong5 = this.page;
                chengyujielong.highlightColumn(jielong5, jielong5.cell11, this.page.cell21, this.page.cell31, this.page.cell41);
            } else if (num.intValue() == 2) {
                chengyujielong jielong6 = this.page;
                chengyujielong.highlightColumn(jielong6, jielong6.cell12, this.page.cell22, this.page.cell32, this.page.cell42);
            } else if (num.intValue() == 3) {
                chengyujielong jielong7 = this.page;
                chengyujielong.highlightColumn(jielong7, jielong7.cell13, this.page.cell23, this.page.cell33, this.page.cell43);
            } else if (num.intValue() == 4) {
                chengyujielong jielong8 = this.page;
                chengyujielong.highlightColumn(jielong8, jielong8.cell14, this.page.cell24, this.page.cell34, this.page.cell44);
            }
            // Puts the eight options in a list and shuffles it, so their order on screen changes
            // on every refresh.
            ArrayList arrayList = new ArrayList(8);
            arrayList.add(this.page.puzzle.optionOne);
            arrayList.add(this.page.puzzle.optionTwo);
            arrayList.add(this.page.puzzle.optionThree);
            arrayList.add(this.page.puzzle.optionFour);
            arrayList.add(this.page.puzzle.optionFive);
            arrayList.add(this.page.puzzle.optionSix);
            arrayList.add(this.page.puzzle.optionSeven);
            arrayList.add(this.page.puzzle.optionEight);
            Collections.shuffle(arrayList);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(0), "", this.page.optionOneText);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(1), "", this.page.optionTwoText);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(2), "", this.page.optionThreeText);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(3), "", this.page.optionFourText);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(4), "", this.page.optionFiveText);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(5), "", this.page.optionSixText);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(6), "", this.page.optionSevenText);
            UiUtils.appendAndSetText(new StringBuilder(), (String) arrayList.get(7), "", this.page.optionEightText);
        }
        // Runs in both modes.
        this.page.remainingText.setText(UiUtils.newBuilder("剩余次数：").append(MainActivity.user.remainingTimes).toString());
    }
}
