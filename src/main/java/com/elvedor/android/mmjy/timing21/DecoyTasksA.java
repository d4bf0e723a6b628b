/*
 * Every instance method here toggles bits of one private int with XOR and then does one small
 * fixed task: it throws a wrapped exception, compares successive wall-clock reads and prints a
 * line, returns a new Date, or runs an empty loop. mixStateA is the only state the methods share.
 * No shown method reads it back or returns it, so the order of calls only changes that field's bit
 * pattern. XOR is its own inverse, so any two calls that use the same constant cancel each other
 * out. The static print methods touch no state at all.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DecoyTasksA {
    /**
     * Starts at 0 and changes only through ^=. For example, newDate (58) then pauseAlpha (95)
     * gives 58 ^ 95 = 101, and a second newDate gives 101 ^ 58 = 95.
     */
    private int mixStateA = 0;

    void raiseFailure() {
        // The XOR runs before the throw, so the field keeps the change even though this method
        // never returns normally.
        mixStateA ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause. Callers get a RuntimeException whose cause carries the message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixStateA ^= 56;
        // This is the first of up to three clock reads. Each comparison below calls
        // currentTimeMillis again rather than reusing one second reading.
        long time1 = System.currentTimeMillis();

        // This is true only if the system clock was set back between the two reads, because
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        mixStateA ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, ignores args, and prints Hello on every call without touching any instance.
     */
    public static void printGreetingAlpha(String[] args) {
        System.out.println("Hello");
    }

    Date newDate() {
        mixStateA ^= 58;
        // Each call builds a new Date set to the current time, so two calls never return the same
        // object.
        return new Date();
    }

    void checkClockSkew() {
        mixStateA ^= 63;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSpill() {
        // raiseBreakdown also uses 88, so one call of each leaves the field as it was: x ^ 88 ^ 88
        // = x.
        mixStateA ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        mixStateA ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        mixStateA ^= 74;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProblem() {
        mixStateA ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    Date newDateStamp() {
        mixStateA ^= 70;
        return new Date();
    }

    Date newDateValue() {
        mixStateA ^= 41;
        return new Date();
    }

    Date newDateInstance() {
        mixStateA ^= 31;
        return new Date();
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        mixStateA ^= 54;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixStateA ^= 1;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    void raiseException() {
        mixStateA ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        mixStateA ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }

    Date newDateSnapshot() {
        mixStateA ^= 77;
        return new Date();
    }

    void checkClockShift() {
        mixStateA ^= 50;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreakdown() {
        // This undoes a prior raiseSpill, or repeats its change if the field was reset by another
        // pair.
        mixStateA ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        mixStateA ^= 82;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateCopy() {
        mixStateA ^= 30;
        return new Date();
    }

    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }

    void raiseStall() {
        // pauseDelta uses the same 94, so calling it after raiseStall has thrown restores the
        // earlier value.
        mixStateA ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseGlitch() {
        mixStateA ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
        mixStateA ^= 97;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixStateA ^= 51;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        mixStateA ^= 34;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseAlpha() {
        mixStateA ^= 95;
        // The loop body is empty and i is never read, so the only lasting effect of this method is
        // the XOR above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBeta() {
        mixStateA ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseGamma() {
        mixStateA ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseDelta() {
        // This shares 94 with raiseStall, so the two calls together leave mixStateA unchanged.
        mixStateA ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseEpsilon() {
        // Like the other pause methods, this only toggles bits and counts i from 0 to 9 with
        // nothing done per step.
        mixStateA ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }
}
