// Stand-in for the in-app nudge SDK's context evaluator (com.ixtelin.androidsdk.core.ce; not in the tree). The
// user context it resolves macros against comes from the SDK's backend, which can't be had: each
// [key===(default)] macro takes its default; show counts go nowhere.
package com.ixtelin.androidsdk.core.ce;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContextEvaluator {
    private static final ContextEvaluator INSTANCE = new ContextEvaluator();
    private static final Pattern MACRO = Pattern.compile("\\[[\\w._\\[\\]]+===\\(([\\w\\s()._\\-*+$#@!/%^~]+)\\)\\]");

    public static ContextEvaluator getInstance() {
        return INSTANCE;
    }

    public String replaceAllMacros(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = MACRO.matcher(text);
        StringBuffer resolved = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(resolved, Matcher.quoteReplacement(matcher.group(1)));
        }
        matcher.appendTail(resolved);
        return resolved.toString();
    }

    public void updateShowCount(String nudgeId) {
    }
}
