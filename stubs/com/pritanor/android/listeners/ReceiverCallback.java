// Stand-in for the push SDK core's receiver callback (com.pritanor.android.listeners; not in the tree).
package com.pritanor.android.listeners;

public interface ReceiverCallback {
    void onReceived();
}
