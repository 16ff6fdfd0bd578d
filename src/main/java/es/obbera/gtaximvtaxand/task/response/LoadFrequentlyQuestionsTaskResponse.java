/*
 * Result bean of the FAQ load: one list of sections, set by the task and read by the caller.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.FaqSection;

import java.util.List;

/**
 * Carries the FAQ sections, each holding its questions and answers.
 */
public class LoadFrequentlyQuestionsTaskResponse extends AbstractTaskResponse {

	/**
	 * Null until set; toString prints it after the base response text.
	 */
	private List<FaqSection> faqList;

	public List<FaqSection> getFaqList() {
		return faqList;
	}

	public void setFaqList(List<FaqSection> faqList) {
		this.faqList = faqList;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", faqList=" + faqList + "]";
	}
}
