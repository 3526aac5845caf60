// Stand-in for the Baidu SDK (com.baidu.mobads), not the vendor's code: font size of the content pages.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
