/*
 * One FAQ question shown as an expandable FlexibleAdapter item whose children are FaqAnswer items.
 * bindViewHolder sets the question text and reflects the adapter's expanded state for this
 * position. Expanded turns the arrow 180 degrees and hides the divider; collapsed sets the
 * rotation back to 0 and shows the divider. Equality and hashing use only the question text.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.FaqQuestionHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;

import java.io.Serializable;
import java.util.List;

/**
 * Bean used for a question of faq.
 */
public class FaqQuestion extends AbstractExpandableItem<FaqQuestionHolder, FaqAnswer> implements Serializable {

    private String question;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FaqQuestion)) return false;

        FaqQuestion that = (FaqQuestion) other;

        // Two questions with the same text are equal even if they are separate objects; question
        // must be non-null on the receiving side.
        return this.question.equals(that.question);
    }

    @Override
    public int hashCode() {
        return question != null ? question.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", question=" +
                question + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FaqQuestionHolder holder, int position,
                               List payload) {
        holder.mQuestionTextView.setText(question);

        // Both branches set rotation and divider visibility explicitly because view holders are
        // recycled, and a reused holder would otherwise keep the previous row's look.
        if (adapter.isExpanded(position)) {
            holder.mArrowExpandImage.setRotation(180);
            holder.mDividerView.setVisibility(View.GONE);
        } else {
            holder.mArrowExpandImage.setRotation(0);
            holder.mDividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FaqQuestionHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FaqQuestionHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_faq_question;
    }
}
