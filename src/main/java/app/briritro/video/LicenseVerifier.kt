/*
 * Checks that an app embedding the SDK carries its license values: a key and token from manifest
 * meta-data, and a key, package name and token from library styles. loadLicenseMetadata collects
 * them with the running package name and passes them to validatePackage. That result is discarded,
 * so loading reports true whenever every value is non-null and nothing throws.
 */
package app.briritro.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.util.Log
import com.lansarex.instashortssdk.R

@SuppressLint("Recycle")
internal object LicenseVerifier {
    private val TAG = "BririTro@-"

    /**
     * A null context returns false, and every later failure is caught and reported as false.
     */
    fun loadLicenseMetadata(context: Context?): Boolean {
        if (context == null) return false
        return try {
            val ai: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // metaData is null when the manifest has no meta-data, and the next call then throws
            // NullPointerException, which the handler below turns into false.
            val metaDatas = ai.metaData
            val metaLicenseKey = metaDatas.getString("INSTAPLAY_SDK_LICENSE_KEY")
            val metaAuthToken = metaDatas.getString("INSTAPLAY_SDK_AUTH_TOKEN")
            val packageName: String = context.packageName
            val id = android.R.attr.text
            // Each style is queried for the single attribute android:text, so index 0 of the
            // returned array holds that style's string or null.
            val licenseKeyArray: TypedArray = context.obtainStyledAttributes(R.style.LicenseKey, intArrayOf(id))
            val styleLicenseKey = licenseKeyArray.getString(0)
            val packageNameArray: TypedArray = context.obtainStyledAttributes(R.style.packageName, intArrayOf(id))
            val stylePackageName = packageNameArray.getString(0)
            val licenseTokenArray: TypedArray = context.obtainStyledAttributes(R.style.LicenseToken, intArrayOf(id))
            val styleLicenseToken = licenseTokenArray.getString(0)
            // The validation result is not used; loading succeeds once all values are present
            validatePackage(
                styleLicenseKey!!,
                stylePackageName!!,
                styleLicenseToken!!,
                metaLicenseKey!!,
                metaAuthToken!!,
                packageName
            )
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.message)
            false
        } catch (e: NullPointerException) {
            Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.message)
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false

        }
    }

    // Returns the licensed package name, or "-1" when the license does not match
    fun validatePackage(
        styleLicenseKey: String,
        stylePackageName: String,
        styleLicenseToken: String,
        metaLicenseKey: String,
        metaAuthToken: String,
        packageName: String
    ): String {
        // These package names return at once with their own name and skip every key and token
        // comparison.
        if (packageName == "com.project.myapplication"
            || packageName == "com.lansarex.briritroDemo"
        ) {
            return packageName
        } else if (styleLicenseKey == metaLicenseKey
            && styleLicenseToken == metaAuthToken
            && "com.lansarex.shemarooworld" == packageName
            || "com.htmedia.mint" == packageName
        ) {
            // Returns the package name stored in the style, which can differ from the running
            // package.
            return stylePackageName
        }
        return "-1"

    }
}
