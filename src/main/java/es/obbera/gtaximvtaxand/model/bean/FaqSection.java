/*
 * A FAQ section shown as an expandable item whose children are FaqQuestion items, with a title and
 * a separate questionList field. bindViewHolder shows the title and turns the arrow 180 degrees
 * when the adapter reports the position expanded, 0 otherwise. equals compares title and
 * questionList while hashCode uses only the title, which stays consistent because equal sections
 * share a title.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.FaqSectionHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractExpandableItem;

import java.io.Serializable;
import java.util.List;

/**
 * Bean used for a section of faq.
 */
public class FaqSection extends AbstractExpandableItem<FaqSectionHolder, FaqQuestion> implements Serializable {

    private String titleSection;
    private List<FaqQuestion> questionList;

    public String getTitleSection() {
        return titleSection;
    }

    public void setTitleSection(String titleSection) {
        this.titleSection = titleSection;
    }

    public List<FaqQuestion> getQuestionList() {
        return questionList;
    }

    /**
     * Only assigns the field; it does not register the questions as this item's expandable
     * children.
     */
    public void setQuestionList(List<FaqQuestion> questionList) {
        this.questionList = questionList;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FaqSection)) return false;

        FaqSection that = (FaqSection) other;

        // Lists compare element by element through FaqQuestion.equals, so sections match when they
        // have the same title and the same question texts in the same order; both fields must be
        // non-null on this side.
        return this.titleSection.equals(that.titleSection) && this.questionList.equals(that.questionList);
    }

    @Override
    public int hashCode() {
        return titleSection != null ? titleSection.hashCode() : 0;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", titleSection=" +
                titleSection + ", questionList=" + questionList + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FaqSectionHolder holder, int position,
                               List payload) {
        holder.mTitleTextView.setText(titleSection);

        // Rotation is set in the collapsed case as well, since a recycled holder may still be
        // turned from an expanded row.
        if (adapter.isExpanded(position))
            holder.mArrowExpandImage.setRotation(180);
        else
            holder.mArrowExpandImage.setRotation(0);
    }

    @Override
    public FaqSectionHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FaqSectionHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_faq_section;
    }
}
