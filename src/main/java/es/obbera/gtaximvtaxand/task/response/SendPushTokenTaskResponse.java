/*
 * Adds no fields or methods to the base response it extends.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;

public class SendPushTokenTaskResponse extends AbstractTaskResponse {
}
