/*
 * Exposes named, typed accessors over the shared PreferenceManager instance, and each get/set pair
 * reads and writes one fixed key. Nothing is cached here: every call goes to
 * PreferenceManager.getInstance(), so a getter returns whatever the matching setter last stored.
 * Dates are stored as epoch milliseconds in long entries, and the taxi-driver flag is stored as a
 * three-state long. The key strings identify the persisted values, so renaming a key leaves data
 * stored earlier under the old key.
 */
package es.obbera.gtaximvtaxand.persistence;

import es.obbera.gtaximvtaxand.framework.persistence.PreferenceManager;

import java.util.Date;

public final class Preference {

	/**
	 * Private so the class is used only through its static methods.
	 */
	private Preference() {}

	public static String getDeviceUuid() {
		return PreferenceManager.getInstance().getString("device_uuid");
	}

	public static void setDeviceUuid(final String value) {
		PreferenceManager.getInstance().setString("device_uuid", value);
	}
	
	public static String getPublicToken() {
		return PreferenceManager.getInstance().getString("public_token");
	}

	public static void setPublicToken(final String value) {
		PreferenceManager.getInstance().setString("public_token", value);
	}

	public static String getPrivateToken() {
		return PreferenceManager.getInstance().getString("private_token");
	}

	public static void setPrivateToken(final String value) {
		PreferenceManager.getInstance().setString("private_token", value);
	}

	public static boolean isApplicationStarted() {
		return PreferenceManager.getInstance().getBoolean("application_started");
	}
	
	public static void setApplicationStarted(final boolean value) {
		PreferenceManager.getInstance().setBoolean("application_started", value);
	}

	/**
	 * The login flag and the logged user's id use separate keys, so setting one leaves the other
	 * unchanged.
	 */
	public static boolean isUserLogged() {
		return PreferenceManager.getInstance().getBoolean("user_logged");
	}
	
	public static void setUserLogged(final boolean value) {
		PreferenceManager.getInstance().setBoolean("user_logged", value);
	}

	/**
	 * The id is stored as a long, unlike the int access counter below. Each value must be read
	 * with the typed getter that matches how it was written.
	 */
	public static long getUserLoggedId() {
		return PreferenceManager.getInstance().getLong("user_logged_id");
	}
	
	public static void setUserLoggedId(final long id) {
		PreferenceManager.getInstance().setLong("user_logged_id", id);
	}

	public static void setAccessNumber(final int accessNumber) {
		PreferenceManager.getInstance().setInt("access_number", accessNumber);
	}

	public static int getAccessNumber() {
		return PreferenceManager.getInstance().getInt("access_number");
	}

	public static boolean hideRouteInformation() {
		return PreferenceManager.getInstance().getBoolean("user_hide_route_information");
	}

	public static void setHideRouteInformation(final boolean value) {
		PreferenceManager.getInstance().setBoolean("user_hide_route_information", value);
	}

	public static void setLastRegisteredPushToken(final String value) {
		PreferenceManager.getInstance().setString("push_token", value);
	}

	public static String getLastRegisteredPushToken() {
		return PreferenceManager.getInstance().getString("push_token");
	}

	// 0 = unknown, 1 = taxi driver, 2 = not a taxi driver
	public static Boolean isUserTaxiDriver() {
		// Returns a nullable Boolean, so callers must check for null before unboxing. Any stored
		// value other than 0 or 1 reads as false; for example, 2 gives false.
		long taxiDriverValue = PreferenceManager.getInstance().getLong("user_is_taxi_driver");
		if (taxiDriverValue == 0) {
			return null;
		} else {
			return taxiDriverValue == 1;
		}
	}

	public static void setUserTaxiDriver(final boolean value) {
		// Never writes 0, so once this has been called the flag reads back only as true or false.
		PreferenceManager.getInstance().setLong("user_is_taxi_driver", value ? 1 : 2);
	}

	public static String getUserLoggedDni() {
		return PreferenceManager.getInstance().getString("user_logged_dni");
	}

	public static void setUserLoggedDni(final String dni) {
		PreferenceManager.getInstance().setString("user_logged_dni", dni);
	}

	public static String getUserLoggedName() {
		return PreferenceManager.getInstance().getString("user_logged_name");
	}

	/**
	 * Despite the different method name, this writes the same user_logged_name key that
	 * getUserLoggedName reads.
	 */
	public static void setUserLoggedNombre(final String nombre) {
		PreferenceManager.getInstance().setString("user_logged_name", nombre);
	}

	public static String getUserLoggedSurname() {
		return PreferenceManager.getInstance().getString("user_logged_surname");
	}

	public static void setUserLoggedSurname(final String surname) {
		PreferenceManager.getInstance().setString("user_logged_surname", surname);
	}
	
	public static boolean getUserLoggedWithPMC() {
		return PreferenceManager.getInstance().getBoolean("user_logged_with_pmc");
	}

	public static void setUserLoggedWithPMC(final boolean value) {
		PreferenceManager.getInstance().setBoolean("user_logged_with_pmc", value);
	}

