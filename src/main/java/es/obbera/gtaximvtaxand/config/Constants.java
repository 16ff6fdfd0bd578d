/*
 * Gathers the application's fixed values in one class: identifier strings for configuration
 * entries, preferences and session data; numeric codes for screens, map features, routes,
 * holidays, profiles and survey answers; date patterns; and a few sizes and durations. Nothing is
 * computed at runtime: every member is a public static field read by name. The final String and
 * primitive fields initialised with literals are compile-time constants, so Java copies their
 * values into the classes that use them, and changing one means recompiling those classes. The few
 * non-final static fields are read at runtime instead and can be reassigned from anywhere.
 */
package es.obbera.gtaximvtaxand.config;

/**
 * Turns off unused-member warnings for the whole class, so the compiler will not flag a constant
 * that nothing references; a search is the only way to tell whether one is still used before
 * removing it.
 */
@SuppressWarnings("unused")
public final class Constants {
    //Global
    public static final String CONFIG_ENVIRONMENT = "environment";
    public static final String CONFIG_DEVICE = "device";
    public static final String CONFIG_BACKEND_URL = "backend_url";
    public static final String CONFIG_CONNECT_TIMEOUT = "connect_timeout";
    public static final String CONFIG_LONG_CONNECT_TIMEOUT = "long_connect_timeout";
    public static final String CONFIG_SOCKET_TIMEOUT = "socket_timeout";
    public static final String CONFIG_MAX_SCALE_MAP = "max_scale_map";
    /**
     * The value is "ws_rest_token_url", without the word public, and the next field holds
     * "ws_rest_device_url", without uuid; anything matching these entries must use the exact text
     * shown, not the field name.
     */
    public static final String CONFIG_WS_REST_PUBLIC_TOKEN_URL = "ws_rest_token_url";
    public static final String CONFIG_WS_REST_DEVICE_UUID_URL = "ws_rest_device_url";
    public static final String CONFIG_WS_REST_AUTHENTICATION_URL = "ws_rest_user_authenticate_url";
    public static final String CONFIG_WS_REST_UPDATE_PROFILE_URL = "ws_rest_user_update_profile_url";
    public static final String CONFIG_WS_REST_USER_REGISTRATION_URL = "ws_rest_user_register_url";
    public static final String CONFIG_WS_REST_USER_REGISTRATION_ACTIVATION_URL = "ws_rest_user_validate_activation_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_CULTURE_URL = "ws_rest_map_server_culture_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_FREE_TIME_URL = "ws_rest_map_server_free_time_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_HOSPITAL_URL = "ws_rest_map_server_hospital_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_TRANSPORT_URL = "ws_rest_map_server_transport_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_FIXED_TAXI_STOP_URL = "ws_rest_map_server_fixed_taxi_stop_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_TOILETS_URL = "ws_rest_map_server_toilets_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_EVENTUAL_TAXI_STOP_URL = "ws_rest_map_server_eventual_taxi_stop_url";
    public static final String CONFIG_WS_REST_BASE_MAP_URL = "ws_rest_base_map_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_FARE_URL = "ws_rest_map_server_fare_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_CALCULATE_TRIP_SHORT_URL = "ws_rest_map_server_calculate_trip_short_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_CALCULATE_TRIP_SHORT_NO_TOLL_URL = "ws_rest_map_server_calculate_trip_short_no_toll_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_CALCULATE_TRIP_FAST_URL = "ws_rest_map_server_calculate_trip_fast_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_CALCULATE_TRIP_FAST_NO_TOLL_URL = "ws_rest_map_server_calculate_trip_fast_no_toll_url";
    public static final String CONFIG_WS_REST_MAP_SERVER_CALCULATE_TRIP_PEDESTRIAN_URL = "ws_rest_map_server_calculate_trip_pedestrian_url";
    public static final String CONFIG_WS_REST_GEOCODE_SERVER_URL = "ws_rest_geocode_server_url";
    public static final String CONFIG_WS_REST_STREET_SOLVE_CLOSEST_FACILITY_URL = "ws_rest_street_solve_closest_facility_url";
    /**
     * The value is spelled exactly as written here, and the field name is not; only the exact
     * string text is significant to any comparison.
     */
    public static final String CONFIG_WS_URL_TERMS_OF_USE_AND_PRIVACY_POLICE = "url_terms_of_use_and_privacy_police";
    public static final String CONFIG_URL_REMOVE_ACCOUNT = "url_remove_account";
    public static final String CONFIG_WS_REST_FARE_TRIP_WITH_SUPPLEMENT_URL = "ws_rest_fare_trip_with_supplements_url";
    public static final String CONFIG_WS_REST_INTERVAL_REGIME_URL = "ws_rest_interval_regime_url";
    public static final String CONFIG_WS_REST_CALCULATE_ROUTE = "ws_rest_calculate_route";
    public static final String CONFIG_WS_REST_CALCULATE_FIXED_PRICE = "ws_rest_calculate_fixed_price";
    public static final String CONFIG_WS_REST_SEARCH_FIXED_PRICE_DATE = "ws_rest_search_fixed_price_date";
    public static final String CONFIG_WS_REST_SEARCH_FIXED_PRICE_NIV = "ws_rest_search_fixed_price_niv";
    public static final String CONFIG_WS_REST_REQUEST_FIXED_PRICE = "ws_rest_request_fixed_price";
    public static final String CONFIG_WS_REST_CALCULATE_RATE_CALCULATE_RATE_URL = "ws_rest_calculate_rate_calculate_rate_url";
    /**
     * UTF-8 is a standard charset name, accepted by Charset.forName and by the String methods that
     * take a charset name.
     */
    public static final String DEFAULT_CHARSET = "UTF-8";
    public static final String ESRI_MAP_LICENSE_CODE = "esri_license_code";
    public static final String CONFIG_CERTIFICATE_PINNER = "certificate_pinner";
    /**
     * The separator contains only underscores, at signs and letters, none of which are regex
     * metacharacters, so String.split treats it literally; for example, "abc_@token@_xyz" splits
     * into "abc" and "xyz".
     */
    public static final String CONFIG_TOKEN_SEPARATION = "_@token@_";
    /**
     * These follow SimpleDateFormat pattern letters: dd is the day, MM the month number, yyyy the
     * year, HH a 24-hour hour, mm minutes and ss seconds. The short form below is the same pattern
     * without seconds. Letter case matters, because MM and mm mean different fields.
     */
    public static final String DATE_TIME_SECONDS_FORMAT = "dd/MM/yyyy HH:mm:ss";
    public static final String DATE_TIME_SECONDS_SHORT_FORMAT = "dd/MM/yyyy HH:mm";
    /**
     * These codes are kept as strings with a leading zero, so they must be compared with equals;
     * parsing them to int would drop that zero. The three values differ only in their last digit.
     */
    public static final String ERROR_ROUTE_CANNOT_COMPUTE_FOR_DATE = "0208214";
    public static final String ERROR_ROUTE_NOT_AVAILABLE = "0208213";
    public static final String ERROR_CALCULATE_FIXED_CADENCE_INTERVAL = "0208212";
    /**
     * This matches the HTTP Unauthorized status only as text, so an int status code must be
     * converted to a string before it can equal this value.
     */
    public static final String ERROR_CODE_UNAUTHORIZED_REQUEST = "401";
    /**
     * Holds the same text as PREFERENCE_USER_LOGGED_NAME further down, so if both are used as keys
     * in one map or store they refer to the same entry.
     */
    public static final String SESSION_USER_LOGGED_NAME = "user_logged_name";

