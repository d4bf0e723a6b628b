/*
 * Groups small probes that each first flip bits of the shared per-instance checksum with their own
 * constant and then do one fixed act: compare successive System.currentTimeMillis readings and
 * print a verdict, return a new Date, throw a wrapped RuntimeException, or count a local loop to
 * ten. No method calls another, so they may be invoked in any order. The only state they share is
 * checksum, whose value after a series of calls depends only on which methods ran an odd number of
 * times. The static greeting methods touch no instance state and ignore their arguments.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 by Java default and is only ever changed by XOR, so each toggle is its own
     * inverse. Example: from 0, checkClockDrift (0x17) then currentTimestamp (0x25) gives 0x32,
     * the same value currentDate alone would produce.
     */
    private int checksum;

    /**
     * Prints a fixed line and ignores args, which may be null or empty; being static it never
     * reads or changes checksum.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one baseline reading, then reads the clock again for each comparison, so the less-than
     * test and the equality test look at two different later readings; exactly one of the three
     * lines is printed per call.
     */
    void checkClockDrift() {
        checksum ^= 0x17;
        long t = System.currentTimeMillis();
        // Example: t = 1000 and this reading is also 1000, so this branch is skipped; if the next
        // reading in the equality test is 1001, the equality branch is skipped too and the forward
        // message prints.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a freshly allocated Date holding the current time in milliseconds; each call yields
     * a separate object, so a caller changing it with setTime affects no other result.
     */
    Date currentDate() {
        checksum ^= 0x32;
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause is the original, so callers need no throws clause and
     * must catch RuntimeException to continue. The checksum toggle happens before the throw and is
     * kept.
     */
    void raiseFailure() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClockDrift, differing only in its checksum constant 0x30,
     * so its printed output cannot be told apart from the other clock checks.
     */
    void checkClockSkew() {
        checksum ^= 0x30;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        checksum ^= 0x25;
        Date currentTimestamp = new Date();
        return currentTimestamp;
    }

    /**
     * Applying 0x47 twice restores checksum, as for every toggle here, even though this method
     * never returns normally.
     */
    void failAndWrap() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        checksum ^= 0x34;
        Date dateNow = new Date();
        return dateNow;
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        checksum ^= 0x35;
        Date dateStamp = new Date();
        return dateStamp;
    }

    void throwAndWrap() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date utcDate() {
        checksum ^= 0x15;
        Date utcDate = new Date();
        return utcDate;
    }

    Date systemDate() {
        checksum ^= 0x14;
        Date systemDate = new Date();
        return systemDate;
    }

    void verifyClockOrder() {
        checksum ^= 0x3d;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        checksum ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void provokeError() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeFault() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        checksum ^= 0x5b;
        Date todayDate = new Date();
        return todayDate;
    }

    void triggerFault() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From checksum 0, one call leaves 0x54; a second call before any other method brings it back
     * to 0.
     */
    void inspectClock() {
        checksum ^= 0x54;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 0x4a;
        Date nowDate = new Date();
        return nowDate;
    }

    void probeClock() {
        checksum ^= 0x21;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        checksum ^= 0x41;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClock() {
        checksum ^= 0x2b;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        checksum ^= 0xf;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        checksum ^= 0x10;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date spareDate() {
        checksum ^= 0xa;
        Date spareDate = new Date();
        return spareDate;
    }

    void explodeFault() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 up to 10, making ten increments, and returns with no effect besides the
     * checksum toggle; i is local, so calls never share the count.
     */
    void idleSpin() {
        checksum ^= 0x4f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseCycle() {
        checksum ^= 0x29;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleLoop() {
        checksum ^= 0x50;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void burnCycles() {
        checksum ^= 0x37;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallCycles() {
        checksum ^= 0x64;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinIdle() {
        checksum ^= 0x1b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void loopQuietly() {
        checksum ^= 0x5a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void churnCycles() {
        checksum ^= 0x4a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Last of the counting loops; its constant 0x57 combined with idleSpin's 0x4f gives 0x18 if
     * both run once from 0.
     */
    void idleTurns() {
        checksum ^= 0x57;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
