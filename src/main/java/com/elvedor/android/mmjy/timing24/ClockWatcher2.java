/*
 * Holds the same kinds of methods as the other timing classes, all sharing one mixState field.
 * Fetch methods XOR it and return a new Date for the current time. Check methods compare fresh
 * wall-clock readings and print one of three lines. Fail methods always end by throwing a
 * RuntimeException. Spin methods only XOR the field. Static print methods ignore both arguments
 * and state. Since XOR is order-free, any call sequence leaves mixState equal to the XOR of the
 * masks applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Defaults to 0. failFirst and checkHiccup both XOR 60, and failOnce and fetchBeacon both XOR
     * 85, so each pair cancels out in any order.
     */
    private int mixState;

    void failFirst() {
        // The mask is applied before the throw, so mixState keeps the change even though the call
        // ends in an exception.
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Every call reaches this rethrow; the RuntimeException's cause is the checked
            // Exception carrying the message Failed.
            throw new RuntimeException(ex);
        }
    }

    void failSoft() {
        mixState ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchSpan() {
        mixState ^= 58;
        // Returns a fresh Date for the current wall-clock millisecond; the mask above has already
        // been applied.
        return new Date();
    }

    Date fetchTrace() {
        mixState ^= 81;
        return new Date();
    }

    void checkBlip() {
        mixState ^= 22;
        // This is the start reading; the branches below each call currentTimeMillis again, so up
        // to three separate readings are taken.
        long start = System.currentTimeMillis();
        // Wall time can step backward after a system clock change, which is the only way this
        // branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        // Static, and ignores args, so null is accepted; it prints the same fixed line as the
        // other print methods.
        System.out.println("Hello");
    }

    void checkLag() {
        mixState ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchAnchor() {
        mixState ^= 46;
        return new Date();
    }

    Date fetchOffset() {
        mixState ^= 13;
        return new Date();
    }

    Date fetchRelay() {
        mixState ^= 12;
        return new Date();
    }

    void checkRipple() {
        mixState ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWobble() {
        // From 0 the state becomes 29, and a second call returns it to 0.
        mixState ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSoftTwo() {
        // Combined with failSoft's mask, both calls from 0 give 24 ^ 30 = 6, in either order.
        mixState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void failDeep() {
        mixState ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printFinal(String[] args) {
        System.out.println("Hello");
    }

    void checkPulse() {
        mixState ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void failBrief() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkStutter() {
        mixState ^= 5;
        long start = System.currentTimeMillis();
        // When both later readings fall in the same millisecond as start, the middle branch runs;
        // once the clock ticks, the last branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkGlitch() {
        mixState ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchBeacon() {
        mixState ^= 85;
        return new Date();
    }

    public static void printSignal(String[] args) {
        // Static, with no access to mixState, so it behaves the same on every call.
        System.out.println("Hello");
    }

    Date fetchPing() {
        mixState ^= 44;
        return new Date();
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    void failOnce() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkHiccup() {
        mixState ^= 60;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinAlpha() {
        mixState ^= 28;
        // The loop does nothing, so only the XOR by 28 counts; failDeep uses the same mask, so
        // calling both leaves mixState unchanged.
        for (int i = 0; i < 10; i++) { }
    }

    void spinBravo() {
        mixState ^= 81;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCharlie() {
        mixState ^= 97;
        for (int i = 0; i < 10; i++) { }
    }

    void spinDelta() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) { }
    }

    void spinEcho() {
        mixState ^= 34;
        for (int i = 0; i < 10; i++) { }
    }

    void spinFoxtrot() {
        mixState ^= 98;
        for (int i = 0; i < 10; i++) { }
    }

    void spinGolf() {
        mixState ^= 35;
        for (int i = 0; i < 10; i++) { }
    }

    void spinHotel() {
        mixState ^= 31;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIndia() {
        mixState ^= 26;
        for (int i = 0; i < 10; i++) { }
    }

    void spinJuliet() {
        mixState ^= 79;
        for (int i = 0; i < 10; i++) { }
    }

    void spinKilo() {
        // Uses the same mask as checkLag, so one call of each cancels out their effect on
        // mixState.
        mixState ^= 41;
        for (int i = 0; i < 10; i++) { }
    }
}
