/*
 * Follows the same pattern as the other classes in this package: each instance method XORs a
 * constant into a private mixState and then returns a new Date, prints a clock comparison, throws
 * a wrapped exception or spins an empty loop. The static methods print Hello and leave state
 * alone. Calls are independent, and the final mixState depends only on which constants were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DateDecoy {
    /**
     * Starts at 0 for each instance and is shared only by this instance's methods. It changes by
     * plain XOR, so a constant used by two methods cancels when both run: peekDate and
     * raiseMistakeAlt both use 0x56.
     */
    private int mixState;

    /**
     * Returns a fresh Date for the current moment on every call; callers can modify their copy
     * without affecting later results.
     */
    Date currentDateValue() {
        mixState ^= 0x24;
        return new Date();
    }

    /**
     * Static, so it does not change mixState; args is ignored, so null is accepted.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        mixState ^= 0x54;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping an Exception named Failed; the XOR has already
     * been applied when the exception leaves the method.
     */
    void raiseMishap() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void bidFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseNotice() {
        mixState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        mixState ^= 0x56;
        return new Date();
    }

    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x4c;
        return new Date();
    }

    /**
     * Reads the clock once into start, then reads it again for each test. A second reading earlier
     * than start prints the first message, which can happen if the wall clock is set back. An
     * equal reading, common at millisecond resolution, prints the second. Otherwise the third
     * prints.
     */
    void checkClockFlow() {
        mixState ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * raiseWarning and spinEnd both apply 0x03, so after one call of each mixState is unchanged
     * even though this one throws.
     */
    void raiseWarning() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void raiseHalt() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        mixState ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        mixState ^= 0x5f;
        return new Date();
    }

    void checkClockShift() {
        mixState ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void bowTo(String[] args) {
        System.out.println("Hello");
    }

    void raiseMistakeAlt() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDateSample() {
        mixState ^= 0x2a;
        return new Date();
    }

    void checkClockHold() {
        mixState ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void smile(String[] args) {
        System.out.println("Hello");
    }

    public static void clap(String[] args) {
        System.out.println("Hello");
    }

    void raiseStop() {
        mixState ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x3c; from 0, one call leaves 0x3c and a second call returns it to 0.
     */
    void checkClockAdvance() {
        mixState ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x36;
        return new Date();
    }

    void raiseAbort() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs k from 0 to 9 with an empty body, so the XOR is the method's only lasting
     * change.
     */
    void spinRun() {
        mixState ^= 0x50;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinHold() {
        mixState ^= 0x02;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinDelay() {
        mixState ^= 0x1f;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * spinSlow and spinLong both apply 0x5e; from 0x24 either call gives 0x7a, and the other
     * brings it back to 0x24.
     */
    void spinSlow() {
        mixState ^= 0x5e;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinFast() {
        mixState ^= 0x4a;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinQuick() {
        mixState ^= 0x33;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinRest() {
        mixState ^= 0x0e;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinLong() {
        mixState ^= 0x5e;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinShort() {
        mixState ^= 0x2c;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinNudge() {
        mixState ^= 0x59;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinCircle() {
        mixState ^= 0x4f;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Last of the spin methods; like the rest, it returns nothing and leaves mixState differing
     * from its prior value by exactly 0x03.
     */
    void spinEnd() {
        mixState ^= 0x03;
        for (int k = 0; k < 10; k++) {
        }
    }
}
