// Stand-in for MaskedEditText (ru.egslava:MaskedEditText, not served here): an EditText that lays
// typed digits into a mask such as "+7 (###) ###-##-##", each '#' taking one digit and the other
// mask characters being inserted as the user types.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskedEditText extends EditText {

  private static final char PLACEHOLDER = '#';

  private String mask;
  private boolean formatting;

  public MaskedEditText(Context context) {
    this(context, null);
  }

  public MaskedEditText(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        applyMask(s);
      }
    });
  }

  public String getMask() {
    return mask;
  }

  /** A new mask re-lays the digits already typed; phone-style masks take digits only. */
  public void setMask(String mask) {
    this.mask = mask;
    if (mask != null && !mask.isEmpty()) {
      setInputType(InputType.TYPE_CLASS_PHONE);
    }
    applyMask(getText());
  }

  /** The digits typed into the placeholders, without the mask's own characters. */
  public String getRawText() {
    return mask == null || mask.isEmpty() ? String.valueOf(getText()) : rawOf(getText());
  }

  private void applyMask(Editable s) {
    if (formatting || s == null || mask == null || mask.isEmpty()) {
      return;
    }
    String formatted = format(rawOf(s));
    if (!formatted.contentEquals(s)) {
      formatting = true;
      s.replace(0, s.length(), formatted);
      formatting = false;
      setSelection(s.length());
    }
  }

  /**
   * Walks the text along the mask: a mask character typed in place is skipped, a digit fills the
   * next placeholder, anything else is dropped.
   */
  private String rawOf(CharSequence text) {
    StringBuilder raw = new StringBuilder();
    int m = 0;
    for (int i = 0; i < text.length() && m < mask.length(); i++) {
      char c = text.charAt(i);
      if (mask.charAt(m) == PLACEHOLDER) {
        if (Character.isDigit(c)) {
          raw.append(c);
          m++;
        }
      } else if (c == mask.charAt(m)) {
        m++;
      } else if (Character.isDigit(c)) {
        int next = mask.indexOf(PLACEHOLDER, m);
        if (next < 0) {
          break;
        }
        raw.append(c);
        m = next + 1;
      }
    }
    return raw.toString();
  }

  /** Mask characters are written up to the last filled placeholder, so deleting works backwards. */
  private String format(String raw) {
    StringBuilder out = new StringBuilder();
    int r = 0;
    for (int m = 0; m < mask.length() && r < raw.length(); m++) {
      char c = mask.charAt(m);
      if (c == PLACEHOLDER) {
        out.append(raw.charAt(r++));
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
