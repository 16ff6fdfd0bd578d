package es.obbera.gtaximvtaxand.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Esta clase mediante barrido en el 'onMeasure' con la llamada al measure de las hijas permite
 * determinar qué hijas deben quedar en una línea u otras.
 */
public class FlexHorizontalLayout extends LinearLayout {

    /**
     * Tag that marks line containers and children already moved into one, so later measures skip
     * them.
     */
    private final String TAG_LINE_CONTAINER_VIEW = "viewContainerLine";

    private LinearLayout mCurrentLine;
    private List<View> mChildrenList = new ArrayList<>();

    public FlexHorizontalLayout(Context context) {
        super(context);
        initializeView(context, null);
    }

    public FlexHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs);
    }

    public FlexHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context, attrs);
    }

    public FlexHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeView(context, attrs);
    }

    /**
     * The child list is taken once after inflation; children added later in code are never
     * wrapped.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View itemView;

        int size = getChildCount();

        mChildrenList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            itemView = getChildAt(i);
            mChildrenList.add(itemView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);
    }

    private void initializeView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
    }

    private void createLineContainer() {
        mCurrentLine = new LinearLayout(getContext());
        mCurrentLine.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mCurrentLine.setOrientation(HORIZONTAL);
        mCurrentLine.setTag(TAG_LINE_CONTAINER_VIEW);
        addView(mCurrentLine);
    }

    /**
     * Moves each not-yet-placed visible child into a horizontal line, starting a new line when the
     * remaining width is smaller than the child's width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //Obtenemos el ancho de la pantalla
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Uses the screen width, not the width given by the parent.
        int screenWidth = metrics.widthPixels;

        int widthUsedByContainer = screenWidth - getPaddingLeft() - getPaddingRight();
        //Empezamos sin espacio para que la primera hija cree la primera línea
        int currentWidth = 0;

        View childView;

        Object tagContainer;

        // Empty if onFinishInflate has not run, so no child is moved.
        int size = mChildrenList.size();
        for (int i = 0; i < size; i++) {
            childView = mChildrenList.get(i);

            if (childView.getVisibility() != View.GONE) {
                tagContainer = childView.getTag();

                //Si es nulo se trata de una vista hija directa, si no lo es compara si es un contenedor
                if (tagContainer == null || !tagContainer.toString().equals(TAG_LINE_CONTAINER_VIEW)) {

                    //Antes de nada calculamos las vistas hijas
                    childView.measure(getWidth(), getHeight());

                    //Comprobamos si tiene suficiente 'espacio' como para añadirse a la línea actual
                    if (currentWidth < childView.getMeasuredWidth()) {
                        currentWidth = widthUsedByContainer;
                        createLineContainer();
                    }

                    // E.g. 1000 free minus a 300 child with 10+10 padding leaves 680 for the next
                    // child.
                    currentWidth -= (childView.getMeasuredWidth() + childView.getPaddingLeft() + childView.getPaddingRight());
                    removeView(childView);
                    mCurrentLine.addView(childView);
                    // The tag marks the child as placed, so the next measure pass does not move it
                    // again.
                    childView.setTag(TAG_LINE_CONTAINER_VIEW);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
