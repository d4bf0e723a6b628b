/*
 * Combines static greeters that print one fixed line with three kinds of instance methods.
 * Wall-clock probes print one of three verdicts on whether time moved. Date factories return the
 * current instant, and raise methods always end in a wrapped unchecked exception. Short empty
 * loops fill out the rest. Each instance method XORs its own constant into mixKey first, which is
 * the only state the methods share; they can be called in any order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockMonitor {
    // Toggled by every instance method; never read.
    private int mixKey;

    /**
     * Static and independent of mixKey; argv is ignored, so its contents never change the output.
     */
    public static void greetHost(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The inner Exception is wrapped in RuntimeException, so the checked type never
     * escapes and callers need no throws clause.
     */
    void raiseAlert() {
        mixKey ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No spread between readings is computed or kept. Only one of three messages is printed.
     */
    void checkClockJitter() {
        mixKey ^= 87;
        long stamp = System.currentTimeMillis();
        // Reachable only if the system time is moved backward between the first and second call.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseNotice() {
        mixKey ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Computes no gap. The readings are compared and then dropped, and the XOR by 1 flips only the
     * lowest bit of mixKey, for example 6 becomes 7.
     */
    void measureClockGap() {
        mixKey ^= 1;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWarning() {
        mixKey ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCaution() {
        mixKey ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetReader(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Uses constant 91 like deriveDate, so calling both once leaves mixKey unchanged.
     */
    Date fetchDate() {
        mixKey ^= 91;
        Date date = new Date();
        return date;
    }

    void compareClockPhase() {
        mixKey ^= 85;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWriter(String[] argv) {
        System.out.println("Hello");
    }

    void raiseAbort() {
        mixKey ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keeps no result. After it returns, a caller cannot tell which of the three branches ran
     * except from console output.
     */
    void verifyClockDelta() {
        mixKey ^= 42;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        mixKey ^= 98;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date deriveDate() {
        mixKey ^= 91;
        Date date = new Date();
        return date;
    }

    void raiseHold() {
        mixKey ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOwner(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetGroup(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] argv) {
        System.out.println("Hello");
    }

    Date issueDate() {
        mixKey ^= 31;
        Date date = new Date();
        return date;
    }

    /**
     * Constant 58 is shared with reviewClockSkew and raiseTrouble. Three calls among them leave a
     * net XOR of 58: 0 ^ 58 ^ 58 ^ 58 = 58.
     */
    void raiseBreak() {
        mixKey ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        mixKey ^= 74;
        Date date = new Date();
        return date;
    }

    void validateClockTick() {
        mixKey ^= 92;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSpill() {
        mixKey ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reviewClockSkew() {
        mixKey ^= 58;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Performs no arithmetic beyond the XOR. After XORing 100 into mixKey it throws the same
     * wrapped Failed exception as the other raise methods.
     */
    void raiseOverflow() {
        mixKey ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFriend(String[] argv) {
        System.out.println("Hello");
    }

    void tickClockCheck() {
        mixKey ^= 71;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAuthor(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetEditor(String[] argv) {
        System.out.println("Hello");
    }

    public static void greetModerator(String[] argv) {
        System.out.println("Hello");
    }

    /**
     * Returns a freshly allocated Date, so two snapshots never share one object even when their
     * times are equal.
     */
    Date snapshotDate() {
        mixKey ^= 76;
        Date date = new Date();
        return date;
    }

    /**
     * Same three-reading pattern as the other probes. The equality branch needs the third read to
     * match stamp exactly, to the millisecond.
     */
    void confirmClockOrder() {
        mixKey ^= 86;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrouble() {
        mixKey ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSignal() {
        mixKey ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Does not sleep. The thread runs through ten empty iterations and returns at once.
     */
    void sleepBrief() {
        mixKey ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        mixKey ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        mixKey ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        mixKey ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other empty loops, it holds no lock and blocks nothing, leaving only the XOR by 22
     * behind.
     */
    void holdCycle() {
        mixKey ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }
}
