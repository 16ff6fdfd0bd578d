package es.obbera.gtaximvtaxand.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Frame that shows one image scaled to the shorter screen side and stacks clickable overlay views
 * of the same size on top of it.
 */
public class ClickableImageLayout extends FrameLayout {

    /**
     * Image size in pixels set by setImage; addButton and addImageView read it, so they must run
     * after an image is set or they get zero size.
     */
    private int mWidthImagePixels;
    private int mHeightImagePixels;
    
    public ClickableImageLayout(@NonNull Context context) {
        super(context);
        initialize();
    }

    public ClickableImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ClickableImageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public ClickableImageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {

    }

    /**
     * If the drawable is missing the ratio stays 1.0, giving a square area.
     */
    public void setImageDrawable(int drawableRes, String contentDescription) {
        AppCompatImageView img = new AppCompatImageView(getContext());
        img.setImageResource(drawableRes);
        img.setContentDescription(contentDescription);

        float ratio = 1.0f;

        Drawable drawable = img.getDrawable();

        if (drawable != null) {
            int imgWidth = drawable.getIntrinsicWidth();
            int imgHeight = drawable.getIntrinsicHeight();
            // Height over width, e.g. 300x150 gives 0.5; a zero intrinsic width gives Infinity or
            // NaN.
            ratio = (float) imgHeight / imgWidth;
        }

        setImage(img, ratio);
    }

    public void setImageBitmap(Bitmap bitmap, String contentDescription) {
        AppCompatImageView img = new AppCompatImageView(getContext());
        img.setImageBitmap(bitmap);
        img.setContentDescription(contentDescription);

        // The ratio comes straight from the bitmap, so a null bitmap throws here.
        setImage(img, (float) bitmap.getHeight() / bitmap.getWidth());
    }

    /**
     * Each call adds another image view without removing earlier children.
     */
    private void setImage(ImageView img, float ratio) {
        Context context = getContext();

        //Obtenemos las medidas de la pantalla
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        //Cogemos la menor dimensión de la pantalla como ancho
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);

        //Establecemos el ancho de imagen y su alto dependiendo de la proporción inicial de la imagen
        int height = (int) (width * ratio);

        //Creamos el layout para la imagen y lo establecemos a la vista
        android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(width, height);
        // The frame itself is resized to width by width*ratio, e.g. 1080 and ratio 0.5 give
        // 1080x540.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(layoutParams);

        //Establecemos los anchos y altos correctos para la imagen
        mWidthImagePixels = width - getPaddingLeft() - getPaddingRight();
        // Image height is taken from the width after padding, e.g. 1080 minus 40 padding with
        // ratio 0.5 gives 1040x520.
        mHeightImagePixels = (int) (mWidthImagePixels * ratio);

        //Establecemos la imagen al layout principal
        img.setLayoutParams(new android.widget.FrameLayout.LayoutParams(mWidthImagePixels, mHeightImagePixels));
        addView(img);
    }

    /**
     * Esta función permite añadir un boton a la imagen mostrada
     * @param idButton              El identificador del boton
     * @param posXPercent           La coordenada X desde donde se dibuja el boton
     * @param posYPercent           La coordenada Y desde donde se dibuja el boton
     * @param width                 El porcentaje de ancho del boton
     * @param height                El porcentaje de alto del boton
     * @param angle                 El ángulo que se va a dibujar del boton
     * @param idRes                 El recurso que se va a asignar al botón
     * @param onClickListener       El listener de click para el boton
     */
    public void addButton(int idButton, final float posXPercent, final float posYPercent, final float width, final float height, final float angle, int idRes, OnClickListener onClickListener) {
        //Creamos una vista nueva
        View view = new View(getContext());

        //Le especificamos el tamaño
        view.setLayoutParams(new FrameLayout.LayoutParams(mWidthImagePixels, mHeightImagePixels));

        //Le asociamos el dibujable que tendrá la imagen
        view.setBackgroundResource(idRes);

        //Asociamos los valores precalculados a la vista
        view.setScaleX(width);
        // Scale factors apply to a view the full size of the image, so 0.2 makes the button a
        // fifth of the image width, scaled around its centre.
        view.setScaleY(height);
        // Percents are fractions of the image size, e.g. 0.25 on a 1040-wide image shifts the view
        // by 260 px.
        view.setTranslationX(posXPercent * mWidthImagePixels);
        view.setTranslationY(posYPercent * mHeightImagePixels);
        view.setRotation(angle);

        // Without a listener the view is only drawn and takes no clicks.
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }

        //Le introducimos el ID para poder referenciarla posteriormente
        view.setId(idButton);
        addView(view);
    }

    /**
     * Does nothing when no child has that id.
     */
    public void setButtonSelected(int idButton, boolean select) {
        View view = findViewById(idButton);

        if (view != null) {
            view.setSelected(select);
        }
    }

    /**
     * Layer sized like the image, added above the views already present.
     */
    public void addImageView(int idRes) {
        AppCompatImageView imageView = new AppCompatImageView(getContext());
        imageView.setLayoutParams(new FrameLayout.LayoutParams(mWidthImagePixels, mHeightImagePixels));
        imageView.setImageResource(idRes);
        addView(imageView);
    }
}
