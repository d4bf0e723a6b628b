/*
 * Groups timing helpers around the counter mixSeed: some compare three wall-clock reads and print
 * which way time appeared to move, some hand back a new Date, and some always throw a wrapped
 * exception. Others loop ten times doing nothing, and static methods print "Hello". Every instance
 * method toggles mixSeed with a fixed XOR constant before its main step, so the field reflects
 * only the parity of each method's call count. None of the methods takes arguments that affect
 * state or depends on a prior call.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockTracer {

    /**
     * Begins at 0 and is changed only by XOR. Pairs such as peekStamp and checkClockDrift, both
     * using 0xc, leave it unchanged after one call each.
     */
    private int mixSeed;

    void checkClockDrift() {
        mixSeed ^= 0xc;
        long tStart = System.currentTimeMillis();
        // Two cases show how the reads combine. With tStart=2000 and a second read of 1999, the
        // first branch prints. With a second read of 2000 and a third of 1999, after the clock was
        // set back between them, neither test holds and the forward message prints.
        if (System.currentTimeMillis() < tStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeStamp() {
        mixSeed ^= 0x1c;
        return new Date();
    }

    Date peekStamp() {
        mixSeed ^= 0xc;
        return new Date();
    }

    void verifyDrift() {
        mixSeed ^= 0x10;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabStamp() {
        mixSeed ^= 0x63;
        return new Date();
    }

    void scanDrift() {
        mixSeed ^= 0xb;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeDrift() {
        mixSeed ^= 0x33;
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
     * Static and stateless. Any args value, including null, gives the same single line.
     */
    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }

    public static void printLog(String[] args) {
        System.out.println("Hello");
    }

    void failTrace() {
        mixSeed ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Printing this exception's stack trace shows a Caused by section for the inner
            // "Failed" Exception. The XOR still runs, so a caller that catches the exception sees
            // mixSeed already toggled.
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 1 flips only the lowest bit: 0 becomes 1, and 1 becomes 0.
     */
    Date currentStamp() {
        mixSeed ^= 1;
        return new Date();
    }

    Date captureStamp() {
        mixSeed ^= 0x2c;
        return new Date();
    }

    void watchDrift() {
        mixSeed ^= 0x28;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printRoll(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date snapStamp() {
        mixSeed ^= 0x16;
        return new Date();
    }

    /**
     * Despite its name it returns a new Date for the current time, not a copy of an earlier Date,
     * so its value may differ from the one a prior call returned.
     */
    Date duplicateStamp() {
        mixSeed ^= 0x38;
        return new Date();
    }

    Date cloneStamp() {
        mixSeed ^= 0x37;
        return new Date();
    }

    Date recordStamp() {
        mixSeed ^= 0x52;
        return new Date();
    }

    public static void printDiag(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutline(String[] args) {
        System.out.println("Hello");
    }

    Date readInstant() {
        mixSeed ^= 0x15;
        return new Date();
    }

    void checkDriftStep() {
        mixSeed ^= 7;
        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testDriftStep() {
        mixSeed ^= 0x3a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date logStamp() {
        mixSeed ^= 0x54;
        return new Date();
    }

    void throwTrace() {
        mixSeed ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x29, the same as throwTrace. Running this check and that throwing method once each
     * leaves mixSeed unchanged.
     */
    void inspectDrift() {
        mixSeed ^= 0x29;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorDrift() {
        mixSeed ^= 0xd;
        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x35 is shared with stallWait, so the two calls cancel each other's effect on mixSeed.
     */
    void observeDrift() {
        mixSeed ^= 0x35;
        long tStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < tStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void crashTrace() {
        mixSeed ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        mixSeed ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltTrace() {
        mixSeed ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        // The ten-step loop has an empty body, so the call ends right after the XOR.
        mixSeed ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        mixSeed ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseDrift() {
        mixSeed ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnWait() {
        mixSeed ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        mixSeed ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x2e is 46, which is bits 1, 2, 3 and 5. From 0, one call yields 46 and a second call
     * restores 0.
     */
    void holdWait() {
        mixSeed ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
