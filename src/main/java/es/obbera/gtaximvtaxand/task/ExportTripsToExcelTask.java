/*
 * Turns a list of fixed-price trips into CSV rows and writes them, under a fixed Spanish header
 * row, to a timestamped file in the cache through FileManager. Each trip becomes one row of nine
 * formatted strings in the same order as the header. When the trip list is null nothing is written
 * and the response carries no document.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.persistence.FileManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.task.request.ExportTripsToExcelTaskRequest;
import es.obbera.gtaximvtaxand.task.response.ExportTripsToExcelTaskResponse;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportTripsToExcelTask extends AbstractTask implements Task<ExportTripsToExcelTaskRequest, ExportTripsToExcelTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(ExportTripsToExcelTask.class);

    @Override
    public ExportTripsToExcelTaskResponse execute(ExportTripsToExcelTaskRequest request) throws IOException {
        LOG.debug("request: {}", request);
        ExportTripsToExcelTaskResponse response = new ExportTripsToExcelTaskResponse();

        // Construccion del archivo csv en caso de haber listado de trips
        if(request.getTrips() != null){
            // Formateadores para todos aquellos campos con formato como la fecha o la distancia
            SimpleDateFormat formatter = new SimpleDateFormat(request.getDateFormat(), Locale.getDefault());
            // Decimal values get exactly two places, with the decimal separator taken from the
            // default locale. The start date uses the caller's pattern, and a missing date is
            // written as the literal text "null".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");

            // Listado de arrays de String que contiene meta datos e informacion de cada precio cerrado
            List<String[]> fileData = new ArrayList<>(request.getTrips().size());

            // Construccion del documento a nivel de listado de arrays String
            for(FixedPriceTrip trip : request.getTrips()){
                // Campos formateados
                String tripStartDateStr = (trip.getTripStartDate() != null) ? formatter.format(trip.getTripStartDate()) : "null";
                String niv = trip.getNiv();
                String license = trip.getLicense();
                String carNum = trip.getCarNum();
                // The currency is appended with no space, e.g. 23.5 with "€" gives "23.50€" (or
                // "23,50€" under a comma-decimal locale).
                String totalPrice = decimalFormat.format(trip.getTotalPrice()) + request.getCurrency();
                String origin = trip.getOrigin();
                String dest = trip.getDest();
                // Metres are divided by 1000, so 12340 m is written as "12.34 Km".
                String distance = String.format("%s Km", decimalFormat.format(trip.getMetersDist().doubleValue() / 1000.0));
                // The column asks whether the route has tolls, so a toll-free trip writes the "no"
                // string and any other trip writes "yes".
                String tollsFree = trip.getTollsFree() ? Application.getInstance().getString(R.string.no_answer) : Application.getInstance().getString(R.string.yes_answer);

                fileData.add(new String[]{tripStartDateStr, niv, license, carNum, totalPrice, origin, dest, distance, tollsFree});
            }

            // Creacion del nombre con marca de tiempo
            Date currentTime = Calendar.getInstance().getTime();
            // The file name is stamped to the minute, so two exports within the same minute
            // produce the same name.
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy_HHmm", Locale.getDefault());

            // The header order must match the order of the values in each row array built above.
            response.setCsvDocument(FileManager.getInstance().exportToCache(new String[]{"FECHA INICIO", "NIV", "LICENCIA", "MATRÍCULA", "PRECIO CERRADO", "ORIGEN", "DESTINO", "DISTANCIA", "RUTA CON PEAJES"}, fileData, String.format("PreciosCerrados_%s.csv", dateFormat.format(currentTime))));
        }

        return response;
    }
}
