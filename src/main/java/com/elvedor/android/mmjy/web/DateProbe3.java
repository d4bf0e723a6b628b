/*
 * Holds the same kinds of methods: current-time Date getters, clock-reading checks that print a
 * message, methods that throw a wrapped Exception, empty ten-step loops, and static printers that
 * output Hello. Each instance method XORs a fixed constant into the one private int field before
 * doing its work. The field's value therefore reflects which methods have run an odd or even
 * number of times each, and no call order is required. The static methods share no state with the
 * instance ones.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DateProbe3 {
    /**
     * Defaults to 0; since XOR is its own inverse, methods that share a constant cancel, e.g.
     * checkClockSkew then getUpdatedAt both use 97 and bring 0 back to 0.
     */
    private int mixKey;

    /**
     * Takes a String array it never reads, so any argument, including null, gives the same single
     * Hello line.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date holding the current millisecond, so a caller that changes
     * the returned object does not affect later calls.
     */
    Date getCreatedAt() {
        mixKey ^= 61;
        return new Date();
    }

    void checkClockSkew() {
        mixKey ^= 97;
        long t1 = System.currentTimeMillis();
        // Reads the clock again for each comparison, so equality is tested against a reading later
        // than the one that failed the less-than test; with t1 = 500, rereads of 500 then 502
        // print the forward message.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockTilt() {
        mixKey ^= 17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockJitter() {
        mixKey ^= 74;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockStall() {
        mixKey ^= 34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp() {
        mixKey ^= 92;
        return new Date();
    }

    void checkClockShift() {
        mixKey ^= 42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHowdy(String[] ss) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockFlux() {
        mixKey ^= 72;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getUpdatedAt() {
        mixKey ^= 97;
        return new Date();
    }

    void checkClockOffset() {
        mixKey ^= 29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getExpiresAt() {
        mixKey ^= 72;
        return new Date();
    }

    public static void printHeyThere(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHi(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException wrapping an Exception with message Failed; the
     * XOR of 100 stays applied.
     */
    void throwWrappedFailure() {
        mixKey ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] ss) {
        System.out.println("Hello");
    }

    Date getStartedAt() {
        mixKey ^= 45;
        return new Date();
    }

    public static void printGreetingAgain(String[] ss) {
        System.out.println("Hello");
    }

    public static void printHowdyAgain(String[] ss) {
        System.out.println("Hello");
    }

    Date getEndedAt() {
        mixKey ^= 20;
        return new Date();
    }

    public static void printWelcomeAgain(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mixKey ^= 49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHiAgain(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        // 51 also serves spinIdleL, so these two calls together undo each other's effect on the
        // field.
        mixKey ^= 51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getLoadedAt() {
        mixKey ^= 23;
        return new Date();
    }

    Date getSavedAt() {
        mixKey ^= 80;
        return new Date();
    }

    void checkClockBias() {
        mixKey ^= 94;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHeyAgain(String[] ss) {
        System.out.println("Hello");
    }

    Date getModifiedAt() {
        mixKey ^= 2;
        return new Date();
    }

    Date getAccessedAt() {
        mixKey ^= 50;
        return new Date();
    }

    /**
     * The catch takes the Exception thrown just inside the try; the rethrow escapes the method
     * unchecked, so no caller must declare it.
     */
    void throwWrappedError() {
        mixKey ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other clock checks, exactly one branch prints, so every call produces exactly one
     * line of output.
     */
    void checkClockGap() {
        mixKey ^= 5;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinIdleA() {
        mixKey ^= 96;
        // Ten iterations with an empty body; the XOR above is the method's only lasting effect.
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleK() {
        mixKey ^= 12;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleL() {
        mixKey ^= 51;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleM() {
        mixKey ^= 85;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleN() {
        mixKey ^= 9;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinIdleO() {
        // 34 is also used by checkClockStall, so one call of each cancels.
        mixKey ^= 34;
        for(int i = 0; i < 10; i++) {

        }
    }
}
