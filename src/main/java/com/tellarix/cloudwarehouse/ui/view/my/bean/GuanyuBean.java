package com.tellarix.cloudwarehouse.ui.view.my.bean;

/**
 * The "about us" answer (api/login/about), handed to GuanyuViewer.onSignInDataSuccess; no caller
 * reads a field of it.
 */
public class GuanyuBean {
}
