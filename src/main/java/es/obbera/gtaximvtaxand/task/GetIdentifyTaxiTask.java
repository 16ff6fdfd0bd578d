/*
 * Builds, for the taxi identification screens, a response naming one SVG image and the ordered
 * list of highlightable items drawn on it, chosen by the request's mode. execute switches on the
 * mode and hands off to one private builder per image. Every builder follows the same steps:
 * create a response, set the image file name, fetch the application context, then add IdentifyItem
 * objects whose titles come from string resources and whose related ids are literal strings. No
 * state is shared between calls, since each call allocates fresh lists and objects and the class
 * holds only the static logger. The ticket builder differs by also filling descriptions and lists
 * of colour-changing elements.
 */
package es.obbera.gtaximvtaxand.task;

import android.content.Context;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.IdentifyItem;
import es.obbera.gtaximvtaxand.model.bean.SvgClickableItem;
import es.obbera.gtaximvtaxand.task.request.GetIdentifyTaxiTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetIdentifyTaxiTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AbstractTask de consulta de imagen vectorial para identificar los taxi.
 *
 */
public class GetIdentifyTaxiTask extends AbstractTask implements Task<GetIdentifyTaxiTaskRequest, GetIdentifyTaxiTaskResponse> {


    /**
     * Logger.
     */
    private static final Logger LOG = LoggerFactory.getLogger(GetIdentifyTaxiTask.class);

    /**
     * Entry point of the Task contract. The request must not be null, because getMode() is called
     * on it without a check. The result is always a new response marked successful: no branch
     * reports failure, and any exception from resource lookup simply propagates to the caller.
     */
    @Override
    public GetIdentifyTaxiTaskResponse execute(GetIdentifyTaxiTaskRequest pRequest) {

        // The placeholder form defers turning the request into text until debug output is actually
        // enabled.
        LOG.debug("request: {}", pRequest);

        // Left unassigned here because every switch branch, default included, assigns it before
        // its break, which is what lets the compiler accept the later use.
        GetIdentifyTaxiTaskResponse response;

        // The case labels are Constants fields, so they must stay compile-time constants of the
        // mode's type, and two of them with equal values would stop the switch from compiling.
        switch (pRequest.getMode()) {

            // Standard taxi rear view, three items.
            case Constants.IDENTIFY_TAXI_MODE_BACK:
                response = getBackTaxiResponse();
                break;

            // Eurotaxi front view, the longest list, with ten items.
            case Constants.IDENTIFY_TAXI_MODE_EURO_TAXI_FRONT:
                response = getEurotaxiFrontResponse();
                break;

            // Eurotaxi rear view, four items.
            case Constants.IDENTIFY_TAXI_MODE_EURO_TAXI_BACK:
                response = getEurotaxiBackResponse();
                break;

            // Eurotaxi interior view, four items, whose first item carries three related ids
            // instead of two.
            case Constants.IDENTIFY_TAXI_MODE_EURO_TAXI_INSIDE:
                response = getEurotaxiInsideResponse();
                break;

            // Ticket view, the only mode whose items get descriptions and colour-change lists.
            case Constants.IDENTIFY_TICKET_MODE:
                response = getTicketResponse();
                break;

            // Cualquier otro modo muestra el frontal del taxi.
            default:
                // Any value not matched above lands here, so a mistyped or unknown mode silently
                // yields the nine-item standard front image rather than an error.
                response = getFrontTaxiResponse();
                break;

        }

        // Set once after the switch rather than inside each builder, so builders only fill the
        // image and items and success is decided in one place.
        response.setSuccessful(true);

        return response;
    }

