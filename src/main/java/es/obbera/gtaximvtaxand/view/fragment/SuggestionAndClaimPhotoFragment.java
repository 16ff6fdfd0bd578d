/*
 * Fourth of seven wizard steps, where the user attaches an optional photo to a suggestion or
 * claim, taken with the camera or picked from the gallery. The photo is kept in the session as a
 * Base64 string under "suggestion_and_claim_photo" for the logged user. loadPhotoFromSession reads
 * it back after layout, and savePhotoIntoSession writes it on a background thread before Back or
 * Next moves the wizard. Three fields record where the current photo comes from: a gallery Uri, a
 * camera file, or the string already stored. Each way of choosing a photo clears the other two so
 * the save step knows which one to encode.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.BitmapHelper;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimReportInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.SuggestionAndClaimReportPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuggestionAndClaimPhotoFragment extends AbstractFragment<
        SuggestionAndClaimReportInterface.RequiredViewOperations,
        SuggestionAndClaimReportInterface.ProvidedPresenterOperations,
        SuggestionAndClaimReportPresenter> implements
        SuggestionAndClaimReportInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimPhotoFragment.class);
    /**
     * Request codes let onActivityResult tell a camera result from a gallery result.
     */
    final int REQUEST_IMAGE_CAPTURE = 1;
    final int REQUEST_IMAGE_FROM_GALLERY = 2;
    /**
     * Extra key under which some camera apps return a thumbnail Bitmap in the result Intent.
     */
    final String DATA = "data";

    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;
    private ImageView mPhotoImageView;
    /**
     * Set only when a camera result succeeds. It is copied from mPendingCameraPhotoFile, so a
     * cancelled capture does not replace the current photo.
     */
    private File mCameraPhotoFile;
    private File mPendingCameraPhotoFile;
    /**
     * Base64 string read from the session. It is saved back unchanged when neither a gallery Uri
     * nor a camera file has been chosen since.
     */
    private String mSessionPhoto;
    private Uri mDevicePhotoUri;
    private ImageButton mClearPhotoButton;

    public SuggestionAndClaimPhotoFragment() {
    }

    public static SuggestionAndClaimPhotoFragment newInstance() {
        SuggestionAndClaimPhotoFragment fragment = new SuggestionAndClaimPhotoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(SuggestionAndClaimReportPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_suggestion_and_claim_photo, container, false);
        TextView title = rootView.findViewById(R.id.text_layout_pager_title);
        title.setText(R.string.title_fragment_suggestion_and_claim_photo);
        TextView textIndicator = rootView.findViewById(R.id.text_layout_pager_step_indicator);
        // Fills the step text with 4 of 7, matching the step drawable set below.
        textIndicator.setText(String.format(getString(R.string.text_fragment_suggestion_and_claim_step), String.valueOf(4), String.valueOf(7)));
        ImageView imageIndicator = rootView.findViewById(R.id.image_pager_indicator);
        Drawable drawableFourOfSeven = ContextCompat.getDrawable(getViewContext(), R.drawable.ic_wizard_step_four_from_seven);
        imageIndicator.setImageDrawable(drawableFourOfSeven);

        Button buttonTakePhoto = rootView.findViewById(R.id.button_fragment_suggestion_and_claim_take_photo);
        buttonTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLaunchCamera();
            }
        });
        Button buttonChoosePhoto = rootView.findViewById(R.id.button_fragment_suggestion_and_claim_choose_photo);
        buttonChoosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPickPhotoFromGallery();
            }
        });
        mPhotoImageView = rootView.findViewById(R.id.image_fragment_suggestion_and_claim_photo);

        Button buttonBack = rootView.findViewById(R.id.layout_bottom_menu_navigation_back);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save runs on its own thread, so navigation does not wait for the photo to be
                // written.
                savePhotoIntoSession();
                mOnNavigationListener.previousFragment();
            }
        });
        mClearPhotoButton = rootView.findViewById(R.id.button_fragment_suggestion_and_claim_photo_clear);
        mClearPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickClearPhoto();
            }
        });
        Button buttonNext = rootView.findViewById(R.id.layout_bottom_menu_navigation_next);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePhotoIntoSession();
                mOnNavigationListener.nextFragment();
            }
        });

        // Talkback support
        title.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_photo));
        buttonBack.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_back_description));
        buttonNext.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_next_address));

        // Posting defers the load until after layout, so that mPhotoImageView has a measured
        // height for the scaling in onLoadedPhoto.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                loadPhotoFromSession();
            }
        });

        return rootView;
    }

    private void loadPhotoFromSession() {
        String encodedPhoto = SessionManager.getInstance().
                getDataString(Preference.getUserLoggedId(), "suggestion_and_claim_photo");
        mSessionPhoto = encodedPhoto;
        Bitmap photo = null;
        // A null or empty stored string leaves photo null, which makes onLoadedPhoto show the
        // camera placeholder.
        if (!TextUtils.isEmpty(encodedPhoto)) {
            photo = BitmapHelper.decodeBase64(encodedPhoto);
        }
        onLoadedPhoto(photo);
    }

    /**
     * With all three sources cleared, the next savePhotoIntoSession writes null under the session
     * key, which removes the attached photo.
     */
    private void onClickClearPhoto() {
        mDevicePhotoUri = null;
        mCameraPhotoFile = null;
        mSessionPhoto = null;
        mPhotoImageView.setImageResource(R.drawable.ic_camera);
        mClearPhotoButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Back press does nothing on this step; the Back button handles moving to the previous step.
     */
    @Override
    public void onBackPressedCallback() {}

    @Override
    public void setSuggestionAndClaim(SuggestionAndClaim suggestionAndClaim) {
        // nothing to do
    }

    @Override
    public void onErrorSendSuggestionAndClaim(String error) {
        // nothing to do
    }

    private void onClickLaunchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Activity activity = getActivity();
        // resolveActivity returns null when no app can take pictures; the user then sees a toast
        // instead.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // The file name is fixed, so each capture overwrites the same file in the app's
            // external Pictures directory.
            String photoFileName = String.format("%s/photoFromCamera.jpg",
                    getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            mPendingCameraPhotoFile = new File(photoFileName);

            Uri fileUri;
            // From Android M on, the camera app gets a FileProvider content Uri, whose authority
            // must match a provider declared by the app. Older versions get a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                fileUri = FileProvider.getUriForFile(getContext(),
                        "es.madrid.GTAXIMVTAXAND.provider", mPendingCameraPhotoFile);
            } else {
                fileUri = Uri.fromFile(mPendingCameraPhotoFile);
            }

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        } else {
            Toast.makeText(getContext(), R.string.no_camera_available, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * If no app can pick images, nothing happens and no message is shown.
     */
    private void onClickPickPhotoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Activity activity = getActivity();
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_FROM_GALLERY);
        }
    }

    /**
     * Must be called before the Back or Next buttons or navigateNextFragment are used, because
     * they call this listener directly.
     */
    public void setOnNavigationListener(InteractionViewInterface.OnNavigationListener onNavigationListener) {
        this.mOnNavigationListener = onNavigationListener;
    }

    @Override
    public void navigateNextFragment() {
        mOnNavigationListener.nextFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result leaves every source field and the shown image as they were.
        if (resultCode == Activity.RESULT_OK) {
            // A new photo replaces the stored string, so the save step encodes the new source
            // instead.
            mSessionPhoto = null;
            Bitmap photo = null;
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                mDevicePhotoUri = null;
                mCameraPhotoFile = mPendingCameraPhotoFile;
                try {
                    // Uses the thumbnail if the camera app returned one in the "data" extra.
                    // Otherwise it decodes the full image the camera wrote to the EXTRA_OUTPUT
                    // file, as ARGB_8888 with 4 bytes per pixel.
                    if (data != null && data.getExtras() != null && data.getExtras().get(DATA) instanceof Bitmap) {
                        photo = (Bitmap) data.getExtras().get(DATA);
                    } else {
                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        photo = BitmapFactory.decodeFile(mCameraPhotoFile.getAbsolutePath(), bmOptions);
                    }

                } catch (Exception e) {
                    // On any failure photo stays null, so the placeholder is shown, but
                    // mCameraPhotoFile remains set for the save step.
                    LOG.error("error getting thumbnail from result. Error {}", e);
                }
            } else if (requestCode == REQUEST_IMAGE_FROM_GALLERY) {
                // Only the Uri is kept; savePhotoIntoSession decodes it again when saving.
                mDevicePhotoUri = data.getData();
                mCameraPhotoFile = null;
                Drawable drawable = BitmapHelper.getDrawableFromUri(mDevicePhotoUri, getContext());

                if (drawable instanceof BitmapDrawable) {
                    photo = ((BitmapDrawable)drawable).getBitmap();
                }
            }
            onLoadedPhoto(photo);
        }
    }

    /**
     * Runs on the UI thread and does nothing once the fragment is detached from its activity.
     */
    private void onLoadedPhoto(final Bitmap photo) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bitmap photoFinal = null;

                    if (photo != null) {
                        int scaledHeight = mPhotoImageView.getMeasuredHeight();
                        // Keeps the aspect ratio at the view's height. For example, a 4000x3000
                        // photo in a view 600 pixels high gives a width of 600 × (4000/3000) =
                        // 800, so the bitmap is 800x600.
                        int scaledWidth = (int) (scaledHeight * ((float) photo.getWidth() / (float) photo.getHeight()));

                        // Before layout the measured height is 0, so the bitmap is shown unscaled.
                        if (scaledHeight > 0 && scaledWidth > 0) {
                            photoFinal = Bitmap.createScaledBitmap(photo, scaledWidth, scaledHeight, true);
                        } else {
                            photoFinal = photo;
                        }
                    }

                    if (photoFinal != null) {
                        mPhotoImageView.setImageBitmap(photoFinal);
                        mClearPhotoButton.setVisibility(View.VISIBLE);
                    } else {
                        mPhotoImageView.setImageResource(R.drawable.ic_camera);
                        mClearPhotoButton.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void savePhotoIntoSession() {
        // Decoding and Base64 encoding run off the UI thread. The fields are read when the thread
        // runs, not when the button is pressed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap photoImage = null;

                if (mDevicePhotoUri != null) {
                    Drawable drawable = BitmapHelper.getDrawableFromUri(mDevicePhotoUri, getContext());

                    if (drawable instanceof BitmapDrawable) {
                        photoImage = ((BitmapDrawable)drawable).getBitmap();
                    }
                } else if (mCameraPhotoFile != null) {
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    photoImage = BitmapFactory.decodeFile(mCameraPhotoFile.getAbsolutePath(), bmOptions);
                }

                // Defaults to the stored string, so moving Back and Next without choosing a new
                // photo keeps the previous one.
                String encodedPhoto = mSessionPhoto;
                if (photoImage != null) {

                    // getByteCount is width × height × bytes per pixel, so an 800x600 ARGB_8888
                    // image counts as 1,920,000 bytes. Images over the limit are handed to
                    // BitmapHelper with that limit before encoding.
                    if (photoImage.getByteCount() > Constants.SUGGESTION_AND_CLAIM_MAX_SIZE_ATTACHED_IMG) {
                        photoImage = BitmapHelper.createScaledBitmap(photoImage, Constants.SUGGESTION_AND_CLAIM_MAX_SIZE_ATTACHED_IMG);
                    }

                    // Encoded as JPEG at quality 100, so the stored string size depends mainly on
                    // the pixel count after the size limit.
                    encodedPhoto = BitmapHelper.encodeToBase64(photoImage, Bitmap.CompressFormat.JPEG, 100);
                    LOG.debug("photoImage encodedSize :{}bytes", encodedPhoto.getBytes().length);
                }

                // Writes null when the photo was cleared and no stored string remains.
                SessionManager.getInstance().putData(Preference.getUserLoggedId(), "suggestion_and_claim_photo", encodedPhoto);
            }
        }).start();
    }
}
