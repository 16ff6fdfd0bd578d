package es.obbera.gtaximvtaxand.framework.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * {@link ViewPager} en el que se puede desactivar el cambio de página deslizando el dedo.
 */
public class DisableSwipeViewPager extends ViewPager {

    /**
     * El deslizamiento está activo por defecto.
     */
    private boolean mSwipeEnabled = true;

    public DisableSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Activa o desactiva el cambio de página deslizando.
     *
     * @param swipeEnabled true para permitirlo
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        mSwipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swiping is disabled, this returns false without calling super, so child views keep
        // their touches and the pager never starts a drag.
        return mSwipeEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The same rule applies to the pager's own touch events. setCurrentItem still changes the
        // page.
        return mSwipeEnabled && super.onTouchEvent(event);
    }
}