    public static final String CONFIG_USER_PROFILE_TWITTER = "user_profile_twitter";
    public static final String CONFIG_WS_REST_GET_INITIAL_SURVEY = "ws_rest_get_initial_survey";
    public static final String CONFIG_WS_REST_GET_AVAILABLE_SURVEY = "ws_rest_get_available_survey";
    public static final String CONFIG_WS_REST_SEND_SURVEY = "ws_rest_send_survey";
    /**
     * The value spells authorized normally, unlike the field name; the same holds for the brands
     * key at the other AHOTHORIZED field below.
     */
    public static final String CONFIG_WS_REST_AHOTHORIZED_VEHICLES = "ws_rest_get_authorized_vehicles";
    public static final String CONFIG_WS_REST_GET_NEWS = "ws_rest_get_news";

    public static final String CONFIG_WS_REST_USER_METADATA_URL = "ws_rest_user_metadata_url";
    /**
     * The field name has a double underscore, while the value "ws_rest_user_validate_register_url"
     * does not.
     */
    public static final String CONFIG_WS_REST_USER_REGISTER__VALIDATION_URL = "ws_rest_user_validate_register_url";
    public static final String CONFIG_WS_REST_GET_MY_DATA_PMC = "ws_rest_get_my_data_pmc_url";
    public static final String CONFIG_WS_REST_GET_MY_ADVICES = "ws_rest_get_my_advices";
    public static final String CONFIG_WS_REST_GET_MY_DATA_CARDS = "ws_rest_get_my_data_cards_url";
    public static final String CONFIG_WS_REST_GET_MY_DATA_LICENSES = "ws_rest_get_my_data_licenses_url";
    public static final String CONFIG_WS_REST_GET_MY_DATA_FILIATION = "ws_rest_get_my_data_filiation_url";
    public static final String CONFIG_WS_REST_ADD_LOST_OBJECT_TAXI_DRIVER = "ws_rest_add_lost_object_taxi_driver";
    public static final String CONFIG_WS_REST_ADD_LOST_OBJECT_USER = "ws_rest_add_lost_object_user";
    public static final String CONFIG_WS_REST_LOST_OBJECT_RECOVERED = "ws_rest_lost_object_recovered";
    public static final String CONFIG_WS_REST_LOST_OBJECT_FOUND = "ws_rest_lost_object_found";
    public static final String CONFIG_WS_REST_GET_LICENSE_BY_DNI = "ws_rest_license_by_dni";
    public static final String CONFIG_WS_REST_TYPES_LOST_OBJECT = "ws_rest_types_lost_object";
    public static final String CONFIG_WS_REST_DETAILS_LOST_OBJECT = "ws_rest_details_lost_object";
    public static final String CONFIG_WS_REST_AHOTHORIZED_VEHICLES_BRANDS = "ws_rest_get_authorized_vehicles_brands";
    public static final String CONFIG_WS_REST_DETAIL_SUGGESTION_AND_CLAIM = "ws_rest_details_suggestion_and_claim";
    public static final String CONFIG_WS_REST_ADD_SUGGESTION_AND_CLAIM = "ws_rest_add_suggestion_and_claim";
    /**
     * The stored text is "ask_user_update_web_view", which does not follow the field name, so any
     * lookup must use this exact value.
     */
    public static final String PREFERENCE_USER_NOT_ALLOWS_TO_ASK_FOR_UPDATE_WEB_VIEW = "ask_user_update_web_view";
    public static final String CONFIG_ADDRESS_DEFAULT = "address_default";
    public static final String CONFIG_ADDRESS_DEFAULT_LATITUDE = "address_default_latitude";
    public static final String CONFIG_ADDRESS_DEFAULT_LONGITUDE = "address_default_longitude";
    public static final String CONFIG_ZOOM_MAP_DEFAULT_ADDRESS = "zoom_map_default_address";
    /**
     * The product 1000 * 60 * 60 * 12 is 43,200,000 milliseconds, which is twelve hours. It is
     * worked out in int arithmetic and then widened to long. That is safe here because it stays
     * below Integer.MAX_VALUE, 2,147,483,647, but a span of about 25 days or more would overflow
     * the int unless the first factor were written as a long literal.
     */
    public static final long MILLISECONDS_TO_RELOAD_USER_METADATA = 1000 * 60 * 60 * 12;
    /**
     * Uses the same twelve-hour span, 43,200,000 milliseconds, with the same int-then-long
     * evaluation as the value above.
     */
    public static final long MILLISECONDS_TO_RELOAD_USER_MY_DATA = 1000 * 60 * 60 * 12;
    /**
     * These two values are camelCase, unlike most keys in this class, and must be matched exactly
     * as written.
     */
    public static final String VALIDATE_USER_REQUEST = "validateUserRequest";
    public static final String VALIDATE_PHONE_CODE = "validatePhoneCode";

