/*
 * Implements all five RxJava 2 transformer interfaces with one pair of schedulers, so the same
 * instance can be passed to compose on Observable, Flowable, Single, Maybe or Completable. Each
 * apply adds subscribeOn and then observeOn, skipping either one whose scheduler is null; with
 * both null the source comes back unchanged.
 */
package transformer;

import org.reactivestreams.Publisher;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Puts any Rx source on the given schedulers: subscribeOn for the work, observeOn for the
 * results (either may be null to leave it as it is).
 */
public class SchedulerTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
        SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

    private final Scheduler subscribeOn;
    private final Scheduler observeOn;

    public SchedulerTransformer(Scheduler subscribeOn, Scheduler observeOn) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /**
     * Runs the work on the io scheduler.
     */
    public static <T> SchedulerTransformer<T> create() {
        // Only subscribeOn is set, so results also arrive on io threads unless a later observeOn
        // moves them.
        return new SchedulerTransformer<>(Schedulers.io(), null);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // subscribeOn decides where subscription and the source's work run; observeOn after it
        // moves only the emissions further down.
        Observable<T> o = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
        return observeOn != null ? o.observeOn(observeOn) : o;
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        Flowable<T> f = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
        // The same two steps apply here; Flowable's observeOn buffers items under backpressure.
        return observeOn != null ? f.observeOn(observeOn) : f;
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        Single<T> s = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
        // Single, Maybe and Completable take the same path, each keeping its own type for compose.
        return observeOn != null ? s.observeOn(observeOn) : s;
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        Maybe<T> m = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
        return observeOn != null ? m.observeOn(observeOn) : m;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        Completable c = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
        return observeOn != null ? c.observeOn(observeOn) : c;
    }
}
