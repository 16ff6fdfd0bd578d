/*
 * Defines the SQLite table and column names for the app's local tables as string constants, with
 * one nested class per table. Each nested class gives its table name, its column names and a
 * ready-made parameterised insert. The ? markers in each insert are bound by position, in the
 * order the columns are listed in that insert. Every nested class implements BaseColumns, so each
 * also exposes the _ID and _COUNT names. The insert strings spell column names out literally
 * rather than using the constants, so a renamed column must be changed in both places.
 */
package es.obbera.gtaximvtaxand.persistence;

import android.provider.BaseColumns;

public final class DatabaseContract {

	/**
	 * Private so the class only holds static names and is never instantiated.
	 */
	private DatabaseContract() {
	}

	public static class Profile implements BaseColumns {
		public static final String TABLE_NAME = "profile";
		public static final String COLUMN_NAME_NAME = "name";
		public static final String COLUMN_NAME_SURNAME = "surname";
		public static final String COLUMN_NAME_EMAIL = "email";
		public static final String COLUMN_NAME_PHONE_NUMBER = "phone_number";
		public static final String COLUMN_NAME_TYPE = "type";
		/**
		 * Binds five values in the order name, surname, email, phone_number, type, which is the
		 * same order the column constants are declared in.
		 */
		public static final String DEFAULT_INSERT = "insert into " + TABLE_NAME + " (name, surname, email, phone_number, type ) values (?, ?, ?, ?, ?);";

	}

	public static class LastQuery implements BaseColumns {
		public static final String TABLE_NAME = "last_query";
		public static final String COLUMN_NAME_TITLE = "title";
		public static final String COLUMN_NAME_ADDRESS = "address";
		public static final String COLUMN_NAME_TYPE = "type";
		/**
		 * Binds three values in the order title, address, type; the spaces before the commas do
		 * not change the SQL.
		 */
		public static final String DEFAULT_INSERT = "insert into " + TABLE_NAME + " (title , address , type ) values (?, ?, ?);";

	}

	public static class SuggestionAndClaim implements BaseColumns {
		public static final String TABLE_NAME = "sugestionAndClaim";
		public static final String COLUMN_NAME_TYPE = "type";
		public static final String COLUMN_NAME_CATEGORY = "category";
		public static final String COLUMN_NAME_DATE = "date";
		public static final String COLUMN_NAME_NAME = "name";

		public static final String COLUMN_NAME_SURNAME = "surname";
		public static final String COLUMN_NAME_PHONE = "phone";
		public static final String COLUMN_NAME_EMAIL = "email";

		public static final String COLUMN_NAME_ADDRESS = "address";
		/**
		 * The stored column name is addressLongitud, and DEFAULT_INSERT below spells it the same
		 * way, so queries built from this constant stay aligned with inserted rows only while both
		 * strings match.
		 */
		public static final String COLUMN_NAME_ADDRESS_LONGITUDE = "addressLongitud";
		public static final String COLUMN_NAME_ADDRESS_LATITUDE = "addressLatitude";
		public static final String COLUMN_NAME_DESCRIPTION = "description";
		public static final String COLUMN_NAME_REPORT_NUMBER = "report_number";
		public static final String COLUMN_NAME_AGENT_NAME = "agentName";
		public static final String COLUMN_NAME_STATUS = "status";
		public static final String COLUMN_NAME_LAST_UPDATED_DATE = "lastUpdateDate";

		public static final String COLUMN_NAME_RESPONSE_TEXT = "responseText";
		public static final String COLUMN_NAME_RELATED_SYR = "syrRelacionadas";


		/**
		 * Binds 17 values, but not in declaration order: description and status come before
		 * report_number, and the name and contact fields follow the three address fields. Callers
		 * must bind in this list's order. The " " pieces only keep a space between the
		 * concatenated fragments.
		 */
		public static final String DEFAULT_INSERT = "insert into " + TABLE_NAME + " (type, category, date, description, status, report_number," + " " +
				"address, addressLongitud, addressLatitude, " + "name, surname, email, phone, agentName, lastUpdateDate, responseText," + " " + "syrRelacionadas " + ")" +
				" " + "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";

	}

