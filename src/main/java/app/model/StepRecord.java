package app.model;

/**
 * Plain holder for one step entry; every field is public and may be set directly as well as
 * through the setters.
 */
public class StepRecord {
	public String label;    public Integer time;    public Integer count;    public String date;    public String title;    public String base;    public String rank;
	/**
	 * A stored row's columns n1 to n13 (LocalStore.query), each under the names its tables' readers
	 * use: n1 is t1's userId, t2's baseline and t3's value; n3 is t4's date; n4 is t4's steps.
	 */
	public String baseline, userId, value, previousSteps, lastDate, todayText, steps, stepCount;
	public String pointsOne, pointsTwo, pointsThree, pointsFour, pointsFive, pointsSix, pointsSeven, pointsEight, pointsNine;
	/** Table t5 (LocalStore.findByKey): an idiom-chain puzzle, columns n1 to n17 in ProfileText's order. */
	public String columnOne, columnTwo, columnThree, columnFour, rowOne, rowTwo, rowThree, rowFour, answer;
	public String optionOne, optionTwo, optionThree, optionFour, optionFive, optionSix, optionSeven, optionEight;
	public String getOptionTwo() { return optionTwo; }
	public String getOptionFive() { return optionFive; }
	public String getOptionSix() { return optionSix; }
	public String getOptionSeven() { return optionSeven; }
	public String getOptionEight() { return optionEight; }
	public String getRowOne() { return rowOne; }
	public String getRowTwo() { return rowTwo; }
	public String getRowThree() { return rowThree; }
	public String getRowFour() { return rowFour; }
	/**
	 * Does nothing; the argument is ignored.
	 */
	public void clearExtra(String value) {
		
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setTime(Integer time) {
		this.time = time;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getBase() {
		return base;
	}
	public void setBase(String base) {
		this.base = base;
	}
	public String getRank() {
		return rank;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}

}
