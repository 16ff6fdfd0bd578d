/*
 * Holds what a login returns: a private token, a numeric user type and a user id. It adds one
 * derived check on the type.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;

public class UserLoginTaskResponse extends AbstractTaskResponse {

	private String privateToken;

	/**
	 * A boxed Integer that stays null until setTypeUser runs.
	 */
	private Integer typeUser;
	private String  userId;

	public String getPrivateToken() {
		return privateToken;
	}

	public void setPrivateToken(String privateToken) {
		this.privateToken = privateToken;
	}

	public Integer getTypeUser() {
		return typeUser;
	}

	public void setTypeUser(Integer typeUser) {
		this.typeUser = typeUser;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Null-safe: a null typeUser gives false instead of a NullPointerException on unboxing. A
	 * value of 2 gives true, and any other value, such as 1, gives false.
	 */
	public boolean isUserTaxiDriver() {
		return typeUser != null && typeUser == 2;
	}

	@Override
	public String toString() {
		// Each of the token and the type is printed twice; the token value is masked in any logged
		// output.
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", privateToken=" + (privateToken == null ? null : "***") + 
				", privateToken=" + (this.privateToken == null ? null : "***") + 
				", typeUser=" + typeUser +
				", typeUser=" + this.typeUser +
				", userId=" + userId +
				"]";
	}
}
