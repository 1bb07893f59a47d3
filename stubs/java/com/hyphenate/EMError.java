// Stand-in for the Hyphenate chat SDK's EMError (com.hyphenate): the error codes that a
// disconnect reports when the account signed in on another device or was removed.
package com.hyphenate;

public class EMError {
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
}
