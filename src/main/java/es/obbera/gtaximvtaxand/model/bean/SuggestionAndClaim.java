/*
 * Represents one suggestion, claim or congratulation record and also acts as its own row in a
 * FlexibleAdapter list, so the same object carries both the data and the binding logic. getTitle,
 * getCategoryString and getTypeDescription turn the numeric type and category codes into localized
 * text by comparing them with values from Constants. bindViewHolder calls getTitle and reads the
 * reference, date, description and status fields to fill a SuggestionAndClaimHolder, whose layout
 * comes from getLayoutRes. Gson maps name and surname from short JSON keys.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.view.holder.SuggestionAndClaimHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SuggestionAndClaim extends AbstractFlexibleItem<SuggestionAndClaimHolder> implements Serializable {

    /**
     * Server identifier and the only field equals compares. Both constructors leave it null.
     */
    private Long id;
    /**
     * Creation time. Both constructors set it to the current moment, and bindViewHolder shows it
     * as dd/MM/yyyy HH:mm:ss.
     */
    private Date date;
    /**
     * Last update as epoch milliseconds, turned into text by getLastUpdateString. Null means there
     * is no update text.
     */
    private Long lastUpdateData;
    /**
     * Type code. It is narrowed with intValue and matched against the TYPE_SUGGESTION_AND_CLAIM_*
     * constants.
     */
    private Long type;
    private String responseText;
    /**
     * Category code, matched against the CATEGORY_SUGGESTION_AND_CLAIM_* constants in getTitle and
     * getCategoryString.
     */
    private Long category;
    private String description;
    private String photoEncoded;
    private Double addressLatitude;
    private Double addressLongitude;
    private String document;
    private Integer documentType;
    /**
     * Gson reads and writes this field under the JSON key n, and surname below under the key a,
     * not under the Java names.
     */
    @SerializedName("n")
    private String name;
    @SerializedName("a")
    private String surname;
    private String phone;
    private String email;
    private Long profileId;
    /**
     * Free-text status. A null or empty value is shown as the open status, and isStatusClosed
     * searches it for cerrada.
     */
    private String status;
    private String agentName;
    private String addressName;
    private String numberReference;

    /**
     * Ids of related records held as one string. Nothing in this class links it to the
     * relatedSuggestions list; each has its own accessor.
     */
    private String relatedSuggestionIds;

    /**
     * Primitive flag, so it starts false. Only its getter and setter touch it here.
     */
    private boolean errorUpdatingStatusFromServer;

    private List<SuggestionAndClaim> relatedSuggestions;

    /**
     * Only date is set, to now; every other field stays null or false.
     */
    public SuggestionAndClaim() {
        this.date = new Date();
    }

    /**
     * Builds a record from form values. Coordinates arrive as strings and are parsed here, while
     * id, status, response text, agent and related data stay unset.
     */
    public SuggestionAndClaim(Long type, Long category, String description, String photoEncoded, String addressLatitude, String addressLongitude,
                              String addressName, String name, String surname, String phone, String email, String numberReference, Long profileId,
                              Integer documentType, String document) {
        this.type = type;
        this.category = category;
        this.description = description;
        this.document = document;
        this.documentType = documentType;
        this.name = name;
        this.surname = surname;
        this.phone = phone;
        this.email = email;
        this.profileId = profileId;

        this.date = new Date();
        this.photoEncoded = photoEncoded;
        this.numberReference = numberReference;
        // A null coordinate leaves the field null. A non-numeric string makes Double.parseDouble
        // throw NumberFormatException and aborts construction.
        if (addressLatitude != null) {
            this.addressLatitude = Double.parseDouble(addressLatitude);
        }

        if (addressLongitude != null) {
            this.addressLongitude = Double.parseDouble(addressLongitude);
        }
        this.addressName = addressName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    /**
     * The type becomes a localized word. If the category is known, its resource is a format
     * pattern and String.format fills it with that word. E.g. a claim in the fare category formats
     * the fare title resource with the claim word. With no matching category the title is just the
     * type word, and with neither it is an empty string.
     */
    public String getTitle(Context context) {
        String typeText = "";
        String titleText;
        int titleResource = -1;

        // A null type maps to -1 so the switch never unboxes a null Long.
        switch ((type != null) ? type.intValue() : -1) {
            case Constants.TYPE_SUGGESTION_AND_CLAIM_SUGGEST:
                typeText = context.getString(R.string.text_fragment_suggestion_and_claim_type_suggestion);
                break;
            case Constants.TYPE_SUGGESTION_AND_CLAIM_CLAIM:
                typeText = context.getString(R.string.text_fragment_suggestion_and_claim_type_claim);
                break;
            case Constants.TYPE_SUGGESTION_AND_CLAIM_CONGRATULATION:
                typeText = context.getString(R.string.text_fragment_suggestion_and_claim_type_congratulation);
                break;
            default:
                break;
        }

        switch ((category != null) ? category.intValue() : -1) {
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_ATTENTION:
                titleResource = R.string.text_fragment_suggestion_and_claim_title_desc_attention;
                break;
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_TAXI_STOP:
                titleResource = R.string.text_fragment_suggestion_and_claim_title_desc_taxi_stop;
                break;
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_TAXI_DRIVER:
                titleResource = R.string.text_fragment_suggestion_and_claim_title_desc_taxi_driver;
                break;
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_ROUTE:
                titleResource = R.string.text_fragment_suggestion_and_claim_title_desc_route;
                break;
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_FARE:
                titleResource = R.string.text_fragment_suggestion_and_claim_title_desc_fare;
                break;
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_VEHICLE:
                titleResource = R.string.text_fragment_suggestion_and_claim_title_desc_vehicle;
                break;
            default:
                break;
        }

        // titleResource still holds -1 when no category case matched, including a null category,
        // so formatting is skipped.
        if (titleResource == -1) {
            titleText = typeText;
        } else {

            titleText = String.format(context.getString(titleResource), typeText);
        }
        return titleText;
    }

    /**
     * Returns the localized category name. It returns the not_available string when the category
     * is null or is not one of the six known codes.
     */
    public String getCategoryString(Context context) {
        int res = -1;

        switch ((category != null) ? category.intValue() : -1) {
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_ATTENTION:
                res = R.string.text_fragment_suggestion_and_claim_category_attention;
                break;
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_TAXI_STOP:
                res = R.string.text_fragment_suggestion_and_claim_category_taxi_stop;
                break;
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_TAXI_DRIVER:
                res = R.string.text_fragment_suggestion_and_claim_category_taxi_driver;
                break;
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_ROUTE:
                res = R.string.text_fragment_suggestion_and_claim_category_route;
                break;
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_FARE:
                res = R.string.text_fragment_suggestion_and_claim_category_fare;
                break;
            case Constants.CATEGORY_SUGGESTION_AND_CLAIM_VEHICLE:
                res = R.string.text_fragment_suggestion_and_claim_category_vehicle;
                break;
            default:
                res = -1;
                break;
        }

        if (res == -1)
            return context.getResources().getString(R.string.not_available);
        else
            return context.getResources().getString(res);
    }


    public Long getCategory() {
        return category;
    }

    public void setCategory(Long category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhotoEncoded() {
        return photoEncoded;
    }

    public void setPhotoEncoded(String picture) {
        this.photoEncoded = picture;
    }

    public Double getAddressLatitude() {
        return addressLatitude;
    }

    public void setAddressLatitude(Double addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public Double getAddressLongitude() {
        return addressLongitude;
    }

    public void setAddressLongitude(Double addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    /**
     * Overload taking an Integer. Although it shares the setDocument name, it writes documentType
     * and leaves document unchanged.
     */
    public void setDocument(Integer document) {
        this.documentType = document;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getLastUpdateData() {
        return lastUpdateData;
    }

    public void setLastUpdateData(Long lastUpdateData) {
        this.lastUpdateData = lastUpdateData;
    }

    /**
     * Reads lastUpdateData as epoch milliseconds and formats it as dd/MM/yyyy in the default
     * locale and time zone. E.g. 86400000 gives 02/01/1970 in a UTC zone. With no value it returns
     * null, not an empty string.
     */
    public String getLastUpdateString() {
        String ret = null;
        if (lastUpdateData != null) {
            Date updatedDate = new Date(lastUpdateData);
            // Each call builds its own formatter, so no SimpleDateFormat state is shared between
            // calls.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            ret = dateFormat.format(updatedDate);
        }

        return ret;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNumberReference() {
        return numberReference;
    }

    public void setNumberReference(String numberReference) {
        this.numberReference = numberReference;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public boolean isErrorUpdatingStatusFromServer() {
        return errorUpdatingStatusFromServer;
    }

    public void setErrorUpdatingStatusFromServer(boolean errorUpdatingStatusFromServer) {
        this.errorUpdatingStatusFromServer = errorUpdatingStatusFromServer;
    }

    public List<SuggestionAndClaim> getRelatedSuggestions() {
        return relatedSuggestions;
    }

    public void setRelatedSuggestions(List<SuggestionAndClaim> s) {
        this.relatedSuggestions = s;
    }

    public String getRelatedSuggestionIds() {
        return relatedSuggestionIds;
    }

    public void setRelatedSuggestionIds(String ids) {
        this.relatedSuggestionIds = ids;
    }

    /**
     * Equality depends on id alone. An item whose id is null equals only itself, and hashCode
     * is not overridden to match.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SuggestionAndClaim) {
            SuggestionAndClaim inItem = (SuggestionAndClaim) o;
            return this == inItem || (this.id != null && this.id.equals(inItem.id));
        }

        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() +
                " [super=" + super.toString() +
                ", id=" + id +
                ", date=" + date +
                ", lastUpdateData=" + lastUpdateData +
                ", type=" + type +
                ", responseText=" + responseText +
                ", category =" + category +
                ", responseText =" + responseText +
                ", photoEncoded=" + photoEncoded +
                ", addressLatitude=" + addressLatitude +
                ", addressLongitude=" + addressLongitude +
                ", addressName=" + addressName +
                ", document=" + document +
                ", documentType=" + documentType +
                ", name=" + name +
                ", surname=" + surname +
                ", phone=" + phone +
                ", email=" + email +
                ", status=" + status +
                ", agentName=" + agentName +
                ", numberReference=" + numberReference +
                "]";
    }

    /**
     * Uses the same type mapping as getTitle, but a null or unknown type yields the no_data string
     * instead of an empty one.
     */
    public String getTypeDescription(Context context) {
        String typeToReturn = context.getString(R.string.no_data);
        if (type != null) {
            switch (type.intValue()) {
                case Constants.TYPE_SUGGESTION_AND_CLAIM_SUGGEST:
                    typeToReturn = context.getString(R.string.text_fragment_suggestion_and_claim_type_suggestion);
                    break;
                case Constants.TYPE_SUGGESTION_AND_CLAIM_CLAIM:
                    typeToReturn = context.getString(R.string.text_fragment_suggestion_and_claim_type_claim);
                    break;
                case Constants.TYPE_SUGGESTION_AND_CLAIM_CONGRATULATION:
                    typeToReturn = context.getString(R.string.text_fragment_suggestion_and_claim_type_congratulation);
                    break;
                default:
                    break;
            }
        }

        return typeToReturn;
    }

    /**
     * Takes resources from the holder's view context. Null reference, date and description are
     * written as empty text, so a recycled holder never keeps the values of another item.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SuggestionAndClaimHolder holder, int position, List payloads) {

        Context context = holder.getContentView().getContext();

        holder.mNumberReference.setText((numberReference == null) ? "" : numberReference);
        holder.mDateText.setText((date != null) ? DateHelper.format(date, "dd/MM/yyyy HH:mm:ss") : "");

        holder.mTitleText.setText(getTitle(context));
        holder.mDescriptionText.setText((description == null) ? "" : description);

        // A null or empty status shows the open-status string; any other value is shown as it is.
        if (TextUtils.isEmpty(status)) {
            holder.mStatusText.setText(R.string.text_status_open);
        } else {
            holder.mStatusText.setText((status == null) ? "" : status);
        }
    }

    @Override
    public SuggestionAndClaimHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SuggestionAndClaimHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_suggestion_and_claim;
    }

    /**
     * Lowercases the status with the default locale and returns true when it contains cerrada
     * anywhere, e.g. "Cerrada" or "CERRADA por agente". A null status returns false.
     */
    public boolean isStatusClosed() {
        boolean closed = false;
        if (status != null) {
            closed = status.toLowerCase().contains("cerrada");
        }

        return closed;
    }
}
