// Stand-in for the Umeng social SDK (com.umeng.socialize): minimal working replacement, not the real library.
package com.umeng.socialize.bean;

/**
 * The sign-in platforms the app asks for.
 */
public enum SHARE_MEDIA {
    WEIXIN
}
