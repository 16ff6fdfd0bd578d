package es.obbera.gtaximvtaxand.framework.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ejecuta una {@link Task} fuera del hilo principal y entrega el resultado (o el error) al
 * {@link Task.OnCompleteListener} en el hilo principal.
 *
 * @param <T> Tipo de la petición
 * @param <S> Tipo de la respuesta
 */
public class TaskObservable<T, S> {

    private static final Logger LOG = LoggerFactory.getLogger(TaskObservable.class);

    /**
     * Hilos de fondo compartidos por todas las tareas; son daemon para no retener el proceso.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "task-observable");
        thread.setDaemon(true);
        return thread;
    });

    private final Task<T, S> mTask;

    /**
     * Tras {@link #unsubscribe()} no se entrega nada más al listener.
     */
    private volatile boolean mUnsubscribed;

    private TaskObservable(Task<T, S> task) {
        mTask = task;
    }

    /**
     * Crea el observable de la tarea.
     *
     * @param task Tarea a ejecutar
     * @return Observable
     */
    public static <T, S> TaskObservable<T, S> create(Task<T, S> task) {
        return new TaskObservable<>(task);
    }

    /**
     * Ejecuta la tarea con la petición en segundo plano; onComplete u onError se llaman en el
     * hilo principal, salvo que antes se haya llamado a {@link #unsubscribe()}.
     *
     * @param request Petición
     * @param listener Receptor del resultado
     */
    public void subscribe(final T request, final Task.OnCompleteListener<S> listener) {
        // The handler is bound to the main looper, so results are delivered on the main thread
        // whichever thread subscribes.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            S response = null;
            Throwable error = null;
            // Catching Throwable sends Errors to onError as well, instead of letting them end the
            // worker thread.
            try {
                response = mTask.execute(request);
            } catch (Throwable throwable) {
                error = throwable;
            }
            // Exactly one of result or failure is delivered. result can be null on success if the
            // task returns null.
            final S result = response;
            final Throwable failure = error;
            mainHandler.post(() -> {
                // The flag is read on the main thread when the result is delivered. The task
                // itself still runs to the end; only the delivery is dropped.
                if (mUnsubscribed) {
                    LOG.debug("unsubscribed, result dropped: {}", mTask.getClass().getSimpleName());
                } else if (failure != null) {
                    listener.onError(failure);
                } else {
                    listener.onComplete(result);
                }
            });
        });
    }

    /**
     * Deja de entregar resultados al listener.
     */
    public void unsubscribe() {
        // The flag is volatile so the main-thread check sees this write. It is never reset, so
        // later subscribe calls deliver nothing either.
        mUnsubscribed = true;
    }
}
