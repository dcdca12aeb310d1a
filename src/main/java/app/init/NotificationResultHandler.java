/*
 * Applies notification-load outcomes to a NotificationViewModel, and the kind decides whether the
 * argument is a Throwable or an ApiResponseData. Error kinds post the exception, list kinds fill
 * the adapter and placeholder, and the default kind shows the first header message. Every kind
 * except 3 clears progress. Kinds 1 and 2 then call fetchFixedMsg, so it runs whether the list
 * load succeeded or failed.
 */
package app.init;

import androidx.databinding.ObservableField;

import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.notification.NotificationViewModel;
import com.telnelix.fsclient_android.entities.ApiResponseData;
import com.telnelix.fsclient_android.entities.NotificationHeaderMessage;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NotificationResultHandler implements Function1 {
   public final int kind;
   public final NotificationViewModel model;
   
   public NotificationResultHandler(NotificationViewModel model, int kind) {
      this.kind = kind;
      this.model = model;
   }
   
   @Override
   public final Object invoke(Object obj) {
      switch (kind) {
         case 0:
            Throwable it = (Throwable) obj;
            NotificationViewModel notificationViewModel = model;
            notificationViewModel.getProgress().set(Boolean.FALSE);
            notificationViewModel.getErrorException().postValue(it);
            return Unit.INSTANCE;
         case 1:
            ApiResponseData apiResponseData = (ApiResponseData) obj;
            NotificationViewModel notificationViewModel2 = model;
            notificationViewModel2.getProgress().set(Boolean.FALSE);
            List list = (List) apiResponseData.getResult();
            // A null result leaves the placeholder and the adapter untouched. An empty list turns
            // the placeholder on, so result [] gives placeholder true and an empty adapter.
            if (list != null) {
               notificationViewModel2.getPlaceholder().set(list.isEmpty());
               notificationViewModel2.getAdapter().setData(list, notificationViewModel2.getListener());
            }
            notificationViewModel2.fetchFixedMsg();
            return Unit.INSTANCE;
         case 2:
            Throwable it2 = (Throwable) obj;
            NotificationViewModel notificationViewModel3 = model;
            notificationViewModel3.getProgress().set(Boolean.FALSE);
            notificationViewModel3.getErrorException().postValue(it2);
            notificationViewModel3.fetchFixedMsg();
            return Unit.INSTANCE;
         case 3:
            Throwable it3 = (Throwable) obj;
            // Kind 3 posts the error without resetting progress, so the progress flag keeps its
            // current value.
            model.getErrorException().postValue(it3);
            return Unit.INSTANCE;
         default:
            ApiResponseData apiResponseData2 = (ApiResponseData) obj;
            NotificationViewModel notificationViewModel4 = model;
            notificationViewModel4.getProgress().set(Boolean.FALSE);
            List list2 = (List) apiResponseData2.getResult();
            if (list2 != null) {
               // Only the first list element is used. An empty list yields null and leaves every
               // header field as it was.
               NotificationHeaderMessage notificationHeaderMessage = (NotificationHeaderMessage) CollectionsKt.firstOrNull(list2);
               if (notificationHeaderMessage != null) {
                  notificationViewModel4.getNotificationHeaderMessage().set(notificationHeaderMessage);
                  ObservableField observableField = notificationViewModel4.getHeaderVisibility();
                  String subject = notificationHeaderMessage.getSUBJECT();
                  // The header is visible only when SUBJECT is non-empty. For example, "" gives
                  // false and "Notice" gives true.
                  observableField.set(subject == null || subject.length() == 0 ? false : true);
                  // The placeholder is cleared for any non-null subject, even an empty one for
                  // which the header stays hidden.
                  if (notificationHeaderMessage.getSUBJECT() != null) {
                     notificationViewModel4.getPlaceholder().set(false);
                  }
               }
            }
            return Unit.INSTANCE;
      }
   }
}
