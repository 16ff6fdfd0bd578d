package es.obbera.gtaximvtaxand.view.custom;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Frame that shows an SVG asset in a WebView, injects a script and onclick hooks, and passes
 * clicks from the page back to the app.
 */
public class ClickableSvgImageWebView extends FrameLayout implements ClickableSvgImageWebViewListener{

    private static final Logger LOG = LoggerFactory.getLogger(ClickableSvgImageWebView.class);

    private static final String JAVASCRIPT_SVG_ASSET = "svg_script.js";
    private static final String COLOR_UNCLICKED = "#CBEAF7";
    private static final String COLOR_CLICKED = "#555";

    public interface OnClickSvgImageListener{
        void onClickItem(String idObject);
    }

    private WebView mWebView;

    //Este flag nos indica si necesitamos recargar el contenido al acabar la página.
    private boolean mReloadNeeded;
    /**
     * Called on the main thread through onClickLayer; may be null, and clicks are then dropped.
     */
    private OnClickSvgImageListener mOnClickSvgImageListener;

    public ClickableSvgImageWebView(@NonNull Context context) {
        super(context);
        initialize();
    }

    public ClickableSvgImageWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ClickableSvgImageWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public ClickableSvgImageWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        //Creamos la vista Web
        mWebView = new WebView(getContext());
        // Hidden from accessibility services; only the description set in setSvg is exposed.
        mWebView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);

        // Nothing in this class sets it to true, so onPageFinished only reloads if it is set
        // elsewhere.
        mReloadNeeded = false;
    }

    /**
     * Does nothing when the asset cannot be read; each successful call adds the WebView to this
     * frame if it is not already there.
     */
    public void setSvg(final String svgResource, String contentDescription, final List<Pair<String, List<String>>> elementListAccessibilityPair, boolean setRatioSize) {
        ViewGroup.LayoutParams layoutParams = null;
        int width;
        int height;

        //Cargamos el contenido del fichero
        String contentSvg = loadContentFromAssetsFile(getContext(), svgResource);

        if (contentSvg != null) {
            //Incluimos el javascript dentro del SVG para controlar los clicks desde dentro de la webview
            contentSvg = getSvgContentWithJavascript(contentSvg, elementListAccessibilityPair);

            if (setRatioSize) {
                //Por defecto utiliza la dimensión de la imagen del SVG
                float ratio = getSvgImageRatio(contentSvg);

                //Calculamos la resolución de la pantalla
                Context context = getContext();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);

                int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
                width = screenWidth - getPaddingLeft() - getPaddingRight();
                // The WebView height also subtracts top and bottom padding, so it fits inside the
                // frame, which is width*ratio tall.
                height = (int) (width * ratio) - getPaddingTop() - getPaddingBottom();

                // The frame keeps the full screen width, while the WebView inside it is narrower
                // by the side padding.
                layoutParams = new LayoutParams(screenWidth, (int) (width * ratio));
                ((LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
                setLayoutParams(layoutParams);

            } else {
                //Hacemos que la vista ocupe el tamaño completo del parent
                width = ViewGroup.LayoutParams.MATCH_PARENT;
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            //Creamos el parametro para que se ajuste a la vista
            mWebView.setLayoutParams(new LayoutParams(width, height));

            //Establecemos una descripción de contenido para la Webview
            mWebView.setContentDescription(contentDescription);

            mWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    //Recargar si es necesario
                    if (mReloadNeeded) {
                        mReloadNeeded = false;
                        view.reload();
                    }
                }
            });

            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.getSettings().setSupportZoom(false);
            mWebView.getSettings().setBuiltInZoomControls(false);
            mWebView.getSettings().setDisplayZoomControls(false);
            mWebView.getSettings().setJavaScriptEnabled(true);

            // The page calls onClickLayer through the "Android" object, which must match the name
            // used by the injected script.
            mWebView.addJavascriptInterface(ClickableSvgImageWebView.this, "Android");

            WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

            //Añadimos a la vista el recurso que debe cargar
            mWebView.loadDataWithBaseURL (null, contentSvg, "image/svg+xml", "UTF-8", null);
            if (mWebView.getParent() == null) {
                addView(mWebView);
            }
        }
    }

    /**
     * Onclick hooks are added by plain text replacement, so ids must appear exactly as id="..."
     * with double quotes.
     */
    private String getSvgContentWithJavascript(String contentSvg, List<Pair<String, List<String>>> elementListAccessibilityPair) {
        //Obtenemos el javascript que queremos incluir
        String js = loadContentFromAssetsFile(getContext(), JAVASCRIPT_SVG_ASSET);

        if (js != null) {
            //Metemos el javascript en el contenido del SVG
            if (contentSvg.contains("xml:space=\"preserve\">")) {
                // The script is placed right after the first xml:space="preserve"> tag; SVGs
                // without that text get no script.
                contentSvg = contentSvg.replace("xml:space=\"preserve\">", "xml:space=\"preserve\">\n" + js);
            } else {
                LOG.warn("Contenido javascript no encontrado para reemplazar");
            }
        }

        //Añadimos a todos los items necesarios el onclick para detectar el contenido
        if (elementListAccessibilityPair != null) {
            String id;
            String javascriptFunction;

            //Incluimos por cada elemento cuyo onClick debe ser configurado el id del elemento del SVG a clicar
            //y configuramos el onClick con la llamada a la función javascript con el contenido del elemento.
            //Además incluimos lo mismo por todos los elementos que contienen información de accesibilidad,
            //ya que al estar estos elementos por encima de los primeros generados, no recoge el click por
            //los primeros pues el click del último es el que se contempla.
            for (Pair<String, List<String>> elementInfoPair : elementListAccessibilityPair) {
                id = "id=\"" + elementInfoPair.first + "\"";
                javascriptFunction = " onclick=\"svg_click('" + elementInfoPair.first + "')\" ";
                // Every place the id text appears gets the hook, including ids that merely end
                // with it.
                contentSvg = contentSvg.replace(id, id + javascriptFunction);

                // Accessibility elements get the same call as their main element, so a click on
                // the top layer reports the main id.
                if (elementInfoPair.second != null) {
                    for (String infoElementId : elementInfoPair.second) {
                        id = "id=\"" + infoElementId + "\"";
                        contentSvg = contentSvg.replace(id, id + javascriptFunction);
                    }
                }
            }
        }
        return contentSvg;
    }

    /**
     * Esta función sirve para obtener el ratio alto/ancho del recurso SVG
     * @param soruceSvg         El recurso SVG como String
     * @return                  El ratio que tiene la imagen del recurso SVG
     */
    private float getSvgImageRatio(@NonNull String soruceSvg) {
        float ratio = 1.0f;

        try {
            String regex;
            // Only matches a viewBox of digits, dots and spaces, so negative values fall back to
            // the ratio 1.0.
            regex = "viewBox=\"[0-9 .]+\"";

            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(soruceSvg);

            //Si hemos encontrado elementos en el patron cogemos el viewBox del contenido
            if (matcher.find()) {
                String textResult = matcher.group();
                textResult = textResult.trim().replace("viewBox=", "").replace("\"", "");

                //Obtenemos los valores que están en la variable viewBox
                String[] list = textResult.split(" ");

                // Decimals are cut to whole numbers before the ratio is taken.
                int x = (int) Float.parseFloat(list[0]);
                int y = (int) Float.parseFloat(list[1]);
                int width = (int) Float.parseFloat(list[2]);
                int height = (int) Float.parseFloat(list[3]);

                //Creamos un rectagulo con esos valores y calculamos el ratio de la imagen.
                Rect rectangle = new Rect(x, y, width, height);
                // A zero width gives Infinity or NaN instead of an exception.
                ratio = (float) rectangle.height() / rectangle.width();
            }

        } catch (Exception ex) {
            // Too few values or a bad number end up here and the ratio stays 1.0.
            LOG.error("Erro getting the viewBox element from the svg content. Erorr " + ex);
        }

        return ratio;
    }

    private String loadContentFromAssetsFile(@NonNull Context context, String filenameInAssets) {
        String svgFileContent = null;

        try {
            // Load the SVG content from the assets folder
            InputStream inputStream = context.getAssets().open(filenameInAssets);
            // Relies on available() being the whole asset size and on a single read filling the
            // buffer.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            svgFileContent = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            LOG.error("Error loading svg file content. Exception " + ex);
        }

        // Null on IOException; callers check for it.
        return svgFileContent;
    }

    /** LISTENER PARA DETECTAR CLICK SOBRE CONTENIDOS DEL SVG */
    @Override
    @JavascriptInterface
    public void onClickLayer(String elementId) {
        LOG.debug("onClickLayer() elementId: " + elementId);

        // Calls from JavaScript arrive off the main thread, so the listener is posted to the main
        // looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mOnClickSvgImageListener != null) {
                    mOnClickSvgImageListener.onClickItem(elementId);
                }
            }
        });
    }

    /**
     * Both colours call the script function svg_changeColorElemnt, which must exist in the
     * injected script.
     */
    public void setButtonSelected(String idInSvg, boolean select) {
        String javascriptUrl;

        if (select) {
            javascriptUrl = "javascript:svg_changeColorElemnt('" + idInSvg + "', '" + COLOR_CLICKED + "')";
        } else {
            javascriptUrl = "javascript:svg_changeColorElemnt('" + idInSvg + "', '" + COLOR_UNCLICKED + "')";
        }
        mWebView.loadUrl(javascriptUrl);
    }

    public void setItemColor(String idInSvg, String newColor) {
        String javascriptUrl = "javascript:svg_changeColorElemnt('" + idInSvg + "', '" + newColor + "')";
        mWebView.loadUrl(javascriptUrl);
    }

    public void onClickSvgClickableListener(OnClickSvgImageListener listener) {
        mOnClickSvgImageListener = listener;
    }
}
