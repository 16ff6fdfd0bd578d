/*
 * Hosts the app's screens as fragments in one container. displayViewBy maps an integer screen id
 * to a fragment, a toolbar title, a back-stack tag and an analytics screen name, and keeps the new
 * fragment in mCallbacks so back presses and permission results reach it. A side drawer is built
 * in one of two variants, guest or logged user, and rebuilt when the login state changes; each
 * variant has its own items, click dispatch and header and footer buttons, all ending in
 * navigateTo. onCreate configures the toolbar before building a drawer, and builds a drawer before
 * the first navigation, because displayViewBy writes to both mToolbar and mDrawer. The presenter
 * is attached in onResume and detached in onPause; it handles the initial survey, logout and the
 * fixed-price search results that the list screen reads back.
 */
package es.obbera.gtaximvtaxand.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.ExpandableBadgeMenuDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryMenuDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryMenuDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.helper.DialogHelper;
import es.obbera.gtaximvtaxand.framework.helper.KeyboardVisibilityHelper;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.view.widget.WidgetWrapper;
import es.obbera.gtaximvtaxand.helper.EsriMapHelper;
import es.obbera.gtaximvtaxand.helper.ShareAppHelper;
import es.obbera.gtaximvtaxand.intent.LocationUpdatesService;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.mvp.MainInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.MainPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.SearchFixedPriceNavigator;
import es.obbera.gtaximvtaxand.view.fragment.AuthorizedVehiclesFragment;
import es.obbera.gtaximvtaxand.view.fragment.CabFragment;
import es.obbera.gtaximvtaxand.view.fragment.CalculateFareTripFragment;
import es.obbera.gtaximvtaxand.view.fragment.CalculateTripFragment;
import es.obbera.gtaximvtaxand.view.fragment.EurotaxiFragment;
import es.obbera.gtaximvtaxand.view.fragment.FareChangeFragment;
import es.obbera.gtaximvtaxand.view.fragment.FixedPriceFragment;
import es.obbera.gtaximvtaxand.view.fragment.FixedPriceListFragment;
import es.obbera.gtaximvtaxand.view.fragment.FrequentlyQuestionsFragment;
import es.obbera.gtaximvtaxand.view.fragment.HomeFragment;
import es.obbera.gtaximvtaxand.view.fragment.HomeTaxiFragment;
import es.obbera.gtaximvtaxand.view.fragment.IdentifyTaxiFragment;
import es.obbera.gtaximvtaxand.view.fragment.InformationServiceFragment;
import es.obbera.gtaximvtaxand.view.fragment.IntervalRegimeFragment;
import es.obbera.gtaximvtaxand.view.fragment.LostObjectAddFragment;
import es.obbera.gtaximvtaxand.view.fragment.LostObjectFragment;
import es.obbera.gtaximvtaxand.view.fragment.MyAdvicesFragment;
import es.obbera.gtaximvtaxand.view.fragment.MyDataCardsDetailsFragment;
import es.obbera.gtaximvtaxand.view.fragment.MyDataFragment;
import es.obbera.gtaximvtaxand.view.fragment.MyDataLicenseDetailsFragment;
import es.obbera.gtaximvtaxand.view.fragment.MyFavouritesFragment;
import es.obbera.gtaximvtaxand.view.fragment.MyProfileFragment;
import es.obbera.gtaximvtaxand.view.fragment.NewsFragment;
import es.obbera.gtaximvtaxand.view.fragment.RequestTicketFragment;
import es.obbera.gtaximvtaxand.view.fragment.SearchFixedPriceFragment;
import es.obbera.gtaximvtaxand.view.fragment.SettingFragment;
import es.obbera.gtaximvtaxand.view.fragment.SuggestionAndClaimAddFragment;
import es.obbera.gtaximvtaxand.view.fragment.SuggestionAndClaimFragment;
import es.obbera.gtaximvtaxand.view.fragment.SurveyFragment;
import es.obbera.gtaximvtaxand.view.fragment.SurveyMultiChoiceFragment;
import es.obbera.gtaximvtaxand.view.fragment.SurveyRangeFragment;
import es.obbera.gtaximvtaxand.view.fragment.SurveySingleChoiceFragment;
import es.obbera.gtaximvtaxand.view.fragment.TownFragment;
import es.obbera.gtaximvtaxand.view.fragment.TravelSafelyFragment;
import es.obbera.gtaximvtaxand.view.fragment.UserConfirmPasswordFragment;
import es.obbera.gtaximvtaxand.view.fragment.UserCreateAccountAndForgotPasswordFragment;
import es.obbera.gtaximvtaxand.view.fragment.UserLoginFragment;
import es.obbera.gtaximvtaxand.view.fragment.UserRightsAndObligationsFragment;
import es.obbera.gtaximvtaxand.view.fragment.UserVerificationPhoneFragment;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main App view
 *
 * @see AbstractActivity
 * @see MainPresenter
 * @see MainInterface.ProvidedPresenterOperations
 * @see MainInterface.RequiredViewOperations
 */