    /**
     * Builds the standard front view: nine items at positions 1 to 9, each with the id
     * SensibleNumN and a pair of related ids.
     */
    private GetIdentifyTaxiTaskResponse getFrontTaxiResponse() {

        GetIdentifyTaxiTaskResponse response = new GetIdentifyTaxiTaskResponse();

        // Only the file name is stored; nothing in this task checks that such an asset exists.
        response.setImage("ic_taxi_front.svg");

        // La lista de items sensibles.
        ArrayList<IdentifyItem> items = new ArrayList<>();

        // getString resolves against the resources of the current configuration, so titles come
        // out in the language active when the task runs.
        Context context = Application.getInstance().getApplicationContext();

        // 1
        IdentifyItem item1 = new IdentifyItem();
        // Item ids are distinct within each list; the same ids reappear in other builders but
        // never twice in one response.
        item1.setIdItem("SensibleNum1");
        // Positions are 1-based and match the order in which items are added to the list.
        item1.setPosition(1);
        // The resource name carries the same number as the position, so adding or reordering items
        // means adding resources and keeping the numbers aligned by hand.
        item1.setTitle(context.getString(R.string.text_fragment_identify_taxi_front_item_1));
        // The description is set to an empty string, not left unset, for every item outside the
        // ticket view.
        item1.setDescription("");
        // Each item gets its own fresh list, so no two items share a mutable list.
        List<String> taxiRelatedElements1 = new ArrayList<>();
        // The related ids are plain literals with no check against the image file, so nothing in
        // this task detects a mismatch.
        taxiRelatedElements1.add("_x31__1_");
        taxiRelatedElements1.add("Modulo_Luminoso");
        item1.setRelatedElementIds(taxiRelatedElements1);
        // Adding to items fixes the display order; in this builder, position values and list order
        // agree for every item.
        items.add(item1);


        // 2
        IdentifyItem item2 = new IdentifyItem();
        item2.setIdItem("SensibleNum2");
        item2.setPosition(2);
        item2.setTitle(context.getString(R.string.text_fragment_identify_taxi_front_item_2));
        item2.setDescription("");
        List<String> taxiRelatedElements2 = new ArrayList<>();
        taxiRelatedElements2.add("_x32__1_");
        taxiRelatedElements2.add("Tarifas");
        item2.setRelatedElementIds(taxiRelatedElements2);
        items.add(item2);

        // 3
        IdentifyItem item3 = new IdentifyItem();
        item3.setIdItem("SensibleNum3");
        item3.setPosition(3);
        item3.setTitle(context.getString(R.string.text_fragment_identify_taxi_front_item_3));
        item3.setDescription("");
        List<String> taxiRelatedElements3 = new ArrayList<>();
        taxiRelatedElements3.add("_x33__1_");
        taxiRelatedElements3.add("Letra");
        item3.setRelatedElementIds(taxiRelatedElements3);
        items.add(item3);

        // 4
        IdentifyItem item4 = new IdentifyItem();
        item4.setIdItem("SensibleNum4");
        item4.setPosition(4);
        item4.setTitle(context.getString(R.string.text_fragment_identify_taxi_front_item_4));
        item4.setDescription("");
        List<String> taxiRelatedElements4 = new ArrayList<>();
        taxiRelatedElements4.add("_x34__1_");
        taxiRelatedElements4.add("Cuadro_Publicidad");
        item4.setRelatedElementIds(taxiRelatedElements4);
        items.add(item4);

        // 5
        IdentifyItem item5 = new IdentifyItem();
        item5.setIdItem("SensibleNum5");
        item5.setPosition(5);
        item5.setTitle(context.getString(R.string.text_fragment_identify_taxi_front_item_5));
        item5.setDescription("");
        List<String> taxiRelatedElements5 = new ArrayList<>();
        taxiRelatedElements5.add("_x35__1_");
        taxiRelatedElements5.add("Escudo");
        item5.setRelatedElementIds(taxiRelatedElements5);
        items.add(item5);

        // 6
        IdentifyItem item6 = new IdentifyItem();
        item6.setIdItem("SensibleNum6");
        item6.setPosition(6);
        item6.setTitle(context.getString(R.string.text_fragment_identify_taxi_front_item_6));
        item6.setDescription("");
        List<String> taxiRelatedElements6 = new ArrayList<>();
        taxiRelatedElements6.add("_x36__1_");
        taxiRelatedElements6.add("N_xBA__Licencia");
        item6.setRelatedElementIds(taxiRelatedElements6);
        items.add(item6);

        // 7
        IdentifyItem item7 = new IdentifyItem();
        item7.setIdItem("SensibleNum7");
        item7.setPosition(7);
        item7.setTitle(context.getString(R.string.text_fragment_identify_taxi_front_item_7));
        item7.setDescription("");
        List<String> taxiRelatedElements7 = new ArrayList<>();
        taxiRelatedElements7.add("_x37__1_");
        taxiRelatedElements7.add("Cuadro_Licencia_Conductor");
        item7.setRelatedElementIds(taxiRelatedElements7);
        items.add(item7);

        // 8
        IdentifyItem item8 = new IdentifyItem();
        item8.setIdItem("SensibleNum8");
        item8.setPosition(8);
        item8.setTitle(context.getString(R.string.text_fragment_identify_taxi_front_item_8));
        item8.setDescription("");
        List<String> taxiRelatedElements8 = new ArrayList<>();
        taxiRelatedElements8.add("_x38__1_");
        // Differs from item 7's second id only by its trailing suffix, so the two are separate ids
        // and must not be merged.
        taxiRelatedElements8.add("Cuadro_Licencia_Conductor_1_");
        item8.setRelatedElementIds(taxiRelatedElements8);
        items.add(item8);

        // 9
        IdentifyItem item9 = new IdentifyItem();
        item9.setIdItem("SensibleNum9");
        item9.setPosition(9);
        item9.setTitle(context.getString(R.string.text_fragment_identify_taxi_front_item_9));
        item9.setDescription("");
        List<String> taxiRelatedElements9 = new ArrayList<>();
        taxiRelatedElements9.add("_x39__1_");
        taxiRelatedElements9.add("Linea_Roja");
        item9.setRelatedElementIds(taxiRelatedElements9);
        items.add(item9);

        // The list is handed over only after all nine items are added, so the response never holds
        // a partial list.
        response.setItems(items);

        return response;
    }

