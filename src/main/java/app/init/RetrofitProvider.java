/*
 * A no-argument factory whose kind picks what is returned. Most kinds build a client through
 * RequestApi or RequestNewsApi. Others return the scanner request API, empty creation extras,
 * Unit, a new CreateOepViewModel or a list-of-Int serializer, and kind 23 throws. Nothing is
 * cached in this class, so each call goes to the factory again. Kinds outside 0 to 28 build the
 * default RequestApi client.
 */
package app.init;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepActivity;
import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepViewModel;
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity;
import com.telnelix.fsclient_android.apiClient.RequestApi;
import com.telnelix.fsclient_android.apiClient.additions.RequestNewsApi;
import com.telnelix.fsclient_android.apiClient.ScannerIdHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class RetrofitProvider implements Function0 {
   /**
    * Fixed at construction. The caller must cast the Object result to the type its kind produces.
    */
   public final int kind;
   
   public RetrofitProvider(int kind) {
      this.kind = kind;
   }
   
   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return RequestApi.Companion.createRetrofit();
         case 1:
            return RequestApi.Companion.createRetrofit();
         case 2:
            // Kind 2 returns the shared empty CreationExtras object rather than a client.
            return CreationExtras.Empty.INSTANCE;
         case 3:
            return RequestApi.Companion.createRetrofit();
         case 4:
            return RequestApi.Companion.createRetrofit();
         case 5:
            return RequestApi.Companion.createRetrofit();
         case 6:
            return ScannerIdHelper.getRequestApi();
         case 7:
            // Kind 7 returns only Unit and has no side effect.
            return Unit.INSTANCE;
         case 8:
            // static read triggers CreateOepActivity class initialization
            CreateOepActivity.Companion.getClass();
            return new CreateOepViewModel();
         case 9:
            return RequestApi.Companion.createRetrofit();
         case 10:
            return RequestApi.Companion.createRetrofit();
         case 11:
            return RequestApi.Companion.createRetrofit();
         case 12:
            // A serializer for a list of Int elements, built anew on each call.
            return new ArrayListSerializer(IntSerializer.INSTANCE);
         case 13:
            return RequestApi.Companion.createRetrofit();
         case 14:
            return RequestApi.Companion.createRetrofit();
         case 15:
            return RequestApi.Companion.createRetrofit();
         case 16:
            return RequestApi.Companion.createRetrofit();
         case 17:
            return RequestNewsApi.Companion.createRetrofit();
         // Kinds 18, 19 and 27 call the createRetrofitKg, createRetrofitAz and
         // createRetrofitForConsultation variants of the news client factory.
         case 18:
            return RequestNewsApi.Companion.createRetrofitKg();
         case 19:
            return RequestNewsApi.Companion.createRetrofitAz();
         case 20:
            return RequestApi.Companion.createRetrofit();
         case 21:
            // static read triggers EBlankActivity class initialization
            EBlankActivity.Companion.getClass();
            return RequestApi.Companion.createRetrofit();
         case 22:
            return RequestApi.Companion.createRetrofit();
         case 23:
            // Kind 23 always throws SerializationException instead of returning, so a caller using
            // it must handle that exception.
            throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
         case 24:
            return RequestNewsApi.Companion.createRetrofit();
         case 25:
            return RequestApi.Companion.createRetrofit();
         case 26:
            return RequestNewsApi.Companion.createRetrofit();
         case 27:
            return RequestNewsApi.Companion.createRetrofitForConsultation();
         case 28:
            return RequestApi.Companion.createRetrofit();
         default:
            // Unlisted kinds, including negative ones, build the default RequestApi client.
            return RequestApi.Companion.createRetrofit();
      }
   }
}
