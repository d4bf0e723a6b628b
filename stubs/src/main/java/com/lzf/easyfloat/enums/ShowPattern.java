// Stand-in for EasyFloat 2.x: where a float shows (current activity only, app foreground, background, always).
package com.lzf.easyfloat.enums;

public enum ShowPattern { CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME }
