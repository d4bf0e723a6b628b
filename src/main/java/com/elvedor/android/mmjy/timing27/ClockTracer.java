/*
 * Toggles a private per-instance counter, tickState, with a fixed XOR mask at the start of every
 * instance method, then performs one fixed action. The actions are: print how successive
 * wall-clock readings compare, return a fresh Date, rethrow a checked Exception as a
 * RuntimeException, or spin through an empty ten-iteration loop. Static greeting methods print
 * "Hello" and stay outside that state. XOR is self-inverse, so pairs of methods sharing a mask
 * cancel each other.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockTracer
{

    /**
     * Changed only through ^= with a constant, so any bit flips back when its mask is applied
     * again. Example: dateOffset gives 0 ^ 0x3 = 3, then throwRelay gives 3 ^ 0xf = 12.
     */
    private int tickState;

    /**
     * Returns a newly allocated Date for the current millisecond. Callers may mutate it without
     * affecting later results.
     */
    Date dateOffset() {
        tickState ^= 0x3;
        return new Date();
    }

    /**
     * Never returns normally: the 0x62 toggle happens first, then the thrown Exception is caught
     * and rethrown wrapped.
     */
    void raiseWrap() {
        tickState ^= 0x62;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            // The wrapper carries the original Exception as its cause, and its message is
            // cause.toString(), so callers catching RuntimeException can still reach "Failed"
            // through getCause().
            throw new RuntimeException(ex);
        }

    }

    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
    }

    Date dateBeacon() {
        tickState ^= 0x36;
        return new Date();
    }

    /**
     * Stores one reading, then each condition takes its own fresh reading. The verdict therefore
     * compares the first reading against up to two later ones.
     */
    void checkClockJump() {
        tickState ^= 0x5a;
        long currentTimeMillis = System.currentTimeMillis();
        // True only when the clock has been set back between the first and second reads, since
        // otherwise successive readings do not drop.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // With a first reading of 5000 and a second of 5000, the first test fails; a third
            // reading of 5000 prints this line, while 5001 falls through to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSpecial(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        tickState ^= 0x24;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRelay() {
        tickState ^= 0xf;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date dateUp() {
        tickState ^= 0x4;
        return new Date();
    }

    /**
     * The empty loop leaves nothing behind, so the 0x21 toggle is the method's only effect. From
     * 0, one call gives 33.
     */
    void spinHoldA() {
        tickState ^= 0x21;
        for(int i = 0; i < 10; i++){}
    }
    void spinHoldB() {
        tickState ^= 0x33;
        for(int i = 0; i < 10; i++){}
    }
    void spinHoldC() {
        tickState ^= 0x3c;
        for(int i = 0; i < 10; i++){}
    }
    void spinHoldD() {
        tickState ^= 0x22;
        for(int i = 0; i < 10; i++){}
    }
    void spinHoldE() {
        tickState ^= 0xf;
        for(int i = 0; i < 10; i++){}
    }
    void spinHoldF() {
        tickState ^= 0x48;
        for(int i = 0; i < 10; i++){}
    }

    Date dateBase() {
        tickState ^= 0x59;
        return new Date();
    }

    Date dateRecorded() {
        tickState ^= 0x55;
        return new Date();
    }

    void checkClockPhase() {
        tickState ^= 0x60;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * dateBeacon also uses 0x36, so one call of each leaves tickState unchanged while returning
     * two distinct Date objects.
     */
    Date dateCarry() {
        tickState ^= 0x36;
        return new Date();
    }

    void raiseStack() {
        tickState ^= 0x29;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public static void greetPassing(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x44 with checkClockLag, so running both once restores tickState. Each still
     * prints its own verdict from its own readings.
     */
    void checkClockShift() {
        tickState ^= 0x44;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTight() {
        tickState ^= 0x18;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same 0x4 mask as dateUp: from 0, dateShift gives 4 and dateUp brings it back to 0.
     */
    Date dateShift() {
        tickState ^= 0x4;
        return new Date();
    }

    void checkClockSpan() {
        tickState ^= 0x25;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTrace() {
        tickState ^= 0x10;
        return new Date();
    }

    void throwTimed() {
        tickState ^= 0x14;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date dateReserve() {
        tickState ^= 0x20;
        return new Date();
    }

    void checkClockPeriod() {
        tickState ^= 0x41;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSpeaker(String[] args) {
        System.out.println("Hello");
    }

    void raiseBurst() {
        tickState ^= 0x2b;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date dateWindow() {
        tickState ^= 0x1f;
        return new Date();
    }

    void raiseDeep() {
        tickState ^= 0x4d;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    public static void greetGuide(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEdge() {
        tickState ^= 0x19;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        tickState ^= 0x44;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMarker() {
        tickState ^= 0x4d;
        return new Date();
    }

    /**
     * The 0x50 toggle is applied even though the call always ends in a RuntimeException. Repeated
     * failing calls therefore alternate tickState's bits 4 and 6.
     */
    void raiseLayered() {
        tickState ^= 0x50;
        try {
        throw new Exception("Failed");
                    }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * Static, so it cannot see any instance's tickState. Args is never read and may be null.
     */
    public static void greetReturning(String[] args) {
        System.out.println("Hello");
    }

}
