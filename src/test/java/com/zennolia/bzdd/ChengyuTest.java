package com.zennolia.bzdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendStandIn;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChengyuTest {
    private final AppHost host = new AppHost();
    private BackendStandIn.User standIn;
    private int coinsAtStart;
    private chengyu quiz;

    @Before
    public void setUp() {
        host.launchToRoot();
        standIn = BackendStandIn.user(MainActivity.user.getUid());
        coinsAtStart = standIn.coins();
        AppHost.review("1", 0);
        app.tasks.HomeFragment.instance.idiomLayout.performClick();
        host.waitFor(() -> host.top() instanceof chengyu);
        quiz = (chengyu) host.top();
        // Waiting for the tenth tile's text means the question has loaded before any test taps a
        // tile.
        host.settleUntil(() -> quiz.positionText10.getText().length() > 0);
    }

    @After
    public void stopPolling() {
        // The quiz's idle timer is cancelled after every test so it does not keep running once the
        // test ends.
        quiz.idleTimer.cancel();
    }

    @Test
    public void rightAnswerOpensResultAddsCoinsAndLoadsTheNextQuestion() {
        assertEquals("剩余次数：10", quiz.remainingCountText.getText().toString());
        String answer = quiz.chengyuData.getAnswer();
        pick(answer);
        assertEquals(answer, "" + quiz.answerText1.getText() + quiz.answerText2.getText() + quiz.answerText3.getText()
                + quiz.answerText4.getText());

        // Waiting on both the result page and the count ending in 9 makes the coin checks below
        // run only after the try has been counted.
        host.settleUntil(() -> host.top() instanceof chengyuzhengque && quiz.remainingCountText.getText().toString().endsWith("9"));
        chengyuzhengque result = (chengyuzhengque) host.top();
        assertEquals("+50 黄金豆", result.infoText.getText().toString());
        assertEquals(answer, result.infoText2.getText().toString());
        // The back end's record and the app's cached user must both show the same +50.
        assertEquals(coinsAtStart + 50, standIn.coins());
        assertEquals(Integer.valueOf(coinsAtStart + 50), MainActivity.user.getCoins());

        host.settleUntil(() -> result.closeButton.getVisibility() == View.VISIBLE);
        result.closeButton.performClick();
        host.settleUntil(() -> host.top() == quiz && quiz.chengyuData.getAnswer() != null);
        // Closing the result must load a different question, not the one just solved.
        assertFalse(answer.equals(quiz.chengyuData.getAnswer()));
    }

    @Test
    public void wrongAnswerOpensTheFailurePageAndItsTipPage() {
        // Tapping a filled slot clears it and makes its tile clickable again.
        quiz.positionText5.performClick();
        quiz.answerText1.performClick();
        assertEquals("", quiz.answerText1.getText().toString());
        assertTrue(quiz.positionText5.isClickable());

        pick("山水日月");
        // checked with no gift roll; the failure page then offers its tip video
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppHost.review("0", 101);
        host.settleUntil(() -> host.top() instanceof chengyushibai);
        chengyushibai failure = (chengyushibai) host.top();
        assertEquals("", quiz.answerText1.getText().toString());
        // A wrong answer pays nothing.
        assertEquals(coinsAtStart, standIn.coins());

        host.settleUntil(() -> failure.watchVideoButton.getVisibility() == View.VISIBLE);
        failure.watchVideoButton.performClick();
        host.settleUntil(() -> host.top() instanceof chengyushibaitishipage
                && ((chengyushibaitishipage) host.top()).closeButton.getVisibility() == View.VISIBLE);
        ((chengyushibaitishipage) host.top()).closeButton.performClick();
        host.settleUntil(() -> host.top() == failure);
        assertEquals(View.VISIBLE, failure.closeButton.getVisibility());
        // After the tip page closes, the failure page leaves only its close button.
        assertEquals(View.GONE, failure.watchVideoButton.getVisibility());
    }

    @Test
    public void undoingSlotsOfARepeatedCharacterKeepsSlotsAndTilesApart() {
        // The test relies on a count of 7 leading, after the claim, to a question with two 一
        // tiles. The wait below checks for that before anything is picked.
        standIn.set(BackendStandIn.CHENGYU_COUNT, 7);
        quiz.claimButton.performClick();
        host.settleUntil(() -> host.top() instanceof chengyuzhengque
                && ((chengyuzhengque) host.top()).closeButton.getVisibility() == View.VISIBLE);
        ((chengyuzhengque) host.top()).closeButton.performClick();
        host.settleUntil(() -> host.top() == quiz
                && java.util.Arrays.stream(tiles()).filter(tile -> tile.getText().toString().equals("一")).count() == 2);
        // Slots 3 and 1 are cleared, then 一一意 is picked. Empty slots fill lowest first: 一 goes to
        // 1, 一 to 3 and 意 to 4, giving 一心一意.
        pick("一心一");
        quiz.answerText3.performClick();
        quiz.answerText1.performClick();
        pick("一一意");
        assertEquals("一心一意", "" + quiz.answerText1.getText() + quiz.answerText2.getText() + quiz.answerText3.getText()
                + quiz.answerText4.getText());
        host.settleUntil(() -> host.top() instanceof chengyuzhengque);
    }

    @Test
    public void noTriesLeftShowsTheDailyLimitAndSendsNothing() {
        // Only the cached user's count is zeroed, so the quiz must refuse locally.
        MainActivity.user.setChengyuCount(0);
        int sent = BackendStandIn.requests.size();
        pick(quiz.chengyuData.getAnswer());
        // Idling 1.5 s and settling gives any delayed send time to happen before the request count
        // is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        host.settle(500);
        assertEquals(quiz, host.top());
        assertEquals("今日趣味猜成语次数已用完,明日再猜!", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, BackendStandIn.requests.size());
    }

    @Test
    public void rulesDialogOpensAndCloses() {
        quiz.ruleText.performClick();
        host.settleUntil(() -> host.top() instanceof chengyuguize);
        chengyuguize rules = (chengyuguize) host.top();
        assertTrue(rules.titleText.getText().toString().startsWith("1.每人每天可多次参与趣味猜成语活动"));
        rules.confirmButton.performClick();
        host.settleUntil(() -> host.top() == quiz);
    }

    private TextView[] tiles() {
        return new TextView[] {quiz.positionText1, quiz.positionText2, quiz.positionText3, quiz.positionText4, quiz.positionText5,
                quiz.positionText6, quiz.positionText7, quiz.positionText8, quiz.positionText9, quiz.positionText10};
    }

    /** Taps the tiles showing the given characters, in order. */
    private void pick(String characters) {
        for (char c : characters.toCharArray()) {
            for (TextView tile : tiles()) {
                if (tile.isClickable() && tile.getText().toString().equals(String.valueOf(c))) {
                    tile.performClick();
                    break;
                }
            }
        }
    }
}