    /**
     * Standard rear view: three items whose ids carry a _1_ suffix and whose first related ids end
     * in _2_, unlike the front view's literals.
     */
    private GetIdentifyTaxiTaskResponse getBackTaxiResponse() {

        GetIdentifyTaxiTaskResponse response = new GetIdentifyTaxiTaskResponse();

        response.setImage("ic_taxi_back.svg");
 
        // Fetched before the list is created here, unlike the front builder; the order does not
        // matter because the two steps are independent.
        Context context = Application.getInstance().getApplicationContext();

        // La lista de items sensibles.
        ArrayList<IdentifyItem> items = new ArrayList<>();

        // 1
        IdentifyItem item1 = new IdentifyItem();
        item1.setIdItem("SensibleNum1_1_");
        item1.setPosition(1);
        item1.setTitle(context.getString(R.string.text_fragment_identify_taxi_back_item_1));
        item1.setDescription("");
        List<String> taxiRelatedElements1 = new ArrayList<>();
        taxiRelatedElements1.add("_x31__2_");
        taxiRelatedElements1.add("Letra_Trasera");
        item1.setRelatedElementIds(taxiRelatedElements1);
        items.add(item1);

        // 2
        IdentifyItem item2 = new IdentifyItem();
        item2.setIdItem("SensibleNum2_1_");
        item2.setPosition(2);
        item2.setTitle(context.getString(R.string.text_fragment_identify_taxi_back_item_2));
        item2.setDescription("");
        List<String> taxiRelatedElements2 = new ArrayList<>();
        taxiRelatedElements2.add("_x32__2_");
        taxiRelatedElements2.add("Escudo_trasera");
        item2.setRelatedElementIds(taxiRelatedElements2);
        items.add(item2);

        // 3
        IdentifyItem item3 = new IdentifyItem();
        item3.setIdItem("SensibleNum3_1_");
        item3.setPosition(3);
        item3.setTitle(context.getString(R.string.text_fragment_identify_taxi_back_item_3));
        item3.setDescription("");
        List<String> taxiRelatedElements3 = new ArrayList<>();
        taxiRelatedElements3.add("_x33__2_");
        // This literal contains a non-ASCII character, so the source must be compiled with the
        // encoding it was saved in, or the string will differ.
        taxiRelatedElements3.add("Número_Licencia_Trasera");
        item3.setRelatedElementIds(taxiRelatedElements3);
        items.add(item3);

        response.setItems(items);

        return response;
    }

