// Stand-in for the Umeng social SDK (com.umeng.socialize): minimal working replacement, not the real library.
package com.umeng.socialize;

/**
 * Settings for {@link UMShareAPI}.
 */
public class UMShareConfig {

    boolean needAuthOnGetUserInfo;

    /**
     * true: every profile request signs in again instead of reusing the last answer.
     */
    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
