/*
 * Receives install status updates through zab and forwards each one, wrapped in an
 * InstallStatusNotifier, to the listener in listenerHolder.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class ModuleInstallStatusCallback extends zag {

    public final ListenerHolder listenerHolder;

    public ModuleInstallStatusCallback(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void zab(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        // A new notifier per update ties each delivery to its own update, even when several
        // updates arrive before the holder dispatches them.
        InstallStatusNotifier installStatusNotifier = new InstallStatusNotifier(moduleInstallStatusUpdate);
        this.listenerHolder.notifyListener(installStatusNotifier);
    }
}
