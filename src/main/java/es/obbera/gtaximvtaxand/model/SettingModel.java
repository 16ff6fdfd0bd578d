/*
 * Binds the settings presenter contract to AbstractModel without adding any operations; its only
 * member is a logger.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.mvp.SettingInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingModel extends AbstractModel<SettingInterface.RequiredPresenterOperations>
        implements SettingInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(SettingModel.class);
}
