/*
 * Keeps a separate mask and repeats the same kinds of actions: clock comparisons, wrapped
 * exceptions, new Dates, and empty ten-step loops, each preceded by an XOR toggle. The static
 * greet methods print Hello and touch no state. A ClockProbeExtra instance and a ClockProbe
 * instance never change each other's mask. Applying the same set of toggles in any sequence gives
 * the same result.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbeExtra {

    /**
     * Defaults to 0; e.g. currentDate1 then reportClock1 gives 0x27, then 0x27 ^ 0x15 = 0x32.
     */
    private int mask;

    /**
     * Prints one line per call whatever args holds, including null.
     */
    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        mask ^= 0x27;
        return new Date();
    }

    /**
     * Reads the clock up to three times: once for the baseline, once for the < test, and, only if
     * that test fails, once more for the == test.
     */
    void reportClock1() {
        mask ^= 0x15;
        long secondPriess = System.currentTimeMillis();
        // With a baseline of 500, reads 500 and 500 print the still message, while 500 and 501
        // print the forward message. Only a backward clock adjustment between reads leads to the
        // first message.
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClock2() {
        mask ^= 0x38;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClock3() {
        mask ^= 0x26;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always ends in a RuntimeException whose cause is an Exception with message "Failed". The
     * 0x57 toggle is already applied when it propagates, so retrying once from a catch block
     * undoes it: 0x57 ^ 0x57 = 0.
     */
    void throwFailure1() {
        mask ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converting to an unchecked exception lets the method declare no throws clause while
            // keeping the checked one as its cause.
            throw new RuntimeException(e);
        }
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    void reportClock4() {
        mask ^= 0x42;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure2() {
        mask ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        mask ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock5() {
        mask ^= 0x5;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        mask ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as reportClock1, differing only in the 0x1d toggle applied before
     * any reading.
     */
    void reportClock6() {
        mask ^= 0x1d;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClock7() {
        mask ^= 0x53;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClock8() {
        mask ^= 0x35;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void reportClock9() {
        mask ^= 0x14;
        long secondPriess = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondPriess)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == secondPriess)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure5() {
        mask ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two calls within the same millisecond give equal Dates that are still distinct objects.
     */
    Date currentDate2() {
        mask ^= 0xd;
        return new Date();
    }

    void throwFailure6() {
        mask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        mask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure8() {
        mask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        // Shares 0x31 with currentDate4 and throwFailure6, so any two of these three leave mask
        // unchanged.
        mask ^= 0x31;
        return new Date();
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mask ^= 0x31;
        return new Date();
    }

    Date currentDate5() {
        mask ^= 0x54;
        return new Date();
    }

    /**
     * Only mask changes, because the counter is local and discarded when the method returns.
     */
    void idleLoop1() {
        mask ^= 0x17;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop2() {
        mask ^= 0x32;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop3() {
        // 0x61 is the largest constant in this class and all fit in the low seven bits, so from
        // the default mask never reaches 0x80 or above.
        mask ^= 0x61;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop4() {
        mask ^= 0x10;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop5() {
        mask ^= 0x4f;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop6() {
        mask ^= 0x5b;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop7() {
        // Shares 0x5 with reportClock5, so one call of each cancels out.
        mask ^= 0x5;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop8() {
        mask ^= 0x3d;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop9() {
        mask ^= 0x36;
        for (int i = 0; i < 10; ++i) ;
    }

    void idleLoop10() {
        // Shares 0x15 with reportClock1, so calling both restores mask to its prior value.
        mask ^= 0x15;
        for (int i = 0; i < 10; ++i) ;
    }

}
