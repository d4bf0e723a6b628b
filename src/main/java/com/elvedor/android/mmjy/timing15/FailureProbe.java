/*
 * Holds the same four kinds of probe as ClockProbe around a private flags field: wall-clock
 * comparisons that print a message, Date getters, methods that always throw a wrapped exception,
 * and short counting loops. Static printHello methods need no instance. Each instance method XORs
 * its own constant into flags before doing anything else, so the final flags value records which
 * methods ran an odd number of times. Several methods share a constant, and such pairs cancel each
 * other when both run.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class FailureProbe {
    /**
     * Starts at 0 and is changed only by XOR. No method resets it, so it carries across every call
     * on the same instance.
     */
    private int flags;

    /**
     * Compares a stored clock reading with fresh reads, taking a separate one for the less-than
     * test and for the equal test. Unless the clock moves backwards, the equal test or the final
     * branch decides the message.
     */
    void checkClockLead() {
        flags ^= 0x11;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed". flags is
     * already toggled by then, so callers that catch the failure still see the changed bits.
     */
    void raiseDrop() {
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current moment on every call, so two calls give separate objects
     * even when their times are equal.
     */
    Date getStamp() {
        flags ^= 0x5e;
        return new Date();
    }

    /**
     * Toggles 0x30, the same value checkClockTrail uses. From flags 0, raiseJolt leaves 0x30 even
     * though it throws, and a later checkClockTrail brings flags back to 0.
     */
    void raiseJolt() {
        flags ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMoment() {
        flags ^= 0x25;
        return new Date();
    }

    public static void printHelloRelay(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        flags ^= 0x3b;
        return new Date();
    }

    void checkClockTrail() {
        flags ^= 0x30;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of flags; like the other printHello methods it prints one fixed line.
     */
    public static void printHelloPulse(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBeacon(String[] args) {
        System.out.println("Hello");
    }

    void raiseClash() {
        flags ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloHerald(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloChime(String[] args) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        flags ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        flags ^= 0x45;
        return new Date();
    }

    public static void printHelloTone(String[] args) {
        System.out.println("Hello");
    }

    void raiseStall() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only a backward step of the wall clock between reads makes the first comparison true;
     * otherwise the equal test or the last branch decides the message.
     */
    void checkClockSkew() {
        flags ^= 0x20;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloChimeAlt(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBell(String[] args) {
        System.out.println("Hello");
    }

    Date getTodayDate() {
        flags ^= 0x40;
        return new Date();
    }

    void raiseGlitch() {
        flags ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloRing(String[] args) {
        System.out.println("Hello");
    }

    void raiseJam() {
        flags ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 0x12, matching spinHold, so one call of each leaves flags unchanged.
     */
    Date getRecordDate() {
        flags ^= 0x12;
        return new Date();
    }

    public static void printHelloWave(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloCue(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        flags ^= 0x32;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLogDate() {
        flags ^= 0x1a;
        return new Date();
    }

    void raiseSpill() {
        flags ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSpillAlt() {
        flags ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wrapping the checked Exception inside the catch is what lets this method throw without a
     * throws clause.
     */
    void raiseKnock() {
        flags ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    void raiseSnap() {
        flags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSlip() {
        flags ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseShock() {
        flags ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 after the toggle. The counter is local, so only the change to flags
     * remains.
     */
    void spinHold() {
        flags ^= 0x12;
        for (int i = 0;i < 10;i++) {
        }
    }

    /**
     * Works like spinHold but with 0x36. Starting from 0x12 this gives 0x24, and a second call
     * returns flags to 0x12.
     */
    void spinWait() {
        flags ^= 0x36;
        for (int i = 0;i < 10;i++) {
        }
    }

}
