/*
 * Runs one of several background jobs chosen by the kind passed to the constructor, acting on the
 * single target object and returning its result through Callable.call. Kind 0 looks up the
 * advertising ID using the target as a MolbulakApp. Kind 1 returns the target unchanged. Kinds 2
 * and 3 delegate to calls on the target. Every other kind treats the target as
 * FirebaseInstallations and clears its stored installation. Checked exceptions from these calls
 * are not caught, so they reach whoever runs the task, for example through a Future.
 */
package app.databinding;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.telnelix.fsclient_android.MolbulakApp;

import io.appmetrica.analytics.impl.Q_2;
import io.appmetrica.analytics.impl.p0;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BackgroundTask implements Callable {
    public final int kind;
    public final Object target;

    public BackgroundTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws GooglePlayServicesNotAvailableException, FirebaseInstallationsException, IOException {
        Object obj = this.target;
        // Any kind outside 0 to 3, including negatives, takes the default branch, so a target of
        // the wrong class fails there with a ClassCastException.
        switch (this.kind) {
            case 0:
                MolbulakApp.Companion companion = MolbulakApp.Companion;
                String id = AdvertisingIdClient.getAdvertisingIdInfo((MolbulakApp) obj).getId();
                // A null ID becomes an empty string, so callers of kind 0 never get null back.
                return id == null ? "" : id;
            case 1:
                return obj;
            case 2:
                return Q_2.e((Q_2) obj);
            case 3:
                return ((p0) obj).r();
            default:
                Object ignored = FirebaseInstallations.m;
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations) obj;
                firebaseInstallations.j(null);
                PersistedInstallationEntry entry = firebaseInstallations.d();
                // The server-side delete runs only for a registered entry; an unregistered one
                // skips the network call but still goes through the local update below.
                if (entry.isRegistered()) {
                    FirebaseApp firebaseApp = firebaseInstallations.a;
                    String apiKey = firebaseApp.getOptions().getApiKey();
                    String firebaseInstallationId = entry.getFirebaseInstallationId();
                    String projectId = firebaseApp.getOptions().getProjectId();
                    String refreshToken = entry.getRefreshToken();
                    firebaseInstallations.b.deleteFirebaseInstallation(apiKey, firebaseInstallationId, projectId, refreshToken);
                }
                // The entry is written back without its generated ID whether or not the delete
                // above ran, and the job always returns null.
                firebaseInstallations.e(entry.withNoGeneratedFid());
                return null;
        }
    }
}