    public static final String PREFERENCE_USER_LAST_DATE_METADATA_LOADED = "user_last_date_metadata_loaded";
    public static final String PREFERENCE_USER_LAST_DATE_MY_DATA_PMC_LOADED = "user_last_date_my_data_pmc_loaded";
    public static final String PREFERENCE_USER_LAST_DATE_MY_DATA_CARDS_LOADED = "user_last_date_my_data_cards_loaded";
    public static final String PREFERENCE_USER_LAST_DATE_MY_DATA_LICENSES_LOADED = "user_last_date_my_data_licenses_loaded";
    public static final String PREFERENCE_USER_LAST_DATE_MY_DATA_FILIATION_LOADED = "user_last_date_my_data_filiation_loaded";
    public static final String PREFERENCE_USER_LAST_DATE_MY_ADVICES_LOADED = "user_last_date_my_advices_loaded";
    public static final String PREFERENCE_USER_METADATA_IMAGE = "user_metadata_image";
    /**
     * These session keys are not final, so they are not compile-time constants: readers see their
     * current value, and any code may reassign them, which changes the key for every later reader.
     */
    public static String MY_DATA_PMC_SESSION_KEY = "myDataPmc";
    public static String MY_DATA_CARDS_SESSION_KEY = "myDataCards";
    public static String MY_DATA_LICENSES_SESSION_KEY = "myDataLicenses";
    public static String MY_DATA_FILIATION_SESSION_KEY = "myDataFiliation";

