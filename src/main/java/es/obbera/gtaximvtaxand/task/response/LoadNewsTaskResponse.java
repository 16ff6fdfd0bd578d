/*
 * Result bean of the news load: the list plus two flags, all set by the task through setters and
 * read by the caller.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.News;

import java.util.List;

/**
 * Carries the loaded news and two separate failure flags, one for loading from the server and
 * one for processing its response.
 */
public class LoadNewsTaskResponse extends AbstractTaskResponse {

	/**
	 * Null until the task sets it.
	 */
	private List<News> newsList;

	/**
	 * Primitive flags default to false, so a caller sees no error unless the task sets one.
	 */
	private boolean errorLoadingFromServer;
	/**
	 * Kept apart from errorLoadingFromServer, so a reply that arrived but could not be processed
	 * can be told apart from one that never arrived.
	 */
	private boolean errorProcessResponseFromServer;

	public List<News> getNewsList() {
		return newsList;
	}

	public void setNewsList(List<News> newsList) {
		this.newsList = newsList;
	}

	public boolean isErrorLoadingFromServer() {
		return errorLoadingFromServer;
	}

	public void setErrorLoadingFromServer(boolean errorLoadingFromServer) {
		this.errorLoadingFromServer = errorLoadingFromServer;
	}

	public boolean isErrorProcessResponseFromServer() {
		return errorProcessResponseFromServer;
	}

	public void setErrorProcessResponseFromServer(boolean errorProcessResponseFromServer) {
		this.errorProcessResponseFromServer = errorProcessResponseFromServer;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() +
				", newsList=" + newsList +
				", errorLoadingFromServer=" + errorLoadingFromServer +
				", errorProcessResponseFromServer=" + errorProcessResponseFromServer +
				"]";
	}
}
