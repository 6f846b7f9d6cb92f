package rxutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import transformer.SchedulerTransformer;

public final class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> SchedulerTransformer<T> ioToMain() {
        return new SchedulerTransformer<>(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    /**
     * Results on the main thread; the work stays where the source runs it.
     */
    public static <T> SchedulerTransformer<T> mainThread() {
        return new SchedulerTransformer<>(null, AndroidSchedulers.mainThread());
    }
}
