// Stand-in for the Hyphenate chat SDK's EMMessageBody (com.hyphenate.chat): the content of a
// message (text here; the SDK also has image, voice, file... bodies).
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