    /**
     * Eurotaxi front view, ten items. From item 9 on the id pattern changes (SensibleNum9_2_,
     * SensibleNum10), so ids cannot be derived from positions.
     */
    private GetIdentifyTaxiTaskResponse getEurotaxiFrontResponse() {

        GetIdentifyTaxiTaskResponse response = new GetIdentifyTaxiTaskResponse();
        response.setImage("ic_eurotaxi_front.svg");

        Context context = Application.getInstance().getApplicationContext();

        // La lista de items sensibles.
        ArrayList<IdentifyItem> items = new ArrayList<>();

        // SensibleNum1_1_
        IdentifyItem item1 = new IdentifyItem();
        item1.setIdItem("SensibleNum1_1_");
        item1.setPosition(1);
        item1.setTitle(context.getString(R.string.text_fragment_eurotaxi_front_item_1));
        item1.setDescription("");
        List<String> eurotaxiRelatedElements1 = new ArrayList<>();
        eurotaxiRelatedElements1.add("_x31__1_");
        // Contains an accented character, so it depends on the source encoding just as the rear
        // view's licence literal does.
        eurotaxiRelatedElements1.add("Módulo_Luminoso_2_");
        item1.setRelatedElementIds(eurotaxiRelatedElements1);
        items.add(item1);

        // SensibleNum2_1_
        IdentifyItem item2 = new IdentifyItem();
        item2.setIdItem("SensibleNum2_1_");
        item2.setPosition(2);
        item2.setTitle(context.getString(R.string.text_fragment_eurotaxi_front_item_2));
        item2.setDescription("");
        List<String> eurotaxiRelatedElements2 = new ArrayList<>();
        eurotaxiRelatedElements2.add("_x32__1_");
        eurotaxiRelatedElements2.add("Tarifa");
        item2.setRelatedElementIds(eurotaxiRelatedElements2);
        items.add(item2);

        // SensibleNum3_1_
        IdentifyItem item3 = new IdentifyItem();
        item3.setIdItem("SensibleNum3_1_");
        item3.setPosition(3);
        item3.setTitle(context.getString(R.string.text_fragment_eurotaxi_front_item_3));
        item3.setDescription("");
        List<String> eurotaxiRelatedElements3 = new ArrayList<>();
        eurotaxiRelatedElements3.add("_x33__1_");
        eurotaxiRelatedElements3.add("Letra_1_");
        item3.setRelatedElementIds(eurotaxiRelatedElements3);
        items.add(item3);

        // SensibleNum4_1_
        IdentifyItem item4 = new IdentifyItem();
        item4.setIdItem("SensibleNum4_1_");
        item4.setPosition(4);
        item4.setTitle(context.getString(R.string.text_fragment_eurotaxi_front_item_4));
        item4.setDescription("");
        List<String> eurotaxiRelatedElements4 = new ArrayList<>();
        eurotaxiRelatedElements4.add("_x34__1_");
        eurotaxiRelatedElements4.add("Publicidad");
        item4.setRelatedElementIds(eurotaxiRelatedElements4);
        items.add(item4);

        // SensibleNum5_1_
        IdentifyItem item5 = new IdentifyItem();
        item5.setIdItem("SensibleNum5_1_");
        item5.setPosition(5);
        item5.setTitle(context.getString(R.string.text_fragment_eurotaxi_front_item_5));
        item5.setDescription("");
        List<String> eurotaxiRelatedElements5 = new ArrayList<>();
        eurotaxiRelatedElements5.add("_x35__1_");
        eurotaxiRelatedElements5.add("Escudo_Ayto._Madrid");
        item5.setRelatedElementIds(eurotaxiRelatedElements5);
        items.add(item5);

        // SensibleNum6_1_
        IdentifyItem item6 = new IdentifyItem();
        item6.setIdItem("SensibleNum6_1_");
        item6.setPosition(6);
        item6.setTitle(context.getString(R.string.text_fragment_eurotaxi_front_item_6));
        item6.setDescription("");
        List<String> eurotaxiRelatedElements6 = new ArrayList<>();
        eurotaxiRelatedElements6.add("_x36__1_");
        eurotaxiRelatedElements6.add("N_xBA__Licencia_1_");
        item6.setRelatedElementIds(eurotaxiRelatedElements6);
        items.add(item6);

        // SensibleNum7_1_
        IdentifyItem item7 = new IdentifyItem();
        item7.setIdItem("SensibleNum7_1_");
        item7.setPosition(7);
        item7.setTitle(context.getString(R.string.text_fragment_eurotaxi_front_item_7));
        item7.setDescription("");
        List<String> eurotaxiRelatedElements7 = new ArrayList<>();
        eurotaxiRelatedElements7.add("_x37__1_");
        // A generic name unlike its neighbours, but used exactly as written like every other
        // related id.
        eurotaxiRelatedElements7.add("item_7");
        item7.setRelatedElementIds(eurotaxiRelatedElements7);
        items.add(item7);

        // SensibleNum8_1_
        IdentifyItem item8 = new IdentifyItem();
        item8.setIdItem("SensibleNum8_1_");
        item8.setPosition(8);
        item8.setTitle(context.getString(R.string.text_fragment_eurotaxi_front_item_8));
        item8.setDescription("");
        List<String> eurotaxiRelatedElements8 = new ArrayList<>();
        eurotaxiRelatedElements8.add("_x38__1_");
        eurotaxiRelatedElements8.add("item_8");
        item8.setRelatedElementIds(eurotaxiRelatedElements8);
        items.add(item8);

        // SensibleNum9_2_
        IdentifyItem item9 = new IdentifyItem();
        // The suffix here is _2_ while items 1 to 8 use _1_; the id is kept exactly as written and
        // position 9 is set separately.
        item9.setIdItem("SensibleNum9_2_");
        item9.setPosition(9);
        item9.setTitle(context.getString(R.string.text_fragment_eurotaxi_front_item_9));
        item9.setDescription("");
        List<String> eurotaxiRelatedElements9 = new ArrayList<>();
        // Unlike the other first related ids in this list, this one has no trailing suffix.
        eurotaxiRelatedElements9.add("_x39_");
        // Another accented literal; the source encoding must be preserved for it to stay
        // unchanged.
        eurotaxiRelatedElements9.add("Línea_Roja");
        item9.setRelatedElementIds(eurotaxiRelatedElements9);
        items.add(item9);

        // SensibleNum10
        IdentifyItem item10 = new IdentifyItem();
        // Item 10 has no suffix at all and its title resource follows the position number like the
        // rest.
        item10.setIdItem("SensibleNum10");
        item10.setPosition(10);
        item10.setTitle(context.getString(R.string.text_fragment_eurotaxi_front_item_10));
        item10.setDescription("");
        List<String> eurotaxiRelatedElements10 = new ArrayList<>();
        eurotaxiRelatedElements10.add("_x31_0");
        eurotaxiRelatedElements10.add("Escalon_escamoteable");
        item10.setRelatedElementIds(eurotaxiRelatedElements10);
        items.add(item10);

        response.setItems(items);

        return response;
    }