	public static class LostObject implements BaseColumns {
		public static final String TABLE_NAME = "lostObject";
		public static final String COLUMN_NAME_DATE_LOST = "dateLost";
		public static final String COLUMN_NAME_DATE_CREATION = "dateCreation";
		/**
		 * The Java name says reference number, but the column is report_number, the same column
		 * name SuggestionAndClaim uses in its own table.
		 */
		public static final String COLUMN_NAME_NUMBER_REFERENCE = "report_number";
		public static final String COLUMN_NAME_LICENSE_TAXI = "licenseTaxi";
		public static final String COLUMN_NAME_PLATE_NUMBER_TAXI = "plateNumberTaxi";

		public static final String COLUMN_NAME_TYPE = "type";
		public static final String COLUMN_NAME_TYPE_ID = "typeId";
		public static final String COLUMN_NAME_SUBTYPE_DESC = "subTypeDesc";
		public static final String COLUMN_NAME_DESCRIPTION = "description";

		public static final String COLUMN_NAME_TRAVELER_NAME = "travelerName";
		public static final String COLUMN_NAME_TRAVELER_SURNAME = "travelerSurname";
		public static final String COLUMN_NAME_TRAVELER_PHONE = "travelerPhone";
		public static final String COLUMN_NAME_TRAVELER_EMAIL = "travelerEmail";
		public static final String COLUMN_NAME_TAXI_DRIVER_NAME = "taxiDriverName";
		public static final String COLUMN_NAME_TAXI_DRIVER_SURNAME = "taxiDriverSurname";
		public static final String COLUMN_NAME_TAXI_DRIVER_PHONE1 = "taxiDriverPhone1";
		public static final String COLUMN_NAME_TAXI_DRIVER_PHONE2 = "taxiDriverPhone2";

		public static final String COLUMN_NAME_STATUS = "status";
		public static final String COLUMN_NAME_SHOW_ACTION_FOUND = "showFoundAction";
		public static final String COLUMN_NAME_SHOW_ACTION_RECOVERED = "showRecoverAction";
		public static final String COLUMN_NAME_ACTOR_ADD_INCIDENCE = "actorWhoAddIncidence";
		/**
		 * Binds 21 values in the listed order, starting with dateLost and dateCreation and ending
		 * with showFoundAction, showRecoverAction and actorWhoAddIncidence.
		 */
		public static final String DEFAULT_INSERT = "insert into " + TABLE_NAME + " (dateLost, dateCreation, report_number, licenseTaxi, plateNumberTaxi, type, typeId, subTypeDesc, description, status, travelerName, travelerSurname, travelerPhone, travelerEmail, taxiDriverName, taxiDriverSurname, taxiDriverPhone1, taxiDriverPhone2, showFoundAction, showRecoverAction, actorWhoAddIncidence) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";

	}

	public static class News implements BaseColumns {
		public static final String TABLE_NAME = "news";
		public static final String COLUMN_NAME_DATE = "date";
		public static final String COLUMN_NAME_MESSAGE = "message";
		public static final String COLUMN_NAME_EXPIRATION_DATE = "expirationDate";
		public static final String COLUMN_NAME_REMOVED = "removed";
		public static final String COLUMN_NAME_READ = "read";
		/**
		 * Binds five values in the order message, read, removed, date, expirationDate, which is
		 * not the order the constants are declared in.
		 */
		public static final String DEFAULT_INSERT = "insert into " + TABLE_NAME + " (message, read, removed, date, expirationDate) values (?, ?, ?, ?, ?);";

	}

