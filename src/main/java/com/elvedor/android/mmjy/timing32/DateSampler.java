/*
 * Gives each instance an int that every instance method XOR-toggles by a fixed constant, and then
 * does one of four things. It returns a newly built Date, compares fresh clock readings and prints
 * one of three messages, always throws a RuntimeException that wraps a checked Exception, or runs
 * an empty loop. No method reads the result of another, so they can be called in any order. The
 * static methods print one fixed line and ignore their array argument.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class DateSampler {
    /**
     * Because each update is an XOR, it is set back by running the same method again or by running
     * two methods whose constants XOR to zero.
     */
    private int xorState;

    Date fetchTimestamp() {
        // 0x01 flips only the lowest bit, so calls alternate that bit between 0 and 1 and leave
        // the rest unchanged.
        xorState ^= 0x01;
        return new Date();
    }

    void throwSampleError() {
        xorState ^= 0x3e;
        // The method never returns normally; the throw is always caught one line down and rethrown
        // unchecked.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception stays attached as the cause, so a stack trace shows both the
            // wrapper and the "Failed" exception.
            throw new RuntimeException(e);
        }
    }

    Date sampleClockDate() {
        xorState ^= 0x39;
        return new Date();
    }

    void verifyClockOrder() {
        xorState ^= 0x5c;
        // Later branches call currentTimeMillis again instead of reusing a second stored value, so
        // the result reflects up to three readings.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Not an entry point, because only a method named main is launched; the array parameter is
     * never used.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateValue() {
        xorState ^= 0x4f;
        return new Date();
    }

    Date makeDateStamp() {
        xorState ^= 0x38;
        return new Date();
    }

    Date snapshotDate() {
        xorState ^= 0x3b;
        return new Date();
    }

    public static void showIntro(String[] args) {
        System.out.println("Hello");
    }

    Date readNowDate() {
        xorState ^= 0x2a;
        return new Date();
    }

    Date produceDate() {
        xorState ^= 0x31;
        return new Date();
    }

    void throwAsRuntime() {
        xorState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pickDateNow() {
        // Shares 0x20 with runWaitLoop, so calling both in either order gives a net change of
        // zero.
        xorState ^= 0x20;
        return new Date();
    }

    void wrapExceptionRuntime() {
        xorState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        xorState ^= 0x2e;
        // The Date holds milliseconds since the epoch at the moment of this call; callers that
        // change it affect only their own copy.
        return new Date();
    }

    public static void printWelcomeLine(String[] args) {
        System.out.println("Hello");
    }

    Date dateOfNow() {
        xorState ^= 0x40;
        return new Date();
    }

    void throwRuntimeWrap() {
        xorState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLapse() {
        xorState ^= 0x0c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFastRuntime() {
        xorState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetLine(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHelloText(String[] args) {
        System.out.println("Hello");
    }

    public static void showHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void detectTimeShift() {
        xorState ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockPace() {
        xorState ^= 0x0a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureInRuntime() {
        xorState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTimeDelta() {
        xorState ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty passes with no side effect; the method gives no delay that can be relied on.
     */
    void idleCycleOne() {
        xorState ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPassOne() {
        xorState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoopPass() {
        xorState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoopCycle() {
        xorState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runWaitLoop() {
        xorState ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitLoop() {
        xorState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitLoop() {
        xorState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoopStep() {
        xorState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoopOnce() {
        xorState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoopSlice() {
        xorState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoopRound() {
        // Uses the same constant as verifyClockOrder, 0x5c, so one call of each cancels out.
        xorState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }
}
