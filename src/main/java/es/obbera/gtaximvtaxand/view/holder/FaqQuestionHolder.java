/*
 * Holds the question text, arrow and divider of an expandable FAQ question row. Expanding turns
 * the arrow to 180 degrees and hides the divider. Collapsing turns the arrow back to 0 and shows
 * the divider again, so the divider only separates collapsed questions.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

public class FaqQuestionHolder extends ExpandableViewHolder {

	public TextView mQuestionTextView;
	public ImageView mArrowExpandImage;
	public View mDividerView;

	public FaqQuestionHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);

		this.mQuestionTextView = (TextView) view.findViewById(R.id.text_row_faq_question_text);
		this.mArrowExpandImage = (ImageView) view.findViewById(R.id.image_row_faq_question_expandable_arrow);
		this.mDividerView = view.findViewById(R.id.view_row_faq_question_divider);
		// Without this line, taps on the row would never reach the inherited expand and collapse
		// handling.
		view.setOnClickListener(this);
	}

	@Override
	protected void expandView(int position) {
		super.expandView(position);
		if (mAdapter.isExpanded(position))
			mAdapter.notifyItemChanged(position, true);

		mArrowExpandImage.animate().rotation(180f).setDuration(300).start();
		// Visibility changes at once while the arrow is still animating. GONE also frees the
		// divider's space, so the row shrinks.
		mDividerView.setVisibility(View.GONE);
	}

	@Override
	protected void collapseView(int position) {
		super.collapseView(position);
		if (!mAdapter.isExpanded(position))
			mAdapter.notifyItemChanged(position, true);

		mArrowExpandImage.animate().rotation(0f).setDuration(300).start();
		mDividerView.setVisibility(View.VISIBLE);
	}
}
