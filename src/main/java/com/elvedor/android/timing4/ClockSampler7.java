/*
 * Keeps one private int, xorRegister, which every instance method updates with a fixed XOR
 * constant before its own small task. That task is one of: handing back a new Date, printing how
 * successive System.currentTimeMillis readings compare, throwing an unchecked exception that wraps
 * a checked one, or counting through an empty ten-step loop. The static print methods only write
 * "Hello" and never see the field. The methods are independent and may be called in any order. The
 * register's value depends only on how often each constant was applied, not on the sequence.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockSampler7 {
    /**
     * Every constant here is at most 0x63, so the register stays in 0 to 127. With the two 0x2B
     * methods, calling checkClockDelta then checkClockGap takes it from 0 to 0x2B and back to 0.
     */
    private int xorRegister;

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught right after being thrown and rethrown as a
     * RuntimeException with it as the cause, so the stack trace shows both.
     */
    void failWithRuntime() {
        xorRegister ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call. Two calls within the same millisecond give objects that are
     * equal by equals() but distinct.
     */
    Date mixAndRecordDate() {
        xorRegister ^= 0x18;
        return new Date();
    }

    /**
     * 0x5B is shared with mixAndBuildDate, so one call to each cancels in the register.
     */
    void checkClockOverlap() {
        xorRegister ^= 0x5B;
        long t1 = System.currentTimeMillis();
        // This test uses the second clock read, while the else branch takes a third read. A tick
        // between the two can move the outcome from the standstill message to the forward one.
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Example: with t1 = 5000 and a second read of 5000, the first branch is skipped; if
            // the third read is still 5000, the standstill message prints.
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date mixAndSnapDate() {
        xorRegister ^= 0x03;
        return new Date();
    }

    void failAndWrapCause() {
        xorRegister ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        // Same constant as checkClockGap, so the two calls undo each other in xorRegister.
        xorRegister ^= 0x2B;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockWindow() {
        xorRegister ^= 0x5A;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockPhase() {
        xorRegister ^= 0x14;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 0x55 is also applied by checkClockHeartbeat, so calling both in either order leaves the
     * register as before.
     */
    void checkClockRate() {
        xorRegister ^= 0x55;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockTrend() {
        xorRegister ^= 0x33;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and stateless: it can be called without an instance, and args is never read.
     */
    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        xorRegister ^= 0x2B;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date mixAndStoreDate() {
        xorRegister ^= 0x29;
        return new Date();
    }

    /**
     * 0x4B matches loopTenCounts. Since this method throws only after its XOR, catching the
     * exception and then calling loopTenCounts restores the register.
     */
    void failAndRaise() {
        xorRegister ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mixAndLogDate() {
        xorRegister ^= 0x4D;
        return new Date();
    }

    Date mixAndPublishDate() {
        xorRegister ^= 0x2F;
        return new Date();
    }

    /**
     * The RuntimeException built from a cause takes its message from the cause's toString(), so
     * callers see "java.lang.Exception: Failed" as its message.
     */
    void failAndNest() {
        xorRegister ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mixAndRelayDate() {
        xorRegister ^= 0x41;
        return new Date();
    }

    void failAndThrowWrapped() {
        xorRegister ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date mixAndBuildDate() {
        xorRegister ^= 0x5B;
        return new Date();
    }

    void failAndEscalate() {
        xorRegister ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBoundary() {
        xorRegister ^= 0x23;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares only against the t1 taken in this call, never against earlier calls, so it detects
     * a backward step only within this one call.
     */
    void checkClockSync() {
        xorRegister ^= 0x4A;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printDisplay(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHeartbeat() {
        xorRegister ^= 0x55;
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if(System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * An empty loop of exactly ten passes; a is local and discarded, so only the XOR persists.
     */
    void spinTenCycles() {
        xorRegister ^= 0x21;
        for(int a = 0; a < 10; a++) {
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void holdTenBeats() {
        xorRegister ^= 0x61;
        for(int a = 0; a < 10; a++) {
        }
    }

    void spinTenTimes() {
        xorRegister ^= 0x52;
        for(int a = 0; a < 10; a++) {
        }
    }

    void tickTenSteps() {
        xorRegister ^= 0x19;
        for(int a = 0; a < 10; a++) {
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void rotateTenPhases() {
        xorRegister ^= 0x1B;
        for(int a = 0; a < 10; a++) {
        }
    }

    void waitTenRounds() {
        xorRegister ^= 0x35;
        for(int a = 0; a < 10; a++) {
        }
    }

    void loopTenCounts() {
        xorRegister ^= 0x4B;
        for(int a = 0; a < 10; a++) {
        }
    }

    void stepTenLaps() {
        xorRegister ^= 0x63;
        for(int a = 0; a < 10; a++) {
        }
    }

    void cycleTenSlots() {
        xorRegister ^= 0x27;
        for(int a = 0; a < 10; a++) {
        }
    }

    /**
     * 0x24 appears nowhere else in this class, so no other call here cancels it; only a second
     * advanceTenFrames call does.
     */
    void advanceTenFrames() {
        xorRegister ^= 0x24;
        for(int a = 0; a < 10; a++) {
        }
    }
}
