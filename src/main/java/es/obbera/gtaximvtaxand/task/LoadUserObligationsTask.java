/*
 * Builds the user obligations screen only from Android string resources, with no database or
 * network access, and returns it as a successful response. execute fixes the sections and their
 * message ids in code. createSection turns each resource id into text through the application
 * context and wraps it in section and item beans. The result is two sections, vehicle then
 * payment, each holding two items.
 */
package es.obbera.gtaximvtaxand.task;

import android.content.Context;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsItem;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsSection;
import es.obbera.gtaximvtaxand.task.request.LoadUserObligationsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadUserObligationsTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the user obligations from string resources, like {@link LoadFrequentlyQuestionsTask}: sections
 * hold their items, and list order is display order.
 */
public class LoadUserObligationsTask extends AbstractTask implements Task<LoadUserObligationsTaskRequest, LoadUserObligationsTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(LoadUserObligationsTask.class);

    @Override
    public LoadUserObligationsTaskResponse execute(LoadUserObligationsTaskRequest request) {
        LOG.debug("request: {}", request);

        LoadUserObligationsTaskResponse response = new LoadUserObligationsTaskResponse();

        // Strings are resolved through the application context, which gives the resources for the
        // device's current configuration.
        Context context = Application.getInstance().getApplicationContext();
        List<UserRightsAndObligationsSection> sectionList = new ArrayList<>();

        sectionList.add(createSection(context, R.string.text_user_obligations_vehicle_section,
                R.string.text_user_obligations_vehicle_1,
                R.string.text_user_obligations_vehicle_2));

        sectionList.add(createSection(context, R.string.text_user_obligations_payment_section,
                R.string.text_user_obligations_payment_1,
                R.string.text_user_obligations_payment_2));

        // Nothing here catches a missing resource: getString throws Resources.NotFoundException,
        // and execute then ends without returning a response.
        response.setSuccessful(true);
        response.setUserObligationsList(sectionList);
        return response;
    }

    /**
     * A section titled by the given string, holding one item per message.
     */
    private static UserRightsAndObligationsSection createSection(Context context, int titleResId, int... messageResIds) {
        UserRightsAndObligationsSection section = new UserRightsAndObligationsSection();
        section.setTitle(context.getString(titleResId));
        // Items are added in argument order; with no message ids the section has a title and no
        // items.
        for (int messageResId : messageResIds) {
            UserRightsAndObligationsItem item = new UserRightsAndObligationsItem();
            item.setMessage(context.getString(messageResId));
            section.addSubItem(item);
        }
        return section;
    }
}
