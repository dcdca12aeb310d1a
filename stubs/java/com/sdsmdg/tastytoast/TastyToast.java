// Stand-in for TastyToast (com.sdsmdg.tastytoast:tastytoast, not served here): makeText shows a
// plain Toast at once, its text tinted by the toast type.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class TastyToast {

  public static final int LENGTH_SHORT = 0;
  public static final int LENGTH_LONG = 1;

  public static final int SUCCESS = 1;
  public static final int WARNING = 2;
  public static final int ERROR = 3;
  public static final int INFO = 4;
  public static final int DEFAULT = 5;
  public static final int CONFUSING = 6;

  public static Toast makeText(Context context, String msg, int length, int type) {
    Toast toast = new Toast(context);
    // Only a tinted text view is shown: the library's toast also draws an animated icon for the
    // type, which this stub leaves out.
    TextView text = new TextView(context);
    int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
    text.setPadding(padding, padding, padding, padding);
    text.setGravity(Gravity.CENTER);
    text.setTextColor(Color.WHITE);
    text.setBackgroundColor(colorOf(type));
    text.setText(msg);
    toast.setView(text);
    toast.setDuration(length == LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    toast.show();
    return toast;
  }

  private static int colorOf(int type) {
    switch (type) {
      case SUCCESS:
        return 0xFF4CAF50;
      case WARNING:
        return 0xFFFF9800;
      case ERROR:
        return 0xFFF44336;
      case INFO:
        return 0xFF2196F3;
      case CONFUSING:
        return 0xFF9C27B0;
      default:
        return 0xFF616161;
    }
  }
}
