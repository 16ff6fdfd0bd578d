/*
 * Maps one map-suggestion entry from Spanish JSON keys to a street name, its class and two
 * coordinates. Unlike the other responses it does not extend GenericResponse, so it carries none
 * of that class's fields.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

public class EsriMapSuggestionsResponse
{
    @SerializedName("viales") private String vialName;
    @SerializedName("claseVial") private String typeVial;
    /**
     * Both coordinates are nullable Doubles, so check for null before unboxing.
     */
    @SerializedName("xetrs89") private Double posX;
    @SerializedName("yetrs89") private Double posY;

    public String getVialName()
    {
        return vialName;
    }

    public String getTypeVial()
    {
        return typeVial;
    }

    public Double getPosX()
    {
        return posX;
    }

    public Double getPosY()
    {
        return posY;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", vialName=" + vialName + ", typeVial=" + typeVial + ", posX=" + posX + ", posY=" + posY + "]";
    }
}
