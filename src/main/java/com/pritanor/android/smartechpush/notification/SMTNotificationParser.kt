/*
 * Turns a push notification JSON string into an SMTNotificationData, and writes cached media paths
 * back into the stored JSON. parse tests for a top-level "smtPayload" object. If it is there,
 * parseNewJson reads fields from that object; if not, parseMixedJson reads them from a "data"
 * object or from the root, depending on source. Both parsers return null unless "smtSrc" equals
 * "Smartech" (ignoring case). Each field is read inside its own try, so one bad value is logged
 * and skipped while the rest are still filled into the shared builder. updatePayload later stores
 * local media paths under the "mediaLocalPath" keys that both parsers read.
 */
package com.pritanor.android.smartechpush.notification

import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.notification.SMTNotificationActionBtnType
import com.pritanor.android.notification.SMTNotificationType
import com.pritanor.android.notification.models.SMTActionButtonData
import com.pritanor.android.notification.models.SMTCarouselItemData
import com.pritanor.android.notification.models.SMTNotificationData
import com.pritanor.android.utility.SMTCommonUtility
import java.net.URLDecoder
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state besides its log tag, so one instance can serve any number of parse and
 * updatePayload calls.
 */
internal class SMTNotificationParser {

    /**
     * Log tag passed to every SMTLogger call in this class; it resolves to the class's simple
     * name.
     */
    @JvmField
    val TAG = SMTNotificationParser::class.java.simpleName

    /**
     * Returns null when notifData is not valid JSON, when "smtSrc" is not Smartech, or when a
     * parser hits an error it cannot recover from. Otherwise it returns whatever the chosen parser
     * builds.
     */
    fun parse(
        notifData: String,
        source: Int
    ): SMTNotificationData? {
        return try {

            // Parsed here only to test for the "smtPayload" key; the chosen parser parses the raw
            // string again on its own.
            val parentObject = JSONObject(notifData)

            // Only sources 1 and 10 count as new payloads, but both branches below choose the
            // parser in the same way.
            val isNewPayload =
                when (source) {
                    1 ->
                        true
                    10 ->
                        true
                    else ->
                        false
                }

            val payload: SMTNotificationData? =

                if (isNewPayload) {

                    // The presence of "smtPayload" alone decides the parser: parseNewJson if it
                    // exists, parseMixedJson otherwise.
                    if (parentObject.has("smtPayload")) {
                        parseNewJson(notifData, source)
                    } else {
                        parseMixedJson(notifData, source)
                    }
                } else {
                    if (parentObject.has("smtPayload")) {
                        parseNewJson(notifData, source)
                    } else {
                        parseMixedJson(notifData, source)
                    }
                }
            payload

        } catch (ex: Exception) {
            // Covers malformed JSON in the string, since the JSONObject constructor above throws
            // for it.
            SMTLogger.e(TAG, ex.message.toString())
            null
        }


    }

