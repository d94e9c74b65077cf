/*
 * Holds thirteen public strings under two sets of accessor names that share fields: the step-style
 * names and the puzzle-style names below. For example, setHint and getLastDate both use the
 * lastDate field. Every accessor simply stores or returns the reference, with no conversion or
 * null handling.
 */
package app.model;

public class StepData {
	/**
	 * All thirteen fields start as null, and nothing here fills in a default, so readers of an
	 * unset field get null.
	 */
	public String baseline;    public String previousSteps;    public String lastDate;    public String todayText;    public String pointsOne;    public String pointsTwo;    public String pointsThree;    public String pointsFour;    public String pointsFive;    public String pointsSix;    public String pointsSeven;    public String pointsEight;    public String pointsNine;
	public String getLastDate() {
		return lastDate;
	}
	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}
	public String getPreviousSteps() {
		return previousSteps;
	}
	public void setPreviousSteps(String previousSteps) {
		this.previousSteps = previousSteps;
	}
	public String getBaseline() {
		return baseline;
	}
	public void setBaseline(String baseline) {
		this.baseline = baseline;
	}
	public String getTodayText() {
		return todayText;
	}
	public void setTodayText(String todayText) {
		this.todayText = todayText;
	}
	/**
	 * getPointsNine and getOption10 read one field, so a write through either name shows in both.
	 */
	public String getPointsNine() {
		return pointsNine;
	}
	public void setPointsNine(String pointsNine) {
		this.pointsNine = pointsNine;
	}
	/**
	 * pointsOne is the field behind getOption2, not getOption1.
	 */
	public String getPointsOne() {
		return pointsOne;
	}
	public void setPointsOne(String pointsOne) {
		this.pointsOne = pointsOne;
	}
	public String getPointsTwo() {
		return pointsTwo;
	}
	public void setPointsTwo(String pointsTwo) {
		this.pointsTwo = pointsTwo;
	}
	public String getPointsThree() {
		return pointsThree;
	}
	public void setPointsThree(String pointsThree) {
		this.pointsThree = pointsThree;
	}
	public String getPointsFour() {
		return pointsFour;
	}
	public void setPointsFour(String pointsFour) {
		this.pointsFour = pointsFour;
	}
	public String getPointsFive() {
		return pointsFive;
	}
	public void setPointsFive(String pointsFive) {
		this.pointsFive = pointsFive;
	}
	public String getPointsSix() {
		return pointsSix;
	}
	public void setPointsSix(String pointsSix) {
		this.pointsSix = pointsSix;
	}
	public String getPointsSeven() {
		return pointsSeven;
	}
	public void setPointsSeven(String pointsSeven) {
		this.pointsSeven = pointsSeven;
	}
	public String getPointsEight() {
		return pointsEight;
	}
	public void setPointsEight(String pointsEight) {
		this.pointsEight = pointsEight;
	}

	/**
	 * A stored question under the names the back end gives it (columns n1 to n13 of "t2"): the
	 * picture, the answer, the hint and the ten candidate characters.
	 */
	public String getPuzzle() { return baseline; }
	/**
	 * Puzzle maps to baseline, answer to previousSteps and hint to lastDate, so getBaseline and
	 * getPuzzle return the same string.
	 */
	public void setPuzzle(String v) { baseline = v; }
	public String getAnswer() { return previousSteps; }
	public void setAnswer(String v) { previousSteps = v; }
	public String getHint() { return lastDate; }
	public void setHint(String v) { lastDate = v; }
	/**
	 * Option1 maps to todayText, and options 2 to 10 map to pointsOne to pointsNine, one step
	 * behind their numbers; for example, setOption5 writes pointsFour.
	 */
	public String getOption1() { return todayText; }
	public void setOption1(String v) { todayText = v; }
	public String getOption2() { return pointsOne; }
	public void setOption2(String v) { pointsOne = v; }
	public String getOption3() { return pointsTwo; }
	public void setOption3(String v) { pointsTwo = v; }
	public String getOption4() { return pointsThree; }
	public void setOption4(String v) { pointsThree = v; }
	public String getOption5() { return pointsFour; }
	public void setOption5(String v) { pointsFour = v; }
	public String getOption6() { return pointsFive; }
	public void setOption6(String v) { pointsFive = v; }
	public String getOption7() { return pointsSix; }
	public void setOption7(String v) { pointsSix = v; }
	public String getOption8() { return pointsSeven; }
	public void setOption8(String v) { pointsSeven = v; }
	public String getOption9() { return pointsEight; }
	public void setOption9(String v) { pointsEight = v; }
	/**
	 * Option10 uses the last field, pointsNine, which getPointsNine also returns.
	 */
	public String getOption10() { return pointsNine; }
	public void setOption10(String v) { pointsNine = v; }
}
