package app.model;

/**
 * Holds step-related values as Strings, including the baseline, previous steps, last date, today's
 * text and nine points fields. Callers must parse any numbers themselves.
 */
public class StepData {
	/**
	 * Fields are public and start as null, so code that parses baseline or previousSteps must
	 * handle null and non-numeric text itself.
	 */
	public String baseline;    public String previousSteps;    public String lastDate;    public String todayText;    public String pointsOne;    public String pointsTwo;    public String pointsThree;    public String pointsFour;    public String pointsFive;    public String pointsSix;    public String pointsSeven;    public String pointsEight;    public String pointsNine;
	/**
	 * The accessors only return or assign values, with no parsing or defaults. The points fields
	 * are independent, and the points-nine accessor is listed before points one.
	 */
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
	public String getPointsNine() {
		return pointsNine;
	}
	public void setPointsNine(String pointsNine) {
		this.pointsNine = pointsNine;
	}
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

}
