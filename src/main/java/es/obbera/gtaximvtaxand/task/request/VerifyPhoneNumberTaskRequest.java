/*
 * Carries the received code as a boxed Long; it stays null until setVerificationCode is called, so
 * a caller that unboxes getVerificationCode must check for null first.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Input for the phone verification: the code the user received.
 */
public class VerifyPhoneNumberTaskRequest extends AbstractTaskRequest {

	private Long verificationCode;

	public Long getVerificationCode() {
		return verificationCode;
	}

	public void setVerificationCode(Long verificationCode) {
		this.verificationCode = verificationCode;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", verificationCode=" + verificationCode + "]";
	}
}
