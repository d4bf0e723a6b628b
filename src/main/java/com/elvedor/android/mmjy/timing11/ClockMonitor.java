/*
 * Collects clock probes that each change one private int, trial, by XOR before doing their work.
 * The work is sampling the current Date, comparing successive System.currentTimeMillis readings
 * and printing one of three lines, throwing a wrapped exception, or counting a local loop to ten.
 * Failing methods change trial before they throw, so a caught failure still leaves its mark. XOR
 * commutes and undoes itself, so the final trial depends only on which methods ran an odd number
 * of times. The static greet methods never touch it.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

/**
 * 时钟 monitor
 */
public class ClockMonitor {
    /**
     * Begins at 0. Pairs with equal constants cancel each other: checkClockOrder and
     * raiseFailure12 (43), checkClockOrder3 and checkClockOrder8 (16), sampleDate2 and
     * raiseFailure6 (20), and idleLoop4 and idleLoop14 (69).
     */
    private int trial;
    /**
     * Returns a Date for the moment of the call. A first call takes trial from 0 to 34, and a
     * second call brings it back to 0.
     */
    Date sampleDate () {
        trial ^= 34;
        return new Date();
    }
    /**
     * The == test re-reads the clock rather than reusing the < reading, so up to three readings
     * feed the decision. Example: tab 500 then 499 prints the travelling line. Tab 500, then 500,
     * then 500 prints the still line. Any later value on the third read prints the forward line.
     */
    void checkClockOrder () {
        trial ^= 43;
        long tab = System.currentTimeMillis();
        if (System.currentTimeMillis() < tab)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == tab)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    /**
     * Throws every time, with the RuntimeException carrying the checked Exception, message Failed,
     * as its cause. trial is XORed with 8 before the throw.
     */
    void raiseFailure () {
        trial ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void raiseFailure2 () {
        trial ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkClockOrder2 () {
        trial ^= 22;
        long tab = System.currentTimeMillis();
        if (System.currentTimeMillis() < tab)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == tab)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    void raiseFailure3 () {
        trial ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Static and independent of trial, and argv is not read.
     */
    static public void greet ( String argv[] ) {
        System.out.println("Hello");
    }
    void raiseFailure4 () {
        trial ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkClockOrder3 () {
        trial ^= 16;
        long tab = System.currentTimeMillis();
        if (System.currentTimeMillis() < tab)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == tab)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    void raiseFailure5 () {
        trial ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date sampleDate2 () {
        trial ^= 20;
        return new Date();
    }
    static public void greet2 ( String argv[] ) {
        System.out.println("Hello");
    }
    void raiseFailure6 () {
        trial ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * XORs 67 into trial before the same three-way clock comparison. From 0, trial becomes 67, and
     * after checkClockOrder (43) it becomes 43 ^ 67 = 104.
     */
    void checkClockOrder4 () {
        trial ^= 67;
        long tab = System.currentTimeMillis();
        if (System.currentTimeMillis() < tab)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == tab)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder5 () {
        trial ^= 11;
        long tab = System.currentTimeMillis();
        if (System.currentTimeMillis() < tab)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == tab)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    void raiseFailure7 () {
        trial ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void raiseFailure8 () {
        trial ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void raiseFailure9 () {
        trial ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * With trial at 0 this leaves 77 before the throw. A caller that catches the RuntimeException
     * and calls again returns trial to 0.
     */
    void raiseFailure10 () {
        trial ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkClockOrder6 () {
        trial ^= 17;
        long tab = System.currentTimeMillis();
        if (System.currentTimeMillis() < tab)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == tab)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder7 () {
        trial ^= 95;
        long tab = System.currentTimeMillis();
        if (System.currentTimeMillis() < tab)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == tab)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    void checkClockOrder8 () {
        trial ^= 16;
        long tab = System.currentTimeMillis();
        if (System.currentTimeMillis() < tab)
            System.out.println("Time travelling, woo hoo!");
        else
            if (System.currentTimeMillis() == tab)
                System.out.println("Time stood still!");
            else
                System.out.println("Ok, time still moving forward");
    }
    void raiseFailure11 () {
        trial ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void raiseFailure12 () {
        trial ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date sampleDate3 () {
        trial ^= 46;
        return new Date();
    }
    /**
     * XOR with 4 flips only bit 2 of trial before the throw. For example, 34 from sampleDate
     * becomes 38.
     */
    void raiseFailure13 () {
        trial ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * The loop always runs ten iterations, since idle starts at 0 and nothing else writes it.
     * Nothing escapes the method except trial ^= 88.
     */
    void idleLoop () {
        trial ^= 88;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop2 () {
        trial ^= 30;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop3 () {
        trial ^= 63;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop4 () {
        trial ^= 69;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop5 () {
        trial ^= 11;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop6 () {
        trial ^= 5;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    /**
     * XOR with 1 toggles only the lowest bit of trial, so trial switches between odd and even on
     * every call.
     */
    void idleLoop7 () {
        trial ^= 1;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop8 () {
        trial ^= 35;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop9 () {
        trial ^= 80;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop10 () {
        trial ^= 83;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop11 () {
        trial ^= 95;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop12 () {
        trial ^= 28;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    void idleLoop13 () {
        trial ^= 65;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
    /**
     * Shares 69 with idleLoop4, so those two calls together leave trial unchanged. Alone, starting
     * from 0, it gives 69.
     */
    void idleLoop14 () {
        trial ^= 69;
        int idle = 0;
        while( idle < 10 )
            idle++;
    }
}