	/**
	 * A stored 0 becomes new Date(0), the Unix epoch, so this getter never returns null.
	 */
	public static Date getLastDateUserMetadataLoaded() {
		return new Date(PreferenceManager.getInstance().getLong("user_last_date_metadata_loaded"));
	}

	public static void setLastDateUserMetadataLoaded(final Date date) {
		// A null date is stored as 0, so clearing it makes the getter return a Date whose
		// getTime() is 0 rather than null. The other load-time pairs below use the same scheme.
		PreferenceManager.getInstance().setLong("user_last_date_metadata_loaded", date != null ? date.getTime() : 0);
	}

	public static Date getLastDateNewsLoaded() {
		return new Date(PreferenceManager.getInstance().getLong("last_date_news_loaded"));
	}

	public static void setLastDateNewsLoaded(final Date date) {
		PreferenceManager.getInstance().setLong("last_date_news_loaded", date != null ? date.getTime() : 0);
	}

	public static Date getLastDateMyAdvicesLoaded() {
		return new Date(PreferenceManager.getInstance().getLong("user_last_date_my_advices_loaded"));
	}

	public static void setLastDateMyAdvicesLoaded(final Date date) {
		PreferenceManager.getInstance().setLong("user_last_date_my_advices_loaded", date != null ? date.getTime() : 0);
	}

	/**
	 * The card, license, PMC and filiation load times each have their own key, so each can be
	 * updated without touching the others.
	 */
	public static Date getLastDateMyDataCardsLoaded() {
		return new Date(PreferenceManager.getInstance().getLong("user_last_date_my_data_cards_loaded"));
	}

	public static void setLastDateMyDataCardsLoaded(final Date date) {
		PreferenceManager.getInstance().setLong("user_last_date_my_data_cards_loaded", date != null ? date.getTime() : 0);
	}

	public static Date getLastDateMyDataLicensesLoaded() {
		return new Date(PreferenceManager.getInstance().getLong("user_last_date_my_data_licenses_loaded"));
	}

	public static void setLastDateMyDataLicensesLoaded(final Date date) {
		PreferenceManager.getInstance().setLong("user_last_date_my_data_licenses_loaded", date != null ? date.getTime() : 0);
	}

	public static Date getLastDateMyDataPmcLoaded() {
		return new Date(PreferenceManager.getInstance().getLong("user_last_date_my_data_pmc_loaded"));
	}

	public static void setLastDateMyDataPmcLoaded(final Date date) {
		PreferenceManager.getInstance().setLong("user_last_date_my_data_pmc_loaded", date != null ? date.getTime() : 0);
	}

	public static Date getLastDateMyDataFiliationLoaded() {
		return new Date(PreferenceManager.getInstance().getLong("user_last_date_my_data_filiation_loaded"));
	}

	public static void setLastDateMyDataFiliationLoaded(final Date date) {
		PreferenceManager.getInstance().setLong("user_last_date_my_data_filiation_loaded", date != null ? date.getTime() : 0);
	}

	public static String getUserLoggedImageEncoded64() {
		return PreferenceManager.getInstance().getString("user_metadata_image");
	}

	public static void setUserLoggedImageEncoded64(final String base64Image) {
		PreferenceManager.getInstance().setString("user_metadata_image", base64Image);
	}
	
	/**
	 * Writes the key ask_location_permissions even though the method name speaks of a denial; the
	 * getter below reads the same key, so both must keep it.
	 */
	public static void setLocationPermissionForMapDenied(boolean value){
		PreferenceManager.getInstance().setBoolean("ask_location_permissions", value);
	}
	
	public static boolean isLocationPermissionForMapDenied(){
		return PreferenceManager.getInstance().getBoolean("ask_location_permissions");
	}
	
	public static void setDiscardInitialSurvey(Boolean discard){
		PreferenceManager.getInstance().setBoolean("user_discard_initial_survey", discard);
	}
	
	public static Boolean getDiscardInitialSurvey(){
		return PreferenceManager.getInstance().getBoolean("user_discard_initial_survey");
	}
	
	/**
	 * Reads ask_user_update_web_view, the key that the setter below writes.
	 */
	public static boolean isUserNotAllowsToAskForUpdateWebView() {
		return PreferenceManager.getInstance().getBoolean("ask_user_update_web_view");
	}
	
	public static void setUserNotAllowsToAskForUpdateWebView(final boolean value) {
		PreferenceManager.getInstance().setBoolean("ask_user_update_web_view", value);
	}

	/**
	 * Stores the flag under dont_show_niv_advice, which isDontShowSearchNIVAdvice reads back.
	 */
	public static void setDontShowSearchNIVAdvice(final boolean value) {
		PreferenceManager.getInstance().setBoolean("dont_show_niv_advice", value);
	}

	public static boolean isDontShowSearchNIVAdvice() {
		return PreferenceManager.getInstance().getBoolean("dont_show_niv_advice");
	}
	
}
