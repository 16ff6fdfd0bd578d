/*
 * Holds the title text and arrow of an expandable FAQ section row. Row taps toggle the section
 * through the inherited handling. Each successful expand or collapse refreshes the row and rotates
 * the arrow to an absolute angle of 180 or 0 degrees.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * ExpandableViewHolder enables expansion/collapsing on business logic
 */
public class FaqSectionHolder extends ExpandableViewHolder {

	public TextView mTitleTextView;
	public ImageView mArrowExpandImage;

	public FaqSectionHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);

		this.mTitleTextView = (TextView) view.findViewById(R.id.text_row_faq_section_text);
		this.mArrowExpandImage = (ImageView) view.findViewById(R.id.image_row_faq_section_expandable_arrow);
		view.setOnClickListener(this);
	}

	@Override
	protected void expandView(int position) {
		super.expandView(position);
		// This check after super makes sure the refresh only happens when the adapter really
		// expanded the section.
		if (mAdapter.isExpanded(position))
			mAdapter.notifyItemChanged(position, true);

		// The 300 ms animation matches that of the other expandable holders in this package.
		mArrowExpandImage.animate().rotation(180f).setDuration(300).start();
	}

	@Override
	protected void collapseView(int position) {
		super.collapseView(position);
		if (!mAdapter.isExpanded(position))
			mAdapter.notifyItemChanged(position, true);

		mArrowExpandImage.animate().rotation(0f).setDuration(300).start();
	}
}