	public static class MyAdvice implements BaseColumns {
		public static final String TABLE_NAME = "myAdvices";
		public static final String COLUMN_NAME_DATE = "date";
		public static final String COLUMN_NAME_TITLE = "title";
		/**
		 * The column value is messsage, spelled the same way in DEFAULT_INSERT below, so reads
		 * through this constant find the inserted data only while both strings stay identical.
		 */
		public static final String COLUMN_NAME_MESSAGE = "messsage";
		public static final String COLUMN_NAME_REMOVED = "isRemoved";
		public static final String COLUMN_NAME_READ = "isRead";
		public static final String COLUMN_NAME_GENERAL_ADVICE = "isGeneralAdvice";
		/**
		 * Binds six values in the order title, messsage, isGeneralAdvice, isRead, isRemoved, date;
		 * the split literal joins into one ordinary values list.
		 */
		public static final String DEFAULT_INSERT = "insert into " + TABLE_NAME + " (title, messsage, isGeneralAdvice, isRead, isRemoved, date) values (?, ?, ?, ?, " + "?, ?);";

	}

	public static class FavouriteTravel implements BaseColumns {
		public static final String TABLE_NAME = "favouriteTravel";
		public static final String COLUMN_NAME_FAVOURITE_NAME = "favouriteName";
		public static final String COLUMN_NAME_TITLE = "title";
		public static final String COLUMN_NAME_ESTIMATED_DISTANCE = "estimatedDistance";
		public static final String COLUMN_NAME_ESTIMATED_TIME = "estimatedTime";
		public static final String COLUMN_NAME_ESTIMATED_FARE = "estimatedFare";
		public static final String COLUMN_NAME_ORIGIN_ADDRESS = "originAddress";
		public static final String COLUMN_NAME_ORIGIN_POINT_JSON = "originPointJson";
		public static final String COLUMN_NAME_DESTINATION_ADDRESS = "destinationAddress";
		public static final String COLUMN_NAME_DESTINATION_POINT_JSON = "destinationPointJson";
		public static final String COLUMN_NAME_IS_ARRANGE_TRIP = "isArrangeTrip";
		public static final String COLUMN_NAME_IS_TOLL_FREE = "isTollFree";
		public static final String COLUMN_NAME_START_TIME = "startTime";
		public static final String COLUMN_NAME_END_TIME = "endTime";
		public static final String COLUMN_NAME_ROUTE_TYPE = "routeType";
		public static final String COLUMN_NAME_ESTIMATED_ROUTE_GEOMETRY_JSON = "estimatedRouteGeometryJson";
		public static final String COLUMN_NAME_REAL_DISTANCE = "realDistance";
		public static final String COLUMN_NAME_REAL_ROUTE_GEOMETRY_JSON = "realRouteGeometryJson";
		public static final String COLUMN_NAME_REAL_ROUTE_FARE = "realRouteFare";
		/**
		 * Binds 18 values in declaration order, from favouriteName through realRouteFare, so the
		 * estimated and real route figures are kept in separate columns.
		 */
		public static final String DEFAULT_INSERT = "insert into " + TABLE_NAME + " (favouriteName, title, estimatedDistance, estimatedTime, estimatedFare, " +
				"originAddress, originPointJson, destinationAddress, destinationPointJson, isArrangeTrip, isTollFree, startTime, endTime, routeType, " +
				"estimatedRouteGeometryJson, realDistance, realRouteGeometryJson, realRouteFare) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";

	}

	public static class FavouriteTaxiStand implements BaseColumns {
		public static final String TABLE_NAME = "favouriteTaxiStand";
		public static final String COLUMN_NAME_FAVOURITE_NAME = "favouriteName";
		public static final String COLUMN_NAME_ID_TAXI_STAND = "idTaxiStand";
		public static final String COLUMN_NAME_ADDRESS = "address";
		public static final String COLUMN_NAME_TYPE_TAXI_STAND = "typeTaxiStand";
		public static final String COLUMN_NAME_GIS_X = "gisX";
		public static final String COLUMN_NAME_GIS_Y = "gisY";
		/**
		 * Binds six values with idTaxiStand first, ahead of favouriteName, unlike the declaration
		 * order above.
		 */
		public static final String DEFAULT_INSERT = "insert into " + TABLE_NAME + " (idTaxiStand, favouriteName, address, typeTaxiStand, gisX, gisY) values (?, ?, ?, ?, ?, ?)";

	}


}
