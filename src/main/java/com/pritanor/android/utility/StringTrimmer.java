package com.pritanor.android.utility;

import i.e0.o_2;

public final class StringTrimmer {
  /**
   * Empty input returns "" without trimming. Null input throws at length().
   */
  public static final String trimText(String $this$trim) {
    String result = "";

    boolean isNotEmpty = $this$trim.length() > 0;

    if (isNotEmpty) {

      result = o_2.D0($this$trim).toString();
    }


    return result;
  }
}
