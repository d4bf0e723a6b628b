/*
 * Runs the same four kinds of probe against its own samplerFlags field: a three-reading wall-clock
 * comparison that prints one message, a method that always throws a RuntimeException wrapping a
 * checked Exception, a Date factory, and an empty ten-step loop. Every instance method XORs a
 * fixed constant into the field before its work. The static printHello methods touch no state.
 * Calls are independent and may come in any order; only the running XOR value reflects which
 * methods ran.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler4 {

    /**
     * Begins at 0 and changes only through XOR with per-method constants. Applying the same
     * constant twice restores the earlier value. For example, checkClockDrift1 moves 0 to 32, and
     * checkClockDrift11, which also uses 32, moves it back to 0.
     */
    private int samplerFlags;

    /**
     * Stores one currentTimeMillis reading as the baseline. Each comparison below then reads the
     * clock again, so the branch chosen depends on readings taken at different moments.
     */
    void checkClockDrift1() {
        samplerFlags ^= 32;
        long vmClockNow = System.currentTimeMillis();
        // True only if the wall clock moved backwards between the baseline call and this one, such
        // as after a manual or network time adjustment.
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            // Reached when the previous reading was not earlier. This new reading matches the
            // baseline only within the same millisecond, e.g. both at 5000.
            System.out.println("Time stood still!");
        } else {
            // Any later third reading lands here, even when the second reading had matched the
            // baseline before the clock ticked.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing, after the XOR has already been applied. The caller sees an
     * unchecked RuntimeException carrying the original "Failed" Exception as its cause, and no
     * return value.
     */
    void throwWrapped1() {
        samplerFlags ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the checked Exception, with its message and stack trace, reachable
            // through getCause while letting the method omit a throws clause.
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift2() {
        samplerFlags ^= 70;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        samplerFlags ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and independent of samplerFlags; arr is never read, so null or empty arrays behave
     * the same.
     */
    public static void printHello1(String[] arr) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        samplerFlags ^= 37;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        samplerFlags ^= 39;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date stamped with the current time, so separate calls never share
     * an instance.
     */
    Date getCurrentDate1() {
        samplerFlags ^= 71;
        return new Date();
    }

    /**
     * Uses 99, the same constant as throwWrapped6, so calling both leaves samplerFlags unchanged:
     * 0 ^ 99 ^ 99 = 0.
     */
    void throwWrapped3() {
        samplerFlags ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate2() {
        samplerFlags ^= 66;
        return new Date();
    }

    void checkClockDrift5() {
        samplerFlags ^= 30;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] arr) {
        System.out.println("Hello");
    }

    Date getCurrentDate3() {
        samplerFlags ^= 75;
        return new Date();
    }

    void checkClockDrift6() {
        samplerFlags ^= 28;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate4() {
        samplerFlags ^= 58;
        return new Date();
    }

    void checkClockDrift7() {
        samplerFlags ^= 45;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate5() {
        samplerFlags ^= 88;
        return new Date();
    }

    void checkClockDrift8() {
        samplerFlags ^= 77;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        samplerFlags ^= 80;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] arr) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] arr) {
        System.out.println("Hello");
    }

    Date getCurrentDate6() {
        samplerFlags ^= 51;
        return new Date();
    }

    void throwWrapped4() {
        samplerFlags ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate7() {
        samplerFlags ^= 26;
        return new Date();
    }

    void throwWrapped5() {
        samplerFlags ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift10() {
        samplerFlags ^= 36;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift11() {
        // Shares constant 32 with checkClockDrift1, so the two calls undo each other's effect on
        // samplerFlags.
        samplerFlags ^= 32;
        long vmClockNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < vmClockNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == vmClockNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        samplerFlags ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped7() {
        samplerFlags ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello6(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Iterates ten times over an empty body; apart from the XOR it changes nothing and produces no
     * output.
     */
    void spinWait1() {
        samplerFlags ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait2() {
        samplerFlags ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait3() {
        samplerFlags ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait4() {
        samplerFlags ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait5() {
        samplerFlags ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait6() {
        samplerFlags ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait7() {
        samplerFlags ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait8() {
        samplerFlags ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XORs 41, as throwWrapped5 does, so one call of each restores the prior samplerFlags value.
     */
    void spinWait9() {
        samplerFlags ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }
}
