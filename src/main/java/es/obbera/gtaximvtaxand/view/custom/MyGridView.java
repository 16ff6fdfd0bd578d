package es.obbera.gtaximvtaxand.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * GridView that takes the full height of its content instead of scrolling.
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
    Hacemos un override del método onMeasure para que no sea el plantado por defecto,
    sino que expanda el GridView para que se adapte al tamaño de su contenido.
    */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // AT_MOST with a very large size lets the grid use all the height its rows need; the shift
        // keeps the value inside the MeasureSpec size bits.
        int expandSpec = View.MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST );
        super.onMeasure( widthMeasureSpec, expandSpec);
    }
}
