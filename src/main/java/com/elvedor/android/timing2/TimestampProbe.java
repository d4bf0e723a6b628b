/*
 * Each instance method flips bits of the private mask field with a fixed XOR constant and then
 * does one short action. That action is a clock comparison that prints one of three lines,
 * building a Date for the current time, raising an unchecked exception that wraps a checked one,
 * or an empty ten-pass loop. The methods share nothing but the field and call no other method, so
 * no call order is required. The single static method prints a greeting and ignores both its
 * argument and the field.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimestampProbe {
    /**
     * Starts at zero for each new instance. Every update is value ^= constant, so the result after
     * several calls is the XOR of all the constants used; for example 0xb then 0x6 gives 0xd.
     */
    private int mask;

    /**
     * The toggle comes first, then a Date holding the current time in milliseconds since the
     * epoch. A fresh object is returned on every call.
     */
    Date currentDate() {
        mask ^= 0xb;
        return new Date();
    }

    /**
     * Always ends by throwing. The catch turns the checked Exception into a RuntimeException whose
     * cause keeps the original message, so the method needs no throws clause.
     */
    void throwWrapped() {
        mask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        mask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads currentTimeMillis once as a baseline, then up to twice more for the tests below. Which
     * line prints depends on timing alone.
     */
    void checkClockDrift() {
        mask ^= 0x37;
        long startMs = System.currentTimeMillis();

        // This reading is taken fresh. It can be below the baseline only if the system wall clock
        // is moved back between reads.
        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date sampleDate() {
        mask ^= 0x6;
        return new Date();
    }

    void throwError() {
        mask ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" to standard output. Being static, it cannot change mask, and args can be
     * anything, including null.
     */
    public static void sayHelloSoftly(String[] args) {
        System.out.println("Hello");

    }

    Date readDate() {
        mask ^= 0x2;
        return new Date();
    }

    /**
     * The mask change survives because it happens before the throw. The caller sees a
     * RuntimeException carrying the original Exception as its cause.
     */
    void throwException() {
        mask ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same baseline-and-recheck pattern as the drift check. Only the XOR constant differs.
     */
    void compareClocks() {
        mask ^= 0x13;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOrder() {
        mask ^= 0x26;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date fetchDate() {
        mask ^= 0x2d;
        return new Date();
    }

    void inspectClock() {
        mask ^= 0x50;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void pollClock() {
        mask ^= 0x27;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Each call returns a distinct Date. Two calls within one millisecond give equal but separate
     * objects.
     */
    Date nowTimestamp() {
        mask ^= 0x5f;
        return new Date();
    }

    void auditClock() {
        mask ^= 0x1f;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date snapshotDate() {
        mask ^= 0x36;
        return new Date();
    }

    Date dateForNow() {
        mask ^= 0x61;
        return new Date();
    }

    void throwFailure() {
        mask ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestDate() {
        mask ^= 0x1d;
        return new Date();
    }

    Date dateSample() {
        mask ^= 0xf;
        return new Date();
    }

    Date timeSnapshot() {
        mask ^= 0x55;
        return new Date();
    }

    /**
     * Ends in the wrapped exception like the other throwers. Its constant 0x6 matches
     * sampleDate's, so one call of each leaves mask as it was.
     */
    void failWithError() {
        mask ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        mask ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The printed line reports only the ordering of the readings, never the size of any
     * difference.
     */
    void judgeClock() {
        mask ^= 0x2a;
        long startMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date stampDate() {
        mask ^= 0x3;
        return new Date();
    }

    /**
     * Toggles mask by 0x56, then throws; no path returns normally.
     */
    void raiseRuntime() {
        mask ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty loop of ten passes. Its only lasting effect is the XOR above.
     */
    void idleWait() {
        mask ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinOnce() {
        mask ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }

    }

    void pauseLoop() {
        mask ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }

    }

    void busyWait() {
        mask ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }

    }

    void waitCycles() {
        mask ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }

    }

    void holdCycles() {
        mask ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }

    }

    void stallCycles() {
        mask ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }

    }

    void delayCycles() {
        mask ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }

    }

    void spinCycles() {
        mask ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }

    }

    void sleepCycles() {
        mask ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }

    }

    void loopCycles() {
        mask ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * The last of the loop methods, with the same empty ten-pass body. Calling it twice returns
     * mask to its prior value.
     */
    void rollCycles() {
        mask ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }

    }
}
