package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Here "d" is the list of lost-object types. It is null, not empty, when absent.
 */
public class LostObjectTypesResponse extends GenericResponse {

    @SerializedName("d")
    private ArrayList<TypeData> typesList;

    public ArrayList<TypeData> getTypesList() {
        return typesList;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", typesList=" + typesList + "]";
    }

    public static class TypeData {

        /**
         * A Long id, the type that SendLostObjectRequest's typeObject takes.
         */
        @SerializedName("id")
        private Long id;

        /**
         * Here "d" is the type's text, inside the outer "d" list.
         */
        @SerializedName("d")
        private String description;

        /**
         * True when the wizard must ask for a subtype of this type.
         */
        @SerializedName("s")
        private Boolean hasSubtype;

        public Long getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns the boxed value, which is null when "s" was absent, so using it directly in an
         * if throws NullPointerException on unboxing.
         */
        public Boolean getHasSubtype() {
            return hasSubtype;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [id=" + id + ", description=" + description + ", hasSubtype=" + hasSubtype + "]";
        }
    }
}
