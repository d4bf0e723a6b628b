/*
 * Every instance method first XORs its own constant into the private mixState, then runs one
 * independent action. It compares successive wall-clock readings and prints one of three messages,
 * returns a newly built Date, throws a RuntimeException wrapping a checked Exception, or loops ten
 * times doing nothing. The static print methods only write "Hello" and read neither args nor
 * mixState. Nothing here calls another method or exposes mixState, so calls may come in any order.
 * Since XOR commutes, only the parity of calls per constant decides the final value.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

/**
 * Filler methods: each one flips bits of mixState and then compares clock
 * readings, returns the current date, spins a short loop, prints a line or
 * throws.
 */
public class ClockProbe2 {
    /**
     * Defaults to 0 per instance. With every constant here at most 0x60, XORing keeps it within 0
     * to 127.
     */
    private int mixState;

    /**
     * Three separate clock reads are involved: one stored in d1 and one inside each condition.
     * Example: d1 = 500, a second read of 499 after a clock adjustment prints the time-travelling
     * message.
     */
    void checkClockAlign() {
        mixState ^= 0x21;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x52 with no other method in this class, so only a second call of this method undoes
     * its XOR.
     */
    Date fetchSnapshotDate() {
        mixState ^= 0x52;
        return new Date();
    }

    public static void printBannerLine(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct Date object with the millisecond time at the moment of
     * construction.
     */
    Date sampleSnapshot() {
        mixState ^= 0x44;
        return new Date();
    }

    Date readSnapshotDate() {
        mixState ^= 0x12;
        return new Date();
    }

    Date readSnapshotTime() {
        mixState ^= 0x14;
        return new Date();
    }

    Date readSnapshotStamp() {
        mixState ^= 0x4B;
        return new Date();
    }

    /**
     * Its 0x5E combines with checkClockAlign's 0x21 to give 0x7F, so calling both flips all seven
     * low bits.
     */
    void checkClockBounce() {
        mixState ^= 0x5E;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStampDate() {
        mixState ^= 0x2C;
        return new Date();
    }

    void checkClockDelta() {
        mixState ^= 0x18;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockGap and spinGateLoop both XOR 0x5, so calling each once leaves mixState unchanged.
     */
    void checkClockGap() {
        mixState ^= 0x5;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEcho() {
        mixState ^= 0x59;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mixState ^= 0x27;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        mixState ^= 0x5A;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so callers may pass null. The method prints a fixed line regardless of input.
     */
    public static void printGreetingCard(String[] args){
        System.out.println("Hello");
    }

    /**
     * The checked Exception is created and caught inside the method, so callers see only an
     * unchecked RuntimeException and need no throws clause.
     */
    void raiseSealedFailure() {
        mixState ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNoticeLine(String[] args){
        System.out.println("Hello");
    }

    public static void printReminder(String[] args){
        System.out.println("Hello");
    }

    Date readStampTime() {
        mixState ^= 0x3;
        return new Date();
    }

    /**
     * Shares 0x5D with checkClockJitterBand; 0x5D ^ 0x5D = 0, so a call of each cancels out.
     */
    void checkClockMarker() {
        mixState ^= 0x5D;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStampDate() {
        mixState ^= 0x9;
        return new Date();
    }

    Date readStampValue() {
        mixState ^= 0x2E;
        return new Date();
    }

    Date readStampMoment() {
        mixState ^= 0x23;
        return new Date();
    }

    public static void printHeaderLine(String[] args){
        System.out.println("Hello");
    }

    public static void printFooterLine(String[] args){
        System.out.println("Hello");
    }

    Date readStampInstant() {
        mixState ^= 0x4;
        return new Date();
    }

    /**
     * 0x60 flips bits 5 and 6 only, for example 0x1F becomes 0x7F.
     */
    void raiseDeferredFailure() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x12, the same as readSnapshotDate, so pairing the two restores mixState.
     */
    void checkClockPeriod() {
        mixState ^= 0x12;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x5C also appears in spinHaltLoop, so a call of each leaves mixState unchanged.
     */
    Date sampleStamp() {
        mixState ^= 0x5C;
        return new Date();
    }

    public static void printSalutationCard(String[] args){
        System.out.println("Hello");
    }

    public static void printClosingLine(String[] args){
        System.out.println("Hello");
    }

    /**
     * Like every raise method, the XOR runs before the throw, so mixState changes even though the
     * method exits with an exception.
     */
    void raiseBufferedFailure() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStampOffset() {
        mixState ^= 0x24;
        return new Date();
    }

    /**
     * If the first test sees a later value than d1, neither message about a stopped or reversed
     * clock can print; the third reading is never taken.
     */
    void checkClockJitterBand() {
        mixState ^= 0x5D;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x1E leaves bit 0 untouched, so the parity of mixState's lowest bit does not change here.
     */
    void checkClockWobble() {
        mixState ^= 0x1E;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The wrapped cause keeps the message "Failed"; the outer RuntimeException takes its message
     * from the cause via its constructor.
     */
    void raiseLatchedFailure() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body is empty and j is local, so ten iterations add nothing beyond the XOR with 0x3C.
     */
    void spinQueueLoop() {
        mixState ^= 0x3C;
        for (int j = 0; j < 10; j++) { }
    }

    void spinGateLoop() {
        mixState ^= 0x5;
        for (int j = 0; j < 10; j++) { }
    }

    void spinHaltLoop() {
        mixState ^= 0x5C;
        for (int j = 0; j < 10; j++) { }
    }

    /**
     * This is the last loop in the class. Its 0x39, combined with spinQueueLoop's 0x3C, gives a
     * net change of 0x05.
     */
    void spinPollLoop() {
        mixState ^= 0x39;
        for (int j = 0; j < 10; j++) { }
    }

}
