/*
 * Each instance method XORs a method-specific constant into the private int field, then acts:
 * compare clock readings and print, return a new Date, throw, or loop ten times with no body. The
 * order of calls never matters to the field, because XOR is commutative and self-inverse. Only the
 * set of constants applied an odd number of times counts. The XOR always comes before the action,
 * so a throwing method still updates the field. The static greeting methods ignore their arguments
 * and the field alike.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockMonitor5 {
    /**
     * Initially 0 since it has no initializer. Methods sharing a constant cancel each other, for
     * example raiseMishap and checkClockAxis with 0x18.
     */
    private int salt;

    /**
     * Prints exactly one of three messages. Up to three separate currentTimeMillis calls are made,
     * and each comparison uses its own reading.
     */
    void checkClockNudge() {
        salt ^= 0x5c;
        long before = System.currentTimeMillis();
        // Taken only when the system clock was set back between the two readings, because
        // currentTimeMillis is wall time and may go backwards.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception "Failed" is caught at once and rethrown inside
     * a RuntimeException, keeping the signature free of throws.
     */
    void raiseHiccup() {
        salt ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        salt ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseMishap() {
        salt ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new mutable Date. Its constant 0x33 is also used by raiseBreach, so calling both
     * restores the field.
     */
    Date fetchMoment() {
        salt ^= 0x33;
        return new Date();
    }

    void raiseFault() {
        salt ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is ignored. The name is not main, so the JVM will not treat this as an
     * entry point.
     */
    public static void showGreet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlux() {
        salt ^= 0x44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstant() {
        salt ^= 0x23;
        return new Date();
    }

    public static void showRegards(String[] args) {
        System.out.println("Hello");
    }

    public static void showAloha(String[] args) {
        System.out.println("Hello");
    }

    Date grabInstant() {
        salt ^= 0x45;
        return new Date();
    }

    /**
     * Same three-way check as checkClockNudge. Only the constant 0x26 differs.
     */
    void checkClockBeat() {
        salt ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHowdy(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkim() {
        salt ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRoll() {
        salt ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTempo() {
        salt ^= 0x58;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAxis() {
        salt ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showSpeech(String[] args) {
        System.out.println("Hello");
    }

    void raiseMisfire() {
        salt ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showSmile(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHint() {
        salt ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWave(String[] args) {
        System.out.println("Hello");
    }

    public static void showSign(String[] args) {
        System.out.println("Hello");
    }

    Date pickInstant() {
        salt ^= 0x3e;
        return new Date();
    }

    /**
     * XORs with 5 and then throws. Starting from 0, the field is 5 after the call even though the
     * call failed.
     */
    void raiseFracture() {
        salt ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreach() {
        salt ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSwing() {
        salt ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showNote(String[] args) {
        System.out.println("Hello");
    }

    Date lookupInstant() {
        salt ^= 0x5a;
        return new Date();
    }

    /**
     * Uses 0x31 like dateNow. Calling both restores the field: 0 becomes 0x31, then 0.
     */
    void checkClockSkip() {
        salt ^= 0x31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapInstant() {
        salt ^= 0x32;
        return new Date();
    }

    Date dateNow() {
        salt ^= 0x31;
        return new Date();
    }

    public static void showHiya(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        salt ^= 0x27;
        return new Date();
    }

    /**
     * Each call builds a new Date at the current millisecond, so two calls may return equal or
     * different times.
     */
    Date makeInstant() {
        salt ^= 9;
        return new Date();
    }

    public static void showGreeter(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEdge() {
        salt ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop has no effect outside this method. Only the XOR with 0xc persists after
     * return.
     */
    void spinRelease() {
        salt ^= 0xc;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same empty ten-step loop. Its XOR with 0x25 is the only change it leaves on the field.
     */
    void spinRepeat() {
        salt ^= 0x25;
        for (int i = 0; i < 10; i++) ;
    }
}