public class MainActivity
        extends
        AbstractActivity<MainInterface.RequiredViewOperations, MainInterface.ProvidedPresenterOperations, MainPresenter>
        implements
        MainInterface.RequiredViewOperations,
        InteractionViewInterface,
        SearchFixedPriceNavigator {

    private static final Logger LOG = LoggerFactory.getLogger(MainActivity.class);

    /**
     * Key of the Bundle to send to the Main Activity in order to select which screen must show at initial time.
     */
    public static final String EXTRA_ARG_SCREEN_ID_TO_SHOW = "screenIdToShow";

    /**
     * Callback to notify user events in the current visible fragment
     */
    private InteractionViewInterface.Callbacks mCallbacks;

    /**
     * Side bar to navigation through the most important sections of the app
     */
    private Drawer mDrawer;

    /**
     * Current fragment id selected in the side bar
     */
    private int mFragmentIdSelected;

    /**
     * Custom Toolbar Android view navigation with special menu buttons
     * configures before
     */
    private Toolbar mToolbar;

    /**
     * Reference to the current user name text
     */
    private TextView mUserNameText;

    /**
     * Reference to the current user image view
     */
    private ImageView mUserImageView;

    /**
     * Simple reference to the text title in the custom toolbar
     */
    private TextView mToolbarTitleText;

    /**
     * Simple reference to the text version in the navigation drawer header
     */
    private TextView mApplicationVersionText;

    /**
     * Simple analytics services manager
     */
    private Analytics mAnalytics;

    /**
     * Becomes true once the notification permission is seen as granted, either by the check in
     * requestPermissionNotification or by the launcher callback. Nothing in this class sets it
     * back to false, and since it is static the value is shared by every instance of the activity
     * in the process.
     */
    static boolean permission_post_notification = false;
    /**
     * Single-element array. Index 0 is the permission that requestPermissionNotification both
     * checks and requests. The permissions parameter of onRequestPermissionsResult shadows this
     * field inside that method.
     */
    private static final String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
    public static final int PERMISSION_REQUEST = 1;

    // Handles the user's response to the system notification permission dialog
    private ActivityResultLauncher<String> requestPermissionLauncherNotification =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // Receives the user's answer to the system prompt. A grant only raises the static
                // flag. A refusal opens a dialog whose positive button leads to this app's system
                // settings page, where the permission can still be granted. The launcher is
                // created in a field initializer because AndroidX only allows
                // registerForActivityResult before the activity is started; registering it later
                // would throw.
                if (isGranted) {
                    permission_post_notification = true;
                } else {
                    showPermissionDialog();
                }
            });

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The AbstractActivity variant of onCreate receives the presenter class and this view.
        // getPresenter() is first used after this call, further down in this method.
        super.onCreate(savedInstanceState, MainPresenter.class, this);
        // Must come before configureToolbar, whose findViewById(R.id.toolbar) only finds the
        // toolbar once this layout is inflated.
        setContentView(R.layout.activity_main);

        // Created before the first navigation because every displayViewBy call except the my-data
        // screen reports a screen view through mAnalytics, and onResume uses it as well.
        mAnalytics = new Analytics(this);
        // The toolbar has to exist before either drawer is built, because both DrawerBuilders
        // receive mToolbar through withToolbar, and displayViewBy later sets its title, subtitle
        // and background.
        configureToolbar();

        // Configure side bar and default selected item
        final int identifier;
        // The login state chooses both the default screen and the drawer variant. A logged user
        // starts on FRAGMENT_HOME_TAXI_ID with the drawer whose footer logout button is wired. A
        // guest starts on FRAGMENT_HOME_ID with the drawer whose logout button is hidden.
        if (Preference.isUserLogged()) {
            identifier = Constants.FRAGMENT_HOME_TAXI_ID;
            createUserLoggedDrawer();
        } else {
            identifier = Constants.FRAGMENT_HOME_ID;
            createNotLoggedUserDrawer();
        }

        // An explicit extra overrides the default. For example, an intent carrying screenIdToShow
        // = FRAGMENT_NEWS_ID opens News instead of the home screen. Without the extra, the default
        // chosen above is used.
        int screenIdToShow = identifier;
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(EXTRA_ARG_SCREEN_ID_TO_SHOW)) {
            screenIdToShow = bundle.getInt(EXTRA_ARG_SCREEN_ID_TO_SHOW);
            bundle.remove(EXTRA_ARG_SCREEN_ID_TO_SHOW);
        }

        // The false argument highlights the item without firing its click listener, so the screen
        // is shown exactly once, by the navigateTo call below, and not a second time by the
        // drawer's own dispatch.
        mDrawer.setSelection(screenIdToShow, false);

        // Check if initial survey must show
        getPresenter().showInitialSurvey();

        // Show fragment
        navigateTo(screenIdToShow);

        // Runs after the first screen has been queued. The launcher is only used on API 33 or
        // later; on older releases the request step is skipped.
        requestPermissionNotification(this);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        // Handles an intent delivered to an instance that is already running. Unlike onCreate, an
        // intent without the screen extra changes nothing, so the visible screen stays. When the
        // extra is present, displayViewBy also updates the drawer selection.
        super.onNewIntent(intent);

        final Bundle bundle = intent.getExtras();
        if (bundle != null && bundle.containsKey(EXTRA_ARG_SCREEN_ID_TO_SHOW)) {
            final int screenIdToShow = bundle.getInt(EXTRA_ARG_SCREEN_ID_TO_SHOW);
            bundle.remove(EXTRA_ARG_SCREEN_ID_TO_SHOW);

            navigateTo(screenIdToShow);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first. Otherwise the whole back behaviour is
        // delegated to the fragment stored in mCallbacks; this method never pops the back stack
        // itself. mCallbacks is set by every displayViewBy call, and onCreate makes one such call
        // before any back press can arrive.
        if (mDrawer != null && mDrawer.isDrawerOpen()) {
            mDrawer.closeDrawer();
        } else {
            mCallbacks.onBackPressedCallback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter receives this view on every resume and null on every pause, so it only
        // holds a view reference while the activity is in the foreground.
        getPresenter().onChangeView(this);

        // Reports the "Inicio" screen on every resume. This is in addition to the per-screen
        // report that displayViewBy sends on each navigation.
        mAnalytics.screen("Inicio", this);

        // Repeated on every resume, not only at creation.
        EsriMapHelper.initializeLicense();
    }

    @Override
    protected void onPause() {
        // Save user session when leaving the activity
        SessionManager.getInstance()
                .save();

        // Detaches the view from the presenter after the session has been saved. This mirrors the
        // attach call in onResume.
        getPresenter().onChangeView(null);

        // super.onPause runs last, after the session is saved and the presenter is detached.
        super.onPause();
    }

    @Override
    public void navigateTo(final int fragmentId) {
        // Same as the two-argument form with no data; displayViewBy replaces the null with an
        // empty Bundle.
        displayViewBy(fragmentId, null);
    }

    @Override
    public void navigateTo(final int fragmentId, final Bundle data) {
        // The data only reaches the fragment for the screens whose case in displayViewBy calls
        // setArguments; the other screens ignore it.
        displayViewBy(fragmentId, data);
    }

    @Override
    public void navigateBack() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // The immediate variant runs the pop synchronously, so the findFragmentById lookup below
        // already sees the fragment that is now on screen. With the asynchronous popBackStack, the
        // lookup would still return the fragment being removed.
        fragmentManager.popBackStackImmediate();

        final Fragment fragment = fragmentManager.findFragmentById(R.id.container_id);
        // If the pop leaves the container empty, or the revealed fragment does not implement
        // Callbacks, mCallbacks keeps its previous value. Unlike displayViewBy, this path restores
        // no title, toolbar colour, drawer selection or mFragmentIdSelected.
        if (fragment != null && fragment instanceof InteractionViewInterface.Callbacks) {
            mCallbacks = (InteractionViewInterface.Callbacks) fragment;
        }
    }

    @Override
    public void changeNavigationToolbarTo(final int fragmentId) {
        // Replaces the drawer indicator with a back arrow. Unlike changeNavigationToolbarBack, the
        // arrow does not pop the stack: it performs a fresh navigation to fragmentId.
        // restoreNavigationDrawer brings the drawer indicator back.
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_primary_20dp);
        mToolbar.setNavigationContentDescription(R.string.material_drawer_back);
        // The listener captures fragmentId. Each tap goes through displayViewBy, which pushes a
        // new back-stack entry and reports an analytics screen view.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                navigateTo(fragmentId);
            }

        });
    }

    @Override
    public void setToolbarDividerVisibility(final boolean isVisible) {
        // Looked up on each call. If the current layout has no divider view, the request is
        // ignored.
        final View dividerView = findViewById(R.id.toolbar_divider);
        if (dividerView != null) {
            // GONE rather than INVISIBLE, so the hidden divider takes no space in the layout.
            dividerView.setVisibility((isVisible) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void changeNavigationToolbarBack() {
        // Same arrow icon as changeNavigationToolbarTo, but a tap pops the back stack through
        // navigateBack instead of opening a fixed screen.
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_primary_20dp);
        mToolbar.setNavigationContentDescription(R.string.material_drawer_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                navigateBack();
            }

        });
    }

    @Override
    public void setNavigationBackContentDescription(final int stringId) {
        // Takes a string resource id. It overrides the description set by the change and restore
        // methods until one of them runs again.
        mToolbar.setNavigationContentDescription(getString(stringId));
    }

    @Override
    public void restoreNavigationDrawer() {
        // Turns the drawer indicator back on after one of the back-arrow modes, then gives it the
        // "open drawer" accessibility description.
        configureNavigationDrawer();
        mToolbar.setNavigationContentDescription(R.string.material_drawer_open);
    }

    @Override
    public void navigateToHome() {
        // The home destination is decided when the call is made, so it follows the login state at
        // that moment rather than at activity creation.
        if (Preference.isUserLogged()) {
            navigateTo(Constants.FRAGMENT_HOME_TAXI_ID);
        } else {
            navigateTo(Constants.FRAGMENT_HOME_ID);
        }
    }

    @Override
    public void showInitialSurveyDialog(final Survey survey) {
        // A null survey or a survey without an id shows nothing and leaves no trace. In that case
        // the discard preference is not touched.
        if (survey != null && survey.getId() != null) {
            final View view = getLayoutInflater().inflate(R.layout.layout_initial_survey_dialog, null);

            // The dialog is created before the buttons are wired so that both click listeners can
            // capture it and dismiss it.
            final AlertDialog surveyDialog = new AlertDialog.Builder(getViewContext()).create();

            // The header is only rewritten when the survey reports at least one question. With
            // zero questions, the layout's own header text stays.
            if (survey.getTotalOfQuestions() > 0) {
                final TextView header = view.findViewById(R.id.text_layout_initial_dialog_header);
                final Resources resources = getResources();
                final int questions = survey.getTotalOfQuestions();

                // The count is used twice: getQuantityString uses it to pick the plural form for
                // the locale, and String.format then fills it into that form. For example, 3
                // questions select the plural form, and "3" is substituted into it.
                header.setText(String.format(resources.getQuantityString(R.plurals.initial_survey_question, questions), questions));
            }

            final Button startButton = view.findViewById(R.id.button_layout_initial_dialog_start);
            startButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    final Bundle data = new Bundle();
                    // The survey travels as a Serializable under "current_survey". Each survey
                    // case in displayViewBy attaches this bundle to the new fragment through
                    // setArguments.
                    data.putSerializable("current_survey", survey);

                    final String type = survey.getType();

                    // The type is compared case-insensitively against three literals. A null type
                    // or any other value makes all three tests false: no screen is opened, but the
                    // dialog is still dismissed and the discard preference is still set.
                    if ("seleccion simple".equalsIgnoreCase(type)) {
                        displayViewBy(Constants.FRAGMENT_SURVEY_SINGLE_CHOICE_ID, data);
                    } else if ("seleccion multiple".equalsIgnoreCase(type)) {
                        displayViewBy(Constants.FRAGMENT_SURVEY_MULTI_CHOICE_ID, data);
                    } else if ("rango".equalsIgnoreCase(type)) {
                        displayViewBy(Constants.FRAGMENT_SURVEY_RANGE_ID, data);
                    }

                    DialogHelper.dismiss(surveyDialog);

                    // If local survey has started to complete, not show discard initial dialog anymore
                    Preference.setDiscardInitialSurvey(true);
                }

            });

            final Button discardButton = view.findViewById(R.id.button_layout_initial_dialog_discard);
            discardButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    // Dismisses first, then lets the presenter record the discard.
                    DialogHelper.dismiss(surveyDialog);

                    getPresenter().discardInitialSurvey();
                }

            });

            surveyDialog.setView(view);
            // A cancelable dialog can also be closed with back or an outside tap. Closing it that
            // way calls neither discardInitialSurvey nor setDiscardInitialSurvey.
            surveyDialog.setCancelable(true);
            surveyDialog.show();
        }
    }

    /**
     * Always shows the login screen. On logout the guest drawer is rebuilt first, and the
     * presenter logout (which goes home) runs after that, before the login screen is shown.
     */
    @Override
    public void navigateToLogin(final boolean isUserLogout) {
        if (isUserLogout) {
            createNotLoggedUserDrawer();

            getPresenter().logout();
        }

        navigateTo(Constants.FRAGMENT_LOGIN_ID);
    }

    @Override
    public void setSubtitleToolbar(final String text) {
        // displayViewBy clears the subtitle on every navigation, so a value set here lasts until
        // the next screen change.
        mToolbar.setSubtitle(text);
    }

    @Override
    public void setUsernameInHeaderDrawer(final String text) {
        // mUserNameText is only assigned when the logged-user drawer is built, so this call relies
        // on that drawer having been created.
        mUserNameText.setText(text);
    }

    @Override
    public void setUserImageInHeaderDrawer(final Bitmap bitmap) {
        // A null bitmap shows the default person drawable instead of leaving the previous image in
        // place. mUserImageView has the same dependency on the logged-user drawer as the name
        // text.
        if (bitmap != null) {
            mUserImageView.setImageBitmap(bitmap);
        } else {
            mUserImageView.setImageResource(R.drawable.ic_taxi_home_person_68dp);
        }
    }

    @Override
    public void finishApplication() {
        // Finishes only this activity; onPause still runs and saves the session.
        finish();
    }

    @Override
    public void hideKeyBoardIfShown() {
        // Passes the focused view, which the overload below falls back to anyway when given null.
        hideKeyBoardIfShown(getCurrentFocus());
    }

    @Override
    public void hideKeyBoardIfShown(View view) {
        if (view == null) {
            view = getCurrentFocus();
        }

        // When the argument is null, the currently focused view is used instead; whatever view
        // results is passed to the helper as is.
        KeyboardVisibilityHelper.hideKeyboardSoftIfVisible(view);
    }

    @Override
    public void showKeyboard(final View view) {
        KeyboardVisibilityHelper.showKeyboard(view);
    }

    @Override
    public void setAdjustPanSoftInputKeyboard() {
        // With ADJUST_PAN the window slides to keep the focused field visible instead of shrinking
        // the layout. The mode stays on the window until another setter changes it, so a setting
        // made for one screen also applies to the screens that follow.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void setAdjustResizeSoftInputKeyboard() {
        // With ADJUST_RESIZE the content area shrinks above the keyboard. Like the pan mode, it
        // stays in effect for later screens until changed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void setUserLoggedNavigationDrawer() {
        // Rebuilds the drawer in its logged-user form, which replaces mDrawer and assigns the
        // header name and image fields.
        createUserLoggedDrawer();
    }

    /**
     * Lets the activity's result registry deliver the results of its own launcher and of the
     * fragments' requests, then forwards every permission result to the current fragment,
     * whatever the requestCode.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mCallbacks.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Configures navigation drawer
     */
    private void configureNavigationDrawer() {
        // Turns the drawer toggle's indicator back on in place of the back arrow. It re-applies
        // the toggle to the drawer, then calls syncState so the indicator matches whether the
        // drawer is currently open or closed.
        mDrawer.getActionBarDrawerToggle().setDrawerIndicatorEnabled(true);
        mDrawer.setActionBarDrawerToggle(mDrawer.getActionBarDrawerToggle());
        mDrawer.getActionBarDrawerToggle().syncState();
    }

    /**
     * Displays a fragment view into the main container view
     *
     * @param fragmentId Identifier of the view to find in the container
     */
    private void displayViewBy(final int fragmentId, final Bundle bundle) {
        // Every case that writes "current_fragment" or calls setArguments can rely on a non-null
        // Bundle, even when the caller passed none.
        final Bundle data = (bundle != null) ? bundle : new Bundle();

        // Each switch case must assign currentFragment and fragmentName. title defaults to the
        // empty string, so screens whose case sets none end up with an empty toolbar title instead
        // of the previous screen's.
        Fragment currentFragment;
        String fragmentName;
        String screenView = "";
        String title = "";

        // Each case chooses the fragment, the toolbar title, the tag that doubles as the
        // back-stack entry name, and the analytics screen name. Cases without setArguments drop
        // the incoming data; for example, navigateTo(FRAGMENT_NEWS_ID, bundle) shows News with no
        // arguments.
        switch (fragmentId) {
            case Constants.FRAGMENT_CAB_ID:
                currentFragment = CabFragment.newInstance();
                title = getString(R.string.title_fragment_cab);
                fragmentName = "fragment_cab";
                screenView = "Taxi_Madrid";
                break;

            case Constants.FRAGMENT_INFORMATION_SERVICE_ID:
                currentFragment = InformationServiceFragment.newInstance();
                title = getString(R.string.title_fragment_information_service);
                fragmentName = "fragment_information_service";
                screenView = "Servicios_Informacion";
                break;

            case Constants.FRAGMENT_LOST_OBJECT_ID:
                currentFragment = LostObjectFragment.newInstance();
                title = getString(R.string.title_fragment_lost_object);
                fragmentName = "fragment_lost_object";
                screenView = "Objeto_Perdido";
                break;

            case Constants.FRAGMENT_MY_DATA_ID:
                currentFragment = MyDataFragment.newInstance();
                title = getString(R.string.title_fragment_my_data);
                fragmentName = "fragment_my_data";
                // No analytics screen view for this screen
                screenView = null;
                break;

            case Constants.FRAGMENT_MY_PROFILE_ID:
                currentFragment = MyProfileFragment.newInstance();
                title = getString(R.string.title_fragment_my_profile);
                fragmentName = "fragment_my_profile";
                screenView = "Mi_Perfil";
                break;

            case Constants.FRAGMENT_NEWS_ID:
                currentFragment = NewsFragment.newInstance();
                title = getString(R.string.title_fragment_news);
                fragmentName = "fragment_news";
                screenView = "Noticias";
                break;

            // No title is set, so the toolbar title is left empty for this screen.
            case Constants.FRAGMENT_SURVEY_ID:
                currentFragment = SurveyFragment.newInstance();
                fragmentName = "fragment_survey";
                screenView = "Encuesta_Satisfaccion";
                break;

            case Constants.FRAGMENT_SETTING_ID:
                currentFragment = SettingFragment.newInstance();
                title = getString(R.string.title_fragment_setting);
                fragmentName = "fragment_setting";
                screenView = "Ajustes";
                break;

            case Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID:
                currentFragment = SuggestionAndClaimFragment.newInstance();
                title = getString(R.string.title_fragment_suggestion_and_claim);
                fragmentName = "fragment_suggestion_and_claim";
                screenView = "Sugerencia_Reclamacion";
                break;

            case Constants.FRAGMENT_TOWN_ID:
                currentFragment = TownFragment.newInstance();
                title = getString(R.string.title_fragment_town);
                fragmentName = "fragment_town";
                screenView = "Municipios_APC";
                break;

            // No title is set here either.
            case Constants.FRAGMENT_TRAVEL_SAFELY_ID:
                currentFragment = TravelSafelyFragment.newInstance();
                fragmentName = "fragment_travel_safely";
                screenView = "Viaja_Seguro";
                break;

            case Constants.FRAGMENT_INTERVAL_REGIME_ID:
                currentFragment = IntervalRegimeFragment.newInstance();
                title = getString(R.string.title_fragment_interval_regime);
                fragmentName = "fragment_interval_regime";
                screenView = "Regimen_Descanso";
                break;

            // The caller's data is passed through unchanged as the fragment arguments.
            case Constants.FRAGMENT_CALCULATE_TRIP_ID:
                currentFragment = CalculateTripFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_calculate_trip);
                fragmentName = "fragment_calculate_trip";
                screenView = "Calcula_Viaje";
                break;

            case Constants.FRAGMENT_CALCULATE_FARE_TRIP_ID:
                currentFragment = CalculateFareTripFragment.newInstance();
                title = getString(R.string.title_fragment_calculate_fare_trip);
                fragmentName = "fragment_calculate_fare_trip";
                screenView = "Tarifas";
                break;

            case Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ADD_ID:
                currentFragment = SuggestionAndClaimAddFragment.newInstance();
                title = getString(R.string.title_fragment_suggestion_and_claim);
                fragmentName = "fragment_suggestion_and_claim_add";
                screenView = "Nueva_Sugerencia_Reclamacion";
                break;

            // Plain account creation gives the shared fragment no arguments, while the
            // forgot-password case below adds a "current_fragment" marker to the same fragment
            // class.
            case Constants.FRAGMENT_CREATE_ACCOUNT_ID:
                currentFragment = UserCreateAccountAndForgotPasswordFragment.newInstance();
                title = getString(R.string.title_fragment_user);
                fragmentName = "fragment_create_account";
                screenView = "Acceso_Taxista";
                break;

            case Constants.FRAGMENT_VERIFICATION_PHONE_ID:
                currentFragment = UserVerificationPhoneFragment.newInstance();
                title = getString(R.string.title_fragment_user);
                fragmentName = "fragment_verification_phone";
                screenView = "Codigo_Activacion";
                break;

            case Constants.FRAGMENT_CONFIRM_PASSWORD_ID:
                currentFragment = UserConfirmPasswordFragment.newInstance();
                title = getString(R.string.title_fragment_user);
                fragmentName = "fragment_confirm_password";
                screenView = "Confirmar_Password";
                break;

            case Constants.FRAGMENT_LOGIN_ID:
                currentFragment = UserLoginFragment.newInstance();
                title = getString(R.string.title_fragment_user_login);
                fragmentName = "fragment_login";
                screenView = "Inicio_Sesion";
                break;

            // Reuses the account-creation fragment class. The arguments tell the two uses apart:
            // "current_fragment" holds FRAGMENT_FORGOT_PASSWORD_ID here and is absent in the
            // account-creation case.
            case Constants.FRAGMENT_FORGOT_PASSWORD_ID:
                currentFragment = UserCreateAccountAndForgotPasswordFragment.newInstance();
                data.putInt("current_fragment", Constants.FRAGMENT_FORGOT_PASSWORD_ID);
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_user_login);
                fragmentName = "fragment_forgot_password";
                screenView = "Recordar_Contraseña";
                break;

            // Reuses the phone verification fragment, tagged through "current_fragment". The plain
            // verification case passes no arguments, although both cases report the same analytics
            // name.
            case Constants.FRAGMENT_FORGOT_PASSWORD_VERIFICATION_PHONE_ID:
                currentFragment = UserVerificationPhoneFragment.newInstance();
                data.putInt("current_fragment", Constants.FRAGMENT_FORGOT_PASSWORD_VERIFICATION_PHONE_ID);
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_user);
                fragmentName = "fragment_forgot_password_verification_phone";
                screenView = "Codigo_Activacion";
                break;

            // Reuses the confirm-password fragment with the forgot-password marker. It reports the
            // same analytics name as the FRAGMENT_FORGOT_PASSWORD_ID case.
            case Constants.FRAGMENT_FORGOT_PASSWORD_CONFIRM_PASSWORD_ID:
                currentFragment = UserConfirmPasswordFragment.newInstance();
                data.putInt("current_fragment", Constants.FRAGMENT_FORGOT_PASSWORD_CONFIRM_PASSWORD_ID);
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_user);
                fragmentName = "fragment_forgot_password_confirm_password";
                screenView = "Recordar_Contraseña";
                break;

            // No title is set. Later in this method, this id also switches the toolbar background
            // to grey.
            case Constants.FRAGMENT_HOME_TAXI_ID:
                currentFragment = HomeTaxiFragment.newInstance();
                fragmentName = "fragment_home_taxi";
                screenView = "Home_Taxista";
                break;

            case Constants.FRAGMENT_MY_DATA_CARDS_DETAILS_ID:
                currentFragment = MyDataCardsDetailsFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_my_data);
                fragmentName = "fragment_my_data_cards_details";
                // A Boolean wrapper is used, so null is handled as well. true gives
                // "Detalle_Tarjetas_C", while false or null gives "Detalle_Tarjetas_T".
                Boolean isUserTaxiDriver = Preference.isUserTaxiDriver();
                screenView = isUserTaxiDriver != null && isUserTaxiDriver ? "Detalle_Tarjetas_C" : "Detalle_Tarjetas_T";
                break;

            case Constants.FRAGMENT_MY_DATA_LICENSE_DETAILS_ID:
                currentFragment = MyDataLicenseDetailsFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_my_data);
                fragmentName = "fragment_my_data_license_details";
                screenView = "Detalle_Licencia";
                break;

            case Constants.FRAGMENT_LOST_OBJECT_ADD_ID:
                currentFragment = LostObjectAddFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_lost_object_add);
                fragmentName = "fragment_lost_objects_add";
                screenView = "Nuevo_Objeto_Perdido";
                break;

            case Constants.FRAGMENT_FARE_CHANGE_ID:
                currentFragment = FareChangeFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_fare_change);
                fragmentName = "fragment_fare_change";
                screenView = "Aviso_Cambio_Tarifa";
                break;

            case Constants.FRAGMENT_MY_ADVICES_ID:
                currentFragment = MyAdvicesFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_my_advices);
                fragmentName = "fragment_my_advices";
                screenView = "Avisos";
                break;

            case Constants.FRAGMENT_FREQUENTLY_QUESTIONS_ID:
                currentFragment = FrequentlyQuestionsFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_frequently_questions);
                fragmentName = "fragment_frequently_questions";
                screenView = "Preguntas_Frecuentes";
                break;

            case Constants.FRAGMENT_IDENTIFY_TAXI_ID:
                currentFragment = IdentifyTaxiFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_identify_taxi);
                fragmentName = "fragment_identify_taxi";
                screenView = "Identifica_Taxi";
                break;

            case Constants.FRAGMENT_USER_RIGHTS_AND_OBLIGATIONS_ID:
                currentFragment = UserRightsAndObligationsFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_user_rights_and_obligations);
                fragmentName = "fragment_user_rights_and_obligations";
                screenView = "Derechos_Obligaciones";
                break;

            case Constants.FRAGMENT_SURVEY_SINGLE_CHOICE_ID:
                currentFragment = SurveySingleChoiceFragment.newInstance();
                currentFragment.setArguments(data);
                fragmentName = "fragment_survey_single_choice";
                screenView = "Encuesta_Satisfaccion";
                break;

            case Constants.FRAGMENT_SURVEY_MULTI_CHOICE_ID:
                currentFragment = SurveyMultiChoiceFragment.newInstance();
                currentFragment.setArguments(data);
                fragmentName = "fragment_survey_multi_choice";
                screenView = "Encuesta_Satisfaccion";
                break;

            case Constants.FRAGMENT_SURVEY_RANGE_ID:
                currentFragment = SurveyRangeFragment.newInstance();
                currentFragment.setArguments(data);
                fragmentName = "fragment_survey_range";
                screenView = "Encuesta_Satisfaccion";
                break;

            case Constants.FRAGMENT_EUROTAXI_ID:
                currentFragment = EurotaxiFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_eurotaxi);
                fragmentName = "fragment_eurotaxi";
                screenView = "Taxi_Adaptado";
                break;

            case Constants.FRAGMENT_REQUEST_TICKET_ID:
                // The mode is passed to the factory method and no data is attached, so any bundle
                // from the caller is ignored here.
                currentFragment = RequestTicketFragment.newInstance(Constants.IDENTIFY_TICKET_MODE);
                title = getString(R.string.title_fragment_request_your_ticket);
                fragmentName = "fragment_identify_ticket";
                screenView = "Pide_Justificante";
                break;

            case Constants.FRAGMENT_AUTHORIZED_VEHICLES_ID:
                currentFragment = AuthorizedVehiclesFragment.newInstance();
                title = getString(R.string.title_fragment_authorized_vehicles);
                fragmentName = "fragment_authorized_vehicles";
                screenView = "Modelos_Autorizados";
                break;

            case Constants.FRAGMENT_MY_FAVOURITES_ID:
                currentFragment = MyFavouritesFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.title_fragment_my_favourites);
                fragmentName = "fragment_my_favourites";
                screenView = "Mis_favoritos";
                break;

            case Constants.FRAGMENT_CALCULATE_FIXED_PRICE_ID:
                currentFragment = FixedPriceFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.text_title_calculate_fixed_price);
                fragmentName = "fragment_fixed_price";
                screenView = "Precio_Cerrado";

                break;

            // The list itself does not travel in the bundle. It is the one kept in the presenter
            // by navigateToSearchFixedPriceList and returned by getFixedPriceTripList.
            case Constants.FRAGMENT_SEARCH_FIXED_PRICE_LIST:
                currentFragment = FixedPriceListFragment.newInstance();
                currentFragment.setArguments(data);
                title = getString(R.string.text_title_calculate_fixed_price);
                fragmentName = "fragment_search_fixed_price_list";
                screenView = "Precio_Cerrado";

                break;

            case Constants.FRAGMENT_SEARCH_FIXED_PRICE:
                currentFragment = SearchFixedPriceFragment.newInstance(true);
                title = getString(R.string.text_title_calculate_fixed_price);
                fragmentName = "fragment_search_fixed_price";
                screenView = "Busca_Precio_Cerrado";
                break;

            // Any id without its own case falls back to the home screen with the "fragment_home"
            // tag. mFragmentIdSelected and the drawer selection below still take the unmatched id,
            // not FRAGMENT_HOME_ID.
            case Constants.FRAGMENT_HOME_ID:
            default:
                currentFragment = HomeFragment.newInstance();
                fragmentName = "fragment_home";
                screenView = "Home";
                break;

        }

        // Every fragment created above must implement Callbacks. Otherwise this cast throws before
        // any transaction is made, and the screen does not change.
        mCallbacks = (InteractionViewInterface.Callbacks) currentFragment;

        // Cleared so the previous screen's title and subtitle do not carry over. The visible title
        // comes from mToolbarTitleText, set further down, not from the toolbar's own title.
        mToolbar.setTitle(null);
        mToolbar.setSubtitle(null);

        // Hide keyboard if is shown
        hideKeyBoardIfShown();

        // Handle close drawer menu in case your are out of screen
        if (mDrawer.isDrawerOpen()) {
            // Closes an open drawer so the new screen is not hidden behind it, whichever path
            // started the navigation.
            mDrawer.closeDrawer();
        }

        // Handle selection current menu
        mDrawer.setSelection(fragmentId, false);

        // Remembered so the expandable group's click listener can restore this highlight after the
        // group itself is tapped.
        mFragmentIdSelected = fragmentId;

        // The add-suggestion screen has no drawer item of its own, so its parent list item is
        // highlighted instead. For example, navigating to FRAGMENT_SUGGESTION_AND_CLAIM_ADD_ID
        // leaves "suggestions and claims" highlighted.
        if (Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ADD_ID == fragmentId) {
            mDrawer.setSelection(Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID, false);
        }

        // For the taxi driver home screen change toolbar background to grey instead of white for all others screens
        if (Constants.FRAGMENT_HOME_TAXI_ID == mFragmentIdSelected) {
            // The logged user's home screen is the only one with a grey toolbar; every other
            // screen resets it to white.
            mToolbar.setBackgroundColor(ContextCompat.getColor(getViewContext(), R.color.grey_light));
        } else {
            mToolbar.setBackgroundColor(ContextCompat.getColor(getViewContext(), R.color.white));
        }

        // Set for every screen, including the empty title of screens that define none, so no stale
        // title survives the change.
        mToolbarTitleText.setText(title);

        // The my-data screen is the only case that sets screenView to null, so it is the only
        // navigation that reports nothing.
        if (screenView != null) {
            mAnalytics.screen(screenView, this);
        }

        // replace together with addToBackStack means every call, even re-selecting the screen
        // already shown, adds a back-stack entry that navigateBack can pop. commit only schedules
        // the transaction, so the fragment is attached after this method returns, and it must run
        // before the activity saves its state or the commit throws.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_id, currentFragment, fragmentName)
                .addToBackStack(fragmentName)
                .commit();
    }

    /**
     * Logout app and close the session
     */
    private void logout() {
        // The presenter logs out first. Then the old drawer is closed and replaced with the guest
        // variant before navigating. The guest drawer contains the FRAGMENT_HOME_ID item that
        // displayViewBy selects; the logged-user drawer only has FRAGMENT_HOME_TAXI_ID.
        getPresenter().logout();
        mDrawer.closeDrawer();

        createNotLoggedUserDrawer();

        // Navigate to home
        navigateTo(Constants.FRAGMENT_HOME_ID);

        // Stop location services if service is running
        final Context context = getViewContext();

        // The service is only stopped when a context exists and the service reports itself as
        // running.
        if (context != null && LocationUpdatesService.isServiceIsRunning(context)) {
            LocationUpdatesService.stopService(context);
        }
    }

    /**
     * Configures the toolbar
     */
    private void configureToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar is what lets onCreateOptionsMenu inflate its
        // menu into it.
        setSupportActionBar(mToolbar);
        // The built-in title is kept empty because titles are shown through the custom
        // toolbar_title text view looked up next.
        mToolbar.setTitle(null);

        mToolbarTitleText = (TextView) mToolbar.findViewById(R.id.toolbar_title);
    }

    /**
     * Inflate and configure the navigation drawer for a user not logged.
     */
    private void createNotLoggedUserDrawer() {
        // Each item gets two spannable names built by WidgetWrapper from parallel arrays, one
        // style per string. The second name uses the *_Blue styles. The identifier must equal the
        // screen id, because both setSelection and the click listener below match on it.
        final PrimaryMenuDrawerItem item1_level_1 = new PrimaryMenuDrawerItem()
                .withName(WidgetWrapper.createSpannableString(
                        new int[]{R.string.title_navigation_menu_level_1_item_1_1},
                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}),
                        WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_level_1_item_1_1},
                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                .withIdentifier(Constants.FRAGMENT_HOME_ID)
                .withSelectable(true);

        // Items appear in the order they are passed to addDrawerItems, not in the order of their
        // variable names. In the guest drawer, this item comes second, right after home.
        final PrimaryMenuDrawerItem item2_level_1 = new PrimaryMenuDrawerItem()
                .withName(WidgetWrapper.createSpannableString(
                        new int[]{R.string.title_navigation_menu_level_1_item_2_1, R.string.title_navigation_menu_level_1_item_2_2},
                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                        WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_level_1_item_2_1, R.string.title_navigation_menu_level_1_item_2_2},
                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                .withIdentifier(Constants.FRAGMENT_CALCULATE_TRIP_ID)
                .withSelectable(true);

        // Added after the optional fixed-price search item, so its position shifts by one
        // depending on the resource flag.
        PrimaryMenuDrawerItem item3_level_1 = new PrimaryMenuDrawerItem()
                .withName(WidgetWrapper.createSpannableString(
                        new int[]{R.string.title_navigation_menu_level_1_item_3_1, R.string.title_navigation_menu_level_1_item_3_2},
                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                        WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_level_1_item_3_1, R.string.title_navigation_menu_level_1_item_3_2},
                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                .withIdentifier(Constants.FRAGMENT_CALCULATE_FARE_TRIP_ID)
                .withSelectable(true);

        PrimaryMenuDrawerItem item5_level_1 = new PrimaryMenuDrawerItem()
                .withName(WidgetWrapper.createSpannableString(
                        new int[]{R.string.title_navigation_menu_level_1_item_5_1, R.string.title_navigation_menu_level_1_item_5_2},
                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                        WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_level_1_item_5_1, R.string.title_navigation_menu_level_1_item_5_2},
                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                .withIdentifier(Constants.FRAGMENT_LOST_OBJECT_ID)
                .withSelectable(true);

        // This item's names have a single part, unlike most items, which have a large first part
        // and a bold second part.
        PrimaryMenuDrawerItem item4_level_1 = new PrimaryMenuDrawerItem()
                .withName(WidgetWrapper.createSpannableString(
                        new int[]{R.string.title_navigation_menu_level_1_item_4_1},
                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black}),
                        WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_level_1_item_4_1},
                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue}))
                .withIdentifier(Constants.FRAGMENT_NEWS_ID)
                .withSelectable(true);
        // The group is not selectable and acts as an expandable heading. Its five level-2
        // sub-items carry the screen ids that the drawer listener dispatches on. The group's own
        // FRAGMENT_TRAVEL_SAFELY_ID has no branch in that listener.
        IDrawerItem item6_level_1 = new ExpandableBadgeMenuDrawerItem()
                .withName(WidgetWrapper.createSpannableString(
                        new int[]{R.string.title_navigation_menu_level_1_item_6_1, R.string.title_navigation_menu_level_1_item_6_2},
                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                        WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_level_1_item_6_1, R.string.title_navigation_menu_level_1_item_6_2},
                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                .withIdentifier(Constants.FRAGMENT_TRAVEL_SAFELY_ID)
                .withSelectable(false)
                .withSubItems(
                        new SecondaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_2_item_6_1_1},
                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_2_item_6_1_1},
                                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light_Blue}))
                                .withLevel(2)
                                .withIdentifier(Constants.FRAGMENT_IDENTIFY_TAXI_ID)
                                .withSelectable(true),
                        new SecondaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_2_item_6_2_1},
                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_2_item_6_2_1},
                                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light_Blue}))
                                .withLevel(2)
                                .withIdentifier(Constants.FRAGMENT_EUROTAXI_ID)
                                .withSelectable(true),
                        new SecondaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_2_item_6_4_1},
                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_2_item_6_4_1},
                                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light_Blue}))
                                .withLevel(2)
                                .withIdentifier(Constants.FRAGMENT_REQUEST_TICKET_ID)
                                .withSelectable(true),
                        new SecondaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_2_item_6_5_1},
                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_2_item_6_5_1},
                                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light_Blue}))
                                .withLevel(2)
                                .withIdentifier(Constants.FRAGMENT_USER_RIGHTS_AND_OBLIGATIONS_ID)
                                .withSelectable(true),
                        new SecondaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_2_item_6_6_1},
                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_2_item_6_6_1},
                                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light_Blue}))
                                .withLevel(2)
                                .withIdentifier(Constants.FRAGMENT_INTERVAL_REGIME_ID)
                                .withSelectable(true))
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {

                    @Override
                    public boolean onItemClick(final View view, final int position, final IDrawerItem drawerItem) {
                        // Keep the current screen selected instead of highlighting the expandable item
                        mDrawer.setSelection(mFragmentIdSelected, false);
                        // Returning false leaves the click unconsumed, so the drawer's own
                        // handling of the expandable item still runs.
                        return false;
                    }

                });

        final PrimaryMenuDrawerItem item8_level_1 = new PrimaryMenuDrawerItem()
                .withName(WidgetWrapper.createSpannableString(
                        new int[]{R.string.title_navigation_menu_2_level_1_item_8_1, R.string.title_navigation_menu_2_level_1_item_8_2},
                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                        WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_2_level_1_item_8_1, R.string.title_navigation_menu_2_level_1_item_8_2},
                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                .withIdentifier(Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID)
                .withSelectable(true);

        PrimaryMenuDrawerItem item9_level_1 = new PrimaryMenuDrawerItem()
                .withName(WidgetWrapper.createSpannableString(
                        new int[]{R.string.title_navigation_menu_level_1_item_9_1, R.string.title_navigation_menu_level_1_item_9_2},
                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                        WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_level_1_item_9_1, R.string.title_navigation_menu_level_1_item_9_2},
                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                .withIdentifier(Constants.FRAGMENT_FREQUENTLY_QUESTIONS_ID)
                .withSelectable(true);

        final PrimaryMenuDrawerItem item11_level_1 = new PrimaryMenuDrawerItem()
                .withName(WidgetWrapper.createSpannableString(
                        new int[]{R.string.title_navigation_menu_level_1_item_11_1, R.string.title_navigation_menu_level_1_item_11_2},
                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                        WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_level_1_item_11_1, R.string.title_navigation_menu_level_1_item_11_2},
                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                .withIdentifier(Constants.FRAGMENT_SURVEY_ID)
                .withSelectable(true);

        // Stable ids rely on the item identifiers. The guest header layout is used here; it
        // provides the profile, favourites and version views looked up further down.
        final DrawerBuilder drawerBuilder = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(mToolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggle(true)
                .withHeader(R.layout.menu_header_main_general)
                .withHeaderDivider(false)
                .addDrawerItems(item1_level_1,
                        item2_level_1);
        // A boolean resource decides whether the fixed-price search item exists. When present, it
        // is inserted right after the first two items, so it appears third.
        if (getResources().getBoolean(R.bool.isPrecioCerradoVisible)) {
            PrimaryMenuDrawerItem item42_level_1 = new PrimaryMenuDrawerItem()
                    .withName(WidgetWrapper.createSpannableString(
                            new int[]{R.string.title_navigation_menu_search_fixed_niv_1, R.string.title_navigation_menu_search_fixed_niv_2},
                            new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                            WidgetWrapper.createSpannableString(
                                    new int[]{R.string.title_navigation_menu_search_fixed_niv_1, R.string.title_navigation_menu_search_fixed_niv_2},
                                    new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                    .withIdentifier(Constants.FRAGMENT_SEARCH_FIXED_PRICE)
                    .withSelectable(true);
            drawerBuilder.addDrawerItems(item42_level_1);
        }

        drawerBuilder.addDrawerItems(item3_level_1,
                        item5_level_1,
                        item4_level_1,
                        item6_level_1,
                        item8_level_1,
                        item9_level_1,
                        item11_level_1)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {

                    @Override
                    public boolean onItemClick(final View view, final int position, final IDrawerItem drawerItem) {

                        // Dispatches on the clicked item's identifier. An identifier with no
                        // branch, such as the expandable group's, does nothing.
                        if (drawerItem != null) {
                            if (drawerItem.getIdentifier() == Constants.FRAGMENT_HOME_ID) {
                                navigateTo(Constants.FRAGMENT_HOME_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_CALCULATE_TRIP_ID) {
                                navigateTo(Constants.FRAGMENT_CALCULATE_TRIP_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_SEARCH_FIXED_PRICE) {
                                // The advice dialog is shown on every tap until the user confirms
                                // it with its checkbox ticked. After that, the tap navigates
                                // directly.
                                if (!Preference.isDontShowSearchNIVAdvice()) {
                                    showSearchFixedPriceTripNIVDialog();
                                } else {
                                    navigateTo(Constants.FRAGMENT_SEARCH_FIXED_PRICE);
                                }
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_INTERVAL_REGIME_ID) {
                                navigateTo(Constants.FRAGMENT_INTERVAL_REGIME_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_CALCULATE_FARE_TRIP_ID) {
                                navigateTo(Constants.FRAGMENT_CALCULATE_FARE_TRIP_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID) {
                                navigateTo(Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_LOST_OBJECT_ID) {
                                navigateTo(Constants.FRAGMENT_LOST_OBJECT_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_FARE_CHANGE_ID) {
                                navigateTo(Constants.FRAGMENT_FARE_CHANGE_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_NEWS_ID) {
                                navigateTo(Constants.FRAGMENT_NEWS_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_FREQUENTLY_QUESTIONS_ID) {
                                navigateTo(Constants.FRAGMENT_FREQUENTLY_QUESTIONS_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_IDENTIFY_TAXI_ID) {
                                navigateTo(Constants.FRAGMENT_IDENTIFY_TAXI_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_SURVEY_ID) {
                                navigateTo(Constants.FRAGMENT_SURVEY_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_USER_RIGHTS_AND_OBLIGATIONS_ID) {
                                navigateTo(Constants.FRAGMENT_USER_RIGHTS_AND_OBLIGATIONS_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_EUROTAXI_ID) {
                                navigateTo(Constants.FRAGMENT_EUROTAXI_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_REQUEST_TICKET_ID) {
                                navigateTo(Constants.FRAGMENT_REQUEST_TICKET_ID);
                            }

                        }

                        // Returning false leaves the click unconsumed, so the library's default
                        // after-click handling applies. displayViewBy closes the drawer in any
                        // case.
                        return false;
                    }

                })
                .withStickyFooter(R.layout.menu_footer_main);

        // The new drawer replaces the reference held in mDrawer. All header and footer lookups
        // below go through this new instance.
        mDrawer = drawerBuilder.build();

        final View drawerFooterView = mDrawer.getStickyFooter();

        // Handle logout button visibility
        final View logoutButton = drawerFooterView.findViewById(R.id.button_menu_footer_main_logout);
        // Guests have nothing to log out of, so the footer's logout button is hidden rather than
        // wired.
        logoutButton.setVisibility(View.GONE);

        // Handle share button
        final View shareButton = drawerFooterView.findViewById(R.id.button_menu_footer_main_share);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                onClickButtonShareApp();
            }

        });

        // Handle Twitter button
        final View twitterButton = drawerFooterView.findViewById(R.id.button_menu_footer_main_twitter);
        twitterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                onClickButtonTwitter();
            }

        });

        // Handle my profile header button
        final View myProfileButton = mDrawer.getHeader().findViewById(R.id.layout_menu_header_main_general_profile);
        myProfileButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // Header screens are not list items. After navigating, the selection is set to -1
                // so no list entry stays highlighted, and the drawer is closed.
                navigateTo(Constants.FRAGMENT_MY_PROFILE_ID);

                // Hack to display item not ever highlighted
                mDrawer.setSelection(-1);

                // Automatic hide the drawer
                mDrawer.closeDrawer();
            }

        });

        // Handle version text
        updateVersionText();

        // Wired the same way as the profile button: navigate, clear the list highlight, then close
        // the drawer.
        final View myFavouritesButton = mDrawer.getHeader().findViewById(R.id.layout_menu_header_main_my_favourites);
        myFavouritesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                navigateTo(Constants.FRAGMENT_MY_FAVOURITES_ID);

                // Hack to display item not ever highlighted
                mDrawer.setSelection(-1);

                // Automatic hide the drawer
                mDrawer.closeDrawer();
            }
        });

        // Called on each build, so the keyboard listener is attached to the DrawerLayout of the
        // drawer just created.
        setListenerToNavigationDrawer();
    }

    /**
     * Inflate and configure the navigation drawer for a user logged.
     */
    private void createUserLoggedDrawer()  {
        // The logged-user home item points to FRAGMENT_HOME_TAXI_ID, while the guest home item
        // points to FRAGMENT_HOME_ID.
        final PrimaryMenuDrawerItem item1_level_1 = new PrimaryMenuDrawerItem()
                        .withName(WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_level_1_item_1_1},
                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}),
                                WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_1_item_1_1},
                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                        .withIdentifier(Constants.FRAGMENT_HOME_TAXI_ID)
                        .withSelectable(true);

        final PrimaryMenuDrawerItem item2_level_1 = new PrimaryMenuDrawerItem()
                        .withName(WidgetWrapper.createSpannableString(
                                new int[]{R.string.title_navigation_menu_level_1_item_2_1, R.string.title_navigation_menu_level_1_item_2_2},
                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                                WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_1_item_2_1, R.string.title_navigation_menu_level_1_item_2_2},
                                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                        .withIdentifier(Constants.FRAGMENT_CALCULATE_TRIP_ID)
                        .withSelectable(true);

        // Uses the logged-user header layout, which provides the profile, my data, advices,
        // favourites, name, image and version views looked up below.
        final DrawerBuilder drawerBuilder = new DrawerBuilder()
                .withActivity(this)
                .withToolbar(mToolbar)
                .withHasStableIds(true)
                .withActionBarDrawerToggle(true)
                .withHeader(R.layout.menu_header_main_user_logged)
                .withHeaderDivider(false)
                .addDrawerItems(item1_level_1,
                        item2_level_1);

        // The same resource flag as in the guest drawer, but here it adds the fixed-price
        // calculation screen, not the search screen.
        if (getResources().getBoolean(R.bool.isPrecioCerradoVisible)) {
           final  PrimaryMenuDrawerItem item8_level_1 = new PrimaryMenuDrawerItem()
                    .withName(WidgetWrapper.createSpannableString(
                            new int[]{R.string.title_navigation_menu_level_1_item_8_1, R.string.title_navigation_menu_level_1_item_8_2},
                            new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                            WidgetWrapper.createSpannableString(
                                    new int[]{R.string.title_navigation_menu_level_1_item_8_1, R.string.title_navigation_menu_level_1_item_8_2},
                                    new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                    .withIdentifier(Constants.FRAGMENT_CALCULATE_FIXED_PRICE_ID)
                    .withSelectable(true);
            drawerBuilder.addDrawerItems(item8_level_1);

        }

        // The remaining items are appended in display order after the optional fixed-price item.
        // The authorized-vehicles item is not selectable, so it never stays highlighted, but the
        // listener still opens its screen.
        drawerBuilder.addDrawerItems(
                        new PrimaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_1_item_3_1, R.string.title_navigation_menu_level_1_item_3_2},
                                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_1_item_3_1, R.string.title_navigation_menu_level_1_item_3_2},
                                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                                .withIdentifier(Constants.FRAGMENT_CALCULATE_FARE_TRIP_ID)
                                .withSelectable(true),
                        new PrimaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_1_item_5_1, R.string.title_navigation_menu_level_1_item_5_2},
                                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_1_item_5_1, R.string.title_navigation_menu_level_1_item_5_2},
                                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                                .withIdentifier(Constants.FRAGMENT_LOST_OBJECT_ID)
                                .withSelectable(true),
                        new PrimaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_1_item_4_1},
                                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_1_item_4_1},
                                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue}))
                                .withIdentifier(Constants.FRAGMENT_NEWS_ID)
                                .withSelectable(true),
                        new ExpandableBadgeMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_1_item_6_1, R.string.title_navigation_menu_level_1_item_6_2},
                                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_1_item_6_1, R.string.title_navigation_menu_level_1_item_6_2},
                                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                                .withIdentifier(Constants.FRAGMENT_TRAVEL_SAFELY_ID)
                                .withSelectable(false)
                                .withSubItems(
                                        new SecondaryMenuDrawerItem()
                                                .withName(WidgetWrapper.createSpannableString(
                                                        new int[]{R.string.title_navigation_menu_level_2_item_6_1_1},
                                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light}),
                                                        WidgetWrapper.createSpannableString(
                                                                new int[]{R.string.title_navigation_menu_level_2_item_6_1_1},
                                                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light_Blue}))
                                                .withLevel(2)
                                                .withIdentifier(Constants.FRAGMENT_IDENTIFY_TAXI_ID)
                                                .withSelectable(true),
                                        new SecondaryMenuDrawerItem()
                                                .withName(WidgetWrapper.createSpannableString(
                                                        new int[]{R.string.title_navigation_menu_level_2_item_6_2_1},
                                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light}),
                                                        WidgetWrapper.createSpannableString(
                                                                new int[]{R.string.title_navigation_menu_level_2_item_6_2_1},
                                                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light_Blue}))
                                                .withLevel(2)
                                                .withIdentifier(Constants.FRAGMENT_EUROTAXI_ID)
                                                .withSelectable(true),
                                        new SecondaryMenuDrawerItem()
                                                .withName(WidgetWrapper.createSpannableString(
                                                        new int[]{R.string.title_navigation_menu_level_2_item_6_4_1},
                                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light}),
                                                        WidgetWrapper.createSpannableString(
                                                                new int[]{R.string.title_navigation_menu_level_2_item_6_4_1},
                                                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light_Blue}))
                                                .withLevel(2)
                                                .withIdentifier(Constants.FRAGMENT_REQUEST_TICKET_ID)
                                                .withSelectable(true),
                                        new SecondaryMenuDrawerItem()
                                                .withName(WidgetWrapper.createSpannableString(
                                                        new int[]{R.string.title_navigation_menu_level_2_item_6_5_1},
                                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light}),
                                                        WidgetWrapper.createSpannableString(
                                                                new int[]{R.string.title_navigation_menu_level_2_item_6_5_1},
                                                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light_Blue}))
                                                .withLevel(2)
                                                .withIdentifier(Constants.FRAGMENT_USER_RIGHTS_AND_OBLIGATIONS_ID)
                                                .withSelectable(true),
                                        new SecondaryMenuDrawerItem()
                                                .withName(WidgetWrapper.createSpannableString(
                                                        new int[]{R.string.title_navigation_menu_level_2_item_6_6_1},
                                                        new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light}),
                                                        WidgetWrapper.createSpannableString(
                                                                new int[]{R.string.title_navigation_menu_level_2_item_6_6_1},
                                                                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_2_Title_Light_Blue}))
                                                .withLevel(2)
                                                .withIdentifier(Constants.FRAGMENT_INTERVAL_REGIME_ID)
                                                .withSelectable(true))
                                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {

                                    @Override
                                    public boolean onItemClick(final View view, final int position, final IDrawerItem drawerItem) {
                                        // Keep the current screen selected instead of highlighting the expandable item
                                        mDrawer.setSelection(mFragmentIdSelected, false);

                                        // Returning false leaves the click unconsumed, as in the
                                        // guest drawer's group.
                                        return false;
                                    }

                                }),
                        new PrimaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_1_item_7_1, R.string.title_navigation_menu_level_1_item_7_2},
                                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_1_item_7_1, R.string.title_navigation_menu_level_1_item_7_2},
                                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                                .withIdentifier(Constants.FRAGMENT_AUTHORIZED_VEHICLES_ID)
                                .withSelectable(false),
                        new PrimaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_2_level_1_item_8_1, R.string.title_navigation_menu_2_level_1_item_8_2},
                                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_2_level_1_item_8_1, R.string.title_navigation_menu_2_level_1_item_8_2},
                                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                                .withIdentifier(Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID)
                                .withSelectable(true),
                        new PrimaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_1_item_9_1, R.string.title_navigation_menu_level_1_item_9_2},
                                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_1_item_9_1, R.string.title_navigation_menu_level_1_item_9_2},
                                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                                .withIdentifier(Constants.FRAGMENT_FREQUENTLY_QUESTIONS_ID)
                                .withSelectable(true),
                        new PrimaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_1_item_10_1, R.string.title_navigation_menu_level_1_item_10_2},
                                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_1_item_10_1, R.string.title_navigation_menu_level_1_item_10_2},
                                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                                .withIdentifier(Constants.FRAGMENT_FARE_CHANGE_ID)
                                .withSelectable(true),
                        new PrimaryMenuDrawerItem()
                                .withName(WidgetWrapper.createSpannableString(
                                        new int[]{R.string.title_navigation_menu_level_1_item_11_1, R.string.title_navigation_menu_level_1_item_11_2},
                                        new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold}),
                                        WidgetWrapper.createSpannableString(
                                                new int[]{R.string.title_navigation_menu_level_1_item_11_1, R.string.title_navigation_menu_level_1_item_11_2},
                                                new int[]{R.style.AppTheme_Text_Large_Menu_Level_1_Title_Black_Blue, R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Bold_Blue}))
                                .withIdentifier(Constants.FRAGMENT_SURVEY_ID)
                                .withSelectable(true))
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {

                    @Override
                    public boolean onItemClick(final View view, final int position, final IDrawerItem drawerItem) {

                        // The logged-user dispatch. Compared with the guest drawer, it adds
                        // fixed-price calculation and authorized vehicles and has no search
                        // branch. Identifiers without a branch do nothing.
                        if (drawerItem != null) {
                            if (drawerItem.getIdentifier() == Constants.FRAGMENT_HOME_TAXI_ID) {
                                navigateTo(Constants.FRAGMENT_HOME_TAXI_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_CALCULATE_TRIP_ID) {
                                navigateTo(Constants.FRAGMENT_CALCULATE_TRIP_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_CALCULATE_FIXED_PRICE_ID) {
                                navigateTo(Constants.FRAGMENT_CALCULATE_FIXED_PRICE_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_INTERVAL_REGIME_ID) {
                                navigateTo(Constants.FRAGMENT_INTERVAL_REGIME_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_CALCULATE_FARE_TRIP_ID) {
                                navigateTo(Constants.FRAGMENT_CALCULATE_FARE_TRIP_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID) {
                                navigateTo(Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_LOST_OBJECT_ID) {
                                navigateTo(Constants.FRAGMENT_LOST_OBJECT_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_FARE_CHANGE_ID) {
                                navigateTo(Constants.FRAGMENT_FARE_CHANGE_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_NEWS_ID) {
                                navigateTo(Constants.FRAGMENT_NEWS_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_IDENTIFY_TAXI_ID) {
                                navigateTo(Constants.FRAGMENT_IDENTIFY_TAXI_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_SURVEY_ID) {
                                navigateTo(Constants.FRAGMENT_SURVEY_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_USER_RIGHTS_AND_OBLIGATIONS_ID) {
                                navigateTo(Constants.FRAGMENT_USER_RIGHTS_AND_OBLIGATIONS_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_EUROTAXI_ID) {
                                navigateTo(Constants.FRAGMENT_EUROTAXI_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_FREQUENTLY_QUESTIONS_ID) {
                                navigateTo(Constants.FRAGMENT_FREQUENTLY_QUESTIONS_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_REQUEST_TICKET_ID) {
                                navigateTo(Constants.FRAGMENT_REQUEST_TICKET_ID);
                            } else if (drawerItem.getIdentifier() == Constants.FRAGMENT_AUTHORIZED_VEHICLES_ID) {
                                navigateTo(Constants.FRAGMENT_AUTHORIZED_VEHICLES_ID);
                            }
                        }

                        return false;
                    }

                })
                .withStickyFooter(R.layout.menu_footer_main);

        // Replaces mDrawer, dropping the reference to any guest drawer built earlier.
        mDrawer = drawerBuilder.build();

        final View drawerFooterView = mDrawer.getStickyFooter();

        // Handle logout button
        View logoutButton = drawerFooterView.findViewById(R.id.button_menu_footer_main_logout);
        // Only the logged-user drawer wires logout. The private logout method rebuilds the guest
        // drawer as part of its work.
        logoutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                logout();
            }

        });


        // Handle share button
        final View shareButton = drawerFooterView.findViewById(R.id.button_menu_footer_main_share);
        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                onClickButtonShareApp();
            }

        });

        // Handle Twitter button
        final View twitterButton = drawerFooterView.findViewById(R.id.button_menu_footer_main_twitter);
        twitterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                onClickButtonTwitter();
            }

        });

        // Handle my profile header button
        final View myProfileButton = mDrawer.getHeader().findViewById(R.id.layout_menu_header_main_general_profile);
        myProfileButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                navigateTo(Constants.FRAGMENT_MY_PROFILE_ID);

                // Hack to display item not ever highlighted
                mDrawer.setSelection(-1);

                // Automatic hide the drawer
                mDrawer.closeDrawer();
            }

        });

        // Handle my data taxi driver header button
        final View myDataButton = mDrawer.getHeader().findViewById(R.id.layout_menu_header_main_my_data);
        // Opens the logged user's data screen, the one screen that sends no analytics report, then
        // clears the list highlight and closes the drawer.
        myDataButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                navigateTo(Constants.FRAGMENT_MY_DATA_ID);

                // Hack to display item not ever highlighted
                mDrawer.setSelection(-1);

                // Automatic hide the drawer
                mDrawer.closeDrawer();
            }

        });

        final View myAdvicesButton = mDrawer.getHeader().findViewById(R.id.layout_menu_header_main_general_my_advices);
        // Same pattern as the other header buttons: navigate, clear the list highlight, close the
        // drawer.
        myAdvicesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                navigateTo(Constants.FRAGMENT_MY_ADVICES_ID);

                // Hack to display item not ever highlighted
                mDrawer.setSelection(-1);

                // Automatic hide the drawer
                mDrawer.closeDrawer();
            }
        });

        final View myFavouritesButton = mDrawer.getHeader().findViewById(R.id.layout_menu_header_main_my_favourites);
        myFavouritesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                navigateTo(Constants.FRAGMENT_MY_FAVOURITES_ID);

                // Hack to display item not ever highlighted
                mDrawer.setSelection(-1);

                // Automatic hide the drawer
                mDrawer.closeDrawer();
            }
        });

        // Handle header views
        mUserNameText = mDrawer.getHeader().findViewById(R.id.text_menu_header_user_name);
        // These fields are what setUsernameInHeaderDrawer and setUserImageInHeaderDrawer write to,
        // so they are refreshed on each rebuild of this drawer.
        mUserImageView = mDrawer.getHeader().findViewById(R.id.image_menu_header_main_person);

        // Handle version text
        updateVersionText();

        setListenerToNavigationDrawer();
    }

    /**
     * Shows the dialog to show advice about Search Fixed Price NIV.
     */
    private void showSearchFixedPriceTripNIVDialog() {
        // The dialog cannot be cancelled, so the confirm button is the only way out, and
        // confirming always navigates to the search screen.
        final View view = getLayoutInflater().inflate(R.layout.layout_confirmation_dialog, null);

        final AlertDialog alertDialog = new AlertDialog.Builder(this)
                .create();

        final CheckBox dontShowCheckBox = view.findViewById(R.id.checkbox);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.dialog_title_advice_search_niv);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(R.string.dialog_message_advice_search_niv);

        final TextView confirmButton = view.findViewById(R.id.btConfirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // The checkbox is only read on confirm. An unticked box leaves the preference
                // alone, so the advice appears again on the next tap of the drawer item.
                if (dontShowCheckBox.isChecked()) {
                    Preference.setDontShowSearchNIVAdvice(true);
                }

                // Navigation is queued before the dialog is dismissed.
                navigateTo(Constants.FRAGMENT_SEARCH_FIXED_PRICE);
                DialogHelper.dismiss(alertDialog);
            }

        });

        alertDialog.setCancelable(false);
        alertDialog.setView(view);
        alertDialog.show();
    }

    private void setListenerToNavigationDrawer() {
        // Hides the keyboard as soon as the drawer opens. The other three callbacks do nothing.
        mDrawer.getDrawerLayout().addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                hideKeyBoardIfShown();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

        });
    }

    /**
     * Button to open the Twitter profile
     */
    private void onClickButtonTwitter() {
        // The profile to open is read from the application config under the key
        // "user_profile_twitter".
        ShareAppHelper.openTwitterProfile(this, Application.getInstance().getConfig().getString("user_profile_twitter"));
    }

    /**
     * Button to share app
     */
    private void onClickButtonShareApp() {
        // Passes two string resources to the share helper: the share text and the app name.
        ShareAppHelper.sharePlainText(this,
                getString(R.string.text_share_app_content), getString(R.string.app_name));
    }

    /**
     * Sets the version text in the drawer menu header
     */
    private void updateVersionText() {
        // Looked up again on each drawer build because each build inflates a new header. The null
        // check covers a header layout without this text view.
        mApplicationVersionText = mDrawer.getHeader().findViewById(R.id.text_menu_header_app_version);

        if (mApplicationVersionText != null) {
            // The version shown is the string literal below, inserted into the resource's format
            // pattern.
            mApplicationVersionText.setText(
                    String.format(
                            getString(R.string.text_navigation_menu_header_app_version),
                            "01.01.038"));
        }
    }

    /**
     * Navigate to Search Fixed Price List Screen, keeping
     * the list of fixed prices found in the presenter.
     *
     * @param list of fixed price found
     */
    @Override
    public void navigateToSearchFixedPriceList(final List<FixedPriceTrip> list) {
        // The results are stored in the presenter before navigating, so that getFixedPriceTripList
        // can return them once the list screen is shown.
        getPresenter().keepSearchFixedPriceResult(list);
        navigateTo(Constants.FRAGMENT_SEARCH_FIXED_PRICE_LIST);
    }

    /**
     * Return a list of fixed price trip to be displayed in a
     * fixed price list fragment.
     *
     * @return a list of FixedPriceTrip
     */
    @Override
    public List<FixedPriceTrip> getFixedPriceTripList() {
        // Returns whatever the presenter kept from the last navigateToSearchFixedPriceList call.
        return getPresenter().getFixedPriceTripList();
    }

    private void requestPermissionNotification(Context context) {
        // An existing grant only raises the flag. Otherwise, on API 33 or later, the system prompt
        // is launched and its answer arrives in the launcher callback. Below API 33 nothing is
        // requested, and the flag keeps its current value.
        if (ContextCompat.checkSelfPermission(context, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            permission_post_notification = true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            requestPermissionLauncherNotification.launch(permissions[0]);
        }
    }

    private void showPermissionDialog() {
        // Built and shown when the user refuses the permission. The positive button opens this
        // app's details page in system settings; the negative button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("Settings")
                .setPositiveButton("", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Builds a "package:" URI holding this app's package name, which is the data
                    // form ACTION_APPLICATION_DETAILS_SETTINGS expects for selecting the app.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                })
                .setNegativeButton("", (dialog, which) -> {
                    dialog.dismiss();
                });

        builder.show();
    }
}
