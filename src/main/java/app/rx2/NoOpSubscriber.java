/*
 * A singleton subscriber that discards every signal, errors included. Because onSubscribe never
 * calls request on the subscription, an upstream Flowable receives no demand and should emit no
 * items.
 */
package app.rx2;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

public enum NoOpSubscriber implements FlowableSubscriber {
    INSTANCE;

    @Override // org.reactivestreams.Subscriber
    public final void onComplete() {
    }

    @Override // org.reactivestreams.Subscriber
    public final void onError(Throwable th) {
    }

    @Override // org.reactivestreams.Subscriber
    public final void onNext(Object obj) {
    }

    @Override // org.reactivestreams.Subscriber
    public final void onSubscribe(Subscription subscription) {
    }
}
