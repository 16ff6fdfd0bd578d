package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.News;

/**
 * Input for storing a news item's read and removed flags; its id is the row id.
 */
public class UpdateNewsStatusTaskRequest extends AbstractTaskRequest {

	/**
	 * Its id must be the row id; its read and removed flags are what gets stored.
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
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", news=" + news + "]";
	}
}
