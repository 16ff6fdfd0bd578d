/*
 * Holds a serializable favourite entry with a name, an address, a feature type and two
 * coordinates, which also acts as a FlexibleAdapter row. bindViewHolder shows the name and address
 * and picks an icon and accessibility description from the feature type. The coordinates are
 * stored but not used in binding. equals compares ids only.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.view.holder.FavouriteTaxiStandHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class FavouriteTaxiStand extends AbstractFlexibleItem<FavouriteTaxiStandHolder> implements
		Serializable
{

	private Long id;
	private String favouriteName;
	private String address;
	/**
	 * Matched in bindViewHolder against Constants.TYPE_FEATURE_ADDRESS,
	 * TYPE_FEATURE_FIXED_TAXI_STOP and TYPE_FEATURE_EVENTUAL_TAXI_STOP; as a primitive int it
	 * defaults to 0 when never set.
	 */
	private int typeTaxiStand;
	/**
	 * Held for the caller and printed by toString; bindViewHolder does not read either coordinate.
	 */
	private Double gisX;
	private Double gisY;

	public Long getId()
	{
		return this.id;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public String getFavouriteName()
	{
		return this.favouriteName;
	}

	public void setFavouriteName(String favouriteName)
	{
		this.favouriteName = favouriteName;
	}

	public String getAddress()
	{
		return this.address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public int getTypeTaxiStand()
	{
		return this.typeTaxiStand;
	}

	public void setTypeTaxiStand(int typeTaxiStand)
	{
		this.typeTaxiStand = typeTaxiStand;
	}

	public Double getGisX()
	{
		return this.gisX;
	}

	public void setGisX(Double gisX)
	{
		this.gisX = gisX;
	}

	public Double getGisY()
	{
		return this.gisY;
	}

	public void setGisY(Double gisY)
	{
		this.gisY = gisY;
	}

	@Override
	public boolean equals(Object o)
	{
		// The same instance short-circuits to true; otherwise ids decide, and the receiver's id
		// must be non-null.
		if (this == o)
			return true;

		if (o instanceof FavouriteTaxiStand)
		{
			return this.id.equals(((FavouriteTaxiStand) o).id);
		}

		return false;
	}

	@Override
	public String toString()
	{
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + this.id
				+ ", favouriteName=" + this.favouriteName + ", address="
				+ this.address + ", typeTaxiStand=" + this.typeTaxiStand
				+ ", gisX=" + this.gisX + ", gisY=" + this.gisY + "]";
	}

	@Override
	public int getLayoutRes()
	{
		return R.layout.row_favourite_taxi_stand;
	}

	@Override
	public FavouriteTaxiStandHolder createViewHolder(View view, FlexibleAdapter adapter)
	{
		return new FavouriteTaxiStandHolder(view, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, FavouriteTaxiStandHolder holder,
			int position, List payloads)
	{
		Context context = holder.getContentView().getContext();

		// Name and address go straight to setText, so null values show as empty text.
		holder.mName.setText(this.favouriteName);
		holder.mDescription.setText(this.address);

		// Each of the three known types sets both the icon and its content description. Any other
		// value matches no case and leaves the icon and description as the holder last had them,
		// which for a recycled row means the previous item's icon.
		switch (this.typeTaxiStand)
		{
		case Constants.TYPE_FEATURE_ADDRESS: // place / address
			holder.mIcon.setImageResource(R.drawable.ic_favourite_location_30dp);
			holder.mIcon.setContentDescription(context
					.getString(R.string.text_row_favourite_taxi_stand_place_address));
			break;

		case Constants.TYPE_FEATURE_FIXED_TAXI_STOP: // fixed taxi stand
			holder.mIcon.setImageResource(R.drawable.ic_favourite_taxi_stand_fixed_30dp);
			holder.mIcon.setContentDescription(context
					.getString(R.string.text_row_favourite_taxi_stand_fixed));
			break;

		case Constants.TYPE_FEATURE_EVENTUAL_TAXI_STOP: // eventual taxi stand
			holder.mIcon.setImageResource(R.drawable.ic_favourite_taxi_stand_eventual_30dp);
			holder.mIcon.setContentDescription(context
					.getString(R.string.text_row_favourite_taxi_stand_eventual));
			break;
		}
	}

}
