/*
 * Builds Firebase component instances in one of two roles, chosen by kind. Kind 0 reads a version
 * string from the container's Context through a VersionExtractor and pairs it with traceName in a
 * LibraryVersion. Any other kind runs a wrapped Component's own factory inside a trace section
 * named traceName.
 */
package app.versioning;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.FirebaseTrace;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final int kind;
    public final String traceName;
    public final Object delegate;

    public ComponentFactoryDispatcher(Object obj, int i, String str) {
        this.kind = i;
        this.traceName = str;
        this.delegate = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                String str = traceName;
                // If the extracted version is null, the LibraryVersion constructor throws
                // NullPointerException.
                String extract = ((LibraryVersionComponent.VersionExtractor) delegate).extract((Context) componentContainer.get(Context.class));
                return new LibraryVersion(str, extract);
            default:
                String str2 = traceName;
                Component component = (Component) delegate;
                try {
                    // popTrace sits in finally so the trace stack stays balanced even when the
                    // wrapped factory throws.
                    FirebaseTrace.pushTrace(str2);
                    return component.getFactory().create(componentContainer);
                } finally {
                    FirebaseTrace.popTrace();
                }
        }
    }
}
