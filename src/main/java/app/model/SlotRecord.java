/*
 * Holds three strings, each written by its own setter; there are no getters, so readers use the
 * public fields, which stay null until set.
 */
package app.model;

public class SlotRecord {

	public String slotFirst;
	public String slotSecond;
	public String slotThird;

	public void setSlotThird(String slotThird) {
		this.slotThird = slotThird;
	}

	public void setSlotFirst(String slotFirst) {
		this.slotFirst = slotFirst;
	}

	public void setSlotSecond(String slotSecond) {
		this.slotSecond = slotSecond;
	}

}
