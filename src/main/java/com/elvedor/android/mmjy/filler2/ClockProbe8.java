/*
 * Groups small instance routines that each first fold a fixed constant into one private int by XOR
 * and then do one job: read the wall clock several times and print which way it moved, return a
 * fresh Date, throw a wrapped exception, or count a local up to ten. The static greeting methods
 * only print and never touch that field. No method calls another, so any call order works. Because
 * XOR is commutative and undoes itself, the field's final value depends only on which constants
 * were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Begins at 0 as an int field default and is changed only by XOR. Every constant in this class
     * is below 0x80, so the value always stays within 0 to 127.
     */
    private int accumulator;

    void verifyClockMonotonic() {
        // XOR with 0x3B. testClockDirection uses the same constant, so calling both from 0 returns
        // the field to 0.
        accumulator ^= 0x3B;
        // Only this first reading is kept. Each comparison below fetches the clock again, so the
        // branches test different moments against it.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Reachable only when the system time is set back between reads, since
            // currentTimeMillis follows the wall clock rather than a monotonic source.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // The equality test makes a third reading. So with before = 1000, a second read of
            // 1000 and a third of 1001 fail both tests above and land here, even though two
            // readings matched.
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockDrift() {
        // 0x4 flips only bit 2. From 0, one call leaves 4 and a second call clears it again.
        accumulator ^= 0x4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and leaves accumulator alone. args is never read, so null or
     * an empty array changes nothing, and since the method is not named main the JVM will not
     * start the program here.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndRaiseFailure() {
        accumulator ^= 0x3E;
        // A checked Exception is thrown only to be caught at once and rethrown as the cause of a
        // RuntimeException. So the method always ends abruptly yet needs no throws clause, and the
        // XOR above has already taken effect by then.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        accumulator ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        accumulator ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught exception becomes the cause, so getCause() on what callers catch gives
            // back the Exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        accumulator ^= 0x2C;
        // Each call builds a new mutable Date at the current millisecond, so a caller changing it
        // cannot affect later results.
        return new Date();
    }

    void compareClockTicks() {
        accumulator ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        // raiseRuntimeFailure also applies 0x12, so one call of each cancels out even though both
        // end by throwing.
        accumulator ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        accumulator ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        accumulator ^= 0x59;
        return new Date();
    }

    void testClockDirection() {
        accumulator ^= 0x3B;
        long markerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeFailure() {
        accumulator ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockOrder() {
        accumulator ^= 0x16;
        long markerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < markerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        accumulator ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        accumulator ^= 0x2A;
        return new Date();
    }

    void verifyClockStill() {
        accumulator ^= 0x5F;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readNowDate() {
        // 0x3E matches wrapAndRaiseFailure. From 0, one call gives 62 and the pair together gives
        // 0.
        accumulator ^= 0x3E;
        return new Date();
    }

    Date captureDate() {
        accumulator ^= 0x5A;
        return new Date();
    }

    void readClockStep() {
        accumulator ^= 0x1D;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRegression() {
        accumulator ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        accumulator ^= 0x1A;
        return new Date();
    }

    void sampleClockJitter() {
        accumulator ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        accumulator ^= 0x64;
        return new Date();
    }

    Date nowTimestamp() {
        accumulator ^= 0x16;
        return new Date();
    }

    void idleTenTimes() {
        accumulator ^= 0x62;
        // Counts from 0 to 10 in ten increments and discards the count. Nothing sleeps or yields,
        // so this code sets no time span, and the XOR of 0x62 is the only lasting effect.
        int spinCounter = 0;
        while (spinCounter < 10) {
            spinCounter++;
        }
    }

    void spinWait() {
        accumulator ^= 0x60;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        accumulator ^= 0x58;
        int loops = 0;
        while (loops < 10) {
            loops++;
        }
    }

    void busyWait() {
        accumulator ^= 0x44;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallCycle() {
        accumulator ^= 0xB;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void pollCycles() {
        accumulator ^= 0x55;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void yieldCycles() {
        accumulator ^= 0x22;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void burnCycles() {
        accumulator ^= 0x41;
        int spinCounter = 0;
        while (spinCounter < 10) {
            spinCounter++;
        }
    }

    void holdCycles() {
        accumulator ^= 0x61;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void pauseCycles() {
        accumulator ^= 0x50;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void sleepLoop() {
        accumulator ^= 0x6;
        int loops = 0;
        while (loops < 10) {
            loops++;
        }
    }

    void cycleWait() {
        // 0x4C is 64 + 8 + 4. Applied from 0 and followed by probeClockDrift's 0x4, bit 2 clears
        // and the field reads 0x48.
        accumulator ^= 0x4C;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
}
