/*
 * Request body carrying a new user's data, written by Gson with short JSON keys and nested under
 * "d" beside whatever GenericRequest adds. Data holds identity, credentials, contact and
 * activation fields. Two boolean overloads turn flags into the numeric codes the JSON carries, and
 * the birth date is stored as a day/month/year string while its accessors exchange Date objects.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RegisterUserRequest
        extends GenericRequest {

    @SerializedName("d")
    private Data data;


    public Data getData() {
        return data;
    }

    public void setData(final Data data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }


    public static class Data {

        @SerializedName("l")
        private Integer licensePmcId;

        @SerializedName("t")
        private Integer userType;
        public Integer getLicensePmcId() {
            return licensePmcId;
        }

        public void setLicensePmcId(final Integer licensePmcId) {
            this.licensePmcId = licensePmcId;
        }

        public Integer getUserType() {
            return userType;
        }

        public void setUserType(final Integer userType) {
            this.userType = userType;
        }

        /**
         * True maps to 2 and false to 1, so setUserType(true) puts 2 under "t".
         */
        public void setUserType(final boolean professional) {
            this.userType = professional ? 2 : 1;
        }

        /**
         * Gson reads these fields, not the getters, so the JSON keys come from the annotations
         * wherever the declarations sit among the accessors.
         */
        @SerializedName("u")
        private String userId;

        @SerializedName("c")
        private String password;

        public String getUserId() {
            return userId;
        }

        public void setUserId(final String userId) {
            this.userId = userId;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(final String password) {
            this.password = password;
        }

        @SerializedName("fn")
        private String bornDate;

        /**
         * Parses the stored string back with the same pattern; a null string or one that fails to
         * parse gives null, and the parse failure is swallowed.
         */
        public Date getBornDate() {

            Date result = null;
            try {
                DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                if(bornDate!=null) {
                    // SimpleDateFormat is lenient by default, so "31/02/2000" parses to 2 March
                    // 2000 instead of failing; the time is midnight in the default time zone.
                    result = format.parse(bornDate);
                }
            } catch (ParseException ignore) {
            }

            return  result;
        }
        public void setBornDate(Date bornDate) {
            // Only day, month and year survive: 5 March 1990 at 18:00 is stored as "05/03/1990",
            // and the getter returns midnight of that day.
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            this.bornDate = bornDate!=null ? format.format(bornDate) : null;
        }

        @SerializedName("ce")
        private String email;

        public String getEmail() {
            return email;
        }

        public void setEmail(final String email) {
            this.email = email;
        }

        @SerializedName("te")
        private String phoneNumber;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(final String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @SerializedName("m")
        private Integer mode;

        public Integer getMode() {
            return mode;
        }

        public void setMode(final Integer mode) {
            this.mode = mode;
        }

        /**
         * Same mapping as setUserType: true stores 2 under "m", false stores 1.
         */
        public void setMode(final boolean changeAutomatic) {
            this.mode = changeAutomatic ? 2 : 1;
        }


        /**
         * A Long object rather than a primitive, so while unset it is left out of the JSON under
         * Gson's default settings, which skip null fields.
         */
        @SerializedName("a")
        private Long activationCode;

        public Long getActivationCode() {
            return activationCode;
        }

        public void setActivationCode(final Long activationCode) {
            this.activationCode = activationCode;
        }


        @Override
        public String toString() {
            return getClass().getSimpleName() + " [super=" + super.toString() + ", licensePmcId=" + licensePmcId + ", userType=" + userType + ", userId=" + userId + ", password=" + password + ", bornDate=" + bornDate + ", email=" + email + ", phoneNumber=" + phoneNumber + ", mode=" + mode + ", activationCode=" + activationCode + "]";
        }
    }



}
