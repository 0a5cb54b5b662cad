// Stand-in for the push SDK core's HTTP method list (com.pritanor.android.network; not in the tree).
package com.pritanor.android.network;

public enum SMTEnumHttpMethodType {
    GET,
    POST
}
