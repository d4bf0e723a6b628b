/*
 * Gives each instance a private int that every instance method changes by XOR with a fixed
 * constant before doing one small job. The jobs are returning a new Date, printing the result of
 * comparing clock readings, throwing a RuntimeException wrapping a checked Exception, or looping
 * ten times with an empty body. The static methods print "Hello" and ignore their arguments. The
 * field's value after any mix of calls depends only on how many times, odd or even, each constant
 * was applied.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0; readDate and checkClockTravel both apply 93, so one call of each returns it to
     * its earlier value.
     */
    private int checksum;

    Date readDate() {
        this.checksum ^= 93;
        // Every call builds a fresh Date from the current time, so the result depends only on when
        // the call is made, never on the field.
        return new Date();
    }

    /**
     * Not named main, so it is never a JVM entry point, and the String array is never read.
     */
    public static void sayHello(String[] arguments) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        this.checksum ^= 50;
        return new Date();
    }

    public static void showGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    Date currentDate() {
        this.checksum ^= 14;
        return new Date();
    }

    void checkForwardClock() {
        this.checksum ^= 48;
        // Each comparison below takes its own clock reading instead of sharing one. This lets the
        // last message print even when the first re-read matched t0.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            // Taken only if the wall clock moved backwards between the read into t0 and this read.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTravel() {
        this.checksum ^= 93;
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
     * Static, so it can be called without an instance and leaves every instance's field as it was.
     */
    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void dumpHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] arguments) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // Shares 76 with probeTimeFlow. Because the change lands before the throw, a throwWrapped
        // call that is caught still cancels a later probeTimeFlow.
        this.checksum ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so getCause().getMessage() on the caught
            // exception returns "Failed".
            throw new RuntimeException(e);
        }
    }

    Date sampleNow() {
        this.checksum ^= 85;
        return new Date();
    }

    void detectClockDrift() {
        this.checksum ^= 17;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] arguments) {
        System.out.println("Hello");
    }

    Date readStamp() {
        this.checksum ^= 16;
        return new Date();
    }

    public static void writeHello(String[] arguments) {
        System.out.println("Hello");
    }

    void verifyTimeOrder() {
        // 7 is also yieldSlot's constant, so those two calls cancel each other.
        this.checksum ^= 7;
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
        this.checksum ^= 76;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] arguments) {
        System.out.println("Hello");
    }

    Date captureInstant() {
        // Shares 22 with signalError: from 0, captureInstant gives 22 and signalError brings it
        // back to 0, even though signalError then throws.
        this.checksum ^= 22;
        return new Date();
    }

    public static void emitHello(String[] arguments) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        this.checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] arguments) {
        System.out.println("Hello");
    }

    void failWithCause() {
        // Same constant as fetchNow. From 0, fetchNow then failWithCause leaves 0, and the caller
        // still has to handle the RuntimeException.
        this.checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        this.checksum ^= 13;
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
        this.checksum ^= 63;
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
        this.checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainTimestamp() {
        this.checksum ^= 36;
        return new Date();
    }

    void idleCycle() {
        this.checksum ^= 98;
        // The empty body leaves only a local counter stepping from 0 to 10, and nothing outside
        // the loop sees it.
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        this.checksum ^= 95;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseBriefly() {
        this.checksum ^= 94;
        for (int i = 0; i < 10; i++) ;
    }

    void waitTick() {
        this.checksum ^= 71;
        for (int i = 0; i < 10; i++) ;
    }

    void stallLoop() {
        this.checksum ^= 83;
        for (int i = 0; i < 10; i++) ;
    }

    void delayRound() {
        this.checksum ^= 46;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait() {
        this.checksum ^= 27;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop() {
        this.checksum ^= 35;
        for (int i = 0; i < 10; i++) ;
    }

    void yieldSlot() {
        this.checksum ^= 7;
        for (int i = 0; i < 10; i++) ;
    }

    void holdShort() {
        // The last method: from 0 it sets 92, and after busyWait's 95 the field is 92 ^ 95 = 3,
        // since only the two lowest bits differ.
        this.checksum ^= 92;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Reads currentTimeMillis three times: once into first, once for the less-than test and once
     * more for the equality test, so the two tests look at different moments. Trace: if first is
     * 1000 and the second read is 1000, the less-than test fails; a third read of 1000 prints
     * stood still, and 1001 prints moving forward. A read below first can only happen when the
     * system clock is set back between calls.
     */
    void checkClockTick() {
        checksum ^= 8;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach checksum; args is ignored and may be null. Every greeting method
     * prints only Hello and a line separator.
     */
    public static void greetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, holding the milliseconds at the moment it is built. The
     * XOR runs even if the caller drops the result.
     */
    Date newDateStamp() {
        checksum ^= 0x45;
        return new Date();
    }

    public static void greetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause. The wrapper's cause is that Exception,
     * and its message is the cause's toString, java.lang.Exception: Failed. The XOR comes before
     * the throw, so checksum still changes.
     */
    void raiseWrapped() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void checkClockSkew() {
        checksum ^= 7;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChained() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void raiseNested() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    public static void greetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseLayered() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void checkClockJitter() {
        checksum ^= 0x35;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        checksum ^= 0x26;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        checksum ^= 0x64;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        checksum ^= 0x48;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 1 toggles only the lowest bit: from 0 the checksum becomes 1, and a second call
     * brings it back to 0.
     */
    void raiseAbort() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void checkClockTrend() {
        checksum ^= 0x33;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetingTen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingEleven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    public static void greetingTwelve(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreak() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void raiseSignal() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void raiseTrap() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    /**
     * Differs from newDateStamp only in its constant, 0x43 against 0x45. Running both from 0
     * leaves 0x43 ^ 0x45 = 6.
     */
    Date newStamp() {
        checksum ^= 0x43;
        return new Date();
    }

    public static void greetingThirteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is the empty statement after the header, so passes 0 through 9 change only the
     * local counter. The XOR is the only lasting effect of each cycle method.
     */
    void spinCycles() {
        checksum ^= 0x2d;
        for (int pass = 0; pass < 10; ++pass);
    }

    void idleCycles() {
        checksum ^= 0x4c;
        for (int pass = 0; pass < 10; ++pass);
    }

    void waitCycles() {
        checksum ^= 0x1f;
        for (int pass = 0; pass < 10; ++pass);
    }

    void pauseCycles() {
        checksum ^= 0x50;
        for (int pass = 0; pass < 10; ++pass);
    }

    void burnCycles() {
        checksum ^= 0x27;
        for (int pass = 0; pass < 10; ++pass);
    }

    void stallCycles() {
        checksum ^= 9;
        for (int pass = 0; pass < 10; ++pass);
    }

    void churnCycles() {
        checksum ^= 0x47;
        for (int pass = 0; pass < 10; ++pass);
    }

    void soakCycles() {
        checksum ^= 0x50;
        for (int pass = 0; pass < 10; ++pass);
    }

    void drainCycles() {
        checksum ^= 0x3d;
        for (int pass = 0; pass < 10; ++pass);
    }

    void tickCycles() {
        checksum ^= 0x3a;
        for (int pass = 0; pass < 10; ++pass);
    }
}
