package es.obbera.gtaximvtaxand.view.custom;

import android.webkit.JavascriptInterface;

public interface ClickableSvgImageWebViewListener {

    /**
     * Se notificará que ha sido clicado un elemento del contenido del SVG
     * @param idSvgElement          El identificador del elemento SVG clicado
     */
    @JavascriptInterface
    void onClickLayer(String idSvgElement);

}
