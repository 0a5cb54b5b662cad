/*
 * Holds an initialization vector and a key as byte arrays, returned unchanged by the getters.
 */
package app.download.store;

public class CryptoParams {

    public byte[] iv;
    public byte[] key;

    public CryptoParams(byte[] v, byte[] k){

        this.iv =v;
        this.key =k;
    }

    public byte[] getKey() {

        return key;
    }

    public byte[] getIv() {
        return iv;
    }
}
