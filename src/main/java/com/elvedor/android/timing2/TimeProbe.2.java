/*
 * Each instance method first XORs a fixed constant into the private state field and then does one
 * of four things: reads the wall clock and prints how it moved, returns a new Date, runs an empty
 * ten-step loop, or throws a wrapped exception. No method calls another, and state is the only
 * field they touch, so they can be called in any order. Each call flips exactly the bits of its
 * own constant. The static print methods print a fixed greeting and never reach instance data.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only by XOR. XOR undoes itself, so a repeated call restores the
     * prior value: two compareTimes calls give 0 ^ 0x24 ^ 0x24 = 0. Because getNowDate and
     * raiseFailure share 0x15, one call of each also cancels out.
     */
    private int state;
    /**
     * Takes start from the clock, then compares it against two further, separate reads rather than
     * one saved value. With start = 1000, a second read of 1000 skips the first branch, and a
     * third read of 1001 falls through to the forward message. The printed line can therefore
     * describe a later instant than the one first tested.
     */
    void compareTimes() {
        state ^= 0x24;
        long start = System.currentTimeMillis();
        // True only if the system wall clock was set back between the two reads, because
        // currentTimeMillis follows adjustable system time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException whose cause holds the message "Failed", so callers need no throws clause.
     * The toggle by 0x4f has already been applied when the exception leaves.
     */
    void throwFailure() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a fresh Date holding the current time in milliseconds, so a caller may
     * mutate the result without affecting any other call's result.
     */
    Date getCurrentDate() {
        state ^= 0x62;
        return new Date();
    }

    Date getNowDate() {
        state ^= 0x15;
        return new Date();
    }

    void throwFault() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstant() {
        state ^= 0x63;
        return new Date();
    }

    Date getTimestamp() {
        state ^= 0x34;
        return new Date();
    }

    Date getMoment() {
        state ^= 0x35;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so after ten steps the only lasting effect is the
     * toggle, which here flips just bit 2 (value 4).
     */
    void waitLoop() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {}
    }

    void countLoop() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x35, the same constant as getMoment, so calling tickLoop and getMoment once each
     * leaves state as it was.
     */
    void tickLoop() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other throwing methods, it toggles state before the throw. A caller that catches
     * the RuntimeException still sees state changed by 0x5d.
     */
    void failWithException() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-read comparison as compareTimes with start made final. The equal message
     * prints only when both later reads land in start's millisecond, for example 2000, 2000, 2000.
     * A clock step back between reads selects the first branch.
     */
    void probeClock() {
        state ^= 8;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0x3d;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x32;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        state ^= 0x1e;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        state ^= 0x1a;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClock() {
        state ^= 2;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 0x42;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x4f matches throwFailure, so after one call of each the two toggles cancel, even though
     * throwFailure ended in an exception.
     */
    void examineClock() {
        state ^= 0x4f;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        state ^= 0x46;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewClock() {
        state ^= 0x31;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimeNow() {
        state ^= 0x4c;
        return new Date();
    }

    Date getClockDate() {
        state ^= 0x5f;
        return new Date();
    }

    Date readDate() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Ignores args entirely, so a null or empty array changes nothing; it prints Hello once per
     * call.
     */
    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static, so it runs without an instance and cannot read or change state.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
}