    /**
     * Reads the notification fields from a flat object, with the nested lists from "actionButton",
     * "attrParams" and "carousel". Custom payload, snooze flag and part of the scheduled flag come
     * from the root object instead. Returns null for invalid JSON or a non-Smartech source. Any
     * other failure is logged, and a notification is still built from the fields set so far.
     */
    private fun parseMixedJson(perJson: String, source: Int): SMTNotificationData? {

        // One builder collects every field; build() at the end turns whatever was set into the
        // result.
        val smtNotificationData = SMTNotificationData.NotificationBuilder()

        val parentObject: JSONObject
        var responseObject: JSONObject

        try {
            parentObject = JSONObject(perJson)

            try {
                // For these sources the notification fields are wrapped in a "data" object
                responseObject =
                    if (source == 1 ||
                        source == 10 ||
                        source == 0
                    ) {
                        // getJSONObject throws if "data" is missing. The catch further down then
                        // logs it, and the method still returns a notification holding only the
                        // raw payload, without the Smartech flag or source.
                        parentObject.getJSONObject("data")
                    } else {
                        parentObject
                    }

                // The source check is made on the root object, not on the "data" object. A
                // non-matching or missing "smtSrc" ends parsing with null before any field is set.
                if (!"Smartech".equals(parentObject.optString("smtSrc"), ignoreCase = true)) {
                    return null
                }

                smtNotificationData.setIsFromSmartech(true)

                // Each field below has its own try, so a failing setter does not stop the fields
                // after it.
                try {
                    smtNotificationData.setSource(source)

                    try {
                        smtNotificationData.setTrId(responseObject.optString("trid"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setTitle(responseObject.optString("title"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setSubtitle(responseObject.optString("subtitle"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setMessage(responseObject.optString("message"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setMediaUrl(responseObject.optString("image"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setMediaLocalPath(responseObject.optString("mediaLocalPath"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        // The raw "type" string is mapped to a known type string; unknown or empty
                        // values become the simple type.
                        smtNotificationData.setNotificationType(getNotificationType(responseObject.optString("type")))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setDeepLinkPath(responseObject.optString("deeplink"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setStatus(responseObject.optString("status"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setPublishedDate(responseObject.optString("publishedDate"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setScheduledDate(responseObject.optString("schDt"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())

                    }

                    try {
                        smtNotificationData.setTtl(responseObject.optString("ttl"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        // Sticky is enabled only when "spn" is exactly the string "1". A missing
                        // key falls back to "0", which gives false.
                        smtNotificationData.setStickyEnabled(responseObject.optString("spn", "0") == "1")
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        // A missing "sound" key yields false through optBoolean's default.
                        smtNotificationData.setSound(responseObject.optBoolean("sound"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setSoundFile(responseObject.optString("soundFile"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setChannelId(responseObject.optString("aChannelId"))
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        // Unlike the other fields, failures in the three HTML fields go to
                        // printStackTrace rather than SMTLogger.
                        smtNotificationData.setSubtitleHtml(responseObject.optString("htSTitle"))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    try {
                        smtNotificationData.setTitleHtml(responseObject.optString("htTitle"))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    try {
                        smtNotificationData.setMessageHtml(responseObject.optString("htBody"))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    try {
                        // getJSONArray throws when "actionButton" is absent. A payload without
                        // buttons is therefore logged at error level, and no list is set.
                        val actionButtonJsonArray = responseObject.getJSONArray("actionButton")

                        if (actionButtonJsonArray.length() > 0) {

                            val actionButtonArrayList = parseNotificationActionButtons(actionButtonJsonArray)

                            // The list is set only if at least one entry was a JSON object that
                            // parsed. An array of non-objects leaves the builder's list untouched.
                            if (actionButtonArrayList.size > 0) {
                                smtNotificationData.setActionButtonList(actionButtonArrayList)
                            }
                        }
                    } catch (ex: Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {

                        // Collects the attribution map: medium, source and raw "__sta" only when
                        // non-empty, then "__stm_id" and "__stm_identity" in every case.
                        var attribution: HashMap<String, String> = HashMap()

                        val attrParams = responseObject.optJSONObject("attrParams")

                        if (attrParams != null) {
                            checkEmptyKeyAttributes(attrParams, "__stm_medium", attribution)
                            checkEmptyKeyAttributes(attrParams, "__stm_source", attribution)
                            checkEmptyKeyAttributes(attrParams, "__sta", attribution)


                            // Splits the decoded "__sta" into parts. Part 0 becomes the id and
                            // part 1 the identity. A blank or undecodable "__sta" gives an empty
                            // array.
                            val hashArray = getEncodedValue(attrParams.optString("__sta"))
                            // Falls back to the plain "__stm_id" value when "__sta" yields
                            // nothing. For example, if "__sta" decodes to "42|u7", the id is "42"
                            // even when "__stm_id" is also present.
                            val attrId = if (hashArray.isNotEmpty()) {
                                hashArray[0]
                            } else attrParams.optString("__stm_id")

                            attribution.put("__stm_id", attrId)

                            // Uses the second part if there is one, else "". A decoded value of
                            // "42|" splits to just ["42"] because trailing empty parts are
                            // dropped, so the identity is "".
                            attribution.put("__stm_identity", hashArray.run {
                                if (hashArray.isNotEmpty() && hashArray.size > 1) hashArray[1] else ""
                            })

                            // A null return from the setter is treated only as a reason to log at
                            // info level; the map is still passed on.
                            val isAttributionSet = smtNotificationData.setSmtAttributePayload(attribution)

                            if (isAttributionSet == null) {
                                SMTLogger.i(TAG, "No value for attrParams in payload.")
                            }
                        } else {
                            SMTLogger.i(TAG, "No value for attrParams in payload.")
                        }

                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {

                        val carouselArray = responseObject.optJSONArray("carousel")
                        if (carouselArray != null) {
                            if (carouselArray.length() > 0) {
                                val carouselArrayList = ArrayList<SMTCarouselItemData>()
                                // Entries that are not JSON objects are skipped, and a failing
                                // entry is logged without stopping the loop.
                                for (i in 0 until carouselArray.length()) {
                                    val currentValue = carouselArray.get(i)
                                    try {
                                        if (currentValue is JSONObject) {

                                            val mCarouselTitle = currentValue.optString("imgTitle")
                                            val mCarouselMessage = currentValue.optString("imgMsg")
                                            val mCarouselImgUrl = currentValue.optString("imgUrl")
                                            val mCarouselDeepLink = currentValue.optString("imgDeeplink")
                                            val mCarouselLocalPath = currentValue.optString("mediaLocalPath")

                                            // The item number is the entry's position in the JSON
                                            // array plus one. Skipped entries therefore leave
                                            // gaps: if entry 1 is not an object, the items are
                                            // numbered 1 and 3.
                                            val data = SMTCarouselItemData(i + 1, mCarouselTitle, mCarouselMessage, mCarouselImgUrl, mCarouselDeepLink, mCarouselLocalPath)

                                            carouselArrayList.add(data)
                                        }
                                    } catch (ex: java.lang.Exception) {
                                        SMTLogger.e(TAG, ex.message.toString())
                                    }
                                }
                                if (carouselArrayList.size > 0) {
                                    smtNotificationData.setCarouselList(carouselArrayList)
                                }
                            }
                        } else {
                            SMTLogger.i(TAG, "No carousel parameter in payload.")
                        }

                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }

                try {
                    // Read from the root object, not from "data", even when the other fields come
                    // from "data".
                    val smtCustomPayload = parentObject.optJSONObject("smtCustomPayload")

                    if (smtCustomPayload != null) {
                        // The JSON object is converted to a map by SMTCommonUtility.jsonToMap
                        // before it is stored.
                        val customPayload = smtNotificationData.setCustomPayload(SMTCommonUtility.jsonToMap(smtCustomPayload))

                        if (customPayload == null) {
                            SMTLogger.i(TAG, "No value for smtCustomPayload")
                        }
                    } else {
                        SMTLogger.i(TAG, "No value for smtCustomPayload")
                    }

                } catch (ex: java.lang.Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }

                try {
                    // A missing "pnMeta" is stored as the text of an empty JSON object rather than
                    // left unset.
                    val pnMetaObj = responseObject.optJSONObject("pnMeta") ?: JSONObject()
                    smtNotificationData.setPNMeta(pnMetaObj.toString())
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }

                try {
                    // optInt yields 0 when "sourceType" is missing or not numeric.
                    smtNotificationData.setSourceType(responseObject.optInt("sourceType"))
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }

                try {
                    // The notification counts as scheduled if either the response object or the
                    // root has "is_schedule_pn" equal to 1. For example, 0 inside "data" and 1 at
                    // the root gives 1.
                    val hmsIsScheduledPn = responseObject.optInt("is_schedule_pn")
                    val fcmIsScheduledPn = parentObject.optInt("is_schedule_pn")
                    smtNotificationData.setIsScheduledPn(if (hmsIsScheduledPn == 1 || fcmIsScheduledPn == 1) 1 else 0)
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }

                try {
                    // The snooze flag is taken only from the root object and defaults to 0.
                    smtNotificationData.setIsSnoozedNotification(parentObject.optInt("is_snoozed_pn", 0))
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }

                try {
                    // "collapseKey" comes from the response object; a missing key gives an empty
                    // string.
                    smtNotificationData.setCollapse(responseObject.optString("collapseKey"))
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }
            } catch (ex: Exception) {
                // Catches failures that escape the field blocks, such as a missing "data" object.
                // Execution then falls through to store the raw payload and build.
                SMTLogger.e(TAG, ex.message.toString())
            }

            // The raw input string is stored unchanged for every JSON that parsed, including when
            // field parsing failed part way through.
            smtNotificationData.setNotificationPayload(perJson)

        } catch (ex: java.lang.Exception) {
            // Reached only when perJson itself is not valid JSON. This is the one case, besides
            // the Smartech check, that returns null.
            SMTLogger.e(TAG, "error while parsing notification paylaod : $ex")
            return null
        }

        // Builds from the fields set above; fields that failed or were missing keep the builder's
        // defaults.
        return smtNotificationData.build()
    }

    /**
     * Copies a single attribute into the map only when its optString value is non-empty. A missing
     * key reads as "" and is left out of the map.
     */
    private fun checkEmptyKeyAttributes(
        attrParams: JSONObject,
        key: String,
        attribution: HashMap<String, String>
    ) {
        val value = attrParams.optString(key)
        if(value.isNotEmpty()){
            attribution[key] = value
        }
    }

    /**
     * Reads every field from the nested "smtPayload" object. The custom payload, source type,
     * scheduled flag and snooze flag come from the top level. Returns null for invalid JSON or a
     * non-Smartech source. A missing "smtPayload" is logged, and the result then carries only the
     * Smartech flag.
     */
    private fun parseNewJson(perJson: String, source: Int): SMTNotificationData? {
        val smtNotificationData = SMTNotificationData.NotificationBuilder()

        try {
            val parentObject = JSONObject(perJson)
            try {
                var responseObject: JSONObject
                // For sources 1 and 10 the root object is reused; any other source parses the same
                // string again, so both hold the same keys.
                if (source == 1 || source == 10
                ) {
                    responseObject = parentObject
                } else {
                    responseObject = JSONObject(perJson)
                }

                if (!"Smartech".equals(
                        parentObject.optString("smtSrc"),
                        ignoreCase = true
                    )
                ) {
                    return null
                }
                smtNotificationData.setIsFromSmartech(true)

                // getJSONObject throws when "smtPayload" is missing. The outer catch logs it, and
                // build() then runs with only the Smartech flag set.
                val smtPayloadObject = parentObject.getJSONObject("smtPayload")

                // Field reads mirror parseMixedJson, but the message comes from "body" and the
                // media URL from "mediaUrl" instead of "message" and "image".
                try {
                    smtNotificationData.setSource(source)

                    try {
                        smtNotificationData.setTrId(smtPayloadObject.optString("trid"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setTitle(smtPayloadObject.optString("title"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setSubtitle(smtPayloadObject.optString("subtitle"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setMessage(smtPayloadObject.optString("body"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setMediaUrl(smtPayloadObject.optString("mediaUrl"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setMediaLocalPath(smtPayloadObject.optString("mediaLocalPath"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setNotificationType(getNotificationType(smtPayloadObject.optString("type")))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setDeepLinkPath(smtPayloadObject.optString("deeplink"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setStatus(smtPayloadObject.optString("status"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setPublishedDate(smtPayloadObject.optString("publishedDate"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setScheduledDate(smtPayloadObject.optString("schDt"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setTtl(smtPayloadObject.optString("ttl"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setStickyEnabled(
                            smtPayloadObject.optString(
                                "spn",
                                "0"
                            ) == "1"
                        )
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setSound(smtPayloadObject.optBoolean("sound"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setSoundFile(smtPayloadObject.optString("soundFile"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setChannelId(smtPayloadObject.optString("aChannelId"))
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        smtNotificationData.setSubtitleHtml(smtPayloadObject.optString("htSTitle"))
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                    try {
                        smtNotificationData.setTitleHtml(smtPayloadObject.optString("htTitle"))
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                    try {
                        smtNotificationData.setMessageHtml(smtPayloadObject.optString("htBody"))
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                    try {
                        // A missing "actionButton" makes getJSONArray throw; the catch logs it at
                        // error level and no buttons are set.
                        val actionButtonJsonArray =
                            smtPayloadObject.getJSONArray("actionButton")
                        if (actionButtonJsonArray.length() > 0) {
                            val actionButtonArrayList =
                                parseNotificationActionButtons(actionButtonJsonArray)
                            if (actionButtonArrayList.size > 0) {
                                smtNotificationData.setActionButtonList(actionButtonArrayList)
                            }
                        }
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }

                    try {
                        var attribution: HashMap<String, String> = HashMap()
                        val attrParams = smtPayloadObject.optJSONObject("attrParams")
                        if (attrParams != null) {

                            checkEmptyKeyAttributes(attrParams, "__stm_medium", attribution)
                            checkEmptyKeyAttributes(attrParams, "__stm_source", attribution)
                            checkEmptyKeyAttributes(attrParams, "__sta", attribution)

                            // Same attribution rules as parseMixedJson; only the failure log
                            // differs, at info level here.
                            val hashArray = getEncodedValue(attrParams.optString("__sta"))
                            val attrId = if (hashArray.isNotEmpty()) {
                                hashArray[0]
                            } else attrParams.optString("__stm_id")

                            attribution.put("__stm_id", attrId)

                            attribution.put("__stm_identity", hashArray.run {
                                if (hashArray.isNotEmpty() && hashArray.size > 1) hashArray[1] else ""
                            })

                            val isAttributionSet = smtNotificationData.setSmtAttributePayload(attribution)
                            if (isAttributionSet == null) {
                                SMTLogger.i(TAG, "No value for attrParams in payload.")
                            }
                        } else {
                            SMTLogger.i(TAG, "No value for attrParams in payload.")
                        }
                    } catch (ex: java.lang.Exception) {
                        // Any exception while building attribution is logged at info level only,
                        // with a fixed message instead of the exception text.
                        SMTLogger.i(TAG, "AttrParams missing")
                    }

                    try {
                        val carouselArray = smtPayloadObject.optJSONArray("carousel")
                        if (carouselArray != null) {
                            if (carouselArray.length() > 0) {
                                val carouselArrayList = ArrayList<SMTCarouselItemData>()
                                for (i in 0 until carouselArray.length()) {
                                    val currentValue = carouselArray.get(i)
                                    try {
                                        if (currentValue is JSONObject) {
                                            val mCarouselTitle =
                                                currentValue.optString("imgTitle")
                                            val mCarouselMessage =
                                                currentValue.optString("imgMsg")
                                            val mCarouselImgUrl =
                                                currentValue.optString("imgUrl")
                                            val mCarouselDeepLink =
                                                currentValue.optString("imgDeeplink")
                                            val mCarouselLocalPath =
                                                currentValue.optString("mediaLocalPath")

                                            // The item number is again the array position plus
                                            // one, so non-object entries leave numbering gaps.
                                            val data = SMTCarouselItemData(
                                                i + 1,
                                                mCarouselTitle,
                                                mCarouselMessage,
                                                mCarouselImgUrl,
                                                mCarouselDeepLink,
                                                mCarouselLocalPath
                                            )
                                            carouselArrayList.add(data)
                                        }
                                    } catch (ex: java.lang.Exception) {
                                        SMTLogger.e(TAG, ex.message.toString())
                                    }
                                }
                                if (carouselArrayList.size > 0) {
                                    smtNotificationData.setCarouselList(carouselArrayList)
                                }
                            }
                        } else {
                            SMTLogger.v(TAG, "No carousel parameter in payload.")
                        }
                    } catch (ex: java.lang.Exception) {
                        SMTLogger.e(TAG, ex.message.toString())
                    }
                    // The raw payload is stored inside this try. If an earlier unguarded step here
                    // throws, the payload is not stored.
                    smtNotificationData.setNotificationPayload(perJson)
                } catch (ex: java.lang.Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }

                try {
                    val smtCustomPayload =
                        responseObject.getJSONObject("smtCustomPayload")
                    if (smtCustomPayload != null) {
                        val customPayload = smtNotificationData.setCustomPayload(SMTCommonUtility.jsonToMap(smtCustomPayload))
                        if (customPayload == null) {
                            SMTLogger.i(TAG, "No value for smtCustomPayload")
                        }
                    } else {
                        SMTLogger.i(TAG, "No value for smtCustomPayload")
                    }
                } catch (ex: java.lang.Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }
                try {
                    // As in parseMixedJson, a missing "pnMeta" is stored as the text of an empty
                    // JSON object.
                    val pnMetaObj = smtPayloadObject.optJSONObject("pnMeta")
                        ?: JSONObject()
                    smtNotificationData.setPNMeta(pnMetaObj.toString())
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }
                try {
                    // "sourceType", "is_schedule_pn" and "is_snoozed_pn" are read from the top
                    // level here, not from "smtPayload".
                    smtNotificationData.setSourceType(responseObject.optInt("sourceType"))
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }

                try {
                    // Only the top-level value is used, so unlike parseMixedJson no second
                    // location can set the flag to 1.
                    smtNotificationData.setIsScheduledPn(responseObject.optInt("is_schedule_pn"))
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }

                try {
                    // "collapseKey" is read from inside "smtPayload", unlike the three flags
                    // around it.
                    smtNotificationData.setCollapse(smtPayloadObject.optString("collapseKey"))
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }

                try {
                    smtNotificationData.setIsSnoozedNotification(responseObject.optInt("is_snoozed_pn", 0))
                } catch (ex: Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }
            } catch (ex: java.lang.Exception) {
                // Catches a missing "smtPayload" and other failures outside the per-field blocks.
                // The method still goes on to build.
                SMTLogger.e(TAG, ex.message.toString())
            }

        } catch (ex: java.lang.Exception) {
            // Reached only when perJson is not valid JSON; the error is logged twice before null
            // is returned.
            SMTLogger.e(TAG, ex.message.toString())
            SMTLogger.e(TAG, "error while parsing notification paylaod : $ex")
            return null
        }

        // Returns whatever fields the builder holds, even after inner failures.
        return smtNotificationData.build()
    }

    /**
     * Lowercases the input with the default locale and compares it with each type string in turn.
     * The first match returns that type's own string. Any non-matching or null input returns the
     * simple type's string.
     */
    private fun getNotificationType(typeName: String?): String {

        return if (typeName != null) {
            when {
                typeName.lowercase(Locale.getDefault()) == SMTNotificationType.AUDIO.type -> {
                    SMTNotificationType.AUDIO.type
                }
                typeName.lowercase(Locale.getDefault()) == SMTNotificationType.GIF.type -> {
                    SMTNotificationType.GIF.type
                }
                typeName.lowercase(Locale.getDefault()) == SMTNotificationType.BIG_IMAGE.type -> {
                    SMTNotificationType.BIG_IMAGE.type
                }
                typeName.lowercase(Locale.getDefault())== SMTNotificationType.CAROUSEL_PORTRAIT.type -> {
                    SMTNotificationType.CAROUSEL_PORTRAIT.type
                }
                typeName.lowercase(Locale.getDefault()) == SMTNotificationType.CAROUSEL_LANDSCAPE.type -> {
                    SMTNotificationType.CAROUSEL_LANDSCAPE.type
                }
                typeName.lowercase(Locale.getDefault()) == SMTNotificationType.INTERACTIVE.type -> {
                    SMTNotificationType.INTERACTIVE.type
                }
                else -> {
                    SMTNotificationType.SIMPLE.type
                }
            }
        } else {
            SMTNotificationType.SIMPLE.type
        }
    }

    /**
     * Builds one SMTActionButtonData per JSON object in the array; non-object entries are skipped.
     * Type-specific settings (copy text, open-app, snooze interval, reply response) are read from
     * "config" only for their own action types.
     */
    private fun parseNotificationActionButtons(actionButtonJsonArray: JSONArray?): ArrayList<SMTActionButtonData> {

        // A single builder serves every button. Only action type, name and deeplink are set on
        // each pass; the type-specific values are set only for the types that use them.
        val actionButtonJsonBuilder = SMTActionButtonData.ActionButtonBuilder()
        val actionButtonArrayList = ArrayList<SMTActionButtonData>()

        try {

            // A null array makes the !! throw. The catch below then returns an empty list.
            for (i in 0 until actionButtonJsonArray!!.length()) {

                val currentValue = actionButtonJsonArray[i]

                if (currentValue is JSONObject) {
                    val mActionName: String =
                        currentValue.optString("actionName")
                    val mActionDeepLink: String =
                        currentValue.optString("actionDeeplink")
                    // A missing or non-numeric "aTyp" reads as 0.
                    val mActionType: Int =
                        currentValue.optInt("aTyp")
                    val mConfig: JSONObject? =
                        currentValue.optJSONObject("config")

                    // Normal and dismiss buttons need no config, so they skip straight to the
                    // common fields.
                    if (mActionType != SMTNotificationActionBtnType.NORMAL.value && mActionType != SMTNotificationActionBtnType.DISMISS.value) {
                        if (mActionType == SMTNotificationActionBtnType.COPY.value) {
                            // A copy button without a "config" object gets no copy text or
                            // open-app value from this pass.
                            if (mConfig != null) {
                                val mCopyText =
                                    mConfig.optString("ctxt", "")
                                actionButtonJsonBuilder.setCopyText(mCopyText)

                                val mOpenOnApp =
                                    mConfig.optInt("oapp", 0)
                                actionButtonJsonBuilder.setOpenApp(mOpenOnApp)
                            }
                        } else if (mActionType == SMTNotificationActionBtnType.SNOOZE.value) {
                            // A snooze button without "config" makes the !! throw. The catch then
                            // ends the loop, and the buttons collected so far are returned.
                            actionButtonJsonBuilder.setSnoozeInterval((mConfig?.optInt("intl", 0))!!)
                        } else if (mActionType == SMTNotificationActionBtnType.REPLY.value) {
                            // A reply button without "config" also throws here and ends the loop
                            // in the same way.
                            val replyResp =
                                mConfig!!.optString("resp", "")
                            actionButtonJsonBuilder.setReplyResponse(replyResp)

                            val mOpenOnApp =
                                mConfig.optInt("oapp", 0)
                            actionButtonJsonBuilder.setOpenApp(mOpenOnApp)
                        }
                    }

                    // These three common fields are set for every button, whatever its type.
                    actionButtonJsonBuilder.setActionType(mActionType)
                    actionButtonJsonBuilder.setActionName(mActionName)
                    actionButtonJsonBuilder.setActionDeeplink(mActionDeepLink)

                    // The built button is added in array order, so the list keeps the JSON order
                    // minus skipped entries.
                    actionButtonArrayList.add(actionButtonJsonBuilder.build())
                }
            }

        } catch (ex: java.lang.Exception) {
            // One failure ends the whole loop. Buttons added before it are kept and returned.
            SMTLogger.e(TAG, ex.message.toString())
        }

        return actionButtonArrayList
    }

    // Decodes the attribution value: URL-decodes it, reverses it, maps letters through the
    // substitution table and splits the result on '|'
    private fun getEncodedValue(str: String?): Array<String> {
        // Returns an empty array for null, blank or undecodable input, and for any exception along
        // the way.
        try {
            if (str != null) {
                // Characters up to and including the space count as whitespace, so input made only
                // of whitespace or control characters is treated as blank.
                if (str.trim { it <= ' ' }.isNotEmpty()) {
                    // URLDecoder throws for malformed percent sequences; the catch below then
                    // turns that into an empty array.
                    var decodedStr: String = URLDecoder.decode(str, "UTF-8")
                    var val1 = "SXGWLZPDOKFIVUHJYTQBNMACERxswgzldpkoifuvjhtybqmncare0159378264"
                    val result: StringBuilder? = StringBuilder()
                    // The characters are read from last to first, so the output comes out reversed
                    // as well as mapped.
                    for (c in decodedStr.toCharArray().reversedArray()) {
                        var v: String = c.toString()
                        // Only ASCII letters and '&' are remapped; digits, '|' and everything else
                        // are copied unchanged.
                        if (('a' <= c && 'z' >= c) || ('A' <= c && 'Z' >= c) || c == '&') {
                            // The output character's code is the table index plus 38. A character
                            // missing from the table, such as '&', gives index -1 and so code 37.
                            v = (val1.indexOf(c, 0, false) + 38).toChar().toString()
                        }
                        result?.append(v)
                    }
                    decodedStr = result.toString()
                    // Splits on a literal '|' and drops trailing empty parts. For example, "a|b|"
                    // gives ["a", "b"], and "|" gives an empty array.
                    return decodedStr.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                }
            }
        } catch (e: Exception) {
            SMTLogger.e(TAG, e.message.toString())
        }
        val str2 = arrayOf<String>()
        return str2
    }

    /**
     * Writes local media paths from the notification into its stored JSON and returns the same
     * object. Carousel types get a path on each carousel entry whose "imgUrl" matches a list item;
     * other types get one path on "smtPayload". A payload without "smtPayload", or with
     * unparseable JSON, is kept unchanged.
     */
    fun updatePayload(notification: SMTNotificationData): SMTNotificationData {
        // Keeps the original payload as the fallback for when the JSON cannot be rewritten.
        var notifyPayload = notification.mPayload
        try {
            val parentObject = JSONObject(notification.mPayload)
            // Only the "smtPayload" form is handled; a payload without it throws here and keeps
            // its original text.
            val smtPayloadObject = parentObject.getJSONObject("smtPayload")
            if (notification.mNotificationType == SMTNotificationType.CAROUSEL_PORTRAIT.type ||
                notification.mNotificationType == SMTNotificationType.CAROUSEL_LANDSCAPE.type
            ) {
                try {
                    // getJSONArray throws when "carousel" is missing; that is logged, and the rest
                    // of the payload is still re-serialized unchanged.
                    val carouselArray = smtPayloadObject.getJSONArray("carousel")
                    if (carouselArray != null) {
                        if (carouselArray.length() > 0) {
                            // A new array is filled in the same order, so entries that are not
                            // objects or that fail are carried over as they are.
                            val mCurrentCarouselList = JSONArray()
                            for (i in 0 until carouselArray.length()) {
                                val currentValue = carouselArray.get(i)
                                try {
                                    if (currentValue is JSONObject) {
                                        val imgUrl =
                                            currentValue.optString("imgUrl")
                                        // Entries with an empty "imgUrl" are left without a path.
                                        // The first list item whose imgUrl matches supplies the
                                        // path, so duplicate URLs all get that item's value.
                                        if (notification.mCarouselList != null && imgUrl.isNotEmpty()) {
                                            for (item in notification.mCarouselList!!) {
                                                if (item.imgUrl == imgUrl) {
                                                    currentValue.put(
                                                        "mediaLocalPath",
                                                        item.mMediaLocalPath
                                                    )
                                                    break
                                                }
                                            }
                                        }
                                    }
                                } catch (ex: java.lang.Exception) {
                                    SMTLogger.e(TAG, ex.message.toString())
                                }
                                mCurrentCarouselList.put(currentValue)
                            }
                            smtPayloadObject.put(
                                "carousel",
                                mCurrentCarouselList
                            )
                        }
                    } else {
                        SMTLogger.v(TAG, "No carousel parameter in payload.")
                    }
                } catch (ex: java.lang.Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }
            } else {
                try {
                    smtPayloadObject.put(
                        "mediaLocalPath",
                        notification.mMediaLocalPath
                    )
                } catch (ex: java.lang.Exception) {
                    SMTLogger.e(TAG, ex.message.toString())
                }
            }
            // Puts the edited object back under "smtPayload" before the whole root is turned into
            // text.
            parentObject.put("smtPayload", smtPayloadObject)
            notifyPayload = parentObject.toString()
        } catch (ex: java.lang.Exception) {
            SMTLogger.e(TAG, ex.message.toString())
        }
        // A null payload is stored as "", so mPayload is non-null after this call.
        notification.mPayload = notifyPayload ?: ""
        return notification
    }
}
