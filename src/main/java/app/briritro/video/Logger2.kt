package app.briritro.video

// Logging is disabled; these calls do nothing
object Logger2 {

    fun logVerbose(tag: String, data: String) {
    }

    fun logDebug(tag: String, data: String) {
    }


    fun logInfo(tag: String, data: String) {
    }


}
