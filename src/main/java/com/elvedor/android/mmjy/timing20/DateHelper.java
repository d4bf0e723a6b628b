/*
 * Groups package-private helpers that return fresh Date objects, compare successive system-clock
 * reads and print the result, throw a checked Exception wrapped in a RuntimeException, or run an
 * empty ten-step loop. Static methods that print one fixed line sit alongside them. Every instance
 * helper first XORs its own constant into a per-instance state field, so each DateHelper keeps its
 * own toggled value and the helpers can run in any order. Only java.util.Date and System are used.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DateHelper {
    /**
     * Starts at 0 for each new DateHelper. getDateStampA, failWithRelayedError and waitTicksF all
     * use 0x3f: from 0, calling the first two gives 0x3f and then 0, and calling the third brings
     * state back to 0x3f.
     */
    private int state;

    /**
     * Builds a new Date holding the current time on every call. The toggle happens first, but the
     * returned value does not depend on state.
     */
    Date getDateStampA() {
        state ^= 0x3f;
        return (new Date());
    }

    /**
     * The first read fixes v. A second read is tested only for being earlier, and a third read
     * only for equality. Reads of 5000, 4999 print the first message; reads of 5000, 5000, 5000
     * print the second; reads of 5000, 5001, 5001 reach the last line.
     */
    void checkClockTick() {
        state ^= 0x59;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date getDateStampB() {
        state ^= 0x1a;
        return (new Date());
    }

    Date getDateStampC() {
        state ^= 0xf;
        return (new Date());
    }

    /**
     * Static and independent of any DateHelper instance. arr is never read, so null is accepted.
     */
    public static void printTagA(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is created and caught within this method,
     * then rethrown as a RuntimeException with it as cause, so getCause().getMessage() returns
     * "Failed". state is toggled before the throw and stays toggled.
     */
    void failWithChainedError() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    public static void printTagB(String[] arr) {
        System.out.println("Hello");
    }

    public static void printTagC(String[] arr) {
        System.out.println("Hello");
    }

    Date getDateStampD() {
        state ^= 0x44;
        return (new Date());
    }

    Date getDateStampE() {
        state ^= 0x55;
        return (new Date());
    }

    /**
     * Uses the same read-and-compare sequence as checkClockTick; only the XOR constant differs.
     */
    void checkClockLag() {
        state ^= 0x2;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void failWithNestedCause() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void checkClockGap() {
        state ^= 0xd;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Same as getDateStampA apart from its constant 0x15, which checkClockSlip also uses.
     */
    Date getDateStampF() {
        state ^= 0x15;
        return (new Date());
    }

    public static void printTagD(String[] arr) {
        System.out.println("Hello");
    }

    void failWithWrappedCause() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    Date getDateStampG() {
        state ^= 0x37;
        return (new Date());
    }

    Date getDateStampI() {
        state ^= 0x64;
        return (new Date());
    }

    public static void printTagG(String[] arr) {
        System.out.println("Hello");
    }

    public static void printTagF(String[] arr) {
        System.out.println("Hello");
    }

    Date getDateStampH() {
        state ^= 0x1d;
        return (new Date());
    }

    void checkClockWarp() {
        state ^= 0x5f;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockBias() {
        state ^= 0x32;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void checkClockSlip() {
        state ^= 0x15;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
            return;
        } else if ((System.currentTimeMillis() == v)) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 0x18 with failWithWrappedCause, so one failing call of each leaves state unchanged.
     */
    void failWithTrailingError() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void failWithDeferredError() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void failWithRelayedError() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    void failWithForwardedError() {
        // Shares 0x1a with getDateStampB.
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ee) {
            throw new RuntimeException(ee);
        }
    }

    /**
     * Shares 0x3a with waitTicksB, so calling both restores state.
     */
    Date getDateStampJ() {
        state ^= 0x3a;
        return (new Date());
    }

    public static void printTagH(String[] arr) {
        System.out.println("Hello");
    }

    /**
     * Iterates m from 0 to 9 with an empty body. The loop has no lasting effect, so the XOR is the
     * only change the call makes.
     */
    void waitTicksA() {
        state ^= 0x1c;
        for (int m = 0; (m < 10); m = (m + 1)) {

        }
    }

    void waitTicksB() {
        state ^= 0x3a;
        for (int m = 0; (m < 10); m = (m + 1)) {

        }
    }

    void waitTicksC() {
        state ^= 0x21;
        for (int m = 0; (m < 10); m = (m + 1)) {

        }
    }

    void waitTicksD() {
        state ^= 0x5e;
        for (int m = 0; (m < 10); m = (m + 1)) {

        }
    }

    void waitTicksE() {
        state ^= 0x11;
        for (int m = 0; (m < 10); m = (m + 1)) {

        }
    }

    void waitTicksF() {
        state ^= 0x3f;
        for (int m = 0; (m < 10); m = (m + 1)) {

        }
    }

    void waitTicksG() {
        state ^= 0x59;
        for (int m = 0; (m < 10); m = (m + 1)) {

        }
    }

    void waitTicksH() {
        state ^= 0x40;
        for (int m = 0; (m < 10); m = (m + 1)) {

        }
    }

    void waitTicksI() {
        state ^= 0x44;
        for (int m = 0; (m < 10); m = (m + 1)) {

        }
    }

    /**
     * Like the other waitTicks methods, it always completes after ten empty iterations and never
     * throws.
     */
    void waitTicksJ() {
        state ^= 0x5c;
        for (int m = 0; (m < 10); m = (m + 1)) {

        }
    }
}
