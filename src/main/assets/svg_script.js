<script type="text/javascript"><![CDATA[
// Injected by ClickableSvgImageWebView into the SVG assets (written for this project): reports a
// click on an element to the app and recolours an element on request.
function svg_click(id) {
    if (window.Android) {
        window.Android.onClickLayer(id);
    }
}
function svg_changeColorElemnt(id, color) {
    var element = document.getElementById(id);
    if (element) {
        element.setAttribute('fill', color);
        element.style.fill = color;
    }
}
]]></script>