    /**
     * Also non-final, so a runtime reassignment is seen by every reader of this field.
     */
    public static int FIRST_WEB_VIEW_COMPATIBLE_WITH_SVG_IMAGES = 60;
    //Constantes Home
    public static final int TYPE_ALERT_DIALOG_INFO = 1;
    public static final int TYPE_ALERT_DIALOG_WARNING = 2;
    public static final int TYPE_ALERT_DIALOG_ERROR = 3;
    /**
     * The TYPE_FEATURE codes run from 1 to 8 and the TYPE_POI codes from 1 to 5. They reuse the
     * same numbers with different meanings: 4 is CULTURE among features but TRANSPORT among POIs.
     * A bare int therefore cannot tell which set it belongs to, and the two sets should be kept in
     * separate variables.
     */
    public static final int TYPE_FEATURE_ADDRESS = 1;
    public static final int TYPE_FEATURE_FIXED_TAXI_STOP = 2;
    public static final int TYPE_FEATURE_EVENTUAL_TAXI_STOP = 3;
    public static final int TYPE_FEATURE_CULTURE = 4;
    public static final int TYPE_FEATURE_FREE_TIME = 5;
    public static final int TYPE_FEATURE_TRANSPORT = 6;
    public static final int TYPE_FEATURE_HOSPITAL = 7;
    public static final int TYPE_FEATURE_TOILETS = 8;
    public static final int TYPE_POI_FREE_TIME = 1;
    public static final int TYPE_POI_CULTURE = 2;
    public static final int TYPE_POI_HOSPITAL = 3;
    public static final int TYPE_POI_TRANSPORT = 4;
    public static final int TYPE_POI_FAVOURITES = 5;

    /**
     * Each SUGGESTION_AND_CLAIM value is its field name in lowercase, so the text of any of these
     * keys can be read straight from its name.
     */
    public static final String SUGGESTION_AND_CLAIM_NAME = "suggestion_and_claim_name";
    public static final String SUGGESTION_AND_CLAIM_SURNAME = "suggestion_and_claim_surname";
    public static final String SUGGESTION_AND_CLAIM_NUMBER_REFERENCE = "suggestion_and_claim_number_reference";
    public static final String SUGGESTION_AND_CLAIM_DESCRIPTION = "suggestion_and_claim_description";
    public static final String SUGGESTION_AND_CLAIM_TYPE = "suggestion_and_claim_type";
    public static final String SUGGESTION_AND_CLAIM_CATEGORY = "suggestion_and_claim_category";
    public static final String SUGGESTION_AND_CLAIM_MAIL = "suggestion_and_claim_mail";
    public static final String SUGGESTION_AND_CLAIM_PHONE = "suggestion_and_claim_phone";
    public static final String SUGGESTION_AND_CLAIM_DOCUMENT_TYPE = "suggestion_and_claim_document_type";
    public static final String SUGGESTION_AND_CLAIM_DOCUMENT = "suggestion_and_claim_document";
    public static final String SUGGESTION_AND_CLAIM_PROFILE_ID = "suggestion_and_claim_profile_id";
    public static final String SUGGESTION_AND_CLAIM_ADDRESS_NAME = "suggestion_and_claim_address_name";
    public static final String SUGGESTION_AND_CLAIM_ADDRESS_LATITUDE = "suggestion_and_claim_address_latitude";
    public static final String SUGGESTION_AND_CLAIM_ADDRESS_LONGITUDE = "suggestion_and_claim_address_longitude";
    public static final String SUGGESTION_AND_CLAIM_PHOTO = "suggestion_and_claim_photo";

    public static final String CURRENT_FRAGMENT = "current_fragment";
    public static final String CURRENT_SURVEY = "current_survey";

    /**
     * This session key is camelCase, like the other SESSION_KEY values in the class.
     */
    public static final String LOST_OBJECT_ADD_SESSION_KEY = "lostObjectAdd";

