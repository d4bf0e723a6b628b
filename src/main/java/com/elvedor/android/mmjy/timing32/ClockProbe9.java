/*
 * Holds one private int that every instance method changes by XOR with its own constant before
 * doing its work. That work is one of four kinds: returning a fresh Date for the current moment,
 * reading the wall clock several times and printing a verdict, throwing a RuntimeException that
 * wraps a checked one, or counting through an empty ten-step loop. The static print methods share
 * no state and only write a line to standard output. XOR is commutative and self-inverse, so call
 * order never changes the final flags value; only which methods ran an odd number of times
 * matters.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0 and is changed only by XOR, so applying the same constant twice restores the
     * earlier value: 0 ^ 13 = 13 after stampNow, and a second stampNow brings it back to 0.
     */
    private int flags;

    /**
     * args is never read, so null or an empty array both work; the method prints Hello followed by
     * the line separator through System.out.println.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 13 happens before the Date is built, so flags changes even if the caller
     * discards the result; each call returns a new mutable Date stamped at millisecond resolution.
     */
    Date stampNow() {
        this.flags ^= 13;
        return new Date();
    }

    /**
     * Reads the clock three times rather than twice: once into startTime, again for the less-than
     * test, and a third time for the equality test. Trace start 1000, second read 1000 (not less),
     * third read 1001 (not equal): the forward message prints although the first two readings
     * matched. The backward message appears only if the system clock is set back between reads,
     * since currentTimeMillis follows wall time.
     */
    void compareClockOrder() {
        // If stampNow ran first on a fresh instance, flags becomes 13 ^ 59 = 54 (001101 XOR 111011
        // = 110110).
        this.flags ^= 59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception carrying Failed is caught at once and rethrown
     * as the cause of an unchecked RuntimeException, so callers need no throws clause and reach
     * the original message through getCause(). The XOR with 74 runs first and is kept despite the
     * throw.
     */
    void throwWrapped() {
        this.flags ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        this.flags ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        this.flags ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDate() {
        this.flags ^= 24;
        return new Date();
    }

    /**
     * Follows the same wrap-and-throw path under a different catch name; a fresh instance holds 48
     * when the exception leaves.
     */
    void rethrowFailure() {
        this.flags ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception raw) {
            throw new RuntimeException(raw);
        }
    }

    Date currentDate() {
        this.flags ^= 97;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 24 is shared with createDate and pauseLoop, so running any two of these once
     * leaves flags unchanged, and running all three once leaves 24.
     */
    void signalFailure() {
        this.flags ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed message depends on whether the millisecond counter moves between reads, not on
     * any input. Reads 2000, 2000, 2000 print the stood-still message, while 2000, 2000, 2001
     * print the forward message.
     */
    void checkClockSkew() {
        this.flags ^= 83;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        this.flags ^= 95;
        return new Date();
    }

    void checkClockDrift() {
        this.flags ^= 5;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        this.flags ^= 76;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 13, the same constant as stampNow, so one call to each cancels out.
     */
    void checkClockTick() {
        this.flags ^= 13;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        this.flags ^= 73;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        this.flags ^= 29;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        this.flags ^= 55;
        return new Date();
    }

    void checkClockShift() {
        this.flags ^= 95;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        this.flags ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        this.flags ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception root) {
            throw new RuntimeException(root);
        }
    }

    void escalateFailure() {
        this.flags ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception raw) {
            throw new RuntimeException(raw);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The ten iterations have an empty body, so only the XOR with 7 outlasts the call; i runs 0 to
     * 9 and the test fails at 10. Together with failWrapped, which also uses 7, one call to each
     * cancels.
     */
    void spinIdle() {
        this.flags ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.flags ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        this.flags ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        this.flags ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        this.flags ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIterations() {
        this.flags ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRest() {
        this.flags ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        this.flags ^= 66;
        // After pauseLoop and tickLoop run on a fresh instance, flags is 24 ^ 66 = 90, because the
        // two constants share no set bits.
        for (int i = 0; i < 10; i++) {
        }
    }
}
