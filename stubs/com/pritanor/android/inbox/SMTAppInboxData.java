// Stand-in for the app-inbox module's start data (com.pritanor.android.inbox; the inbox module is not in the tree):
// only its type is named, by SMTAppInboxInterface.
package com.pritanor.android.inbox;

public final class SMTAppInboxData {
}
