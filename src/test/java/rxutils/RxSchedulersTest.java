/*
 * Records which thread runs the work Callable and which thread receives its result, to check
 * RxSchedulers and SchedulerTransformer. ioToMain must run the work on an RxJava io thread and
 * deliver on the main looper thread for all five source types. mainThread only moves delivery.
 * SchedulerTransformer.create only moves the work, leaving delivery on that same io thread.
 */
package rxutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import transformer.SchedulerTransformer;

@RunWith(RobolectricTestRunner.class)
public class RxSchedulersTest {

    /**
     * Atomic references, because io threads write them while the test thread reads them.
     */
    private final AtomicReference<Thread> worker = new AtomicReference<>();
    private final AtomicReference<Thread> receiver = new AtomicReference<>();
    private final Callable<Integer> work = () -> {
        worker.set(Thread.currentThread());
        return 1;
    };

    private Thread awaitReceiver() throws InterruptedException {
        // A 5 s cap makes a result that never arrives return null and fail the assert instead of
        // hanging.
        long end = System.currentTimeMillis() + 5000;
        while (receiver.get() == null && System.currentTimeMillis() < end) {
            // The test thread is the main looper thread, so results posted to it run only when it
            // is idled here; the sleep gives io threads time to work.
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return receiver.get();
    }

    private static boolean isIo(Thread thread) {
        // RxJava's io scheduler names its threads RxCachedThreadScheduler-N.
        return thread.getName().startsWith("RxCachedThreadScheduler");
    }

    @Test
    public void ioToMainWorksOnIoAndDeliversOnMainForEverySourceType() throws Exception {
        Thread main = Looper.getMainLooper().getThread();
        for (int type = 0; type < 5; type++) {
            // Cleared for each type so values left from the last pass cannot satisfy the asserts.
            worker.set(null);
            receiver.set(null);
            SchedulerTransformer<Integer> t = RxSchedulers.ioToMain();
            switch (type) {
                case 0: Observable.fromCallable(work).compose(t).subscribe(v -> receiver.set(Thread.currentThread())); break;
                case 1: Flowable.fromCallable(work).compose(t).subscribe(v -> receiver.set(Thread.currentThread())); break;
                case 2: Single.fromCallable(work).compose(t).subscribe(v -> receiver.set(Thread.currentThread())); break;
                case 3: Maybe.fromCallable(work).compose(t).subscribe(v -> receiver.set(Thread.currentThread())); break;
                default: Completable.fromCallable(work).compose(t).subscribe(() -> receiver.set(Thread.currentThread()));
            }
            assertEquals("type " + type, main, awaitReceiver());
            assertTrue("type " + type + " worked on " + worker.get(), isIo(worker.get()));
        }
    }

    @Test
    public void mainThreadOnlyMovesTheResultAndCreateOnlyMovesTheWork() throws Exception {
        Observable.fromCallable(work).compose(RxSchedulers.mainThread()).subscribe(v -> receiver.set(Thread.currentThread()));
        // No subscribeOn, so the work ran inline on the subscribing test thread.
        assertEquals(Thread.currentThread(), worker.get());
        assertNull(receiver.get()); // posted to the main looper, not delivered inline
        assertEquals(Looper.getMainLooper().getThread(), awaitReceiver());

        worker.set(null);
        receiver.set(null);
        Observable.fromCallable(work).compose(SchedulerTransformer.<Integer>create()).subscribe(v -> receiver.set(Thread.currentThread()));
        Thread received = awaitReceiver();
        assertTrue(isIo(worker.get()));
        // No observeOn, so the result arrives on the same io thread that did the work.
        assertEquals(worker.get(), received);
    }
}