    /**
     * Screen ids run without gaps from 1 to 42, and each is unique. A new screen takes 43 to keep
     * them unique. Each id is paired with a TAG constant only by matching names; nothing in this
     * class links the two.
     */
    public static final int FRAGMENT_HOME_ID = 1;
    public static final int FRAGMENT_CAB_ID = 2;
    public static final int FRAGMENT_INFORMATION_SERVICE_ID = 3;
    public static final int FRAGMENT_LOST_OBJECT_ID = 4;
    public static final int FRAGMENT_MY_DATA_ID = 5;
    public static final int FRAGMENT_MY_PROFILE_ID = 6;
    public static final int FRAGMENT_NEWS_ID = 7;
    public static final int FRAGMENT_SURVEY_ID = 8;
    public static final int FRAGMENT_SETTING_ID = 9;
    public static final int FRAGMENT_SUGGESTION_AND_CLAIM_ID = 10;
    public static final int FRAGMENT_TOWN_ID = 11;
    public static final int FRAGMENT_TRAVEL_SAFELY_ID = 12;
    public static final int FRAGMENT_INTERVAL_REGIME_ID = 13;
    public static final int FRAGMENT_CALCULATE_TRIP_ID = 14;
    public static final int FRAGMENT_CALCULATE_FARE_TRIP_ID = 15;
    public static final int FRAGMENT_SUGGESTION_AND_CLAIM_ADD_ID = 16;
    public static final int FRAGMENT_CREATE_ACCOUNT_ID = 17;
    public static final int FRAGMENT_VERIFICATION_PHONE_ID = 18;
    public static final int FRAGMENT_CONFIRM_PASSWORD_ID = 19;
    public static final int FRAGMENT_LOGIN_ID = 20;
    public static final int FRAGMENT_FORGOT_PASSWORD_ID = 21;
    public static final int FRAGMENT_FORGOT_PASSWORD_VERIFICATION_PHONE_ID = 22;
    public static final int FRAGMENT_FORGOT_PASSWORD_CONFIRM_PASSWORD_ID = 23;
    public static final int FRAGMENT_HOME_TAXI_ID = 24;
    public static final int FRAGMENT_MY_DATA_CARDS_DETAILS_ID = 25;
    public static final int FRAGMENT_MY_DATA_LICENSE_DETAILS_ID = 26;
    public static final int FRAGMENT_LOST_OBJECT_ADD_ID = 27;
    public static final int FRAGMENT_FARE_CHANGE_ID = 28;
    public static final int FRAGMENT_MY_ADVICES_ID = 29;
    public static final int FRAGMENT_FREQUENTLY_QUESTIONS_ID = 30;
    public static final int FRAGMENT_IDENTIFY_TAXI_ID = 31;
    public static final int FRAGMENT_USER_RIGHTS_AND_OBLIGATIONS_ID = 32;
    public static final int FRAGMENT_SURVEY_SINGLE_CHOICE_ID = 33;
    public static final int FRAGMENT_SURVEY_MULTI_CHOICE_ID = 34;
    public static final int FRAGMENT_SURVEY_RANGE_ID = 35;
    public static final int FRAGMENT_EUROTAXI_ID = 36;
    public static final int FRAGMENT_REQUEST_TICKET_ID = 37;
    public static final int FRAGMENT_AUTHORIZED_VEHICLES_ID = 38;
    public static final int FRAGMENT_MY_FAVOURITES_ID = 39;
    public static final int FRAGMENT_CALCULATE_FIXED_PRICE_ID = 40;
    /**
     * These two ids have no _ID suffix, unlike the rest, but they continue the same sequence as 41
     * and 42.
     */
    public static final int FRAGMENT_SEARCH_FIXED_PRICE_LIST = 41;
    public static final int FRAGMENT_SEARCH_FIXED_PRICE = 42;