    /**
     * Eurotaxi rear view: four items at positions 1 to 4, with related ids ending in _2_.
     */
    private GetIdentifyTaxiTaskResponse getEurotaxiBackResponse() {

        GetIdentifyTaxiTaskResponse response = new GetIdentifyTaxiTaskResponse();
        response.setImage("ic_eurotaxi_back.svg");

        Context context = Application.getInstance().getApplicationContext();

        // La lista de items sensibles.
        ArrayList<IdentifyItem> items = new ArrayList<>();

        // SensibleNum1_1_
        IdentifyItem item1 = new IdentifyItem();
        item1.setIdItem("SensibleNum1_1_");
        item1.setPosition(1);
        item1.setTitle(context.getString(R.string.text_fragment_eurotaxi_back_item_1));
        item1.setDescription("");
        List<String> eurotaxiRelatedElements1 = new ArrayList<>();
        eurotaxiRelatedElements1.add("_x31__2_");
        eurotaxiRelatedElements1.add("Letra_puerta_trasera");
        item1.setRelatedElementIds(eurotaxiRelatedElements1);
        items.add(item1);

        // SensibleNum2_1_
        IdentifyItem item2 = new IdentifyItem();
        item2.setIdItem("SensibleNum2_1_");
        item2.setPosition(2);
        item2.setTitle(context.getString(R.string.text_fragment_eurotaxi_back_item_2));
        item2.setDescription("");
        List<String> eurotaxiRelatedElements2 = new ArrayList<>();
        eurotaxiRelatedElements2.add("_x32__2_");
        eurotaxiRelatedElements2.add("Escudo_puerta_trasera");
        item2.setRelatedElementIds(eurotaxiRelatedElements2);
        items.add(item2);

        // SensibleNum3_1_
        IdentifyItem item3 = new IdentifyItem();
        item3.setIdItem("SensibleNum3_1_");
        item3.setPosition(3);
        item3.setTitle(context.getString(R.string.text_fragment_eurotaxi_back_item_3));
        item3.setDescription("");
        List<String> eurotaxiRelatedElements3 = new ArrayList<>();
        eurotaxiRelatedElements3.add("_x33__2_");
        eurotaxiRelatedElements3.add("Licencia_puerta_trasera");
        item3.setRelatedElementIds(eurotaxiRelatedElements3);
        items.add(item3);

        // SensibleNum1_2_
        IdentifyItem item4 = new IdentifyItem();
        // SensibleNum1_2_ sits at position 4, so id number and position are independent, and
        // anything that orders or looks up items must use the stored position.
        item4.setIdItem("SensibleNum1_2_");
        item4.setPosition(4);
        item4.setTitle(context.getString(R.string.text_fragment_eurotaxi_back_item_4));
        item4.setDescription("");
        List<String> eurotaxiRelatedElements4 = new ArrayList<>();
        eurotaxiRelatedElements4.add("_x34__2_");
        eurotaxiRelatedElements4.add("Fondo_Pictograma_Accesibilidad");
        item4.setRelatedElementIds(eurotaxiRelatedElements4);
        items.add(item4);

        response.setItems(items);

        return response;
    }

