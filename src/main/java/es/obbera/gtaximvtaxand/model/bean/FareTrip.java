/*
 * Holds a fare trip type with start, per-distance and per-hour prices, as both serializable data
 * and an expandable FlexibleAdapter row whose children are FareTripSupplement items. Setting the
 * supplement list marks its final element as the last item, which that supplement's own binding
 * uses to hide its divider. bindViewHolder fills the title, description and three price cells,
 * shows an asterisk beside each price whose extra flag is set, toggles the small-print block and
 * the with/without-supplement views, and picks the arrow icon from the adapter's expanded state at
 * this position. equals compares ids only.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.helper.CurrencyHelper;
import es.obbera.gtaximvtaxand.view.holder.FareTripHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FareTrip extends AbstractExpandableItem<FareTripHolder, FareTripSupplement> implements
		Serializable {

	private Long id;
	private String title;
	private Integer type;
	private String description;
	private Double farePerStart;
	private Double farePerDistance;
	private Double farePerHour;
	/**
	 * The three extra flags and hasSupplement start as false because bindViewHolder unboxes them
	 * directly; setting any of them to null makes binding throw NullPointerException.
	 */
	private Boolean farePerStartExtra = false;
	private Boolean farePerDistanceExtra = false;
	private Boolean farePerHourExtra = false;
	private String smallPrint = "";
	private Boolean hasSupplement = false;
	private List<FareTripSupplement> fareTripSupplements;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getType() {
		return this.type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Double getFarePerStart() {
		return this.farePerStart;
	}

	public void setFarePerStart(Double farePerStart) {
		this.farePerStart = farePerStart;
	}

	public Double getFarePerDistance() {
		return this.farePerDistance;
	}

	public void setFarePerDistance(Double farePerDistance) {
		this.farePerDistance = farePerDistance;
	}

	public Double getFarePerHour() {
		return this.farePerHour;
	}

	public void setFarePerHour(Double farePerHour) {
		this.farePerHour = farePerHour;
	}

	public Boolean getHasSupplement() {
		return this.hasSupplement;
	}

	public void setHasSupplement(Boolean hasSupplement) {
		this.hasSupplement = hasSupplement;
	}

	public Boolean getFarePerStartExtra() {
		return this.farePerStartExtra;
	}

	public void setFarePerStartExtra(Boolean farePerStartExtra) {
		this.farePerStartExtra = farePerStartExtra;
	}

	public Boolean getFarePerDistanceExtra() {
		return this.farePerDistanceExtra;
	}

	public void setFarePerDistanceExtra(Boolean farePerDistanceExtra) {
		this.farePerDistanceExtra = farePerDistanceExtra;
	}

	public Boolean getFarePerHourExtra() {
		return this.farePerHourExtra;
	}

	public void setFarePerHourExtra(Boolean farePerHourExtra) {
		this.farePerHourExtra = farePerHourExtra;
	}

	public String getSmallPrint() {
		return this.smallPrint;
	}

	public void setSmallPrint(String smallPrint) {
		this.smallPrint = smallPrint;
	}

	/**
	 * Creates and keeps an empty list on first access when none was set, so this getter never
	 * returns null and items added to the result stay in this trip.
	 */
	public List<FareTripSupplement> getFareTripSupplements() {
		if (this.fareTripSupplements == null) {
			this.fareTripSupplements = new ArrayList<>();
		}
		return this.fareTripSupplements;
	}

	/**
	 * Stores the given list itself and flags its final element with setLastItem(true); for a list
	 * of three supplements only index 2 is flagged. A null or empty list is stored as is, and
	 * flags already set on earlier elements are left untouched.
	 */
	public void setFareTripSupplements(List<FareTripSupplement> fareTripSupplements) {
		this.fareTripSupplements = fareTripSupplements;
		if (fareTripSupplements != null && fareTripSupplements.size() > 0) {
			this.fareTripSupplements.get(this.fareTripSupplements.size() - 1).setLastItem(true);
		}
	}

	/**
	 * Equality rests on id alone; a null id on the receiver makes this throw NullPointerException.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof FareTrip) {
			return this.id.equals(((FareTrip) o).id);
		}
		return false;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + this.id + ", title="
				+ this.title + ", type=" + this.type + ", description =" + this.description + ", farePerStart="
				+ this.farePerStart + ", farePerHour=" + this.farePerHour + ", farePerDistance="
				+ this.farePerDistance + ", smallPrint=" + this.smallPrint + ", hasSupplement=" + this.hasSupplement
				+ ", fareTripSupplements=" + this.fareTripSupplements + "]";
	}

	@Override
	public int getLayoutRes() {
		return R.layout.row_fare_trip;
	}

	@Override
	public FareTripHolder createViewHolder(View view, FlexibleAdapter adapter) {
		return new FareTripHolder(view, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, FareTripHolder holder, int position,
	                           List payloads) {

		Context context = holder.getContentView().getContext();
		String strNa = context.getString(R.string.text_row_fare_trip_not_available);
		String strCurrency = context.getString(R.string.currency);

		// This is the number shown in the fallback title: the type when present, otherwise the id.
		// For example, type null and id 7 gives 7; if both are null, unboxing id throws.
		long typeItem = this.type != null ? this.type.intValue() : this.id;
		// A non-empty title is used as is; only a null or empty title is replaced by the formatted
		// resource string.
		String strTitle = TextUtils.isEmpty(title) ?
				String.format(context.getString(R.string.text_row_fare_trip_title), typeItem) :
				title;
		holder.mTitleText.setText(strTitle);
		holder.mDescriptionText.setText(this.description != null ? this.description : "");
		// Each of the three prices follows the same pattern: a non-null value becomes a styled
		// currency string, a null one shows the not-available text, and its extra flag shows the
		// asterisk with VISIBLE or removes it with GONE.
		if (this.farePerStart != null) {
			holder.mFarePerStartText.setText(
					CurrencyHelper.getPriceAsSpannableString(
							this.farePerStart,
							R.style.TextAppearance_Normal_LatoBold_Black,
							strCurrency,
							0));
		} else {
			holder.mFarePerStartText.setText(strNa);
		}

		if (this.farePerStartExtra) {
			holder.mFarePerStartAsteriskText.setVisibility(View.VISIBLE);
		} else {
			holder.mFarePerStartAsteriskText.setVisibility(View.GONE);
		}

		if (this.farePerHour != null) {
			holder.mFarePerHourText.setText(
					CurrencyHelper.getPriceAsSpannableString(
							this.farePerHour,
							R.style.TextAppearance_Normal_LatoBold_Black,
							strCurrency,
							0));
		} else {
			holder.mFarePerHourText.setText(strNa);
		}

		if (this.farePerHourExtra) {
			holder.mFarePerHourAsteriskText.setVisibility(View.VISIBLE);
		} else {
			holder.mFarePerHourAsteriskText.setVisibility(View.GONE);
		}

		if (this.farePerDistance != null) {
			holder.mFarePerDistanceText.setText(
					CurrencyHelper.getPriceAsSpannableString(
							this.farePerDistance,
							R.style.TextAppearance_Normal_LatoBold_Black,
							strCurrency,
							0));
		} else {
			holder.mFarePerDistanceText.setText(strNa);
		}

		if (this.farePerDistanceExtra) {
			holder.mFarePerDistanceAsteriskText.setVisibility(View.VISIBLE);
		} else {
			holder.mFarePerDistanceAsteriskText.setVisibility(View.GONE);
		}

		// Null and empty small print both remove the whole small-print container.
		if (!TextUtils.isEmpty(this.smallPrint)) {
			holder.mSmallPrintLinear.setVisibility(View.VISIBLE);
			holder.mSmallPrintText.setText(this.smallPrint != null ? this.smallPrint : "");
		} else {
			holder.mSmallPrintLinear.setVisibility(View.GONE);
		}
		// Exactly one of the two supplement views is shown at a time, chosen by hasSupplement.
		if (this.hasSupplement) {
			holder.mWithSupplementView.setVisibility(View.VISIBLE);
			holder.mWithoutSupplementView.setVisibility(View.GONE);
		} else {
			holder.mWithSupplementView.setVisibility(View.GONE);
			holder.mWithoutSupplementView.setVisibility(View.VISIBLE);
		}

		// Down arrow with a collapse description when the adapter reports this position expanded,
		// right arrow with a show description otherwise; the icon only changes when this row is
		// bound again.
		if (adapter.isExpanded(position)) {
			holder.mArrowExpandImage.setImageResource(R.drawable.ic_arrow_down_primary_18dp);
			holder.mArrowExpandImage
					.setContentDescription(context
							.getString(R.string.content_description_row_fare_trip_collapse_supplements));
		} else {
			holder.mArrowExpandImage.setImageResource(R.drawable.ic_arrow_right_primary_18dp);
			holder.mArrowExpandImage
					.setContentDescription(context
							.getString(R.string.content_description_row_fare_trip_show_supplements));
		}
	}
}
