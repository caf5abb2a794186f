/*
 * Event bus on a serialized PublishSubject. post sends any object to the handlers registered at
 * that moment, so a handler gets only events posted after it registers. Each register call
 * subscribes a handler to the events that pass a filter built from eventType, after a mapping
 * step.
 */
package com.quanoria.itf.android.taxibooking.service.rx;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import unnamed.RegisterLimitedTypeCast;
import unnamed.RegisterLimitedTypeFilter;
import unnamed.RegisterTypeCast;
import unnamed.RegisterTypeFilter;

public class RxBus {
    /**
     * Serializing the subject lets several threads post while subscribers still receive events one
     * at a time.
     */
    public final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Subscription register(Class<T> eventType, Action1<T> onNext) {
        return subject.filter(new RegisterTypeFilter(eventType))
                .map(RegisterTypeCast.INSTANCE)
                .subscribe(onNext);
    }

    /**
     * take sits before map, so the handler receives at most limitCount matching events and its
     * subscription then completes; a limit of zero delivers nothing.
     */
    public <T> Subscription register(Class<T> eventType, int limitCount, Action1<T> onNext) {
        return subject.filter(new RegisterLimitedTypeFilter(eventType))
                .take(limitCount)
                .map(RegisterLimitedTypeCast.INSTANCE)
                .subscribe(onNext);
    }
}
