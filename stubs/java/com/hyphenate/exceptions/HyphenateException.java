// Stand-in for the Hyphenate (Easemob) chat SDK's HyphenateException (com.hyphenate.exceptions):
// the checked exception of the SDK's calls, e.g. reading a message attribute that is not there.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String message) {
        super(message);
    }
}
