/*
 * Number helpers for compact display of counts and for proportional scaling of sizes.
 */
package com.welnotix.android.utils;

import java.text.DecimalFormat;

public class MathUtils {
    private static DecimalFormat decimalFormat = new DecimalFormat(".00");
    
    public static String formatCompactNumber(int num) {
        if (num < 0) {
            num = 0;
        }
        
        if (num < 10000) {
            return String.valueOf(num);
        }
        
        // Values of 10000 and above are shown in tens of thousands with two decimals, e.g. 12345
        // becomes "1.23".
        return decimalFormat.format((double) num / 10000);
    }

    /**
     * 避免除数为0崩溃问题
     */
    public static int scaleByRatio(int size, int value, int sum){
        if(size <= 0 || sum <= 0)
            return 0;
        // Example: size 200, value 3, sum 4 gives 150; a negative value is clamped to 0.
        double ratio = (double)value / (double)sum;
        int result = (int)(size * ratio);
        return Math.max(0, result);
    }
}
