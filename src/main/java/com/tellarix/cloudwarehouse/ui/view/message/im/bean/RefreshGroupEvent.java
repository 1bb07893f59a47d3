package com.tellarix.cloudwarehouse.ui.view.message.im.bean;

/**
 * Declares no fields or methods; only the type itself carries meaning.
 */
public class RefreshGroupEvent {
}
