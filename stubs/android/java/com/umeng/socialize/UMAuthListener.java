// Stand-in for the Umeng social SDK (com.umeng.socialize): minimal working replacement, not the real library.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Outcome of {@link UMShareAPI#getPlatformInfo}.
 */
public interface UMAuthListener {

    /** The action value passed with the profile of the signed-in account. */
    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
