/*
 * Wraps small file operations as static methods synchronized on the class, so calls from different
 * threads run one at a time. deleteFile reports true when the file is already absent, fileLength
 * gives 0 for a missing file, and openAppendStream writes after the existing content instead of
 * truncating it.
 */
package app.download.store;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {

	public static final synchronized boolean deleteFile(String fileName) {
		File f = new File(fileName);
		if (f.exists()) {
			return f.delete();
		}
		return true;
	}

	public static final synchronized void closeStream(FileOutputStream fos) throws IOException {
		fos.flush();
		fos.close();
	}

	public static final synchronized long fileLength(String fileName) {
		File f = new File(fileName);
		if (f.exists()) {
			return f.length();
		}
		return 0;
	}

	public static final synchronized FileOutputStream openAppendStream(String fileName) throws FileNotFoundException {
		return new FileOutputStream(fileName, true);
	}

	public static final synchronized void writeBytes(FileOutputStream fos, byte[] buffer) throws IOException {
		fos.write(buffer);
	}
}
