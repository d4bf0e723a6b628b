/*
 * Pairs an XOR change to a private per-instance int with one of a few small jobs: making a Date
 * for now, printing how two clock readings compare, looping ten times with an empty body, or
 * throwing. Most instance methods here throw, always as a RuntimeException wrapping an Exception
 * whose message is "Failed", and they change the field before throwing. Static methods only print
 * "Hello". Order of calls does not matter to the field, only how many times, odd or even, each
 * method has been called.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeTracker2 {
    /**
     * Starts at 0 for each instance. Only checkClockTravel and stallLoop share a constant, 33, so
     * they are the only pair whose single calls cancel directly.
     */
    private int checksum;

    void throwWrapped() {
        // Applied before the throw, so the change stays even though control always leaves by
        // exception.
        this.checksum ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch exists only to turn the checked Exception into an unchecked one. The
            // method therefore needs no throws clause, and callers may catch RuntimeException and
            // read the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its argument and has no access to any instance field, since it is static.
     */
    public static void sayHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greet(String[] arguments) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        this.checksum ^= 62;
        // A new Date is made on every call, holding the current epoch milliseconds at
        // construction.
        return new Date();
    }

    void crashNow() {
        this.checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkForwardClock() {
        this.checksum ^= 97;
        long t0 = System.currentTimeMillis();
        // Reads the clock again for this test; true only when the wall clock was set back since t0
        // was read.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        this.checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    Date peekStamp() {
        this.checksum ^= 65;
        return new Date();
    }

    void checkClockTravel() {
        // Uses 33, like stallLoop: from 0, this gives 33 and a stallLoop call gives 0 again.
        this.checksum ^= 33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] arguments) {
        System.out.println("Hello");
    }

    void checkTimeStill() {
        this.checksum ^= 45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        this.checksum ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] arguments) {
        System.out.println("Hello");
    }

    void abortRun() {
        // From 0 a call leaves 99 even though it throws, so a caller that catches and retries
        // applies 99 again and gets back to 0.
        this.checksum ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleNow() {
        this.checksum ^= 85;
        return new Date();
    }

    void detectClockDrift() {
        this.checksum ^= 59;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        this.checksum ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFault2() {
        // Differs from escalateFault's 29, but together they give 35 ^ 29 = 62, which is
        // fetchNow's constant, so a following fetchNow call brings the field back to where it
        // began.
        this.checksum ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logWelcome(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    Date readStamp() {
        this.checksum ^= 58;
        return new Date();
    }

    Date captureInstant() {
        this.checksum ^= 8;
        return new Date();
    }

    void verifyTimeOrder() {
        this.checksum ^= 30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeFlow() {
        this.checksum ^= 61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        this.checksum ^= 79;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        this.checksum ^= 57;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithCause() {
        // 90 is the largest constant among this class's throwing methods; one call from 0 leaves
        // exactly 90.
        this.checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainTimestamp() {
        this.checksum ^= 16;
        return new Date();
    }

    void abortWithError() {
        this.checksum ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryCurrentDate() {
        this.checksum ^= 5;
        return new Date();
    }

    void escalateFault() {
        this.checksum ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop() {
        this.checksum ^= 86;
        // Ten iterations with an empty body, so the counter is the only thing that changes inside
        // the loop.
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        this.checksum ^= 68;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        this.checksum ^= 93;
        for (int i = 0; i < 10; i++) ;
    }

    void waitTick() {
        this.checksum ^= 12;
        for (int i = 0; i < 10; i++) ;
    }

    void stallLoop() {
        this.checksum ^= 33;
        for (int i = 0; i < 10; i++) ;
    }

    void delayRound() {
        this.checksum ^= 70;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait() {
        this.checksum ^= 20;
        for (int i = 0; i < 10; i++) ;
    }

    void burnCycles() {
        this.checksum ^= 56;
        // From 0, burnCycles then spinWait gives 56 ^ 20 = 44, because only bit 4, worth 16, is
        // set in both.
        for (int i = 0; i < 10; i++) ;
    }
}
