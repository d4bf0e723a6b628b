/*
 * Keeps a private int that each instance method toggles with a fixed XOR mask, then does one of
 * four things. It returns a new Date, compares three wall-clock readings and prints a message,
 * always throws a RuntimeException wrapping a checked Exception, or runs an empty ten-step loop.
 * The static methods ignore their String array and print "Hello". Methods are independent of one
 * another, and several share the same mask value, so their effects on the int cancel in pairs.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class DateSource2 {
    /**
     * Starts at 0 for each instance. Some masks repeat: checkClockOrder and throwFailure both use
     * 0x05, so one call of each leaves state unchanged. rethrowError, fireException and
     * reportFailure share 0x39, so calling all three leaves state at 0x39 from 0.
     */
    private int state;

    /**
     * Returns a new Date for the current millisecond on every call. Calling dateNow and then
     * timestampNow on a fresh instance leaves state at 0x08 ^ 0x16 = 0x1E.
     */
    Date dateNow() {
        state ^= 0x08;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x16;
        return new Date();
    }

    /**
     * The first reading is saved and later calls are compared with it. If the wall clock is set
     * back, say saved 5000 and next read 4990, the first branch prints. Its else-if is then never
     * evaluated, so the third reading is skipped. Otherwise a new reading decides between the
     * equal and forward messages.
     */
    void checkClockOrder() {
        state ^= 0x05;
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
     * Ignores args entirely, so null or any array prints the same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClockFlow() {
        state ^= 0x32;
        long probeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == probeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x04 matches repeatCount, so one call of each restores state even though one reads the
     * clock and the other only loops.
     */
    void verifyTicks() {
        state ^= 0x04;
        long firstTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The local Exception is caught right away and rethrown as an unchecked
     * RuntimeException with it as the cause, so no checked exception escapes. The XOR above has
     * already run by then.
     */
    void raiseFailure() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date after toggling state, so each call yields a separate object, even within
     * the same millisecond.
     */
    Date currentInstant() {
        state ^= 0x54;
        return new Date();
    }

    void checkTimeJump() {
        state ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * compareTicks and examineClock both use 0x2C, so calling each once cancels their effect on
     * state.
     */
    void compareTicks() {
        state ^= 0x2C;
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOperation() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * abortWithError and recordFailure share mask 0x5C, so one call of each leaves state as
     * before, even though both end by throwing.
     */
    void abortWithError() {
        state ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentSnapshot() {
        state ^= 0x4A;
        return new Date();
    }

    void throwFailure() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockOrder; only the local name and the mask differ.
     */
    void inspectClock() {
        state ^= 0x55;
        long pivot = System.currentTimeMillis();
        if (System.currentTimeMillis() < pivot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pivot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClock() {
        state ^= 0x2C;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x01 flips only the lowest bit: from 0 state becomes 1, and a second call returns it to
     * 0.
     */
    Date timeNow() {
        state ^= 0x01;
        return new Date();
    }

    void rethrowError() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fireException() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x32 with probeClockFlow, so one call of each cancels out.
     */
    Date instantNow() {
        state ^= 0x32;
        return new Date();
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With a saved reading of 2000 and both later reads at 2000, the middle branch prints "Time
     * stood still!". Equality is tested on a fresh read, not on the second one.
     */
    void testClockStep() {
        state ^= 0x24;
        long snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void recordFailure() {
        state ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        state ^= 0x45;
        return new Date();
    }

    void signalError() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A Date taken here would not stay tied to these readings; the method only prints and keeps
     * none of the values it reads.
     */
    void checkElapsed() {
        state ^= 0x52;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x08 matches dateNow, so a measureClock call undoes the toggle from an earlier dateNow
     * call.
     */
    void measureClock() {
        state ^= 0x08;
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops i from 0 to 9 with an empty body and reads no clock, so the XOR is the only effect
     * that lasts. The loop methods below behave the same with their own masks.
     */
    void waitCycles() {
        state ^= 0x3E;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void pauseLoop() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void pauseCycles() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    void repeatCount() {
        state ^= 0x04;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }

    /**
     * Shares 0x1A with rethrowFailure, so after one call of each state is back to its earlier
     * value, even though rethrowFailure exits by exception.
     */
    void tickLoop() {
        state ^= 0x1A;
        for (int i = 0; i < 10; i++) {
            // busy wait
        }
    }
}
