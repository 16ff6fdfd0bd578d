/*
 * Holds the data entered for user registration: driver status, license and pmc numbers, id, birth
 * date, phone, email, password and verification code. Two flags go with these, one for the
 * forgot-password mode and one for creation mode. Each field carries a Gson SerializedName, which
 * pins its JSON key to the literal shown. The class is also Serializable, so instances can go
 * through Java serialization.
 */
package es.obbera.gtaximvtaxand.task.request;

import com.google.gson.annotations.SerializedName;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

import java.io.Serializable;
import java.util.Date;

public class UserRegisterTaskRequest extends AbstractTaskRequest implements Serializable  {

	/**
	 * Because the key is pinned, renaming this Java field leaves the JSON key "isTaxiDriver"
	 * unchanged, and likewise for every annotated field below.
	 */
	@SerializedName("isTaxiDriver")
	private boolean isTaxiDriver;
	/**
	 * Boxed, so null means no license number was given; plain users may omit it while drivers
	 * supply it.
	 */
	@SerializedName("licenseNumber")
	private Integer licenseNumber;
	@SerializedName("pmcNumber")
	private String pmcNumber;
	@SerializedName("id")
	private String id;
	@SerializedName("birthDate")
	private Date birthDate;
	@SerializedName("phoneNumber")
	private String phoneNumber;
	@SerializedName("email")
	private String email;
	/**
	 * Primitive, so this is false unless set to true.
	 */
	@SerializedName("modeForgotPwd")
	private boolean modeForgotPwd;
	@SerializedName("password")
	private String password;
	/**
	 * Boxed Long, so null stands for no code yet; it is separate from the activation code sent in
	 * VerifyPhoneNumberTask.
	 */
	@SerializedName("verificationCode")
	private Long verificationCode;
	/**
	 * Primitive, so creation mode defaults to false.
	 */
	@SerializedName("creationMode")
	private boolean creationMode;

	public boolean getIsTaxiDriver() {
		return isTaxiDriver;
	}
	public void setIsTaxiDriver(boolean isTaxiDriver) {
		this.isTaxiDriver = isTaxiDriver;
	}
	public Integer getLicenseNumber() {
		return licenseNumber;
	}
	public void setLicenseNumber(Integer licenseNumber) {
		this.licenseNumber = licenseNumber;
	}
	public String getPmcNumber() {
		return pmcNumber;
	}
	public void setPmcNumber(String pmcNumber) {
		this.pmcNumber = pmcNumber;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Date getBirthDate() {
		return birthDate;
	}
	public void setBirthDate(Date birthDate) {
		this.birthDate = birthDate;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public boolean getModeForgotPwd() {
		return modeForgotPwd;
	}
	public void setModeForgotPwd(boolean modeForgotPwd) {
		this.modeForgotPwd = modeForgotPwd;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public Long getVerificationCode() {
		return verificationCode;
	}
	public void setVerificationCode(Long verificationCode) {
		this.verificationCode = verificationCode;
	}
	public boolean getCreationMode() {
		return creationMode;
	}
	public void setCreationMode(boolean creationMode) {
		this.creationMode = creationMode;
	}

	/**
	 * A null password prints "password=null" and any set value prints "password=****", so the
	 * output tells only whether a password is present. Email and modeForgotPwd are not included.
	 */
	@Override
	public String toString() {
		// the password is masked so that logged requests never expose it
		return this.getClass().getSimpleName() + " [super="+ super.toString() + ", isTaxiDriver=" + isTaxiDriver + ", licenseNumber=" + licenseNumber + ", pmcNumber="
				+ pmcNumber + ", id=" + id +
				", birthDate=" + birthDate + ", phoneNumber=" + phoneNumber + ", password=" + (password != null ? "****" : null) + ", verificationCode=" + verificationCode + ", creationMode=" + creationMode +"]";
	}
}
