/*
 * A plain class, holding no Android state, that repeats the helper shapes of ClockChecker under
 * different XOR constants: Date readers, currentTimeMillis comparison printers, raise methods that
 * always throw, static Hello printers and ten-step spin loops. Every instance method flips the
 * private mixState before its main step, and no method reads the field, so its value records only
 * the parity of calls per constant. Instances share nothing with each other, and the static
 * printers need no instance.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0 for each new ClockHelper; readHelperWhen and readHelperSnap both use 18, so one
     * call of each restores the prior value, 0 ^ 18 ^ 18 = 0, and checkHelperSkew and
     * checkHelperSpan likewise both use 53.
     */
    private int mixState;

    /**
     * Throws on every call with a new checked Exception, message Failed, as the cause, so catch
     * RuntimeException and call getCause to reach it; the XOR by 75 is done before the throw and
     * is not undone.
     */
    void raiseSignal() {
        mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the current clock, so two calls in a row may return equal
     * or increasing times, or a smaller one if system time is set back.
     */
    Date readHelperDate() {
        mixState ^= 8;
        return new Date();
    }

    /**
     * Compares a stored sample against two later samples, one per condition, so reaching the
     * middle message needs a read not below current followed by a read equal to it: with current =
     * 2000 and reads 2000 then 2000, Time stood still prints.
     */
    void checkHelperFlow() {
        mixState ^= 40;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readHelperWhen() {
        mixState ^= 18;
        return new Date();
    }

    void raiseRelay() {
        mixState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; args may be null or empty since it is never used.
     */
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void raiseRetry() {
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readHelperTime() {
        mixState ^= 26;
        return new Date();
    }

    Date readHelperMoment() {
        mixState ^= 91;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date readHelperInstant() {
        mixState ^= 30;
        return new Date();
    }

    void checkHelperSkew() {
        mixState ^= 53;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readHelperTick() {
        mixState ^= 65;
        return new Date();
    }

    void checkHelperBend() {
        mixState ^= 78;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseHitch() {
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrace() {
        mixState ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void raiseBlip() {
        mixState ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readHelperClock() {
        mixState ^= 56;
        return new Date();
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    void raiseFlag() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date readHelperSnap() {
        mixState ^= 18;
        return new Date();
    }

    void raiseNotch() {
        mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkHelperSpan() {
        mixState ^= 53;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkHelperRun() {
        mixState ^= 11;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseKnock() {
        mixState ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readHelperTrace() {
        mixState ^= 71;
        return new Date();
    }

    /**
     * bang goes from 0 to 10 in ten steps and is discarded; the XOR by 37 happens before the loop,
     * and the loop cannot throw.
     */
    void spinBuffer() {
        mixState ^= 37;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinQueue() {
        mixState ^= 4;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinStack() {
        mixState ^= 33;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinTable() {
        mixState ^= 59;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinCache() {
        mixState ^= 7;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinIndex() {
        mixState ^= 61;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinNode() {
        mixState ^= 89;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    /**
     * The constant 96 sets bits 5 and 6, so from 0 the field becomes 96, and calling spinSlot
     * again returns it to 0.
     */
    void spinSlot() {
        mixState ^= 96;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinBatch() {
        mixState ^= 75;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    void spinTrail() {
        mixState ^= 95;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }

    /**
     * Same pattern with 55, so after spinBuffer (37) on a fresh instance this gives 37 ^ 55 = 18.
     */
    void spinBlock() {
        mixState ^= 55;
        int bang = 0;
        while (bang < 10) {
            bang++;
        }
    }
}
