package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.FragmentStackOwner;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.TabNavigable;

/**
 * Fragment contenedor del Fragment de cálculo de trayecto tarificado.
 */
public class CalculateFixedPriceTabFragment extends Fragment
		implements TabNavigable, FragmentStackOwner {

	private InteractionViewInterface mInteractionView;

	/**
	 * Set when the route form could not be added because the state was already saved (the app
	 * was left); onResume adds it then.
	 */
	private boolean mRouteFormPending;

	/**
	 * Constructor default.
	 */
	public CalculateFixedPriceTabFragment() {
	}

	/**
	 * Factory method para obtener una nueva instancia de este Fragment
	 *
	 * @return Una instancia de {@link CalculateFixedPriceTabFragment}
	 */
	public static Fragment newInstance() {
		return new CalculateFixedPriceTabFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement InteractionViewInterface, otherwise this cast throws
		// ClassCastException.
		mInteractionView = (InteractionViewInterface) context;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// El Fragment contenedor necesita de un Layout con un contenedor de Fragments.
		return inflater.inflate(R.layout.fragment_container_tab, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The route form is added from onPostExecute of a task that does no work. This defers the
		// child transaction until after the current lifecycle callback has returned. A tab whose
		// view is created again (restored, or shown again after Back) keeps the screen it had.
		if (getChildFragmentManager().findFragmentById(R.id.containerLayout) == null)
			new setAdapterTask().execute();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mRouteFormPending) {
			mRouteFormPending = false;
			new setAdapterTask().execute();
		}
	}

	@Override
	public void onBackPressed() {
		// Before attach, or if the host lacks the interface, Back is ignored.
		if (mInteractionView != null) {
			Fragment fragmentToBoolean = getChildFragmentManager().findFragmentById(R.id.containerLayout);

			// Back from the root route form leaves the tab for home. From any pushed screen it
			// pops one level inside this container.
			if (fragmentToBoolean instanceof CalculateFixedPriceRouteFragment) {
				mInteractionView.navigateToHome();
			} else {
				getChildFragmentManager().popBackStack();
			}
		}
	}

	@Override
	public void navigateTo(Fragment destFragment, boolean addToBackStack) {
		FragmentTransaction fragmentTransaction =
				getChildFragmentManager().beginTransaction()
						.replace(R.id.containerLayout, destFragment);
		// Back-stack entries are what let onBackPressed pop to the previous child screen.
		if (addToBackStack)
			fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}


	private class setAdapterTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}
		@Override
		protected void onPostExecute(Void aVoid) {
			// A tab no longer in its activity adds nothing (a recreated tab adds its own form); a
			// tab whose state is saved adds the form when it resumes.
			if (!isAdded())
				return;
			if (isStateSaved()) {
				mRouteFormPending = true;
				return;
			}
			// The initial form is not added to the back stack, so it stays as the container's
			// root.
			getChildFragmentManager().beginTransaction()
					.replace(R.id.containerLayout, CalculateFixedPriceRouteFragment.newInstance())
					.commit();
		}
	}
}
