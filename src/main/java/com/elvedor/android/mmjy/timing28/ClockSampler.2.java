/*
 * Each instance holds one int that its instance methods XOR with fixed constants on entry,
 * whatever else they do. The work is one of four kinds: comparing successive wall-clock readings
 * and printing the outcome, creating a Date, throwing a RuntimeException built around a checked
 * Exception, or looping ten times with no body. Since XOR cancels itself and ignores order, the
 * final value depends only on how many times each constant was applied. The static greet methods
 * print a fixed word and share no state.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockSampler {
    /**
     * Defaults to 0. Three methods use 0x36 (pickDate, testClockSpan, checkClockRange), so calling
     * any two of them leaves the field unchanged, while calling all three nets 0x36.
     */
    private int checksum;
void checkClockDelta() {
        checksum ^= 0x48;
        // The first reading is kept. Every later comparison uses a new call rather than this
        // value.
        long startMillis = System.currentTimeMillis();

        // A reading below the saved one is possible only if the system wall clock was moved back
        // between the two calls.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // The equality test reads the clock a third time. Both reads landing in the same
            // millisecond gives this message. A tick in between sends control to the forward
            // message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        checksum ^= 0x57;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the Date is made. Returning a new object on every call means callers can
     * change the result without affecting later calls.
     */
    Date pickDate() {
        checksum ^= 0x36;
        return new Date();
    }

    void throwWrappedError() {
        checksum ^= 0x5f;
        try {
            // This is thrown only to be caught two lines down, so the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive an unchecked exception whose cause is the "Failed" Exception. The
            // XOR stays applied despite the exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and free of state. The array parameter is ignored, so any value, including null, just
     * prints "Hello".
     */
    public static void greetAlpha(String[] input) {
        System.out.println("Hello");
    }

    Date yieldDate() {
        checksum ^= 0x22;
        return new Date();
    }

    public static void greetBeta(String[] input) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] input) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 0x29;
        return new Date();
    }

    public static void greetDelta(String[] input) {
        System.out.println("Hello");
    }

    Date generateDate() {
        checksum ^= 0x33;
        return new Date();
    }

    public static void greetEpsilon(String[] input) {
        System.out.println("Hello");
    }

    public static void greetIota(String[] input) {
        System.out.println("Hello");
    }

    Date buildDate() {
        // Shares 0x02 with latestDate, so from 0, buildDate then latestDate gives 0x02 ^ 0x02 = 0.
        checksum ^= 0x02;
        return new Date();
    }

    Date makeStamp() {
        checksum ^= 0x04;
        return new Date();
    }

    void checkClockBand() {
        checksum ^= 0x23;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockRate() {
        checksum ^= 0x2b;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateError() {
        // Shares 0x47 with startDate, so one call of each cancels out even though this method
        // throws.
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateError() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestDate() {
        checksum ^= 0x02;
        return new Date();
    }

    void testClockSpan() {
        checksum ^= 0x36;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        // Same constant as generateDate (0x33). Together with buildDate's 0x02 the field would
        // hold 0x31.
        checksum ^= 0x33;
        return new Date();
    }

    Date startDate() {
        checksum ^= 0x47;
        return new Date();
    }

    Date endDate() {
        checksum ^= 0x51;
        return new Date();
    }

    void inspectClockSkew() {
        checksum ^= 0x4d;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEta(String[] input) {
        System.out.println("Hello");
    }

    void checkClockBounds() {
        checksum ^= 0x15;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRange() {
        checksum ^= 0x36;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        // From 0 this gives 0x61, the largest constant in this class.
        checksum ^= 0x61;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date mintDate() {
        checksum ^= 0x49;
        return new Date();
    }

    void spinOnce() {
        checksum ^= 0x38;
        // m is local and the body is empty, so the toggle above is the only lasting effect.
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinTwice() {
        checksum ^= 0x55;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinThrice() {
        checksum ^= 0x50;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinQuad() {
        checksum ^= 0x1f;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinQuin() {
        checksum ^= 0x1b;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinPulse() {
        checksum ^= 0x59;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinHold() {
        checksum ^= 0x05;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinDwell() {
        checksum ^= 0x26;
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinRest() {
        // Uses 0x48 like checkClockDelta, so those two calls undo each other.
        checksum ^= 0x48;
        for (int m = 0; m < 10; m++) {
        }
    }
}
