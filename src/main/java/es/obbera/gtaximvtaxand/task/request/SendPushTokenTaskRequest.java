/*
 * Carries a push token string and a primitive flag telling whether the device is a tablet. The
 * flag is false until setIsTablet(true) is called.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

public class SendPushTokenTaskRequest extends AbstractTaskRequest {

	private boolean isTablet;
	private String tokenPush;

	public boolean getIsTablet() {
		return isTablet;
	}

	public void setIsTablet(boolean isTablet) {
		this.isTablet = isTablet;
	}

	public String getTokenPush() {
		return tokenPush;
	}

	public void setTokenPush(String tokenPush) {
		this.tokenPush = tokenPush;
	}
	@Override
	public String toString() {
		return this.getClass().getSimpleName()  +" [super=" + super.toString() + ", isTablet=" + isTablet + ", isTablet=" + isTablet + ", tokenPush=" + tokenPush + "]";
	}
}