    /**
     * Every tag value is distinct. Most are the field name in lowercase without the _TAG suffix,
     * but a few differ: the license details field is spelled DETILS while its value says details,
     * the lost object value uses objects, the request ticket value is "fragment_identify_ticket",
     * and the fixed price tag is "fragment_fixed_price".
     */
    public static final String FRAGMENT_HOME_TAG = "fragment_home";
    public static final String FRAGMENT_CAB_TAG = "fragment_cab";
    public static final String FRAGMENT_INFORMATION_SERVICE_TAG = "fragment_information_service";
    public static final String FRAGMENT_LOST_OBJECT_TAG = "fragment_lost_object";
    public static final String FRAGMENT_MY_DATA_TAG = "fragment_my_data";
    public static final String FRAGMENT_MY_PROFILE_TAG = "fragment_my_profile";
    public static final String FRAGMENT_NEWS_TAG = "fragment_news";
    public static final String FRAGMENT_SURVEY_TAG = "fragment_survey";
    public static final String FRAGMENT_SETTING_TAG = "fragment_setting";
    public static final String FRAGMENT_SUGGESTION_AND_CLAIM_TAG = "fragment_suggestion_and_claim";
    public static final String FRAGMENT_TOWN_TAG = "fragment_town";
    public static final String FRAGMENT_TRAVEL_SAFELY_TAG = "fragment_travel_safely";
    public static final String FRAGMENT_INTERVAL_REGIME_TAG = "fragment_interval_regime";
    public static final String FRAGMENT_CALCULATE_TRIP_TAG = "fragment_calculate_trip";
    public static final String FRAGMENT_CALCULATE_FARE_TRIP_TAG = "fragment_calculate_fare_trip";
    public static final String FRAGMENT_SUGGESTION_AND_CLAIM_ADD_TAG = "fragment_suggestion_and_claim_add";
    public static final String FRAGMENT_CREATE_ACCOUNT_TAG = "fragment_create_account";
    public static final String FRAGMENT_VERIFICATION_PHONE_TAG = "fragment_verification_phone";
    public static final String FRAGMENT_CONFIRM_PASSWORD_TAG = "fragment_confirm_password";
    public static final String FRAGMENT_LOGIN_TAG = "fragment_login";
    public static final String FRAGMENT_FORGOT_PASSWORD_TAG = "fragment_forgot_password";
    public static final String FRAGMENT_FORGOT_PASSWORD_VERIFICATION_PHONE_TAG = "fragment_forgot_password_verification_phone";
    public static final String FRAGMENT_FORGOT_PASSWORD_CONFIRM_PASSWORD_TAG = "fragment_forgot_password_confirm_password";
    public static final String FRAGMENT_HOME_TAXI_TAG = "fragment_home_taxi";
    public static final String FRAGMENT_MY_DATA_CARDS_DETAILS_TAG = "fragment_my_data_cards_details";
    public static final String FRAGMENT_MY_DATA_LICENSE_DETILS_TAG = "fragment_my_data_license_details";
    public static final String FRAGMENT_LOST_OBJECT_ADD_TAG = "fragment_lost_objects_add";
    public static final String FRAGMENT_FARE_CHANGE_TAG = "fragment_fare_change";
    public static final String FRAGMENT_MY_ADVICES_TAG = "fragment_my_advices";
    public static final String FRAGMENT_FREQUENTLY_QUESTIONS_TAG = "fragment_frequently_questions";
    public static final String FRAGMENT_IDENTIFY_TAXI_TAG = "fragment_identify_taxi";
    public static final String FRAGMENT_USER_RIGHTS_AND_OBLIGATIONS_TAG = "fragment_user_rights_and_obligations";
    public static final String FRAGMENT_SURVEY_SINGLE_CHOICE_TAG = "fragment_survey_single_choice";
    public static final String FRAGMENT_SURVEY_MULTI_CHOICE_TAG = "fragment_survey_multi_choice";
    public static final String FRAGMENT_SURVEY_RANGE_TAG = "fragment_survey_range";
    public static final String FRAGMENT_EUROTAXI_TAG = "fragment_eurotaxi";
    public static final String FRAGMENT_REQUEST_TICKET_TAG = "fragment_identify_ticket";
    public static final String FRAGMENT_AUTHORIZED_VEHICLES_TAG = "fragment_authorized_vehicles";
    public static final String FRAGMENT_MY_FAVOURITES_TAG = "fragment_my_favourites";
    public static final String FRAGMENT_CALCULATE_FIXED_PRICE_TAG = "fragment_fixed_price";
    public static final String FRAGMENT_SEARCH_FIXED_PRICE_LIST_TAG = "fragment_search_fixed_price_list";
    public static final String FRAGMENT_SEARCH_FIXED_PRICE_TAG = "fragment_search_fixed_price";

    //Calculate Cost

    public static final int ROUTE_TYPE_FAST = 1;
    public static final int ROUTE_TYPE_SHORT = 2;
    public static final int ROUTE_TYPE_PEDESTRIAN = 3;

    /**
     * HEADER_OR_FOOTER and FARE_ONE are both 1, so a switch cannot list both as case labels, since
     * Java rejects duplicate case values, and a comparison with 1 matches either of them.
     */
    public static final int ROUTE_DIRECTION_HEADER_OR_FOOTER = 1;
    public static final int ROUTE_DIRECTION_FARE_ONE = 1;
    public static final int ROUTE_DIRECTION_FARE_TWO = 2;
    public static final int ROUTE_DIRECTION_FARE_THREE = 3;

    /**
     * These two trip types share the CALCULATE_TRIP_TYPE prefix with the service and taxi stand
     * groups below, but their values overlap with those groups: 1 here, 1 for SERVICE_EURO and so
     * on. Keep each group in its own variable.
     */
    public static final int CALCULATE_TRIP_TYPE_PHONE_OR_APP = 1;
    public static final int CALCULATE_TRIP_TYPE_OUT_OF_TAXI_STAND = 2;

