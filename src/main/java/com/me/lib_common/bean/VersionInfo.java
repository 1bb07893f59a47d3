package com.me.lib_common.bean;

/**
 * Reply of the new-version check. Nothing reads its values yet, so it declares no fields.
 */
public class VersionInfo {
}
