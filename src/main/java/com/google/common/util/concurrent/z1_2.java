/*
 * Carries one service to a listener: a casts the listener to ServiceManager.Listener and calls
 * failure with that service, and toString names the service.
 */
package com.google.common.util.concurrent;

public final class z1_2 implements g1_2 {
    public final Service a;


    public z1_2(Service a) {
        this.a = a;
    }

    @Override
    public final String toString() {
        return "failed({service=" + this.a + "})";
    }

    @Override
    public final void a(Object listener) {
        ((ServiceManager.Listener) listener).failure(this.a);
    }
}
