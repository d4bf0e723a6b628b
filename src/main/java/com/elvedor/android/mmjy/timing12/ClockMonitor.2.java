/*
 * Holds one private int that every instance method changes by XOR with its own fixed mask, and
 * then either reads the clock, returns a new Date, throws, or runs an empty ten-step loop. The
 * many clock-check, Date, throwing and looping methods are copies of four bodies that differ only
 * in the mask they apply. Calls need no particular order, but a pair of calls whose masks are
 * equal cancels out. The static print methods never touch the field, since they have no instance.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockMonitor {
    /**
     * Starts at 0 and is changed only by XOR. Every mask here is at most 0x5f, so the value always
     * stays between 0 and 127. Applying the same mask twice restores the old value: for example, 0
     * becomes 0x10 after checkClock and returns to 0 after a second checkClock.
     */
    private int flags;

    /**
     * Takes one reference reading, then compares two later readings against it, and prints exactly
     * one of three messages.
     */
    void checkClock() {
        flags ^= 0x10;
        long t0 = System.currentTimeMillis();
        // The "travelling" branch runs only if the wall clock is set back between two reads;
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the third read, taken separately from the second, still equals t0, i.e.
            // both later reads fell in the same millisecond as the reference.
            System.out.println("Time stood still!");
        } else {
            // Taken when the third read is later than t0, even if the second read matched it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a fresh Date holding the current time to the millisecond, so two results
     * are distinct objects.
     */
    Date getDate() {
        flags ^= 0x3e;
        return new Date();
    }

    /**
     * Never returns normally; the flag toggle is applied before the throw, so it stays in effect
     * after the exception.
     */
    void throwFailure() {
        flags ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into an unchecked one, so callers need no throws
            // clause; getCause() yields the original with message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        flags ^= 0x29;
        return new Date();
    }

    void checkTime() {
        flags ^= 0x42;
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
     * The args parameter is ignored and output is always the single line Hello.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        flags ^= 0x53;
        return new Date();
    }

    void raiseError() {
        flags ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        flags ^= 0x5;
        return new Date();
    }

    void checkElapsed() {
        flags ^= 0x47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        flags ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClock, with only its mask different.
     */
    void checkOrder() {
        flags ^= 0x32;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDrift() {
        flags ^= 0x5f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwOnError() {
        // Mask 0xd is also used by spinFour, so one call to each leaves the field unchanged.
        flags ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSkew() {
        flags ^= 0x17;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithException() {
        flags ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTicks() {
        flags ^= 0x41;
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
     * Like getDate, returns a new Date per call; only the toggled mask differs.
     */
    Date getDateValue() {
        flags ^= 0x1a;
        return new Date();
    }

    Date getDateTime() {
        flags ^= 0x4a;
        return new Date();
    }

    Date getDateStamp() {
        flags ^= 0x59;
        return new Date();
    }

    Date getDateInstance() {
        flags ^= 0x3f;
        return new Date();
    }

    void checkMonotonic() {
        flags ^= 0x43;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateNow() {
        flags ^= 0x5c;
        return new Date();
    }

    /**
     * Always ends by throwing the wrapped "Failed" exception, after toggling 0x3c.
     */
    void idleCycle() {
        flags ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        flags ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWallClock() {
        flags ^= 0x38;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickRate() {
        flags ^= 0x14;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkJitter() {
        flags ^= 0x4f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuietly() {
        // Shares mask 0x42 with checkTime, so calling both once restores the prior value: 0x00
        // becomes 0x42 and then 0x00 again.
        flags ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so after ten iterations the only lasting effect is the flag toggle.
     */
    void spinOnce() {
        flags ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        flags ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        flags ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        flags ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        flags ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycleLoop() {
        flags ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        flags ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        flags ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the looping variants; it toggles 0x2a and then runs the same empty ten-step loop.
     */
    void busyCycle() {
        flags ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
