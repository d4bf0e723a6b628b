/*
 * Holds the same method patterns as the sibling classes, keyed to greetingMixState. Instance
 * methods XOR the field with a constant before checking the clock, returning a Date, throwing a
 * wrapped exception or counting through an empty loop. The many static methods print "Hello"
 * whatever their args and leave the field alone. Since XOR is self-inverse and order-free, the
 * field's value is set only by which methods ran an odd number of times. Several pairs share a
 * constant and cancel, such as raiseBlock and pauseSleep with 0x3f.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class GreetingProbe {
    /**
     * Starts at 0. For example, checkTimeSkip then checkTimeSlip leaves 0xe ^ 0x26 = 0x28.
     */
    private int greetingMixState;

    /**
     * Prints one line without reading args, so null is accepted.
     */
    public static void printHeya(String[] args) {
        System.out.println("Hello");
    }
    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }
    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkip() {
        // The clock result and the printed line do not depend on this XOR.
        greetingMixState ^= 0xe;
        long x = System.currentTimeMillis();
        // Each branch test takes a new reading. With x = 200, a second read of 200 and a third of
        // 201, the else message prints although the second read matched.
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBlock() {
        greetingMixState ^= 0x3f;
        try {
            // Caught on the next line and rethrown wrapped, so every call propagates a
            // RuntimeException.
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping avoids a throws clause while getCause() still returns the "Failed"
            // Exception.
            throw new RuntimeException(e);
        }
    }

    void checkTimeSlip() {
        greetingMixState ^= 0x26;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSnap() {
        greetingMixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }
    public static void printSup(String[] args) {
        System.out.println("Hello");
    }
    public static void printYoAll(String[] args) {
        System.out.println("Hello");
    }
    public static void printHeyAll(String[] args) {
        System.out.println("Hello");
    }
    public static void printHeyThere(String[] args) {
        System.out.println("Hello");
    }
    void raiseCrack() {
        // Shares 0x13 with checkTimeGap, so one call to each restores the field.
        greetingMixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    public static void printAhoy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs with 2 like makeCurrent, so calling both, or either one twice, leaves the field as
     * before.
     */
    Date makeClock() { greetingMixState ^= 2; return new Date(); }
    /**
     * new Date() reflects the time of this call to the millisecond.
     */
    Date makeDate() { greetingMixState ^= 0x33; return new Date(); }
    Date makeCurrent() { greetingMixState ^= 2; return new Date(); }
    public static void printHiAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x30 flips bits 4 and 5; for example, 0x33 from makeDate becomes 0x03.
     */
    Date makeEpoch() { greetingMixState ^= 0x30; return new Date(); }
    Date makeSnapshot() { greetingMixState ^= 0x39; return new Date(); }
    public static void printHelloAll(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDelta() {
        greetingMixState ^= 0xc;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        // Shares its constant with raiseCrack.
        greetingMixState ^= 0x13;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTrend() {
        greetingMixState ^= 0x4d;
        long x = System.currentTimeMillis();
        if(System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFracture() {
        greetingMixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRupture() {
        // 6 flips bits 1 and 2; the method then always throws, so nothing after a call runs unless
        // it is caught.
        greetingMixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeMark() { greetingMixState ^= 0x4c; return new Date(); }
    Date makeToken() { greetingMixState ^= 0x24; return new Date(); }
    void raiseFault() {
        // Shares 0x1b with pauseHalt, so the two cancel.
        greetingMixState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseStrain() {
        // Shares 0x14 with raiseBreach; since both always throw, the field returns to its prior
        // value only if the caller catches the first and then calls the second.
        greetingMixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTear() {
        // 5 toggles bits 0 and 2 before the throw.
        greetingMixState ^= 5;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSplit() {
        greetingMixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreach() {
        greetingMixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTangle() {
        // 0x5e is unique in this class, so no other single call undoes it.
        greetingMixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseNap() {
        // Counting to ten produces nothing; only the XOR with 0x46 persists.
        greetingMixState ^= 0x46;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseDoze() {
        greetingMixState ^= 0x48;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseRest() {
        greetingMixState ^= 0x28;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseSleep() {
        // Shares 0x3f with raiseBlock; 0x3f toggles all six low bits, so a field of 0 becomes
        // 0x3f.
        greetingMixState ^= 0x3f;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseHalt() {
        // Like the other pause methods, the loop has no effect beyond the XOR with 0x1b.
        greetingMixState ^= 0x1b;
        for(int i = 0; i < 10; i++) {}
    }
}
