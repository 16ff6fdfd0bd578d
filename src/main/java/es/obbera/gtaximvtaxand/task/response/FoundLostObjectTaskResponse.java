/*
 * Result type for the found-lost-object task, adding no fields to its base response.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;

public class FoundLostObjectTaskResponse extends AbstractTaskResponse {
}
