/*
 * Holds the criteria for searching fixed-price trips: a start and end date, a license string and a
 * car number. Every setter returns this, so the criteria can be built in one chain.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

import java.util.Date;

public class SearchFixedPriceByDateTaskRequest extends AbstractTaskRequest {
	private Date startDate;
	private Date endDate;
	private String license;
	private String carNum;

	public Date getStartDate() {
		return startDate;
	}

	public SearchFixedPriceByDateTaskRequest setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public Date getEndDate() {
		return endDate;
	}

	public SearchFixedPriceByDateTaskRequest setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}
	
	public String getLicense(){
		return license;
	}
	
	public SearchFixedPriceByDateTaskRequest setLicense(String license){
		this.license = license;
		return this;
	}
	
	public String getCarNum(){
		return carNum;
	}
	
	public SearchFixedPriceByDateTaskRequest setCarNum(String carNum){
		this.carNum = carNum;
		return this;
	}

	/**
	 * Prints only the two dates after the parent text; license and carNum are left out.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + "startDate=" + startDate + "endDate=" + endDate + "]";
	}
}
