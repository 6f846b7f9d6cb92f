// Stand-in for the event bus bus.RxBus of an outside library (not served): events go to the observers of their type.
// The last event of each type is kept, so an observer that subscribes (on another thread) just after it was posted
// still gets it.
package bus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    private final Map<Class<?>, Subject<Object>> subjects = new ConcurrentHashMap<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    private Subject<Object> subject(Class<?> type) {
        Subject<Object> subject = subjects.get(type);
        if (subject == null) {
            Subject<Object> created = BehaviorSubject.create().toSerialized();
            subject = subjects.putIfAbsent(type, created);
            if (subject == null) {
                subject = created;
            }
        }
        return subject;
    }

    public void post(Object event) {
        subject(event.getClass()).onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return subject(type).cast(type);
    }
}
