/*
 * Offers the same kinds of probes as the other classes in this package, under its own names and
 * masks. These are Date getters, clock comparisons that print a message, methods that always throw
 * a RuntimeException wrapping a checked Exception, and empty counting loops. Each instance method
 * XORs its own constant into mixState before anything else, and that field is the only state the
 * methods share. Calls may come in any order; only how many times each instance method has run
 * decides mixState.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Belongs to each instance and is separate from the fields of the same name in the other probe
     * classes. Two ClockProbeTwo objects track their toggles independently.
     */
    private int mixState;

    public static void printBannerTwelve(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrapping lets a checked exception leave a method that has no throws clause. A caller that
     * catches RuntimeException finds the original through getCause().
     */
    void raiseFailureOne() {
        mixState ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDateB() {
        mixState ^= 0x08;
        return new Date();
    }

    /**
     * getNowDate, raiseFailureOne and spinWaitEpsilon all use one mask. Any two of them called
     * once each leave mixState unchanged, and all three together flip the same bits as a single
     * call.
     */
    Date getNowDate() {
        mixState ^= 0x0f;
        return new Date();
    }

    /**
     * If the clock ticks between the first and second reads, for example before = 500 and then
     * 501, the first test fails. The third read, 501 or later, is also unequal, so the forward
     * message prints. "Time stood still!" needs the third read to equal before.
     */
    void checkClockSpan() {
        mixState ^= 0x2a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureTwo() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception original) {
            throw new RuntimeException(original);
        }
    }

    /**
     * Shares its mask with checkClockTick, so one call to each returns mixState to its earlier
     * value. The printed line comes from the clock readings alone.
     */
    void checkClockBeat() {
        mixState ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureThree() {
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureFour() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The Date holds milliseconds since the epoch as read at construction, so its value stays
     * fixed after it is returned even as the clock moves on.
     */
    Date getTimestampB() {
        mixState ^= 0x34;
        return new Date();
    }

    public static void printBannerThirteen(String[] args) {
        System.out.println("Hello");
    }

    Date getWallClockDate() {
        mixState ^= 0x35;
        return new Date();
    }

    void checkClockTick() {
        mixState ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureFive() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        mixState ^= 0x4b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerSixteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * raiseFailureSix and raiseFailureEight use one mask, so a call to each cancels out on
     * mixState even though neither returns normally.
     */
    void raiseFailureSix() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSystemDateB() {
        mixState ^= 0x1e;
        return new Date();
    }

    public static void printBannerSeventeen(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureSeven() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockBias() {
        mixState ^= 0x0d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerEighteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printBannerNineteen(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureEight() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception original) {
            throw new RuntimeException(original);
        }
    }

    Date getInstantDateB() {
        mixState ^= 0x1f;
        return new Date();
    }

    /**
     * Returns the current time from the no-argument Date constructor, just like the other getters
     * in this class.
     */
    Date getEpochDate() {
        mixState ^= 0x21;
        return new Date();
    }

    void raiseFailureNine() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTen() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception original) {
            throw new RuntimeException(original);
        }
    }

    /**
     * Prints exactly one of three lines per call. The clock is read two or three times, and the
     * third read happens only when the first test fails.
     */
    void checkClockLatency() {
        mixState ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureEleven() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        mixState ^= 0x64;
        return new Date();
    }

    void spinWaitAlpha() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitBeta() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitGamma() {
        mixState ^= 0x05;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitDelta() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++);
    }

    void spinWaitEpsilon() {
        mixState ^= 0x0f;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Its mask matches raiseFailureNine. XOR order does not matter, so calling the two in either
     * order gives the same mixState.
     */
    void spinWaitZeta() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Shares its mask with checkClockBias, so calling both leaves mixState untouched.
     */
    void spinWaitEta() {
        mixState ^= 0x0d;
        for (int i = 0; i < 10; i++);
    }
}
