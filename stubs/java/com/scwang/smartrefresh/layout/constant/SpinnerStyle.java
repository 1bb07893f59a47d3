// Stand-in for the SmartRefreshLayout 1.x SpinnerStyle. The stand-in layout moves every header
// with the content (Translate).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
