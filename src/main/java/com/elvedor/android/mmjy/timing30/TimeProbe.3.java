/*
 * Holds a set of small instance and static routines that either print a fixed message to standard
 * output, build a Date, throw a wrapped exception, or run an empty counting loop. Every instance
 * method first XORs its own constant into the private xorState field, so the field's value depends
 * on which methods have run and how often each was called an odd number of times. The static print
 * methods touch no state, and no method needs to be called before any other.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 as an int field default and is changed only by XOR with a per-method constant,
     * so calling the same method twice restores the earlier value: from 0, checkClockOrder1 gives
     * 0x2f and a second call gives 0 again.
     */
    private int xorState;

    /**
     * Takes a baseline reading of the wall clock, then compares it with fresh readings; because
     * each condition calls currentTimeMillis again, up to three separate readings take part in a
     * single call.
     */
    void checkClockOrder1() {
        xorState ^= 0x2f;
        long t0 = System.currentTimeMillis();
        // The second reading can only be below t0 if the system clock was set back between the two
        // calls, since currentTimeMillis is wall-clock time and not a monotonic counter.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // This test uses a third reading, not the one just compared: with t0 = 1000, a second
            // reading of 1000 skips the first branch, and if the third reading is 1001 control
            // falls through to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is never read, so the method prints "Hello"
     * plus a line separator even when args is null or empty.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder2() {
        xorState ^= 0x17;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each time, holding the current time to the millisecond, so two calls give
     * separate objects that may compare equal when made within the same millisecond.
     */
    Date currentDate1() {
        xorState ^= 0x3c;
        return new Date();
    }

    void checkClockOrder3() {
        xorState ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder4() {
        xorState ^= 0x5;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder5() {
        xorState ^= 0x27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder6() {
        xorState ^= 0x38;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        xorState ^= 0x20;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder7() {
        xorState ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder8() {
        xorState ^= 0x1a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        xorState ^= 0x36;
        return new Date();
    }

    /**
     * Always ends by throwing; the XOR runs first, so xorState changes even though the caller gets
     * an exception and no normal return.
     */
    void throwWrapped1() {
        xorState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in an unchecked RuntimeException lets the method
            // compile without a throws clause; the original, with message "Failed", stays
            // available to callers through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder9() {
        xorState ^= 0x1f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        xorState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x1a, the same constant as checkClockOrder8, so calling both once leaves xorState as it
     * was before, since 0x1a ^ 0x1a is 0.
     */
    void checkClockOrder10() {
        xorState ^= 0x1a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        xorState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        xorState ^= 0x23;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder11() {
        xorState ^= 0x37;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        xorState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder12() {
        xorState ^= 0x29;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts loopInt from 0 to 9 with an empty body; loopInt is local, so the XOR above is the
     * method's only lasting effect on the object.
     */
    void spinLoop1() {
        xorState ^= 0x62;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop2() {
        xorState ^= 0x60;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    /**
     * Shares the constant 0x62 with spinLoop1 and checkClockOrder3, so any two of these three
     * calls cancel each other's effect on xorState.
     */
    void spinLoop3() {
        xorState ^= 0x62;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop4() {
        xorState ^= 0x8;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop5() {
        xorState ^= 0x16;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop6() {
        xorState ^= 0x3;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop7() {
        xorState ^= 0x46;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop8() {
        xorState ^= 0x24;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop9() {
        xorState ^= 0x3;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop10() {
        xorState ^= 0x54;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop11() {
        xorState ^= 0x5c;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop12() {
        xorState ^= 0x47;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    /**
     * Same pattern as the other spin loops; xorState changes by 0xd and the loop runs exactly ten
     * iterations no matter what the field holds.
     */
    void spinLoop13() {
        xorState ^= 0xd;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }


}
