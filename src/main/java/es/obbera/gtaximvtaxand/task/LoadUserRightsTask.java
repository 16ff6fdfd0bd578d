/*
 * Builds the user rights screen only from Android string resources, with no database or network
 * access, and returns it as a successful response. execute lists the sections and their message
 * ids in code. createSection turns each id into text through the application context and wraps it
 * in section and item beans. The result is three sections in the order before, during and after,
 * holding two, three and three items.
 */
package es.obbera.gtaximvtaxand.task;

import android.content.Context;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsItem;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsSection;
import es.obbera.gtaximvtaxand.task.request.LoadUserRightsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadUserRightsTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the user rights from string resources, like {@link LoadFrequentlyQuestionsTask}: sections
 * hold their items, and list order is display order.
 */
public class LoadUserRightsTask extends AbstractTask implements Task<LoadUserRightsTaskRequest, LoadUserRightsTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(LoadUserRightsTask.class);

    @Override
    public LoadUserRightsTaskResponse execute(LoadUserRightsTaskRequest request) {
        LOG.debug("request: {}", request);

        LoadUserRightsTaskResponse response = new LoadUserRightsTaskResponse();

        Context context = Application.getInstance().getApplicationContext();
        // To add a right, append its resource id to the matching createSection call below.
        List<UserRightsAndObligationsSection> sectionList = new ArrayList<>();

        sectionList.add(createSection(context, R.string.text_user_rights_before_section,
                R.string.text_user_rights_before_1,
                R.string.text_user_rights_before_2));

        sectionList.add(createSection(context, R.string.text_user_rights_during_section,
                R.string.text_user_rights_during_1,
                R.string.text_user_rights_during_2,
                R.string.text_user_rights_during_3));

        sectionList.add(createSection(context, R.string.text_user_rights_after_section,
                R.string.text_user_rights_after_1,
                R.string.text_user_rights_after_2,
                R.string.text_user_rights_after_3));

        // A missing resource id makes getString throw Resources.NotFoundException before this
        // point, and nothing here catches it, so no response is produced.
        response.setSuccessful(true);
        response.setUserRightsList(sectionList);
        return response;
    }

    /**
     * A section titled by the given string, holding one item per message.
     */
    private static UserRightsAndObligationsSection createSection(Context context, int titleResId, int... messageResIds) {
        // Each call creates a fresh section, so no two sections share an item list.
        UserRightsAndObligationsSection section = new UserRightsAndObligationsSection();
        section.setTitle(context.getString(titleResId));
        // Items keep argument order; an empty varargs array yields a titled section with no items.
        for (int messageResId : messageResIds) {
            UserRightsAndObligationsItem item = new UserRightsAndObligationsItem();
            item.setMessage(context.getString(messageResId));
            section.addSubItem(item);
        }
        return section;
    }
}
