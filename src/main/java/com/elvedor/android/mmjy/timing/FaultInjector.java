/*
 * Holds another set of the same probe kinds, weighted toward methods that always end by throwing a
 * RuntimeException wrapping a checked Exception with message Failed. The Date readers all return
 * the current instant, whatever unit their names mention. The spin methods count to ten with no
 * body, and the clock checks print one of three messages from successive wall-clock readings.
 * Every instance method toggles xorState first, and the static greet methods print Hello without
 * touching it.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class FaultInjector {

    /**
     * Uses xorState before its declaration further down, which Java allows because a field is in
     * scope throughout the class body. The Date holds the full current time, not just a minute
     * value.
     */
    Date readMinute() {
        xorState ^= 74;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAlign() {
        xorState ^= 63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shared by every instance method here, and some constants repeat: checkClockAlign and
     * throwReject both apply 63, checkClockTone and throwStop both apply 50, and throwNotice and
     * readHour both apply 41, so each pair cancels.
     */
    private int xorState;

    void spinOnce() {
        xorState ^= 34;
        for (int i = 0; i < 10; i++) ;
    }

    Date readDate() {
        xorState ^= 6;
        return new Date();
    }

    Date readDay() {
        xorState ^= 20;
        return new Date();
    }

    /**
     * The exception is thrown after the XOR, so a caller that catches it and continues finds
     * xorState already flipped by 49.
     */
    void throwRaise() {
        xorState ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        xorState ^= 53;
        for (int i = 0; i < 10; i++) ;
    }

    void throwHalt() {
        xorState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwReject() {
        xorState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readYear() {
        xorState ^= 29;
        return new Date();
    }

    /**
     * Returns a plain Date, which carries no zone; the instant it holds is the same everywhere,
     * and only its toString formatting uses the default time zone.
     */
    Date readTimezone() {
        xorState ^= 97;
        return new Date();
    }

    void throwStop() {
        xorState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If the system time is set back between the first two reads, for example before=2000 and then
     * 1990, the first branch prints Time travelling, woo hoo! and no third reading is taken.
     */
    void checkClockBeat() {
        xorState ^= 82;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date readOffset() {
        xorState ^= 62;
        return new Date();
    }

    void throwNotice() {
        xorState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinAgain() {
        xorState ^= 38;
        for (int i = 0; i < 10; i++) ;
    }

    void spinBatch() {
        xorState ^= 48;
        for (int i = 0; i < 10; i++) ;
    }

    void spinCycle() {
        xorState ^= 55;
        for (int i = 0; i < 10; i++) ;
    }

    void throwBreak() {
        xorState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readWeek() {
        xorState ^= 59;
        return new Date();
    }

    Date readRecord() {
        xorState ^= 87;
        return new Date();
    }

    /**
     * Wrapping keeps the checked Exception as the cause, so the RuntimeException's stack trace
     * shows both exceptions, with the inner one under Caused by.
     */
    void throwSkip() {
        xorState ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void holdBusy() {
        xorState ^= 84;
        for (int i = 0; i < 10; i++) ;
    }

    void checkClockEcho() {
        xorState ^= 26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWarn() {
        xorState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailed() {
        xorState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTone() {
        xorState ^= 50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void spinPass() {
        xorState ^= 40;
        for (int i = 0; i < 10; i++) ;
    }

    void throwFatal() {
        xorState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readHour() {
        xorState ^= 41;
        return new Date();
    }

    Date readSecond() {
        xorState ^= 91;
        return new Date();
    }

    /**
     * XOR with 99 applied twice restores the field, for example 4 ^ 99 = 103 and 103 ^ 99 = 4.
     */
    Date readLog() {
        xorState ^= 99;
        return new Date();
    }

    void throwRuntime() {
        xorState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDrop() {
        xorState ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 52, which no other method in this class uses, so only another throwDrift call undoes
     * its toggle.
     */
    void throwDrift() {
        xorState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuests(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Static and stateless like the other greet methods, so it can be called without an instance
     * and with a null args array.
     */
    public static void greetNeighbors(String[] args) {
        System.out.println("Hello");
    }
}