    /**
     * These geometry session keys are non-final and are read at runtime, like the other mutable
     * SESSION_KEY fields.
     */
    public static String CALCULATE_ROUTE_APC_GEOMETRY_SESSION_KEY = "apcGeometry";
    public static String CALCULATE_ROUTE_TOOLS_GEOMETRY_SESSION_KEY = "toolsGeometry";

    /**
     * The service kinds use 0 to 2, with -1 reserved as the unknown marker outside that range.
     */
    public static final int CALCULATE_TRIP_TYPE_SERVICE_NORMAL = 0;
    public static final int CALCULATE_TRIP_TYPE_SERVICE_EURO = 1;
    public static final int CALCULATE_TRIP_TYPE_SERVICE_SHARED = 2;
    public static final int CALCULATE_TRIP_TYPE_SERVICE_UNKNOWN = -1;

    /**
     * TAXI_STANDS is 0 and UNKNOWN is -1, so it is -1, not 0, that marks an unset value in this
     * pair.
     */
    public static final int CALCULATE_TRIP_TYPE_TAXI_STANDS = 0;
    public static final int CALCULATE_TRIP_TYPE_UNKNOWN = -1;
    /**
     * This group of last-route keys is non-final and camelCase.
     */
    public static String CALCULATE_ROUTE_LAST_ORIGIN_SESSION_KEY = "calculateRouteLastOrigin";
    public static String CALCULATE_ROUTE_LAST_DESTINATION_SESSION_KEY = "calculateRouteLastDestination";
    public static String CALCULATE_ROUTE_LAST_DESTINATION_POINT_SESSION_KEY = "calculateRouteLastDestinationPoint";
    public static String CALCULATE_ROUTE_LAST_ORIGIN_POINT_SESSION_KEY = "calculateRouteLastOriginPoint";
    public static String CALCULATE_ROUTE_LAST_DATETIME_TRAVEL = "calculateRouteLastDateTimeTravel";
    public static String CALCULATE_ROUTE_LAST_TAXI_MODE = "calculateRouteLastTaxiMode";
    /**
     * The field says TOLLS, but its text is "calculateRouteLastRouteTools", and only that exact
     * text matches.
     */
    public static String CALCULATE_ROUTE_LAST_TOLLS = "calculateRouteLastRouteTools";
    public static String CALCULATE_TRIP_CLOSES_FACILITIES_RESULT_KEY = "lastCloseFacilities";
    public static String CALCULATE_TRIP_CLOSES_FACILITIES_REQUEST_KEY = "requestCloseFacilities";

    //Holidays
    public static final int HOLIDAY_ON_WORKING_DAY = 1;
    public static final int HOLIDAY_ON_WEEKEND = 2;
    public static final int HOLIDAY_ON_SUMMER = 3;
    public static final int HOLIDAY_ON_WEEKDAY = 4;
    public static final int HOLIDAY_SUPPORT = 5;
    public static final int HOLIDAY_MANDATORY = 6;

    //Private Data Constants
    public static final int PROFILE_TYPE_PUBLIC = 1;
    public static final int PROFILE_TYPE_PRIVATE = 2;

    /**
     * The card kinds run from 0 to 4, and 0 is the unknown value.
     */
    public static final int TAXI_DRIVER_CARD_TYPE_UNKNOWN = 0;
    public static final int TAXI_DRIVER_CARD_TYPE_FULL_TIME = 1;
    public static final int TAXI_DRIVER_CARD_TYPE_PARTIAL_TIME = 2;
    public static final int TAXI_DRIVER_CARD_TYPE_LICENSE_OWNER = 3;
    public static final int TAXI_DRIVER_CARD_TYPE_PROVISIONAL = 4;

    /**
     * The identify modes run without gaps from 0 to 5. IDENTIFY_TICKET_MODE takes the next value,
     * 5, so it never clashes with the five taxi modes.
     */
    public static final int IDENTIFY_TAXI_MODE_FRONT = 0;
    public static final int IDENTIFY_TAXI_MODE_BACK = 1;
    public static final int IDENTIFY_TAXI_MODE_EURO_TAXI_FRONT = 2;
    public static final int IDENTIFY_TAXI_MODE_EURO_TAXI_BACK = 3;
    public static final int IDENTIFY_TAXI_MODE_EURO_TAXI_INSIDE = 4;
    public static final int IDENTIFY_TICKET_MODE = 5;

