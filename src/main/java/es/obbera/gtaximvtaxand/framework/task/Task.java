/*
 * A task turns a request T into a result S, and listeners receive either the result or an error.
 */
package es.obbera.gtaximvtaxand.framework.task;

public interface Task <T, S> {

    public interface OnCompleteListener<T> {
        void onComplete(T response);
        void onError(Throwable throwable);
    }

    S execute(T request) throws Exception;
}
