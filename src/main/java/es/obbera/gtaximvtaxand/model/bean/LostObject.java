/*
 * Holds one lost-object report as a serializable list row for FlexibleAdapter, with plain getters
 * and setters for its data. The adapter calls getLayoutRes and createViewHolder to build a
 * LostObjectHolder, then bindViewHolder to fill it from the fields. Binding also reads the shared
 * login flag from Preference, so the same report renders differently for logged-in and anonymous
 * users. isCreatedByTaxi and isStatusClosed derive flags from substring tests on free-text fields,
 * and bindViewHolder uses the first to pick the card background and icon. Equality rests on id
 * alone.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.view.holder.LostObjectHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class LostObject
        extends AbstractFlexibleItem<LostObjectHolder>
        implements Serializable {

    /**
     * The only field equals compares, so two reports with the same id count as the same row
     * whatever else differs.
     */
    private Long id;
    private String type;
    private Long typeId;
    private String subtype;
    private String description;
    /**
     * Kept as one string and printed in full by toString, so log output grows with the photo size.
     */
    private String photoEncoded;
    private Date dateLost;
    private Date dateCreation;
    private Long licenseTaxi;
    private String plateNumberTaxi;
    /**
     * Free text from which isStatusClosed derives the closed state; an empty or null value is
     * shown as the open status when bound.
     */
    private String status;
    private LostObjectTravelerData travelerData;
    private LostObjectTaxiDriverData taxiDriverData;
    private String numberReference;
    /**
     * Primitive, so a new object starts with false until a setter changes it.
     */
    private boolean errorUpdatingStatusFromServer;
    /**
     * Boxed, so null is a third state besides true and false; callers that unbox it must handle
     * null first.
     */
    private Boolean showButtonRecover;
    private Boolean showButtonFound;
    private String objectFoundMessage;
    /**
     * Free text naming who created the report; isCreatedByTaxi tests it and bindViewHolder appends
     * it to the image's content description.
     */
    private String actorWhoAddIncidence;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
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

    public void setPhotoEncoded(String photoEncoded) {
        this.photoEncoded = photoEncoded;
    }

    public Date getDateLost() {
        return dateLost;
    }

    public void setDateLost(Date dateLost) {
        this.dateLost = dateLost;
    }

    public Date getDateCreation() {
        return dateCreation;
    }

    public void setDateCreation(Date dateCreation) {
        this.dateCreation = dateCreation;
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

    public Long getLicenseTaxi() {
        return licenseTaxi;
    }

    public void setLicenseTaxi(Long licenseTaxi) {
        this.licenseTaxi = licenseTaxi;
    }

    public String getPlateNumberTaxi() {
        return plateNumberTaxi;
    }

    public void setPlateNumberTaxi(String plateNumberTaxi) {
        this.plateNumberTaxi = plateNumberTaxi;
    }

    public LostObjectTaxiDriverData getTaxiDriverData() {
        return taxiDriverData;
    }

    public void setTaxiDriverData(LostObjectTaxiDriverData taxiDriverData) {
        this.taxiDriverData = taxiDriverData;
    }

    public LostObjectTravelerData getTravelerData() {
        return travelerData;
    }

    public void setTravelerData(LostObjectTravelerData travelerData) {
        this.travelerData = travelerData;
    }

    public boolean isErrorUpdatingStatusFromServer() {
        return errorUpdatingStatusFromServer;
    }

    public void setErrorUpdatingStatusFromServer(boolean errorUpdatingStatusFromServer) {
        this.errorUpdatingStatusFromServer = errorUpdatingStatusFromServer;
    }

    public Boolean getShowButtonRecover() {
        return showButtonRecover;
    }

    public void setShowButtonRecover(Boolean showButtonRecover) {
        this.showButtonRecover = showButtonRecover;
    }

    public Boolean getShowButtonFound() {
        return showButtonFound;
    }

    public void setShowButtonFound(Boolean showButtonFound) {
        this.showButtonFound = showButtonFound;
    }

    public String getObjectFoundMessage() {
        return objectFoundMessage;
    }

    public void setObjectFoundMessage(String objectFoundMessage) {
        this.objectFoundMessage = objectFoundMessage;
    }

    public String getActorWhoAddIncidence() {
        return actorWhoAddIncidence;
    }

    public void setActorWhoAddIncidence(String actorWhoAddIncidence) {
        this.actorWhoAddIncidence = actorWhoAddIncidence;
    }

    /**
     * This object's id must be non-null because equals is called on it; another LostObject with a
     * null id, or any object of a different class, gives false.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof LostObject) {
            return id.equals(((LostObject)inObject).id);
        }
        return false;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() +
                " [super=" + super.toString() +
                ", id=" + id +
                ", dateLost=" + dateLost +
                ", dateCreation=" + dateCreation +
                ", type=" + type +
                ", typeId=" + typeId +
                ", numberReference=" + numberReference +
                ", licenseTaxi=" + licenseTaxi +
                ", plateNumberTaxi=" + plateNumberTaxi +
                ", subtype=" + subtype +
                ", description=" + description +
                ", photoEncoded=" + photoEncoded +
                ", status=" + status +
                ", travelerData=" + travelerData +
                ", taxiDriverData=" + taxiDriverData +
                ", numberReference=" + numberReference +
                ", actorWhoAddIncidence=" + actorWhoAddIncidence +
                "]";
    }

    /**
     * Joins type and subtype with a dash only when subtype is non-empty, so type Wallet with
     * subtype Black gives Wallet - Black. A null or empty subtype returns type unchanged, which
     * may itself be null.
     */
    public String getTypeSubtype(Context inContext) {
        String type = this.type;
        if (!TextUtils.isEmpty(subtype)) {
            type += " - " + subtype;
        }
        return type;
    }

    /**
     * Runs each time the adapter binds this item to a possibly recycled holder, so a view keeps
     * the previous row's state unless a branch below sets it.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter,
                               LostObjectHolder holder,
                               int position,
                               List payloads) {
        //App context
        Context context = holder.getContentView().getContext();

        // Formats as day/month/year with 24-hour time; a null creation date writes an empty string
        // so no stale date from a recycled holder remains.
        holder.mDateText.setText(dateCreation != null ? DateHelper.format(dateCreation, "dd/MM/yyyy HH:mm") : "");
        holder.mTitleText.setText(type);
        // GONE removes the subtype view from layout when empty, and the else branch sets VISIBLE
        // again because a recycled holder may arrive hidden.
        if (TextUtils.isEmpty(subtype)) {
            holder.mSubtypeText.setVisibility(View.GONE);
        } else {
            holder.mSubtypeText.setVisibility(View.VISIBLE);
            holder.mSubtypeText.setText(subtype);
        }
        if (TextUtils.isEmpty(status)) {
            // A null or empty status falls back to the open-status string resource.
            holder.mStatusText.setText(R.string.text_status_open);
        } else {
            holder.mStatusText.setText(status);
        }

        //Icono segun quien creo la incidencia solo si esta logado
        if (Preference.isUserLogged()) {
            // The image is marked important for accessibility only when an actor is known; the
            // content description set here is then replaced by one of the two branches below.
            if (!TextUtils.isEmpty(actorWhoAddIncidence)) {
                holder.mLostObjectImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                holder.mLostObjectImageView.setContentDescription(
                        String.format("%s %s", context.getString(R.string.content_description_fragment_lost_object_actor_add_incidencce), actorWhoAddIncidence));
            }
            // An actor containing taxi gives the plain white card and the you icon; any other
            // actor, including null or empty, gives the bordered card and the traveler icon.
            if (isCreatedByTaxi()) {
                holder.mCardView.setBackgroundResource(R.drawable.selector_pressed_grey_light_released_white);
                holder.mLostObjectImageView.setImageResource(R.drawable.ic_lost_object_you_48dp);
                holder.mLostObjectImageView.setContentDescription(context.getString(R.string.content_description_row_lost_object_created_by_you));
            } else {
                holder.mCardView.setBackgroundResource(R.drawable.selector_pressed_grey_light_released_white_border_primary);
                holder.mLostObjectImageView.setImageResource(R.drawable.ic_lost_object_traveler_48dp);
                holder.mLostObjectImageView.setContentDescription(context.getString(R.string.content_description_row_lost_object_created_by_traveler));
            }
        } else {
            // Logged-out users see a neutral icon hidden from screen readers; this branch leaves
            // the card background unchanged.
            holder.mLostObjectImageView.setImageResource(R.drawable.ic_lost_object_48dp);
            holder.mLostObjectImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    /**
     * Case-insensitive substring test, so TaxiDriver or TAXI both match; a null actor gives false.
     */
    public boolean isCreatedByTaxi() {
        return actorWhoAddIncidence != null && actorWhoAddIncidence.toLowerCase().contains("taxi");
    }

    @Override
    public LostObjectHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new LostObjectHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        // FlexibleAdapter also uses this layout id as the item's default view type, so it must
        // differ from the other row kinds.
        return R.layout.row_lost_object;
    }

    /**
     * True when the status contains cerrada in any letter case, so Cerrada and CERRADA both match;
     * a null status gives false.
     */
    public boolean isStatusClosed() {
        return status != null && status.toLowerCase().contains("cerrada");
    }
}
