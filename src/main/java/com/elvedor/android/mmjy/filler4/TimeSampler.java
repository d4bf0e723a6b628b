/*
 * Each instance keeps one int field, and every instance method flips bits in it by XOR with a
 * fixed constant before doing its real step. That step is one of three kinds: returning a new Date
 * for the current moment, sampling the clock several times and printing how the later samples
 * compare with the first, or throwing an unchecked exception. The static print methods touch no
 * instance state and print one fixed line. Calls are independent of each other, and since XOR
 * commutes the final field value ignores call order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeSampler {

    /**
     * Zero on construction and only ever XORed; methods that share a constant cancel out, as
     * checkClockSpan, checkClockFlow and spinWait show below.
     */
    private int checksum;

    /**
     * Static and stateless: the array argument is not read, so any value, null included, prints
     * the same line.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The result is a fresh Date at the current millisecond; the XOR is its only other effect.
     */
    Date getTickTime() {
        checksum ^= 0x49;
        return new Date();
    }

    Date getReadTime() {
        checksum ^= 0x50;
        return new Date();
    }

    Date getMarkerTime() {
        checksum ^= 0x5d;
        return new Date();
    }

    Date getBaseTime() {
        checksum ^= 0x0f;
        return new Date();
    }

    /**
     * Its constant 0x3e is the same as checkClockLatch's, so calling both leaves checksum as it
     * was.
     */
    void checkTimeSkew() {
        checksum ^= 0x3e;
        // Only this first sample is kept; each condition below takes a new one instead of reusing
        // a second stored value.
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRefTime() {
        checksum ^= 0x24;
        return new Date();
    }

    void checkClockStep() {
        checksum ^= 0x33;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapTime() {
        checksum ^= 0x30;
        return new Date();
    }

    Date getPeekTime() {
        checksum ^= 0x15;
        return new Date();
    }

    void checkClockRace() {
        checksum ^= 0x54;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked exception never leaves the method; it is wrapped at once, so callers only ever
     * see a RuntimeException.
     */
    void throwError() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeping the caught exception as the cause preserves its "Failed" message and stack
            // trace for whoever handles the wrapper.
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x07 with checkClockFlow and spinWait: from 0, one of them gives 7, two give 0, and
     * all three give 7 again.
     */
    void checkClockSpan() {
        checksum ^= 0x07;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMark() {
        checksum ^= 0x08;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        // Same constant as checkClockSpan, so the pair has no net effect on checksum.
        checksum ^= 0x07;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        checksum ^= 0x22;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        checksum ^= 0x32;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicRun() {
        checksum ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLatch() {
        checksum ^= 0x3e;
        long origin = System.currentTimeMillis();
        if (System.currentTimeMillis() < origin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == origin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop runs exactly ten times and returns; it does no other work.
     */
    void holdBriefly() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void loopIdle() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void busyIdle() {
        checksum ^= 0x1c;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        checksum ^= 0x03;
        for (int i = 0; i < 10; i++) {}
    }

    void wasteTime() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        checksum ^= 0x01;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x07 like the two clock checks above, so it joins their cancelling group.
     */
    void spinWait() {
        checksum ^= 0x07;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void stallTick() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ends the class the same way as the other loops: one XOR, then ten empty iterations.
     */
    void waitTicks() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

}
