/*
 * Wraps a row whose root view is itself a container. The ViewGroup is exposed so that binding code
 * can add or replace child views.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GeneralLayoutContainerHolder extends FlexibleViewHolder {
	public ViewGroup mViewGroup;

	public GeneralLayoutContainerHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);

		// The cast throws ClassCastException if the inflated root is not a ViewGroup.
		this.mViewGroup = (ViewGroup) view;
	}
}
