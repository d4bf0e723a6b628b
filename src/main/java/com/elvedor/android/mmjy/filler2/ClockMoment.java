/*
 * Each instance method toggles bits of one private int with a fixed XOR constant. It then returns
 * a fresh Date, throws a checked exception wrapped in a RuntimeException, prints which way the
 * clock moved between reads, or spins an empty loop. Static methods just print a greeting. Nothing
 * calls anything else, so any call order gives the same field value for the same set of calls.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockMoment {

    /**
     * Defaults to 0 and stays within 0 to 127, because every constant is below 0x80. Constants
     * repeat: 0x51 is used by both fetchEpoch and currentMoment, and 0x45 by reportClockFlux and
     * spinHush.
     */
    private int mixSeed;

    /**
     * Static, so it has no access to the field; args is ignored.
     */
    public static void printAside(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call. From 0, currentInstant then currentEpoch leave 0x63 ^ 0x4e,
     * which is 0x2d, exactly reportClockSpan's constant, so a reportClockSpan call afterwards
     * brings the field back to 0.
     */
    Date currentInstant() {
        mixSeed ^= 0x63;
        return new Date();
    }

    Date currentEpoch() {
        mixSeed ^= 0x4e;
        return new Date();
    }

    Date fetchEpoch() {
        mixSeed ^= 0x51;
        return new Date();
    }

    Date snapInstant() {
        mixSeed ^= 0x17;
        return new Date();
    }

    /**
     * The XOR is applied before the exception leaves, so the field changes on every call even
     * though no call returns.
     */
    void raiseWrappedNotice() {
        mixSeed ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNameplate(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x2a also belongs to reportClockSpike, so one call of each cancels.
     */
    void raiseWrappedCrash() {
        mixSeed ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRemark(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedSkid() {
        mixSeed ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        mixSeed ^= 0x51;
        return new Date();
    }

    void raiseWrappedSpill() {
        mixSeed ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printPreface2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock up to three times. Equal reads within one millisecond print the still
     * message, and only a backward clock adjustment reaches the first branch.
     */
    void reportClockSpan() {
        mixSeed ^= 0x2d;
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
     * Like readMoment and the other Date methods, it returns an independent object each time.
     */
    Date fetchMoment() {
        mixSeed ^= 0x48;
        return new Date();
    }

    void raiseWrappedStumble() {
        mixSeed ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readMoment() {
        mixSeed ^= 0x32;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way check as reportClockSpan, with 0x58 as its constant.
     */
    void reportClockVariance() {
        mixSeed ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedGlitch() {
        mixSeed ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockOffset() {
        mixSeed ^= 0x1d;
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
     * 0x41 is shared with spinFlex, so one call of each restores the field.
     */
    void reportClockDrag() {
        mixSeed ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMomentValue() {
        mixSeed ^= 0x54;
        return new Date();
    }

    void reportClockSpike() {
        mixSeed ^= 0x2a;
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
     * Its cause carries the message Failed, retrievable through getCause on the thrown
     * RuntimeException.
     */
    void raiseWrappedBlip() {
        mixSeed ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedSlip() {
        mixSeed ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readInstantValue() {
        mixSeed ^= 0x5d;
        return new Date();
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    public static void printColophon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x45 matches spinHush, so calling both leaves the field unchanged.
     */
    void reportClockFlux() {
        mixSeed ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedSurprise() {
        mixSeed ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readMomentStamp() {
        mixSeed ^= 0x5e;
        return new Date();
    }

    /**
     * The loop has an empty body and a fixed count of ten, so the 0x45 toggle is all the call
     * does.
     */
    void spinHush() {
        mixSeed ^= 0x45;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinDoze() {
        mixSeed ^= 0x47;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinPause() {
        mixSeed ^= 0x6;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWhirl() {
        mixSeed ^= 0x2f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinFlex() {
        mixSeed ^= 0x41;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinRelax() {
        mixSeed ^= 0x15;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * The last spin method; 0x3a is its only effect on state.
     */
    void spinDrift() {
        mixSeed ^= 0x3a;
        for (int i = 0; i < 10; i++) {

        }
    }
}
