package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response body for the authorized vehicle brands request; the brand list sits under "d" / "l",
 * as in {@link AuthorizedVehiclesResponse}.
 */
public class AuthorizedVehicleBrandsResponse extends GenericResponse
{
    @SerializedName("d")
    private Data data;

    public Data getData()
    {
        return data;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    /**
     * Wrapper for the "d" object; its only content is the brand list under key "l".
     */
    public static class Data
    {
        /**
         * Null, not empty, when "l" is absent. When "d" itself is absent, getData returns null
         * first.
         */
        @SerializedName("l")
        private ArrayList<Brand> brandList;

        public ArrayList<Brand> getBrandList()
        {
            return brandList;
        }

        @Override
        public String toString()
        {
            // super is Object here, so this text includes a class@hash part.
            return getClass().getSimpleName() + " [super=" + super.toString() + ", brandList=" + brandList + "]";
        }
    }

    /**
     * One brand; "ma" is the same key the vehicle list uses for the brand.
     */
    public static class Brand
    {
        /**
         * Only the brand name is read. Gson skips any other key in a brand object.
         */
        @SerializedName("ma")
        private String name;

        public String getName()
        {
            return name;
        }

        @Override
        public String toString()
        {
            return getClass().getSimpleName() + " [name=" + name + "]";
        }
    }
}