    //Suggestion & Claim
    public static final int CATEGORY_SUGGESTION_AND_CLAIM_ATTENTION = 1;
    public static final int CATEGORY_SUGGESTION_AND_CLAIM_TAXI_STOP = 2;
    public static final int CATEGORY_SUGGESTION_AND_CLAIM_TAXI_DRIVER = 3;
    public static final int CATEGORY_SUGGESTION_AND_CLAIM_ROUTE = 4;
    public static final int CATEGORY_SUGGESTION_AND_CLAIM_FARE = 5;
    public static final int CATEGORY_SUGGESTION_AND_CLAIM_VEHICLE = 6;
    public static final int TYPE_SUGGESTION_AND_CLAIM_SUGGEST = 1;
    public static final int TYPE_SUGGESTION_AND_CLAIM_CLAIM = 2;
    public static final int TYPE_SUGGESTION_AND_CLAIM_CONGRATULATION = 3;

    //Preferences
    public static final String PREFERENCE_APPLICATION_STARTED = "application_started";
    public static final String PREFERENCE_USER_LOGGED = "user_logged";
    public static final String PREFERENCE_USER_LOGGED_ID = "user_logged_id";
    public static final String PREFERENCE_USER_LOGGED_NAME = "user_logged_name";
    public static final String PREFERENCE_USER_LOGGED_SURNAME = "user_logged_surname";
    public static final String PREFERENCE_USER_LOGGED_DNI = "user_logged_dni";
    public static final String PREFERENCE_PUSH_TOKEN = "push_token";
    public static final String PREFERENCE_PUBLIC_TOKEN = "public_token";
    public static final String PREFERENCE_PRIVATE_TOKEN = "private_token";
    public static final String PREFERENCE_DEVICE_UUID = "device_uuid";
    public static final String PREFERENCE_ACCESS_NUMBER = "access_number";
    public static final String PREFERENCE_LAST_DATE_NEWS_LOADED = "last_date_news_loaded";
    public static final String PREFERENCE_USER_LOGGED_WITH_PMC = "user_logged_with_pmc";
    public static final String PREFERENCE_DISCARD_INITIAL_SURVEY = "user_discard_initial_survey";
    /**
     * The stored text is "user_is_taxi_driver", which differs from the field name.
     */
    public static final String PREFERENCE_USER_AS_TAXI_DRIVER = "user_is_taxi_driver";
    public static final String PREFERENCE_USER_HIDE_ROUTE_INFORMATION = "user_hide_route_information";
    public static final String PREFERENCE_DONT_SHOW_SEARCH_NIV_ADVICE = "dont_show_niv_advice";
    /**
     * The text is "ask_location_permissions", not a form of the field name, so any lookup must use
     * this exact value.
     */
    public static final String PREFERENCE_LOCATION_PERMISSIONS_DENIED = "ask_location_permissions";

    //Surveys
    public static final String SURVEY_FIRST_ANSWER_TAG = "1";
    public static final String SURVEY_SECOND_ANSWER_TAG = "2";
    public static final String SURVEY_THIRD_ANSWER_TAG = "3";
    public static final String SURVEY_FOURTH_ANSWER_TAG = "4";
    public static final String SURVEY_FIFTH_ANSWER_TAG = "5";
    /**
     * These values must be matched exactly, in lowercase, with one space and no accents; for
     * example, "Seleccion simple" would not equal the single choice value.
     */
    public static final String TYPE_SURVEY_SMILE_CHOICE_STRING = "rango";
    public static final String TYPE_SURVEY_SINGLE_CHOICE_STRING = "seleccion simple";
    public static final String TYPE_SURVEY_MULTI_CHOICE_STRING = "seleccion multiple";


    /**
     * 5 * 1024 * 1024 works out to 5,242,880. This is computed in int arithmetic and is well
     * within the int range.
     */
    public static final int SUGGESTION_AND_CLAIM_MAX_SIZE_ATTACHED_IMG = 5 * 1024 * 1024;

    /**
     * The T is quoted, so it appears literally between date and time. With SimpleDateFormat, the
     * trailing Z writes the zone offset without a colon, as in +0100.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * The quoted words are copied literally into the output. MMMM writes the full month name in
     * the formatter's locale, so the output language depends on the locale the formatter is built
     * with.
     */
    public static final String PATTERN_DATE_LONG = "dd 'de' MMMM 'de' yyyy 'a las' HH:mm";
    /**
     * A date-only pattern, day first, using the same letters as the longer patterns above.
     */
    public static final String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";
    /**
     * This value equals the factor 1000 used inside the reload intervals above.
     */
    public static final int MILLISECONDS_IN_ONE_SECOND = 1000;
}
