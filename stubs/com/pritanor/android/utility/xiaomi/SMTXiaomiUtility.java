// Stand-in for the push SDK core's Xiaomi helper (com.pritanor.android.utility.xiaomi; not in the tree): the topic
// form of a transaction id, written here as "topic:" followed by the id.
package com.pritanor.android.utility.xiaomi;

import android.util.Pair;

public final class SMTXiaomiUtility {
    public static final Companion Companion = new Companion();
    private static final String TOPIC_PREFIX = "topic:";

    public static final class Companion {
        /** (true, id) for a topic id, else (false, the id as given). */
        public Pair<Boolean, String> parseTrid(String trid) {
            return trid.startsWith(TOPIC_PREFIX) ? new Pair<>(true, trid.substring(TOPIC_PREFIX.length())) : new Pair<>(false, trid);
        }

        public String convertToXiaomiTopicTrid(String trid) {
            return TOPIC_PREFIX + trid;
        }
    }
}
