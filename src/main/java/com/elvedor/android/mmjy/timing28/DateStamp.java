/*
 * Each instance method first mixes a fixed constant into one private int by XOR, then does one
 * fixed task. The task is printing a verdict from repeated clock reads, returning a new Date,
 * throwing a RuntimeException around a checked Exception, or counting to ten. That int is the only
 * state the methods share. Calls can come in any order and still produce the same final value, and
 * two calls with the same constant cancel out. The static greeting methods take an unread argument
 * array and only print.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateStamp {
    /**
     * Zero until first use. Example: checkTimeDirectionM then currentDateS gives 0 ^ 56 = 56, then
     * 56 ^ 10 = 50 (111000 ^ 001010 = 110010).
     */
    private int accumulator;
    void checkTimeDirectionM() {
        accumulator = accumulator ^ 56;
        // Later tests call currentTimeMillis again, so each comparison sees a newer reading than
        // startTime.
        long startTime = System.currentTimeMillis();
        // Reachable when the system clock is adjusted backwards between the two calls.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateS() {
        accumulator = accumulator ^ 10;
        // Returns a new Date stamped at the moment of the call.
        return new Date();
    }
    /**
     * Static, so it works without an instance and leaves every field alone.
     */
    public static void sayHelloW(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDirectionN() {
        accumulator = accumulator ^ 29;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateT() {
        accumulator = accumulator ^ 22;
        return new Date();
    }
    public static void sayHelloZ(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureR() {
        // Constant 25 is shared with currentDateX and currentDateAd. Three such calls leave a net
        // 25, and any two of them cancel.
        accumulator = accumulator ^ 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers must catch RuntimeException; the Exception with message "Failed" is
            // reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    void raiseFailureS() {
        accumulator = accumulator ^ 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloX(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateU() {
        accumulator = accumulator ^ 16;
        return new Date();
    }
    public static void sayHelloY(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailureT() {
        accumulator = accumulator ^ 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloV(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloAa(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateV() {
        accumulator = accumulator ^ 30;
        return new Date();
    }
    void raiseFailureU() {
        accumulator = accumulator ^ 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateW() {
        accumulator = accumulator ^ 66;
        return new Date();
    }
    void raiseFailureV() {
        accumulator = accumulator ^ 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateX() {
        accumulator = accumulator ^ 25;
        return new Date();
    }
    void checkTimeDirectionO() {
        accumulator = accumulator ^ 40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureW() {
        accumulator = accumulator ^ 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloAb(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloAc(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateY() {
        accumulator = accumulator ^ 15;
        return new Date();
    }
    public static void sayHelloAd(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateZ() {
        accumulator = accumulator ^ 20;
        return new Date();
    }
    void checkTimeDirectionP() {
        accumulator = accumulator ^ 24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateAa() {
        // 64 is a single bit, so this call toggles only that bit of the field and leaves the rest
        // unchanged.
        accumulator = accumulator ^ 64;
        return new Date();
    }
    Date currentDateAb() {
        accumulator = accumulator ^ 36;
        return new Date();
    }
    void checkTimeDirectionQ() {
        accumulator = accumulator ^ 34;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateAc() {
        accumulator = accumulator ^ 9;
        return new Date();
    }
    Date currentDateAd() {
        accumulator = accumulator ^ 25;
        return new Date();
    }
    void raiseFailureX() {
        accumulator = accumulator ^ 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLoopM() {
        accumulator = accumulator ^ 87;
        // Runs ten iterations and leaves e at 10. Nothing is returned or stored, so only the XOR
        // has a lasting effect.
        int e = 0;
        while (e < 10) {
            e = e + 1;
        }
    }
    void spinLoopN() {
        accumulator = accumulator ^ 50;
        int f = 0;
        while (f < 10) {
            f = f + 1;
        }
    }
    void spinLoopO() {
        accumulator = accumulator ^ 51;
        int i = 0;
        while (i < 10) {
            i = i + 1;
        }
    }
    void spinLoopP() {
        accumulator = accumulator ^ 61;
        int e = 0;
        while (e < 10) {
            e = e + 1;
        }
    }
    void spinLoopQ() {
        accumulator = accumulator ^ 97;
        int c = 0;
        while (c < 10) {
            c = c + 1;
        }
    }
    void spinLoopR() {
        accumulator = accumulator ^ 68;
        int j = 0;
        while (j < 10) {
            j = j + 1;
        }
    }
    void spinLoopS() {
        // Ends the pattern: an XOR with 54 followed by a fixed ten-step count whose result is
        // dropped.
        accumulator = accumulator ^ 54;
        int j = 0;
        while (j < 10) {
            j = j + 1;
        }
    }
}
