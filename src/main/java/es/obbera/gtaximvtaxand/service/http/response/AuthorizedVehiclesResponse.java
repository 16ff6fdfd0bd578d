/*
 * Maps a Gson-deserialized reply whose top-level key "d" holds a Data object, which in turn holds
 * the list of vehicle records under "l". Each AuthorizedVehicleData binds short JSON keys to named
 * fields through @SerializedName, so the key strings, not the Java names, must match what the
 * server sends. The brand, model, type and variant getters turn null into an empty string, and
 * every other getter passes the stored value through, null included. The toString methods nest, so
 * printing the outer response prints the data, its list and each record.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * Inherits whatever GenericResponse carries and adds only the vehicle payload.
 */
public class AuthorizedVehiclesResponse extends GenericResponse
{
    /**
     * Null when the reply has no "d" key, so callers must check it before reaching the vehicle
     * list.
     */
    @SerializedName("d")
    private Data data;

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    /**
     * Wrapper level between the response and the vehicle list, matching the nesting of the JSON.
     */
    public static class Data
    {
        /**
         * Left null, not empty, when the "l" key is absent, because the getter does no defaulting.
         */
        @SerializedName("l")
        private ArrayList<AuthorizedVehicleData> vehiclesList;

        public ArrayList<AuthorizedVehicleData> getVehiclesList()
        {
            return vehiclesList;
        }

        public void setVehiclesList(ArrayList<AuthorizedVehicleData> vehiclesList)
        {
            this.vehiclesList = vehiclesList;
        }

        @Override
        public String toString()
        {
            // super.toString here is Object's, so it prints the class name and hash code rather
            // than any field.
            return getClass().getSimpleName() + " [super=" + super.toString() + ", vehiclesList=" + vehiclesList + "]";
        }
    }

    /**
     * One vehicle entry; every field is a wrapper or reference type, so any key the server omits
     * stays null.
     */
    public static class AuthorizedVehicleData
    {
        @SerializedName("id")   private Long Id;
        @SerializedName("ma")   private String brand;
        @SerializedName("mo")   private String model;
        @SerializedName("t")    private String type;
        @SerializedName("va")   private String variant;
        @SerializedName("ce")   private String energeticClass;
        @SerializedName("co")   private String fuelType;
        /**
         * Numeric in JSON, unlike power and seat count, which are kept as String, so arithmetic on
         * those needs parsing first.
         */
        @SerializedName("ci")   private Double displacement;
        @SerializedName("p")    private String power;
        @SerializedName("n")    private String numberSeats;
        /**
         * Stored as a String, not a Boolean, so whatever marker the server sends is passed through
         * unchanged.
         */
        @SerializedName("m")    private String hasSafetySeparator;
        @SerializedName("e")    private String eurotaxi;
        @SerializedName("pf")   private String fixPartVin;
        @SerializedName("ve")   private String version;
        @SerializedName("tc")   private String shiftChangeType;
        @SerializedName("ch")   private String homologationControl;
        /**
         * Turned into a Date by the Gson instance's own date handling, so the JSON text must match
         * whatever date format that instance is set up with.
         */
        @SerializedName("d")    private Date creationDate;
        @SerializedName("com")  private String commercialized;

        public Long getId()
        {
            return Id;
        }

        public void setId(Long id)
        {
            Id = id;
        }

        /**
         * Null becomes "", so a missing brand can be joined with model and variant into a label
         * without null checks; an absent brand and an empty brand look the same to callers.
         */
        public String getBrand()
        {
            return brand != null ? brand : "";
        }

        public void setBrand(String brand)
        {
            this.brand = brand;
        }

        public String getModel()
        {
            return model != null ? model : "";
        }

        public void setModel(String model)
        {
            this.model = model;
        }

        public String getType()
        {
            return type != null ? type : "";
        }

        public void setType(String type)
        {
            this.type = type;
        }

        public String getVariant()
        {
            return variant != null ? variant : "";
        }

        public void setVariant(String variant)
        {
            this.variant = variant;
        }

        /**
         * From here on the getters return the raw field, so unlike brand, model, type and variant
         * these may be null.
         */
        public String getEnergeticClass()
        {
            return energeticClass;
        }

        public void setEnergeticClass(String energeticClass)
        {
            this.energeticClass = energeticClass;
        }

        public String getFuelType()
        {
            return fuelType;
        }

        public void setFuelType(String fuelType)
        {
            this.fuelType = fuelType;
        }

        public Double getDisplacement()
        {
            return displacement;
        }

        public void setDisplacement(Double displacement)
        {
            this.displacement = displacement;
        }

        public String getPower()
        {
            return power;
        }

        public void setPower(String power)
        {
            this.power = power;
        }

        public String getNumberSeats()
        {
            return numberSeats;
        }

        public void setNumberSeats(String numberSeats)
        {
            this.numberSeats = numberSeats;
        }

        public String getHasSafetySeparator()
        {
            return hasSafetySeparator;
        }

        public void setHasSafetySeparator(String hasSafetySeparator)
        {
            this.hasSafetySeparator = hasSafetySeparator;
        }

        public String getEurotaxi()
        {
            return eurotaxi;
        }

        public void setEurotaxi(String eurotaxi)
        {
            this.eurotaxi = eurotaxi;
        }

        public String getFixPartVin()
        {
            return fixPartVin;
        }

        public void setFixPartVin(String fixPartVin)
        {
            this.fixPartVin = fixPartVin;
        }

        public String getVersion()
        {
            return version;
        }

        public void setVersion(String version)
        {
            this.version = version;
        }

        public String getShiftChangeType()
        {
            return shiftChangeType;
        }

        public void setShiftChangeType(String shiftChangeType)
        {
            this.shiftChangeType = shiftChangeType;
        }

        public String getHomologationControl()
        {
            return homologationControl;
        }

        public void setHomologationControl(String homologationControl)
        {
            this.homologationControl = homologationControl;
        }

        public Date getCreationDate()
        {
            return creationDate;
        }

        public void setCreationDate(Date creationDate)
        {
            this.creationDate = creationDate;
        }

        public String getCommercialized()
        {
            return commercialized;
        }

        public void setCommercialized(String commercialized)
        {
            this.commercialized = commercialized;
        }

        @Override
        public String toString()
        {
            // Prints raw fields, so a null brand shows as "null" here even though getBrand returns
            // "".
            return getClass().getSimpleName() + " [super=" + super.toString() +
                ", Id=" + Id +
                ", brand=" + brand +
                ", model=" + model +
                ", type=" + type +
                ", variant=" + variant +
                ", energeticClass=" + energeticClass +
                ", fuelType=" + fuelType +
                ", displacement=" + displacement +
                ", power=" + power +
                ", numberSeats=" + numberSeats +
                ", hasSafetySeparator=" + hasSafetySeparator +
                ", eurotaxi=" + eurotaxi +
                ", fixPartVin=" + fixPartVin +
                ", version=" + version +
                ", shiftChangeType=" + shiftChangeType +
                ", homologationControl=" + homologationControl +
                ", creationDate=" + creationDate +
                ", commercialized=" + commercialized + "]";
        }
    }
}
