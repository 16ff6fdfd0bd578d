package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/** This will only be 'seen' (not as the anchor) if parent is Expanded */
public class FaqAnswerHolder extends FlexibleViewHolder {

	public TextView mAnswerTextView;

	/**
	 * Holder for a child row. It registers no click listener, so a tap on an answer does not
	 * collapse its parent.
	 */
	public FaqAnswerHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);

		this.mAnswerTextView = (TextView) view.findViewById(R.id.text_row_faq_answer_text);
	}
}
