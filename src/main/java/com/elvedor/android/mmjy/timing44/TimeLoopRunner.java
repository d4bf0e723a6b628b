/*
 * Holds clock comparisons that print how successive millisecond readings relate, factories that
 * return a new Date per call, methods that always throw a RuntimeException wrapping a checked
 * Exception, and empty ten-step loops. Each instance method first XORs its own constant into the
 * private mixSeed, and the static greeting methods only print Hello. The methods are independent,
 * so any call order works, and mixSeed depends only on how many times each constant has been
 * applied, odd or even.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeLoopRunner {
    /**
     * Starts at 0. Three methods share 0x21 (raiseFault, checkClockWarp and spinWarm), so calling
     * all three from 0 gives 0x21, then 0, then 0x21: an odd number of toggles of one constant
     * leaves its bits set. Updates are unsynchronized.
     */
    private int mixSeed;

    /**
     * readFirstDate and spinHeavy both apply 0x1f, so one call of each returns mixSeed to its
     * prior value. The Date is newly allocated on every call.
     */
    Date readFirstDate() {
        mixSeed ^= 0x1f;
        return new Date();
    }

    public static void greetTeam(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each branch condition re-reads the clock, so last is compared against two different later
     * readings. A backward change of the wall clock can print the first message, and reads within
     * one millisecond print the second.
     */
    void checkClockBias() {
        mixSeed ^= 0x30;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void greetCrew(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockMist() {
        mixSeed ^= 0x2c;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The catch always matches the Exception just thrown, so the method never returns normally.
     * The RuntimeException carries that Exception as its cause, and mixSeed has already been
     * toggled.
     */
    void raiseFault() {
        mixSeed ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockHold and checkClockShift both apply 0x5a and so undo each other.
     */
    void checkClockHold() {
        mixSeed ^= 0x5a;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDelay() {
        mixSeed ^= 0x0f;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseSnap() {
        mixSeed ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseJam() {
        mixSeed ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnag() {
        mixSeed ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static and stateless, it prints Hello whatever the array holds, even null.
     */
    public static void greetLeader(String[] ss) {
        System.out.println("Hello");
    }

    Date readPlainDate() {
        // 0x001 is simply 1, so readPlainDate flips only the lowest bit of mixSeed.
        mixSeed ^= 0x001;
        return new Date();
    }

    void raiseHalt() {
        mixSeed ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateStamp() {
        mixSeed ^= 0x58;
        return new Date();
    }

    Date readDateValue() {
        mixSeed ^= 0x2e;
        return new Date();
    }
    
    public static void greetRookie(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        mixSeed ^= 0x21;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockDip() {
        mixSeed ^= 0x49;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockShift() {
        mixSeed ^= 0x5a;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void greetMentor(String[] ss) {
        System.out.println("Hello");
    }

    void raiseBreak() {
        mixSeed ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void greetScout(String[] ss) {
        System.out.println("Hello");
    }

    Date readOpenDate() {
        mixSeed ^= 0x00c;
        return new Date();
    }
    
    public static void greetCaptain(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x1e, as spinCold does, so the pair cancels. A fresh Date is returned on each call.
     */
    Date readNextDate() {
        mixSeed ^= 0x1e;
        return new Date();
    }
    
    public static void greetPilot(String[] ss) {
        System.out.println("Hello");
    }

    void raiseStall() {
        mixSeed ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixSeed ^= 0x10;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == last) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseBungle() {
        mixSeed ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Only the toggle outlives the call, since the loop body is empty and its counter is local.
     * Example: from 0, spinHeavy and then spinBlaze give 0x1f and then 0x1f ^ 0x3a = 0x25.
     */
    void spinHeavy() {
        mixSeed ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBlaze() {
        mixSeed ^= 0x3a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinQuiet() {
        mixSeed ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoud() {
        mixSeed ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWarm() {
        mixSeed ^= 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCold() {
        mixSeed ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDeep() {
        mixSeed ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLight() {
        mixSeed ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinSoft applies 0x60. Together with spinFast's 0x19 the two give 0x79 from 0, in either
     * order.
     */
    void spinSoft() {
        mixSeed ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFast() {
        mixSeed ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }
}
