/*
 * Holds an id and two color strings, one for the normal state and one for the pressed state, in
 * public mutable fields filled by the constructor.
 */
package es.obbera.gtaximvtaxand.model.bean;

public class SvgClickableItem {
    public String id;
    public String normalColor;
    public String pressedColor;

    public SvgClickableItem(String id, String normalColor, String pressedColor) {
        this.id = id;
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }
}
