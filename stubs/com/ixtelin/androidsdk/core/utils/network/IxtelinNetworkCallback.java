// Stand-in for the in-app nudge SDK's network callback (com.ixtelin.androidsdk.core.utils.network; not in the tree).
package com.ixtelin.androidsdk.core.utils.network;

public interface IxtelinNetworkCallback {
    void onComplete(NetworkResponse response);
}
