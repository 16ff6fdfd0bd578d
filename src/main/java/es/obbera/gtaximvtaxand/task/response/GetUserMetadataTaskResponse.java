package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;

/**
 * Carries the user's name, surname, photo (Base64) and the owner-with-grants flag.
 */
public class GetUserMetadataTaskResponse extends AbstractTaskResponse {

	private String userName;
	private String surname;
	/**
	 * Base64 text of the photo, which can be long; toString leaves it out.
	 */
	private String userImage;
	/**
	 * Boxed, so a flag the server did not send stays null.
	 */
	private Boolean ownerWithGrants;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSurname() {
		return surname;
	}

	public void setSurname(String surname) {
		this.surname = surname;
	}

	public String getUserImage() {
		return userImage;
	}

	public void setUserImage(String userImage) {
		this.userImage = userImage;
	}

	/**
	 * May return null; unboxing it in a boolean test throws NullPointerException, so compare it
	 * with Boolean.TRUE.
	 */
	public Boolean getOwnerWithGrants() {
		return ownerWithGrants;
	}

	public void setOwnerWithGrants(Boolean ownerWithGrants) {
		this.ownerWithGrants = ownerWithGrants;
	}

	@Override
	public String toString() {
		// The image is left out: it is a long Base64 text.
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", userName=" + userName +
				", surname=" + surname +
				", ownerWithGrants=" + ownerWithGrants +
				"]";
	}
}
