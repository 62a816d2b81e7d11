// Stand-in for the TitleBar library (com.hjq.bar): minimal working replacement, not the real library.
package com.hjq.bar;

import android.view.View;

/**
 * Clicks on the three parts of a {@link TitleBar}.
 */
public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
