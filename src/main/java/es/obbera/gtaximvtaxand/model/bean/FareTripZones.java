/*
 * Holds a serializable pair of prices for zones A and B, shown as one FlexibleAdapter row. It
 * carries no id, so equals compares both prices. bindViewHolder writes each price as a styled
 * currency string, or the not-available text when that price is null.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.NumberHelper;
import es.obbera.gtaximvtaxand.helper.CurrencyHelper;
import es.obbera.gtaximvtaxand.view.holder.FareTripZonesHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class FareTripZones extends AbstractFlexibleItem<FareTripZonesHolder> implements Serializable
{
	private Double priceZoneA;
	private Double priceZoneB;

	public Double getPriceZoneA()
	{
		return this.priceZoneA;
	}

	public void setPriceZoneA(Double priceZoneA)
	{
		this.priceZoneA = priceZoneA;
	}

	public Double getPriceZoneB()
	{
		return this.priceZoneB;
	}

	public void setPriceZoneB(Double priceZoneB)
	{
		this.priceZoneB = priceZoneB;
	}

	@Override
	public boolean equals(Object o)
	{
		// Equal when both zone prices match by Double.equals. The receiver's prices must both be
		// non-null, since each is dereferenced directly, while null prices on the argument simply
		// yield false.
		if (this == o)
			return true;

		if (o instanceof FareTripZones)
		{
			FareTripZones i = (FareTripZones) o;
			return this.priceZoneA.equals(i.priceZoneA) && this.priceZoneB.equals(i.priceZoneB);
		}

		return false;
	}

	@Override
	public String toString()
	{

		return this.getClass().getSimpleName() + " [super=" + super.toString()
				+ ", priceZoneA=" + this.priceZoneA + ", priceZoneB=" + this.priceZoneB + "]";
	}

	@Override
	public int getLayoutRes()
	{
		return R.layout.row_fare_trip_zones_a_b;
	}

	@Override
	public FareTripZonesHolder createViewHolder(View view, FlexibleAdapter adapter)
	{
		return new FareTripZonesHolder(view, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, FareTripZonesHolder holder, int position, List payloads)
	{

		Context context = holder.getContentView().getContext();

		// Both resource strings are read once and shared by the two zone cells.
		String strNa = context.getResources().getString(R.string.text_row_fare_trip_not_available);
		String strCurrency = context.getResources().getString(R.string.currency);

		if (this.priceZoneA != null)
		{
			String priceA = NumberHelper.toStringWithPattern(this.priceZoneA,
					"0.00");
			holder.mPriceZoneAText.setText(priceA);
			holder.mPriceZoneAText.setText(
					CurrencyHelper.getPriceAsSpannableString(
							this.priceZoneA,
							R.style.TextAppearance_Normal_LatoBold_Black,
							strCurrency,
							0));
		} else
		{
			holder.mPriceZoneAText.setText(strNa);
		}

		// Zone B is handled independently of zone A, so one price can show while the other shows
		// the not-available text.
		if (this.priceZoneB != null)
		{
			holder.mPriceZoneBText.setText(
					CurrencyHelper.getPriceAsSpannableString(
							this.priceZoneB,
							R.style.TextAppearance_Normal_LatoBold_Black,
							strCurrency,
							0));
		} else
		{
			holder.mPriceZoneBText.setText(strNa);
		}
	}
}
