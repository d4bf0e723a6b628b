/*
 * Groups small instance helpers. Each one first XORs a fixed constant into the private scratch
 * field. It then does one of four things: runs an empty ten-step loop, returns a fresh Date of the
 * current time, compares System.currentTimeMillis readings and prints one of three messages, or
 * throws a RuntimeException wrapping a checked Exception. The methods share only scratch, and no
 * call order is required. Because XOR is its own inverse, two calls that use the same constant
 * cancel each other's effect on it. The static methods only print Hello and never touch an
 * instance.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0, like any int field, and is changed only by XOR. Its value after any sequence of
     * calls depends only on which constants were applied an odd number of times; for example, spin
     * twice gives 0 ^ 97 ^ 97 = 0.
     */
    private int scratch;

    void spin() {
        scratch ^= 97;
        // Ten iterations with an empty body; the counter is local and dropped, so the XOR above is
        // the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void inspectClock() {
        scratch ^= 33;
        // Baseline reading in milliseconds. Each branch condition below calls currentTimeMillis
        // again instead of reusing one sample, so the less-than test and the equality test see
        // different readings.
        long begin = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            // Reached when the third read still equals begin, which is common because back-to-back
            // calls often fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read was not below begin and the third read differs from it,
            // e.g. begin 1000 and third read 1001; a third read below begin also ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        scratch ^= 87;
        // Each call allocates a new Date set to the current time in milliseconds, so callers can
        // mutate the returned object without affecting other callers.
        return new Date();
    }

    void throwError() {
        // The XOR runs before the throw, so scratch still changes even though every call ends in
        // an exception.
        scratch ^= 74;
        try {
            // Throwing a checked Exception and catching it at once turns it into an unchecked one,
            // so the method needs no throws clause; it never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so its Failed message and stack trace stay
            // reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    void busyWait() {
        scratch ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        scratch ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void crash() {
        scratch ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        scratch ^= 52;
        // Same three-read comparison as inspectClock; only the XOR constant differs.
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeDrift() {
        // Uses 86, the same constant as waste, so one call of each leaves scratch as it was.
        scratch ^= 86;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abort() {
        scratch ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate() {
        scratch ^= 19;
        return new Date();
    }

    void throwError1() {
        scratch ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        scratch ^= 78;
        return new Date();
    }

    public static void sayHello(String[] args) {
        // Static, and ignores args, so it prints Hello to standard output whatever it is passed,
        // and cannot reach scratch.
        System.out.println("Hello");
    }

    void measureClock() {
        scratch ^= 51;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideDate() {
        scratch ^= 54;
        return new Date();
    }

    Date createDate() {
        // Shares constant 15 with buildDate, so createDate followed by buildDate restores scratch:
        // 0 ^ 15 ^ 15 = 0.
        scratch ^= 15;
        return new Date();
    }

    void idle() {
        scratch ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sampleClock() {
        scratch ^= 55;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        scratch ^= 88;
        return new Date();
    }

    void faultOut() {
        scratch ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        scratch ^= 49;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        // Constant 69 is shared with stall, so one call of each cancels out on scratch.
        scratch ^= 69;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        scratch ^= 75;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        scratch ^= 42;
        return new Date();
    }

    Date snapDate() {
        scratch ^= 60;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        scratch ^= 70;
        return new Date();
    }

    void delay() {
        scratch ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date buildDate() {
        scratch ^= 15;
        return new Date();
    }

    void rest() {
        scratch ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void reportClockSkew() {
        scratch ^= 28;
        long begin = System.currentTimeMillis();
        // The less-than test uses a second fresh reading; only a backwards clock adjustment can
        // make it true.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void explode() {
        scratch ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stall() {
        scratch ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waste() {
        scratch ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

    void panic() {
        scratch ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date deriveDate() {
        scratch ^= 11;
        // Returns a distinct Date on every call, so two results compare equal only if they were
        // created in the same millisecond.
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