    /**
     * Eurotaxi interior: four items, and the length of the related-id list is not fixed at two.
     */
    private GetIdentifyTaxiTaskResponse getEurotaxiInsideResponse() {

        GetIdentifyTaxiTaskResponse response = new GetIdentifyTaxiTaskResponse();
        response.setImage("ic_eurotaxi_inside.svg");

        Context context = Application.getInstance().getApplicationContext();

        // La lista de items sensibles.
        ArrayList<IdentifyItem> items = new ArrayList<>();

        // SensibleNum1
        IdentifyItem item1 = new IdentifyItem();
        // Ids here mix forms with and without the _1_ suffix (SensibleNum1, SensibleNum2_1_), each
        // kept as written.
        item1.setIdItem("SensibleNum1");
        item1.setPosition(1);
        item1.setTitle(context.getString(R.string.text_fragment_eurotaxi_inside_item_1));
        item1.setDescription("");
        List<String> eurotaxiRelatedElements1 = new ArrayList<>();
        // Three related ids for one item, so code that builds or reads these lists must not assume
        // a pair.
        eurotaxiRelatedElements1.add("_x31__1_");
        eurotaxiRelatedElements1.add("ENGANCHE_SUELO_IZQUIERDO");
        eurotaxiRelatedElements1.add("ENGANCHE_SUELO_DERECHO_1_");
        item1.setRelatedElementIds(eurotaxiRelatedElements1);
        items.add(item1);

        // SensibleNum2_1_
        IdentifyItem item2 = new IdentifyItem();
        item2.setIdItem("SensibleNum2_1_");
        item2.setPosition(2);
        item2.setTitle(context.getString(R.string.text_fragment_eurotaxi_inside_item_2));
        item2.setDescription("");
        List<String> eurotaxiRelatedElements2 = new ArrayList<>();
        eurotaxiRelatedElements2.add("_x32__1_");
        eurotaxiRelatedElements2.add("RAMPA");
        item2.setRelatedElementIds(eurotaxiRelatedElements2);
        items.add(item2);

        // SensibleNum3
        IdentifyItem item3 = new IdentifyItem();
        item3.setIdItem("SensibleNum3");
        item3.setPosition(3);
        item3.setTitle(context.getString(R.string.text_fragment_eurotaxi_inside_item_3));
        item3.setDescription("");
        List<String> eurotaxiRelatedElements3 = new ArrayList<>();
        eurotaxiRelatedElements3.add("_x33__1_");
        eurotaxiRelatedElements3.add("SUJECCION_CABEZA_Y_ESPALDA");
        item3.setRelatedElementIds(eurotaxiRelatedElements3);
        items.add(item3);

        // SensibleNum4
        IdentifyItem item4 = new IdentifyItem();
        item4.setIdItem("SensibleNum4");
        item4.setPosition(4);
        item4.setTitle(context.getString(R.string.text_fragment_eurotaxi_inside_item_4));
        item4.setDescription("");
        List<String> eurotaxiRelatedElements4 = new ArrayList<>();
        eurotaxiRelatedElements4.add("_x34__1_");
        eurotaxiRelatedElements4.add("ASIDERO");
        item4.setRelatedElementIds(eurotaxiRelatedElements4);
        items.add(item4);

        response.setItems(items);

        return response;
    }

