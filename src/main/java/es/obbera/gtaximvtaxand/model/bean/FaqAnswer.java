/*
 * Shows a FAQ answer as a FlexibleAdapter row. setAnswer stores the text, getLayoutRes names the
 * row layout, createViewHolder wraps the inflated view, and bindViewHolder copies the text into
 * the holder's TextView.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.FaqAnswerHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

/**
 * Bean used for the answer of a faq question; shown when its question is expanded.
 */
public class FaqAnswer extends AbstractFlexibleItem<FaqAnswerHolder> implements Serializable {

    private String answer;

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Only the answer text decides equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FaqAnswer)) return false;

        // The type is checked first, so the cast cannot fail. Two separate answer objects with the
        // same wording count as equal.
        return this.answer.equals(((FaqAnswer) other).answer);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", answer=" + answer + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FaqAnswerHolder holder, int position, List payloads) {
        // The text is set exactly as stored; a null answer leaves the TextView empty.
        holder.mAnswerTextView.setText(answer);
    }

    @Override
    public FaqAnswerHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FaqAnswerHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_faq_answer;
    }
}
