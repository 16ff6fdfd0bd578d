package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;

/**
 * Input for storing an advice's read and removed flags; its id is the row id.
 */
public class UpdateMyAdviceTaskRequest extends AbstractTaskRequest {

	/**
	 * Its id must be the row id; the read and removed flags are stored as they are set on it.
	 */
	private MyAdvice myAdvice;

	public MyAdvice getMyAdvice() {
		return myAdvice;
	}

	public void setMyAdvice(MyAdvice myAdvice) {
		this.myAdvice = myAdvice;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", myAdvice=" + myAdvice + "]";
	}
}
