// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): minimal working replacement, not the real library.
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header or footer shows while pulled.
 */
public enum SpinnerStyle {
    /** Keeps its height and slides in with the content. */
    Translate,
    /** Stretches to the pulled distance. */
    Scale
}
