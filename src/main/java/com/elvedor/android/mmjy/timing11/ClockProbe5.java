/*
 * Each instance method XORs a per-method constant into one private int and then does one fixed
 * action. That action is returning a new Date, reading the wall clock three times and printing a
 * verdict, running an empty ten-step loop, or throwing a wrapped exception. The static methods
 * print the same greeting and touch no state. No method calls another, so callers need no
 * particular order. Because XOR is commutative and self-inverse, the int's value depends only on
 * which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbe5 {

    /**
     * Starts at 0 and changes only by XOR. For example, getTimestamp then reportClockDrift gives
     * 0x42 ^ 0x58 = 0x1A, and a second getTimestamp brings it back to 0x58.
     */
    private int hashState;

    /**
     * Never reads args, so null or an empty array works the same; it writes one line, "Hello", to
     * standard output.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the Date is built. Each call returns a new Date set to the moment of
     * construction, so a caller that mutates it doesn't affect any other result.
     */
    Date getTimestamp() {
        hashState ^= 0x42;
        return new Date();
    }

    void reportClockDrift() {
        hashState ^= 0x58;
        // The clock is read up to three times: t, a fresh read in the first test, and another in
        // the second test. For example, t=1000, then 1000 (not less), then 1001 prints "moving
        // forward" although the first pair matched.
        long t = System.currentTimeMillis();
        // Can be true only if system time was set back between the reads, because
        // currentTimeMillis follows the wall clock rather than a monotonic counter.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // Taken when the second fresh read still falls in the same millisecond as t, which is
            // likely since the reads are very close together.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        // The XOR is applied before the throw, so it sticks even though the method never returns
        // normally.
        hashState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping is needed because the method declares no throws clause for the checked
            // Exception. Callers get a RuntimeException whose getCause() is the "Failed" Exception
            // and whose message is that cause's toString().
            throw new RuntimeException(e);
        }
    }

    void failWithBubble() {
        // Uses 0x58 like reportClockDrift, so one call to each leaves hashState unchanged.
        hashState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCivilDate() {
        // Shares 0x12 with getDateCurrent, so those two cancel out.
        hashState ^= 0x12;
        return new Date();
    }

    void pauseCycle() {
        hashState ^= 0x48;
        // The loop body is empty, so the XOR is the method's only lasting effect, and the ten
        // iterations wait no measured time.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void reportClockRate() {
        // Same three-read comparison as reportClockDrift; only the constant 0x27 differs.
        hashState ^= 0x27;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        hashState ^= 0x35;
        return new Date();
    }

    void busyWaitOne() {
        hashState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithRethrow() {
        hashState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitCycle() {
        hashState ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        // 0x48 matches pauseCycle, so calling both restores the prior value.
        hashState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateNow() {
        hashState ^= 0x24;
        return new Date();
    }

    void failWithPropagate() {
        // XOR with 2 flips only bit 1. For example, 0x1A becomes 0x18.
        hashState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUtcDate() {
        // 9 is binary 1001, so bits 0 and 3 flip.
        hashState ^= 9;
        return new Date();
    }

    void failWithAbort() {
        hashState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleCycle() {
        hashState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failWithChain() {
        // 0x2e is shared with failWithThrow and reportClockLag. Any two of the three cancel; all
        // three together equal one.
        hashState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void busyWaitTwo() {
        hashState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHello(String[] args) {
        // Same output as every other print method here; the argument is ignored.
        System.out.println("Hello");
    }

    Date getLocalDate() {
        // 0x63 flips bits 0, 1, 5 and 6 before the new Date is returned.
        hashState ^= 0x63;
        return new Date();
    }

    void reportClockTick() {
        hashState ^= 0x31;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSpeed() {
        // Same comparison logic; only 0x49 differs.
        hashState ^= 0x49;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        hashState ^= 0x32;
        return new Date();
    }

    void reportClockPhase() {
        hashState ^= 0x4c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithThrow() {
        hashState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockOffset() {
        hashState ^= 0x17;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStall() {
        // 0x1d is applied even when the verdict printed is "Time stood still!", since the XOR
        // comes before any clock read.
        hashState ^= 0x1d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void reportClockShift() {
        hashState ^= 0x4e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateCurrent() {
        // Cancels getCivilDate's 0x12 when both are called.
        hashState ^= 0x12;
        return new Date();
    }

    Date getDateMark() {
        hashState ^= 0x5e;
        return new Date();
    }

    void reportClockLag() {
        hashState ^= 0x2e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSnapshot() {
        hashState ^= 0x43;
        return new Date();
    }

    Date getWallDate() {
        // 0x13 differs from getDateCurrent's 0x12 only in bit 0, so calling both leaves just bit 0
        // flipped.
        hashState ^= 0x13;
        return new Date();
    }

}
