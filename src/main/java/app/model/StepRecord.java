package app.model;

/**
 * Plain holder for one step entry; every field is public and may be set directly as well as
 * through the setters.
 */
public class StepRecord {
	public String label;    public Integer time;    public Integer count;    public String date;    public String title;    public String base;    public String rank;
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
