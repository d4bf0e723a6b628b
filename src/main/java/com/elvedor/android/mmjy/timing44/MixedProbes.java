/*
 * Mixes methods that always throw a wrapped exception, clock-ordering probes, fresh-Date factories
 * and empty ten-step loops with static methods that print "Hello" and ignore their arguments. Each
 * instance method begins by XORing its own constant into the private state, the one value the
 * methods share. Since XOR is its own inverse, the field's value depends only on which constants
 * were applied an odd number of times. Calls need no particular order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class MixedProbes {

    /**
     * Toggles 0x63, the same as churnCycle; from 0 this call gives 0x63 and failSeven then gives
     * 0x63 ^ 0x42 = 0x21.
     */
    Date dateZero() {
        state ^= 0x63;
        return new Date();
    }
    /**
     * Being static, it has no access to state and leaves it untouched; the array argument is never
     * read, so null or empty makes no difference.
     */
    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The Exception is thrown and caught in the same block, so control always leaves through the
     * RuntimeException, which carries the original "Failed" exception as its cause.
     */
    void failSeven() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failSix() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * failNine and failTwelve both use 0x33, so calling both cancels their toggles even though
     * each throws.
     */
    void failNine() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failTen() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetHome(String[] args) {
        System.out.println("Hello");
    }
    void failEleven() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failTwelve() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failFourteen() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Reads the clock up to three times: once for start, once for the less-than test and, if that
     * fails, once more for the equality test.
     */
    void checkOrder() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        // Because currentTimeMillis follows the wall clock, a backward adjustment between the
        // first two reads selects the first message.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    Date stampLater() {
        state ^= 0x38;
        return new Date();
    }
    void compareTicks() {
        state ^= 0x06;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }
    void failEight() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a newly allocated Date each call, so callers can modify it without affecting other
     * callers.
     */
    Date nowStamp() {
        state ^= 0x61;
        return new Date();
    }
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }
    void measureTicks() {
        state ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * The toggle of 0x58 is applied before the throw, so a caller that catches the
     * RuntimeException still sees state changed.
     */
    void breakTwo() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void breakThree() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void breakFour() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date fetchStampNow() {
        state ^= 0x03;
        return new Date();
    }
    void breakFive() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date snapStamp() {
        state ^= 0x21;
        return new Date();
    }
    void timeProbe() {
        state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    void breakSix() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * A run reading start 2000, then 2000, then 2000 passes the less-than test and matches
     * equality, printing "Time stood still!".
     */
    void checkElapsed() {
        state ^= 0x0e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public static void greetFinal(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The counter only runs from 0 to 9 with an empty body; the XOR above is all that persists.
     */
    void spinCycle() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleCycle() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseCycle() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitCycle() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countCycle() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnCycle() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayCycle() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickCycle() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallCycle() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
    void holdCycle() {
        state ^= 0x0d;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Undoes dateZero's toggle since both use 0x63.
     */
    void churnCycle() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Defaults to 0; no constant in this class reaches 0x80, so the value always stays between 0
     * and 127.
     */
    private int state;
}
