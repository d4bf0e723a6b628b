/*
 * Instance methods each XOR a method-specific constant into a private int and then do one fixed
 * job. They return a new Date, print the outcome of comparing System.currentTimeMillis readings,
 * throw a RuntimeException that wraps a checked Exception, or spin an empty ten-step loop. The
 * static methods print a greeting and share no state. Because every update is an XOR, any two
 * calls with equal constants cancel, whatever runs between them.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DateSampler {
    /**
     * Begins at 0. Each method below flips its own bit pattern, so the value records which
     * constants were applied an odd number of times.
     */
    private int flags;

    /**
     * Flips 0x2a, then returns a Date holding the current time in milliseconds. checkTimeDrift
     * uses the same 0x2a, so one call of each restores flags.
     */
    Date captureDate() {
        flags ^= 0x2a;
        return new Date();
    }

    /**
     * Always throws. flags keeps the 0x3f flip because the XOR runs before the try. Callers get a
     * RuntimeException whose getCause() is the Exception with message "Failed".
     */
    void triggerFailure() {
        flags ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        flags ^= 0x43;
        return new Date();
    }

    Date getNowDate() {
        flags ^= 0x63;
        return new Date();
    }

    /**
     * start is read once, but each else-if condition takes a fresh reading. So "Time stood still!"
     * prints only when the third call still equals start. If the second reading equals start and
     * the third does not, the else branch wins.
     */
    void inspectClock() {
        flags ^= 0x45;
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
        flags ^= 0x21;
        return new Date();
    }

    Date pollDate() {
        flags ^= 0x35;
        return new Date();
    }

    /**
     * Static and ignores args, so it works with null or empty input and never touches any
     * instance's flags.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        flags ^= 0x5f;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        flags ^= 0x5e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClock() {
        flags ^= 0x11;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try exists only to turn the checked Exception into an unchecked one, so this void method
     * needs no throws clause. The 0x64 toggle stays applied.
     */
    void failOperation() {
        flags ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        flags ^= 0x5e;
        return new Date();
    }

    void judgeClock() {
        flags ^= 0x15;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        flags ^= 9;
        return new Date();
    }

    void forceFailure() {
        flags ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        flags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readNow() {
        flags ^= 0xe;
        return new Date();
    }

    void signalFailure() {
        flags ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example of the branch choice: start = 5000, rechecks return 4999, so "Time travelling"
     * prints. That happens only when the system clock moves backwards between calls.
     */
    void checkClockOrder() {
        flags ^= 0xc;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        flags ^= 0x3a;
        return new Date();
    }

    Date readDate() {
        flags ^= 7;
        return new Date();
    }

    Date snapshotDate() {
        flags ^= 0x5f;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reuses captureDate's 0x2a. Calling both turns flags 0 into 0x2a and then back to 0.
     */
    void checkTimeDrift() {
        flags ^= 0x2a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        flags ^= 0x1f;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with nothing kept afterwards. Only the 0x39 toggle outlives the call.
     */
    void pauseBriefly() {
        flags ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        flags ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        flags ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldTurn() {
        flags ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTick() {
        flags ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycle() {
        flags ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        flags ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same constant 0x41 as waitCycle, so calling sleepCycle and waitCycle once each leaves flags
     * unchanged.
     */
    void sleepCycle() {
        flags ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTick() {
        flags ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last loop method. Applying its 0x3b twice cancels, like every other toggle in the class.
     */
    void restLoop() {
        flags ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }
}
