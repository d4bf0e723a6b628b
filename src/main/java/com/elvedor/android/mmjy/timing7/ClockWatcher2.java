/*
 * Folds a per-method constant into tally with XOR on every instance call, alongside one small
 * clock-related action. The actions are comparing successive System.currentTimeMillis readings and
 * printing which way time moved, returning a new Date, running an empty ten-step loop, or throwing
 * an unchecked exception. tally is the only state the methods share, and no call order is
 * required. Because XOR is commutative and cancels itself, the field reflects only which methods
 * ran an odd number of times. The static announce methods stand apart from that state and each
 * prints one fixed line.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockWatcher2 {

    /**
     * Starts at 0. Example: watchSkew (0x17) then watchShift (0x41) gives 0x56. pollLoop,
     * pollRest, stampSample and watchRise all use 0x50, so any two of those together leave tally
     * unchanged. The update is a non-atomic read-modify-write, so concurrent calls need outside
     * synchronization to keep it exact.
     */
    private int tally;

    /**
     * Up to three readings are taken, not two. start is compared with a second reading by <, and
     * only if that fails is a third reading compared by ==. With start 5000, a second reading of
     * 5000 and a third of 5001, both tests fail and the forward message prints. The first branch
     * needs the wall clock to be set back between readings, which System.currentTimeMillis does
     * follow.
     */
    void watchSkew() {
        // Applied before the readings, so every call changes tally regardless of the message
        // chosen.
        tally ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void watchShift() {
        tally ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void watchJump() {
        tally ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void watchRate() {
        tally ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void watchLag() {
        tally ^= 0x1;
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
     * Returns a fresh Date for the current millisecond. Its constant 0xd is shared with
     * stampMoment, so calling both cancels out.
     */
    Date stampTime() {
        tally ^= 0xd;
        return new Date();
    }

    void watchSpan() {
        tally ^= 0x5a;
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
     * Same comparison as watchSkew; its constant 0x28 matches pollSpin's, so one call of each
     * restores tally.
     */
    void watchOffset() {
        tally ^= 0x28;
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
     * Nothing is computed in the loop, so the XOR is the only lasting effect.
     */
    void pollLoop() {
        tally ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void watchTicks() {
        tally ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date stampTick() {
        tally ^= 0x42;
        return new Date();
    }

    Date stampSpan() {
        tally ^= 0x58;
        return new Date();
    }

    void watchPause() {
        tally ^= 0x46;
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
     * Always throws: the checked Exception is wrapped at once, so callers get a RuntimeException
     * whose getCause() is an Exception with message "Failed". The XOR above it has already run, so
     * tally changes even though the call fails.
     */
    void failWatch() {
        tally ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchDrift() {
        tally ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void pollRest() {
        tally ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void pollBurn() {
        tally ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void pollBreak() {
        tally ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    Date stampMoment() {
        tally ^= 0xd;
        return new Date();
    }

    void watchGap() {
        tally ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date stampSnap() {
        tally ^= 0x2f;
        return new Date();
    }

    Date stampSample() {
        tally ^= 0x50;
        return new Date();
    }

    void watchDelta() {
        tally ^= 0x18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void pollSpin() {
        tally ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void pollHold() {
        tally ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x36 like failFault. Because failFault applies its XOR before throwing, stampReading
     * followed by failFault still returns tally to its prior value.
     */
    Date stampReading() {
        tally ^= 0x36;
        return new Date();
    }

    void watchTrend() {
        tally ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void pollDelay() {
        tally ^= 0x5;
        for (int i = 0; i < 10; i++) {}
    }

    Date stampPeek() {
        tally ^= 0x2e;
        return new Date();
    }

    /**
     * Never returns normally; callers must expect a RuntimeException wrapping an Exception with
     * message "Failed".
     */
    void failFault() {
        tally ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampNow() {
        tally ^= 0x33;
        return new Date();
    }

    void pollWait() {
        tally ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void pollIdle() {
        tally ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Another 0x50 method, so it cancels with pollLoop, pollRest or stampSample.
     */
    void watchRise() {
        tally ^= 0x50;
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
     * Static and does not read tally. args is never used, so null is accepted, and the output is
     * always the single line Hello.
     */
    public static void announceNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void announceOutput(String[] args) {
        System.out.println("Hello");
    }

    public static void announceLine(String[] args) {
        System.out.println("Hello");
    }

}
