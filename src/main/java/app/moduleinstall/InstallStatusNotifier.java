/*
 * Carries one module install status update to the listener held by a ListenerHolder, which passes
 * its registered listener to notifyListener.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class InstallStatusNotifier implements ListenerHolder.Notifier {
    public final ModuleInstallStatusUpdate statusUpdate;

    public InstallStatusNotifier(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        this.statusUpdate = moduleInstallStatusUpdate;
    }

    /**
     * The held object must be an InstallStatusListener, or the cast fails.
     */
    @Override
    public final void notifyListener(Object obj) {
        ((InstallStatusListener) obj).onInstallStatusUpdated(this.statusUpdate);
    }

    /**
     * Nothing is done when delivery fails, so that update is not passed on.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }
}
