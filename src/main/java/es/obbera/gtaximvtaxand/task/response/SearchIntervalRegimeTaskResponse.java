/*
 * Reports a rest-period search for one date. It holds whether that date falls in a rest period,
 * the holiday headers found, plain dates for a calendar, the minimum and maximum rest durations as
 * text, and a special-regime marker. The producing task sets every value and the caller reads it
 * back unchanged.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.HolidayHeader;

import java.util.Date;
import java.util.List;

public class SearchIntervalRegimeTaskResponse extends AbstractTaskResponse {

	//The date introduced in the input task for search holidays
	private Date date;

	//It's true if this date is in rest period
	private boolean      rest;

	private List<HolidayHeader> holidays;

	/**
	 * Filled independently of holidays, and nothing in this class keeps the two lists in step.
	 */
	private List<Date> holidaysDatesForCalendar;

	/**
	 * Both durations are kept as strings, so any numeric comparison has to parse them first.
	 */
	private String     restMinDuration;
	private String     restMaxDuration;

	/**
	 * A boxed Boolean, so it is null until set and getSpecialRegime can return null. Unboxing that
	 * null into a boolean throws NullPointerException.
	 */
	private Boolean isSpecialRegime;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public boolean getRest() {
		return rest;
	}

	public void setRest(boolean rest) {
		this.rest = rest;
	}

	public List<HolidayHeader> getHolidays() {
		return holidays;
	}

	public void setHolidays(List<HolidayHeader> holidays) {
		this.holidays = holidays;
	}

	public List<Date> getHolidaysDatesForCalendar() {
		return holidaysDatesForCalendar;
	}

	public void setHolidaysDatesForCalendar(List<Date> holidaysDatesForCalendar) {
		this.holidaysDatesForCalendar = holidaysDatesForCalendar;
	}

	public String getRestMinDuration() {
		return restMinDuration;
	}

	public void setRestMinDuration(String restMinDuration) {
		this.restMinDuration = restMinDuration;
	}

	public String getRestMaxDuration() {
		return restMaxDuration;
	}

	public void setRestMaxDuration(String restMaxDuration) {
		this.restMaxDuration = restMaxDuration;
	}

	public Boolean getSpecialRegime() {
		return isSpecialRegime;
	}

	public void setSpecialRegime(Boolean isSpecialRegime) {
		this.isSpecialRegime = isSpecialRegime;
	}

	/**
	 * The rest durations and the special-regime value are not part of this text.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", date=" + date +
				", rest=" + rest +
				", holidays=" + holidays +
				", holidaysDatesForCalendar=" + holidaysDatesForCalendar +
				"]";
	}
}
