/*
 * Subscribes three TaskObservables on string tasks: one that succeeds, one that throws, and one
 * unsubscribed at once. The test then idles the main looper until the first two listeners report.
 * It checks the value received, the thread it arrived on, and that the task body ran elsewhere.
 * waitForMainLooper is the polling loop that lets callbacks posted to the main looper run.
 */
package es.obbera.gtaximvtaxand.framework.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The task runs off the main thread; its result or its error reaches the listener on the main
 * thread, and nothing does once unsubscribed.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskObservableTest {

    /** What a listener received, and on which thread. */
    static class Received implements Task.OnCompleteListener<String> {
        /**
         * Holds the string on success or the Throwable on error; null means nothing has arrived
         * yet.
         */
        final AtomicReference<Object> value = new AtomicReference<>();
        Thread thread;

        @Override
        public void onComplete(String response) {
            thread = Thread.currentThread();
            value.set(response);
        }

        @Override
        public void onError(Throwable throwable) {
            thread = Thread.currentThread();
            value.set(throwable);
        }
    }

    @Test
    public void resultAndErrorReachTheListenerOnTheMainThread() throws Exception {
        final AtomicReference<Thread> worker = new AtomicReference<>();
        Task<String, String> upper = request -> {
            worker.set(Thread.currentThread());
            // "sol" becomes "SOL", the value checked once delivered.
            return request.toUpperCase();
        };
        final IllegalStateException failure = new IllegalStateException("no taxi");
        Task<String, String> failing = request -> {
            throw failure;
        };

        Received result = new Received();
        TaskObservable.create(upper).subscribe("sol", result);
        Received error = new Received();
        TaskObservable.create(failing).subscribe("sol", error);
        Received dropped = new Received();
        TaskObservable<String, String> unsubscribed = TaskObservable.create(upper);
        unsubscribed.subscribe("sol", dropped);
        // Unsubscribed straight after subscribing; its listener is not awaited and is checked only
        // once the other two have arrived.
        unsubscribed.unsubscribe();

        waitForMainLooper(() -> result.value.get() != null && error.value.get() != null);

        assertEquals("SOL", result.value.get());
        assertSame(failure, error.value.get());
        assertSame(Looper.getMainLooper().getThread(), result.thread);
        assertSame(Looper.getMainLooper().getThread(), error.thread);
        assertTrue(worker.get() != Looper.getMainLooper().getThread());
        assertNull(dropped.value.get());
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void waitForMainLooper(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms and idles the main looper each round so posted callbacks run; the
        // 10000 ms deadline allows at most about 500 rounds before the final assertion fails with
        // "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
