package es.obbera.gtaximvtaxand.view.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bare host for the information screens until the app shell (MainActivity) is in the build: it
 * shows one fragment and records the screen ids the fragment asks to open.
 */
public class InfoHostActivity extends AppCompatActivity implements InteractionViewInterface {

    /** Screen ids asked through navigateTo, in order. */
    final List<Integer> mNavigations = new ArrayList<>();

    /** Last id given to changeNavigationToolbarTo. */
    int mToolbarTarget;

    static InfoHostActivity start() {
        return Robolectric.buildActivity(InfoHostActivity.class).setup().get();
    }

    <F extends Fragment> F show(F fragment) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Shows the screen and waits until its presenter has hidden the loading dialog. */
    <F extends Fragment> F showLoaded(F fragment) {
        show(fragment);
        StubBackend.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return !(dialog instanceof ProgressDialog) || !dialog.isShowing();
        });
        return fragment;
    }

    /** The adapter of a list of the screen. */
    static Adapter adapter(Fragment screen, int listId) {
        return (Adapter) ((RecyclerView) screen.requireView().findViewById(listId)).getAdapter();
    }

    /** The row at that position of a list, once the list is laid out. */
    static View row(View parent, int listId, int position) {
        RecyclerView list = parent.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Override public void navigateTo(int resId) { mNavigations.add(resId); }
    @Override public void navigateTo(int resId, Bundle args) { mNavigations.add(resId); }
    @Override public void changeNavigationToolbarTo(int fragmentId) { mToolbarTarget = fragmentId; }

    @Override public void setUserLoggedNavigationDrawer() { }
    @Override public void restoreNavigationDrawer() { }
    @Override public void setUserImageInHeaderDrawer(Bitmap profileImage) { }
    @Override public void setUsernameInHeaderDrawer(String name) { }
    @Override public void setSubtitleToolbar(String subtitle) { }
    @Override public void changeNavigationToolbarBack() { }
    @Override public void setNavigationBackContentDescription(int resId) { }
    @Override public void navigateToLogin(boolean finish) { }
    @Override public void navigateBack() { }
    @Override public void navigateToHome() { }
    @Override public void finishApplication() { }
    @Override public void setToolbarDividerVisibility(boolean shown) { }
    @Override public void showKeyboard(View view) { }
    @Override public void hideKeyBoardIfShown() { }
    @Override public void hideKeyBoardIfShown(View currentFocus) { }
    @Override public void setAdjustPanSoftInputKeyboard() { }
    @Override public void setAdjustResizeSoftInputKeyboard() { }
}
