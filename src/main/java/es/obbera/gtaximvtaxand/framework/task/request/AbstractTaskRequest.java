/*
 * Empty abstract base type with no members of its own.
 */
package es.obbera.gtaximvtaxand.framework.task.request;

public abstract class AbstractTaskRequest {
}
