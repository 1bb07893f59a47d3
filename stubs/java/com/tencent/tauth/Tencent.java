// Stand-in for the QQ SDK's Tencent (com.tencent.tauth.Tencent): only the consent flag the app sets
// before QQ share or sign-in, which here go nowhere (see com.umeng.socialize.UMShareAPI).
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
