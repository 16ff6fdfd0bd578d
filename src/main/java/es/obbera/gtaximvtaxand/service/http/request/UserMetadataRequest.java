package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * User metadata request body: the DNI/NIE of the logged user, whether it is a taxi driver and the
 * date the metadata was last loaded.
 */
public class UserMetadataRequest
        extends GenericRequest {

    @SerializedName("d")
    private Data data;


    public void setData(final Data data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }


    public static class Data {

        @SerializedName("u")
        private String userId;

        /**
         * true: taxi driver, false: licence holder.
         */
        @SerializedName("t")
        private Boolean userType;

        /**
         * A Date, not preformatted text as in SendLostObjectRequest, so its wire form depends on
         * how the Gson instance formats dates.
         */
        @SerializedName("f")
        private Date lastUpdateDate;

        public void setUserId(final String userId) {
            this.userId = userId;
        }

        /**
         * A Boolean here, while UpdateProfileRequest sends "t" as 2 or 1.
         */
        public void setUserType(final Boolean userType) {
            this.userType = userType;
        }

        public void setLastUpdateDate(final Date lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [userId=" + userId + ", userType=" + userType + ", lastUpdateDate=" + lastUpdateDate + "]";
        }
    }

}
