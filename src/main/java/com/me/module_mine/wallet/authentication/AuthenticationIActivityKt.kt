/*
 * Holds the JSON theme passed to the face SDK's setCustomUIConfig in AuthenticationIActivity
 * before verify runs. The text has two objects. guideConfig styles the guide screen: title,
 * agreement, start, elder and exit buttons, the permission toast and its failure dialogs.
 * faceConfig styles the capture screen: background, progress gradient, submit text, and dialogs
 * for exit, timeout, network, system, retry-limit, interrupt, SDK and camera failures. Most values
 * are hex colour strings; the two alpha values are also quoted strings, not numbers. A few fields
 * hold image paths or Base64 images, and one holds a remote banner image address.
 */
package com.me.module_mine.wallet.authentication

/**
 * The literals are joined with + and stay a compile-time constant, so the text must remain valid
 * JSON. Every entry except the last in each object ends with a comma; adding or removing an entry
 * without adjusting those commas breaks parsing. The green used here is repeated in the extra
 * params in onListItemInserted, so a theme change needs both places.
 */
const val ZIM_FACADE_CONFIG :String="{\n" +
        " \"guideConfig\": {\n" +
        " \"titleColor\": \"#111111\",\n" +
        " \"titleBackPath\": \"\",\n" +
        " \"titleBackBase64\": \"\",\n" +
        " \"titleClosePath\": \"\",\n" +
        " \"titleCloseBase64\": \"\",\n" +
        " \"bannerImg\": \"https://oss.app.example/uploads/d7a29dc9a9116e00c91e0f33b825f10c.png\",\n" +
        " \"agrtUnSelColor\": \"#c5c5c5\",\n" +
        " \"agrtSelBgColor\": \"#29d647\",\n" +
        " \"agrtAgreeColor\": \"#333333\",\n" +
        " \"agrtColor\": \"#29d647\",\n" +
        " \"startBtnColor\": \"#ffffff\",\n" +
        " \"agrtBotTipsColor\": \"#333333\",\n" +
        " \"startBtnDisColor\": \"#ffffff\",\n" +
        " \"startBtnBgColor\": \"#29d647\",\n" +
        " \"startBtnDisBgColor\": \"#d9d9d9\",\n" +
        " \"elderBtnDisColor\": \"#ffffff\",\n" +
        " \"elderBtnBgColor\": \"#f0f0f0\",\n" +
        " \"elderBtnDisBgColor\": \"#d9d9d9\",\n" +
        " \"exitBtnColor\": \"#333333\",\n" +
        " \"exitBtnBgColor\": \"#ffffff\",\n" +
        " \"rareFormNameColor\": \"#333333\",\n" +
        " \"rareFormIDColor\": \"#333333\",\n" +
        " \"elderBtnColor\": \"#ff6a00\",\n" +
        " \"rareFormEntBtnColor\": \"#ff6a00\",\n" +
        " \"permissionToastBgColor\": \"#ffffff\",\n" +
        " \"permissionToastTitleColor\": \"#000000\",\n" +
        " \"permissionToastMsgColor\": \"#000000\",\n" +
        " \"dialogExitTitleColor\": \"#000000\",\n" +
        " \"dialogExitMsgColor\": \"#000000\",\n" +
        " \"dialogExitCancelColor\": \"#222222\",\n" +
        " \"dialogExitConfirmColor\": \"#29d647\",\n" +
        " \"dialogPermissionFailedTitleColor\": \"#000000\",\n" +
        " \"dialogPermissionFailedMsgColor\": \"#000000\",\n" +
        " \"dialogPermissionFailedConfirmColor\": \"#29d647\",\n" +
        " \"dialogSupportFailedTitleColor\": \"#000000\",\n" +
        " \"dialogSupportFailedMsgColor\": \"#000000\",\n" +
        " \"dialogSupportFailedConfirmColor\": \"#29d647\",\n" +
        " \"dialogNetworkFailedTitleColor\": \"#000000\",\n" +
        " \"dialogNetworkFailedMsgColor\": \"#000000\",\n" +
        " \"dialogNetworkFailedConfirmColor\": \"#29d647\"\n" +
        " },\n" +
        " \"faceConfig\": {\n" +
        " \"faceBgColor\": \"#FFFFFF\",\n" +
        " \"faceTitleColor\": \"#000000\",\n" +
        " \"circleTxtBgAlpha\": \"0.25\",\n" +
        " \"dialogBgAlpha\": \"0.25\",\n" +
        " \"faceProgressStartColor\": \"#dfe6eb\",\n" +
        " \"faceProgressEndColor\": \"#29d647\",\n" +
        " \"circleTxtColor\": \"#ffffff\",\n" +
        " \"exitIconPath\": \"\",\n" +
        " \"exitIconBase64\": \"\",\n" +
        " \"submitTextColor\": \"#E4E4E4\",\n" +
        " \"submitLoadingIconBase64\": \"\",\n" +
        " \"submitLoadingIconPath\": \"\",\n" +
        " \"dialogExitTitleColor\": \"#000000\",\n" +
        " \"dialogExitMsgColor\": \"#000000\",\n" +
        " \"dialogExitCancelColor\": \"#29d647\",\n" +
        " \"dialogExitConfirmColor\": \"#29d647\",\n" +
        " \"dialogTimeOutTitleColor\": \"#000000\",\n" +
        " \"dialogTimeOutMsgColor\": \"#000000\",\n" +
        " \"dialogTimeOutConfirmColor\": \"#29d647\",\n" +
        " \"dialogNetworkFailedTitleColor\": \"#000000\",\n" +
        " \"dialogNetworkFailedMsgColor\": \"#000000\",\n" +
        " \"dialogNetworkFailedConfirmColor\": \"#29d647\",\n" +
        " \"dialogArchSysFailedTitleColor\": \"#000000\",\n" +
        " \"dialogArchSysFailedMsgColor\": \"#000000\",\n" +
        " \"dialogArchSysFailedConfirmColor\": \"#29d647\",\n" +
        " \"dialogTooManyRetriesTitleColor\": \"#000000\",\n" +
        " \"dialogTooManyRetriesMsgColor\": \"#000000\",\n" +
        " \"dialogTooManyRetriesConfirmColor\": \"#29d647\",\n" +
        " \"dialogInterruptTitleColor\": \"#000000\",\n" +
        " \"dialogInterruptMsgColor\": \"#000000\",\n" +
        " \"dialogInterruptConfirmColor\": \"#29d647\",\n" +
        " \"dialogInterruptCancelColor\": \"#29d647\",\n" +
        " \"dialogSDKErrTitleColor\": \"#000000\",\n" +
        " \"dialogSDKErrMsgColor\": \"#000000\",\n" +
        " \"dialogSDKErrConfirmColor\": \"#29d647\",\n" +
        " \"dialogCamOpenFailedTitleColor\": \"#000000\",\n" +
        " \"dialogCamOpenFailedMsgColor\": \"#000000\",\n" +
        " \"dialogCamOpenFailedConfirmColor\": \"#29d647\",\n" +
        " \"dialogCamOpenFailedCancelColor\": \"#29d647\"\n" +
        " }\n" +
        "}"
