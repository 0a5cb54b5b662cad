/*
 * Trims leading and trailing whitespace with Kotlin's trim. Empty input returns "" directly, and
 * null input throws from length().
 */
package com.pritanor.android.utility;

import kotlin.text.StringsKt;

public final class StringTrimmer {
  public static final String trimText(String $this$trim) {
    String result = "";

    boolean isNotEmpty = $this$trim.length() > 0;

    if (isNotEmpty) {

      result = StringsKt.trim((CharSequence) $this$trim).toString();
    }


    return result;
  }
}