    /**
     * Ticket view: two items, each with a title and a description from resources, one related id,
     * and a list of SvgClickableItem entries built from an element id and two colour strings. Item
     * 1 lists two such entries and item 2 lists four.
     */
    private GetIdentifyTaxiTaskResponse getTicketResponse() {

        GetIdentifyTaxiTaskResponse response = new GetIdentifyTaxiTaskResponse();
        response.setImage("ic_ticket.svg");

        Context context = Application.getInstance().getApplicationContext();

        // La lista de items sensibles.
        ArrayList<IdentifyItem> items = new ArrayList<>();

        // Item 1
        IdentifyItem item1 = new IdentifyItem();
        item1.setIdItem("SensibleNum1");
        item1.setPosition(1);
        item1.setTitle(context.getString(R.string.text_fragment_request_your_ticket_item_title_1));
        // Unlike every other builder, the description comes from a resource instead of an empty
        // string.
        item1.setDescription(context.getString(R.string.text_fragment_request_your_ticket_item_desc_1));

        // A single related id here, against two or three in the vehicle views.
        List<String> relatedElements_1_1 = new ArrayList<>();
        relatedElements_1_1.add("_x31__1_");
        item1.setRelatedElementIds(relatedElements_1_1);

        // Ticket elements whose colour changes (#444444 / #FFFFFF):
        // text_item_1a, text_item_1b
        List<SvgClickableItem> fillCol_1_1 = new ArrayList<>();
        // Each entry is a new object, so the two lists share no instances even though all six use
        // the same pair of colours.
        fillCol_1_1.add(new SvgClickableItem("text_item_1a", "#444444", "#FFFFFF"));
        fillCol_1_1.add(new SvgClickableItem("text_item_1b", "#444444", "#FFFFFF"));
        // Only ticket items set this list; items from the other builders never call
        // setItemsChangeColor.
        item1.setItemsChangeColor(fillCol_1_1);

        items.add(item1);

        // Item 2
        IdentifyItem item2 = new IdentifyItem();
        item2.setIdItem("SensibleNum2");
        item2.setPosition(2);
        item2.setTitle(context.getString(R.string.text_fragment_request_your_ticket_item_title_2));
        item2.setDescription(context.getString(R.string.text_fragment_request_your_ticket_item_desc_2));

        List<String> relatedElements_1_2 = new ArrayList<>();
        relatedElements_1_2.add("_x32__1_");
        item2.setRelatedElementIds(relatedElements_1_2);

        // Ticket elements whose colour changes (#444444 / #FFFFFF):
        // text_item_2a, text_item_2b, text_item_2c, text_item_2d
        List<SvgClickableItem> fillCol_1_2 = new ArrayList<>();
        // The four entries differ only in element id, added in the order of their a to d suffixes.
        fillCol_1_2.add(new SvgClickableItem("text_item_2a", "#444444", "#FFFFFF"));
        fillCol_1_2.add(new SvgClickableItem("text_item_2b", "#444444", "#FFFFFF"));
        fillCol_1_2.add(new SvgClickableItem("text_item_2c", "#444444", "#FFFFFF"));
        fillCol_1_2.add(new SvgClickableItem("text_item_2d", "#444444", "#FFFFFF"));
        item2.setItemsChangeColor(fillCol_1_2);

        items.add(item2);

        // Both items are complete before the list is attached, matching the other builders.
        response.setItems(items);

        return response;
    }
}
