package androidx.databinding;

/** Written by hand: the data-binding compiler generates this interface; the app has no binding adapters that need instances. */
public interface DataBindingComponent {
}
