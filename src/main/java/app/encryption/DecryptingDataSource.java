package app.encryption;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 *
 * Reads a local file encrypted block by block with AES/CTR and decrypts it by key and iv
 *
 */
public final class DecryptingDataSource implements DataSource {

    public TransferListener listener;
    public RandomAccessFile file;
    public Uri uri;
    public DataSpec dataSpec;
    public long currentPosition;
    public long bytesRemaining;
    public boolean opened;
    public int blockSize = 4096;
    public byte[] key,iv;


    /**
     *
     * @param listener - listener notified about the transfer
     * @param key - AES key, and iv - initialization vector
     */
    public DecryptingDataSource(TransferListener listener, byte[] key, byte[] iv) {
        this.listener = listener;
        this.key = key;
        this.iv = iv;
    }

    /**
     * decryption
     *
     * @param key - AES key, and iv - initialization vector
     * @return decrypted
     */
    public static byte[] decrypt(byte[] key, byte[] iv, byte[] encrypted) throws Exception {

        SecretKeySpec sc = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, sc, new IvParameterSpec(iv));
        return cipher.doFinal(encrypted);
    }

    /**
     * Sets the TransferListener
     *
     * @param transferListener that will be used
     */
    @Override
    public void addTransferListener(TransferListener transferListener) {
        listener = transferListener;
    }

    /**
     * Closes the data source
     *
     */
    @Override
    public void close() throws DecryptionException {
        uri = null;
        try {
            if (file != null)
                file.close();
        } catch (IOException e) {
            throw new DecryptionException(e);
        } finally {
            file = null;
            if (opened) {
                opened = false;
                if (listener != null)
                    listener.onTransferEnd(this, dataSpec, false);
            }
        }

    }

    /**
     * No response headers
     *
     * @return empty Map
     */
    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    /**
     * returning the current URL of the source file (if no file is open - returns null)
     *
     * @return Uri of DataSource
     */
    @Override
    public Uri getUri() {
        return uri;
    }

    /**
     * opening the DataSource at the spec's position
     *
     * @param spec of type DataSpec
     * @return number of bytes that can be read
     */
    @Override
    public long open(DataSpec spec) throws DecryptionException {
        try {
            dataSpec = spec;
            uri = spec.uri;
            String path = spec.uri.getPath();

            file = new RandomAccessFile(path, "r");
            file.seek(spec.position);

            currentPosition = spec.position;
            bytesRemaining = spec.length == -1 ? file.length() - spec.position : spec.length;
            if (bytesRemaining < 0)
                throw new EOFException();
        } catch (IOException e) {
            throw new DecryptionException(e);
        }
        opened = true;
        if (listener != null) {
            listener.onTransferStart(this, spec, false);
        }
        return bytesRemaining;
    }

    /**
     * Reading data by decrypting the whole blocks that cover the requested range
     *
     * @param buffer buffer the data is written to
     * @param off    offset in the buffer to write at
     * @param len    data amount to read
     * @return number of bytes read or -1 if file length was reached
     */
    @Override
    public int read(byte[] buffer, int off, int len) throws DecryptionException {
        try {
            if (len == 0)
                return 0;
            if (bytesRemaining == 0)
                return C.RESULT_END_OF_INPUT;
            len = (int) Math.min(len, bytesRemaining);
            long pos = currentPosition / blockSize * blockSize;
            long shift = currentPosition % blockSize;
            byte[] encr = new byte[(int) ((shift + len) / blockSize + 1) * blockSize];
            byte[] decr = new byte[(int) ((shift + len) / blockSize + 1) * blockSize];
            int count = (int) ((shift + len) / blockSize + 1);
            file.seek(pos);
            file.read(encr, 0, encr.length);
            byte[] cur;
            for (int i = 0; i < count; i++) {
                cur = Arrays.copyOfRange(encr, i * blockSize, i * blockSize + blockSize);
                byte[] block = new byte[blockSize];
                try {
                    block = decrypt(key, iv, cur);
                } catch (Exception e) {
                    throw new IOException(e);
                }
                System.arraycopy(block, 0, decr, i * blockSize, blockSize);
            }
            System.arraycopy(decr, (int) shift, buffer, off, len);
            currentPosition += len;
            if (len <= 0)
                return len;
            bytesRemaining -= len;
            if (listener != null)
                listener.onBytesTransferred(this, dataSpec, false, len);

        } catch (IOException e) {
            throw new DecryptionException(e);
        }
        return len;
    }

    public static class DecryptionException extends IOException {
        public DecryptionException(IOException cause) {
            super(cause);
        }
    }

}
