/*
 * Builds objects on demand through Kotlin's Function0, with an index fixed at construction
 * choosing what invoke returns. Most indices, and default for any unlisted index, return an API
 * client from RequestApi.Companion.createRetrofit. Indices 15 to 17 use the RequestNewsApi
 * factories, 12 and 13 return Unit, 18 builds a lookup map of CharDirectionality, and 25 and 26
 * build ViewModel factories. The class keeps no result, so each invoke call runs its branch again
 * and returns whatever that call produces.
 */
package app.callbacks3;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.navigation.internal.NavBackStackEntryImpl;

import com.telnelix.fsclient_android.apiClient.RequestApi;
import com.telnelix.fsclient_android.apiClient.additions.RequestNewsApi;

import java.util.LinkedHashMap;
import java.util.Map;

import app.selection.ConstantSupplier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.CharDirectionality;

public final class LazyApiProvider implements Function0 {
    /**
     * Negative values and values above 28 fall through to default.
     */
    public final int index;

    public LazyApiProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RequestApi.Companion.createRetrofit();
            case 1:
                return RequestApi.Companion.createRetrofit();
            case 2:
                return RequestApi.Companion.createRetrofit();
            case 3:
                return RequestApi.Companion.createRetrofit();
            case 4:
                return RequestApi.Companion.createRetrofit();
            case 5:
                return RequestApi.Companion.createRetrofit();
            case 6:
                return RequestApi.Companion.createRetrofit();
            case 7:
                return RequestApi.Companion.createRetrofit();
            case 8:
                return RequestApi.Companion.createRetrofit();
            case 9:
                return RequestApi.Companion.createRetrofit();
            case 10:
                return RequestApi.Companion.createRetrofit();
            case 11:
                return RequestApi.Companion.createRetrofit();
            case 12:
                // Cases 12 and 13 build nothing and return Kotlin's single Unit object.
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return RequestApi.Companion.createRetrofit();
            case 15:
                return RequestNewsApi.Companion.createRetrofit();
            case 16:
                return RequestNewsApi.Companion.createRetrofitKg();
            case 17:
                return RequestNewsApi.Companion.createRetrofitAz();
            case 18:
                // Directionalities keyed by their numeric value
                Iterable entries = CharDirectionality.getEntries();
                // The size comes from entries if it is a Collection, and is 10 otherwise. After
                // MapsKt.mapCapacity it is raised to at least 16, so a small enum never gets a
                // smaller table.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16);
                // LinkedHashMap keeps the enum's entry order. Keys are the values from getValue,
                // so if two entries shared a value, the later put would replace the earlier entry
                // under that key.
                Map map = new LinkedHashMap<>(capacity);
                for (Object entry : entries) {
                    map.put(((CharDirectionality) entry).getValue(), entry);
                }
                return map;
            case 19:
                return RequestApi.Companion.createRetrofit();
            case 20:
                return RequestApi.Companion.createRetrofit();
            case 21:
                return RequestApi.Companion.createRetrofit();
            case 22:
                return RequestApi.Companion.createRetrofit();
            case 23:
                return RequestApi.Companion.createRetrofit();
            case 24:
                return RequestApi.Companion.createRetrofit();
            case 25:
                // Case 25 returns a new SavedStateViewModelFactory, built with no arguments, on
                // each call.
                return new SavedStateViewModelFactory();
            case 26:
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                ConstantSupplier constantSupplier = new ConstantSupplier(16);
                // Only one initializer is registered, keyed by the Kotlin class of
                // NavBackStackEntryImpl's SavedStateViewModel (not public, so found by name). Each
                // call builds a new factory around a new ConstantSupplier(16).
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(savedStateViewModelClass()), (kotlin.jvm.functions.Function1) constantSupplier);
                return initializerViewModelFactoryBuilder.build();
            case 27:
                return RequestApi.Companion.createRetrofit();
            case 28:
                return RequestApi.Companion.createRetrofit();
            default:
                return RequestApi.Companion.createRetrofit();
        }
    }

    /**
     * A nested class is loaded by its binary name, the outer name plus "$" plus the nested name,
     * so the string is joined this way. ClassNotFoundException is checked, so it is wrapped in
     * IllegalStateException; invoke can then throw it without declaring it, and case 26 fails on
     * every call if the class is absent.
     */
    private static Class<?> savedStateViewModelClass() {
        try {
            return Class.forName(NavBackStackEntryImpl.class.getName() + "$SavedStateViewModel");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
