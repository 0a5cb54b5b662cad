/*
 * Computes short hashes that tie this app's package name to each of its signing signatures.
 * getAppHashes reads the signatures from the package manager and passes each one, together with
 * the package name, to hashPackage. hashPackage hashes the pair with SHA-256 and keeps an
 * 11-character prefix of the hash's base64 form.
 */
package app.notification.receiver;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public class SignatureHasher extends ContextWrapper {
    public static final String TAG = SignatureHasher.class.getSimpleName();

    public SignatureHasher(Context context) {
        super(context);
    }

    // 11-character base64 of the first 9 bytes of SHA-256("<package> <signature>")
    public static String hashPackage(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            // Example: 9 bytes are 72 bits, which base64 writes as exactly 12 characters with no
            // padding. substring(0, 11) keeps the first 11 of those, so 66 bits of the digest
            // survive.
            String hash = Base64.encodeToString(Arrays.copyOfRange(messageDigest.digest(), 0, 9), Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
            Log.d(TAG, String.format("pkg: %s -- hash: %s", packageName, hash));
            return hash;
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "hash:NoSuchAlgorithm", e);
            return null;
        }
    }

    public ArrayList<String> getAppHashes() {
        ArrayList<String> appCodes = new ArrayList();
        try {
            String packageName = getPackageName();
            // Each signature is hashed in its character-string form, so the app gets one hash per
            // signature in the array, in the same order.
            for (Signature signature : getPackageManager().getPackageInfo(packageName, 64).signatures) {
                String hash = hashPackage(packageName, signature.toCharsString());
                if (hash != null) {
                    // Formatting with "%s" returns the hash unchanged.
                    appCodes.add(String.format("%s", new Object[]{hash}));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo throws before the loop starts, so in this case the returned list is
            // empty.
            Log.e(TAG, "Unable to find package to obtain hash.", e);
        }
        return appCodes;
    }
}
