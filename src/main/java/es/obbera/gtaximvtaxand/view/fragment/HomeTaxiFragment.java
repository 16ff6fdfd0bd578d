/*
 * Shows the taxi home menu, where each tappable row asks the hosting activity to open another
 * screen by its fragment id. The activity is captured as an InteractionViewInterface in onAttach,
 * and every click handler and callback here goes through it. The presenter is bound to this view
 * in onResume and unbound in onPause. While bound, it is asked for the user, and the answer comes
 * back through onGetUserMetadata, which fills the name and picture here and in the drawer header.
 * The toolbar divider stays hidden for as long as this view exists.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.mvp.HomeTaxiInterface;
import es.obbera.gtaximvtaxand.presenter.HomeTaxiPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomeTaxiFragment extends AbstractFragment<HomeTaxiInterface.RequiredViewOperations, HomeTaxiInterface.ProvidedPresenterOperations, HomeTaxiPresenter> implements HomeTaxiInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(HomeTaxiFragment.class);

    /**
     * Set in onAttach, which Android runs before onCreateView, so the listeners and the divider
     * call in onCreateView can use it directly; the cast assumes the host activity implements the
     * interface.
     */
    private InteractionViewInterface mInteractionView;
    private TextView mUserNameText;
    private ImageView mUserImageView;

    /**
     * The arguments Bundle is always empty, so this behaves like the no-argument constructor apart
     * from giving the fragment a non-null arguments object.
     */
    public static HomeTaxiFragment newInstance() {
        final HomeTaxiFragment mainFragment = new HomeTaxiFragment();
        final Bundle args = new Bundle();
        mainFragment.setArguments(args);
        return mainFragment;
    }

    public HomeTaxiFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Hands the presenter class and this view to the base class before anything else, since
        // onResume later relies on getPresenter().
        super.onCreate(HomeTaxiPresenter.class, this);
        final View view = inflater.inflate(R.layout.fragment_home_taxi, container, false);

        final RelativeLayout myDataButton = (RelativeLayout) view.findViewById(R.id.layout_fragment_home_taxi_my_data);
        myDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //no es necesaria lógica de negocio
                mInteractionView.navigateTo(Constants.FRAGMENT_MY_DATA_ID);
            }
        });

        final RelativeLayout myAdvicesButton = (RelativeLayout) view.findViewById(R.id.layout_fragment_home_taxi_my_advices);
        myAdvicesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //no es necesaria lógica de negocio
                mInteractionView.navigateTo(Constants.FRAGMENT_MY_ADVICES_ID);
            }
        });

        final RelativeLayout calculateTripButton = (RelativeLayout) view.findViewById(R.id.layout_fragment_home_taxi_calculate_trip);
        calculateTripButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //no es necesaria lógica de negocio
                mInteractionView.navigateTo(Constants.FRAGMENT_CALCULATE_TRIP_ID);
            }
        });

        final RelativeLayout lostObjectButton = (RelativeLayout) view.findViewById(R.id.layout_fragment_home_taxi_lost_object);
        lostObjectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //no es necesaria lógica de negocio
                mInteractionView.navigateTo(Constants.FRAGMENT_LOST_OBJECT_ID);
            }
        });

        final RelativeLayout fixedPriceButton = (RelativeLayout) view.findViewById(R.id.layoutFixedPrice);
        // The fixed-price entry depends on a boolean resource; when false it is set to GONE, so it
        // takes no space and gets no click listener.
        if (getResources().getBoolean(R.bool.isPrecioCerradoVisible)) {
            fixedPriceButton.setVisibility(View.VISIBLE);
            fixedPriceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mInteractionView.navigateTo(Constants.FRAGMENT_CALCULATE_FIXED_PRICE_ID);
                }
            });
        } else {
            fixedPriceButton.setVisibility(View.GONE);
        }


        // Kept as fields because onGetUserMetadata writes into them later, after the presenter
        // replies.
        mUserNameText = (TextView) view.findViewById(R.id.text_fragment_home_taxi_username);
        mUserImageView = (ImageView) view.findViewById(R.id.image_fragment_home_taxi_user_image);

        //Hide the shadow line
        mInteractionView.setToolbarDividerVisibility(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the hiding done in onCreateView so the next screen gets its divider back.
        mInteractionView.setToolbarDividerVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view is registered first and the user is requested second, so the reply has a view
        // to land in; this runs on every resume, so returning to the screen refreshes the user
        // data.
        getPresenter().onChangeView(this);
        getPresenter().getUser();
    }

    @Override
    public void onPause() {
        // Cleared before the base pause runs, which mirrors onResume so the presenter holds no
        // view while the fragment is paused.
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        // Back on the home screen closes the app instead of navigating to another fragment.
        mInteractionView.finishApplication();
    }

    @Override
    public void onGetUserMetadata(final String userName, final Bitmap userImage) {
        // A null name is shown as an empty string, both here and in the drawer header below.
        mUserNameText.setText((userName != null) ? userName : "");

        // With no image the default person drawable is shown, and the drawer header image is left
        // as it was.
        if (userImage != null) {
            mUserImageView.setImageBitmap(userImage);
            mInteractionView.setUserImageInHeaderDrawer(userImage);
        } else {
            mUserImageView.setImageResource(R.drawable.ic_taxi_home_person_68dp);
        }
        mInteractionView.setUsernameInHeaderDrawer((userName != null) ? userName : "");
    }

}
