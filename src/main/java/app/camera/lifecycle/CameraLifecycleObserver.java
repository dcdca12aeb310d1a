/*
 * Forwards a lifecycle owner's start, stop and destroy events to a shared camera handler. The
 * camera is marked active on start and inactive on stop, and its lifecycle is unregistered on
 * destroy. Each callback passes on the owner delivered with the event, not the stored field.
 */
package app.camera.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class CameraLifecycleObserver implements LifecycleObserver {
    public final CameraLifecycleHandler controller;
    public final LifecycleOwner lifecycleOwner;

    public CameraLifecycleObserver(LifecycleOwner lifecycleOwner, CameraLifecycleHandler cameraLifecycleHandler) {
        this.lifecycleOwner = lifecycleOwner;
        this.controller = cameraLifecycleHandler;
    }

    /**
     * ON_DESTROY follows ON_STOP, so the handler has already marked the owner inactive before it
     * is unregistered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        this.controller.unregisterLifecycle(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        this.controller.setActive(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        this.controller.setInactive(owner);
    }
}
