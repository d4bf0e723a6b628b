/*
 * A helper holding one private field, reportSeed, which every instance method XORs a constant into
 * before doing its single job: printing a clock comparison, returning a new Date, throwing a
 * wrapped exception, or running an empty ten-step loop. The static greetings print a fixed line
 * and never touch the seed. No method calls another, so they work in any order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ReportHelper {
    /**
     * XOR accumulator where only how often each constant is applied matters. From 0, reportDate
     * (0x4) then reportTimestamp (0x35) gives 0x31, and checkClockGamma (0x31) brings it back to
     * 0. reportInstant and checkClockBase also cancel each other, as do dateGamma and dateDelta.
     */
    private int reportSeed;

    /**
     * Keeps one reading, then reads the clock afresh for each test. With first = 2000, reads of
     * 2000 then 2000 take the equality branch and print the standstill message.
     */
    void checkClockBase() {
        reportSeed = reportSeed ^ 0x19;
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
     * Returns a new Date for the moment of the call.
     */
    Date reportDate() {
        reportSeed = reportSeed ^ 0x4;
        return new Date();
    }

    Date reportTimestamp() {
        reportSeed = reportSeed ^ 0x35;
        return new Date();
    }

    Date reportInstant() {
        reportSeed = reportSeed ^ 0x19;
        return new Date();
    }

    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is wrapped as the cause of a RuntimeException, and the
     * seed change is kept. Its constant also appears in throwEta and spinZeta.
     */
    void throwAlpha() {
        reportSeed = reportSeed ^ 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date holding the current time.
     */
    Date dateAlpha() {
        reportSeed = reportSeed ^ 0x22;
        return new Date();
    }

    Date dateBeta() {
        reportSeed = reportSeed ^ 0x3a;
        return new Date();
    }

    Date dateGamma() {
        reportSeed = reportSeed ^ 0x11;
        return new Date();
    }

    /**
     * Static; args is ignored and the seed is out of reach.
     */
    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    Date dateDelta() {
        reportSeed = reportSeed ^ 0x11;
        return new Date();
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrap-and-rethrow; never returns normally.
     */
    void throwBeta() {
        reportSeed = reportSeed ^ 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same re-reading clock comparison as checkClockBase; its constant matches dateTheta, so the
     * pair cancels.
     */
    void checkClockAlpha() {
        reportSeed = reportSeed ^ 0x1;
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
     * Throws unconditionally with the "Failed" exception as cause.
     */
    void throwSigma() {
        reportSeed = reportSeed ^ 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDelta() {
        reportSeed = reportSeed ^ 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date per call, taken after the seed update.
     */
    Date dateEpsilon() {
        reportSeed = reportSeed ^ 0x57;
        return new Date();
    }

    Date dateZeta() {
        reportSeed = reportSeed ^ 0x20;
        return new Date();
    }

    /**
     * Three-way comparison; the branch depends only on the clock reads.
     */
    void checkClockRun() {
        reportSeed = reportSeed ^ 0x1d;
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
     * Always throws a RuntimeException; no code after the try runs.
     */
    void throwEpsilon() {
        reportSeed = reportSeed ^ 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwZeta() {
        reportSeed = reportSeed ^ 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time as a new Date.
     */
    Date dateEta() {
        reportSeed = reportSeed ^ 0x2;
        return new Date();
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison pattern; its constant also reverses the effect of a reportDate plus
     * reportTimestamp pair.
     */
    void checkClockGamma() {
        reportSeed = reportSeed ^ 0x31;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTheta() {
        reportSeed = reportSeed ^ 0x1;
        return new Date();
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares its constant with throwAlpha and spinZeta; any two of the three cancel.
     */
    void throwEta() {
        reportSeed = reportSeed ^ 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Wrap-and-rethrow, like the other throw methods.
     */
    void throwTheta() {
        reportSeed = reportSeed ^ 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of three messages, depending on the fresh clock reads.
     */
    void checkClockEpsilon() {
        reportSeed = reportSeed ^ 0x44;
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
     * New Date object on every call.
     */
    Date dateIota() {
        reportSeed = reportSeed ^ 0xd;
        return new Date();
    }

    /**
     * Ten empty iterations; only the seed changes.
     */
    void spinAlpha() {
        reportSeed = reportSeed ^ 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeta() {
        reportSeed = reportSeed ^ 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOmega() {
        reportSeed = reportSeed ^ 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty loop; the seed update is its sole effect.
     */
    void spinDelta() {
        reportSeed = reportSeed ^ 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEpsilon() {
        reportSeed = reportSeed ^ 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last empty loop; its constant pairs with throwAlpha and throwEta.
     */
    void spinZeta() {
        reportSeed = reportSeed ^ 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
