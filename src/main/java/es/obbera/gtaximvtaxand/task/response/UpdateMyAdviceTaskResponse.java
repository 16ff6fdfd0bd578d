/*
 * Result bean of the advice update: the task sets the stored advice and the caller reads it;
 * toString prints it after the base text.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;

/**
 * Carries the stored advice.
 */
public class UpdateMyAdviceTaskResponse extends AbstractTaskResponse {

	private MyAdvice myAdvice;

	public MyAdvice getMyAdvice() {
		return myAdvice;
	}

	public void setMyAdvice(MyAdvice myAdvice) {
		this.myAdvice = myAdvice;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", myAdvice=" + myAdvice + "]";
	}
}
