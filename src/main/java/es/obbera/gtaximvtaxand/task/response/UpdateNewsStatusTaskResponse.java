/*
 * Result bean of the news status update: the task sets the stored news item and the caller reads
 * it back.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.News;

/**
 * Carries the stored news item.
 */
public class UpdateNewsStatusTaskResponse extends AbstractTaskResponse {

	/**
	 * Null until the task sets it.
	 */
	private News news;

	public News getNews() {
		return news;
	}

	public void setNews(News news) {
		this.news = news;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", news=" + news + "]";
	}
}
