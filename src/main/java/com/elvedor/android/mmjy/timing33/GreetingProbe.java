/*
 * Mixes static greeters that print Hello with instance probes. Each instance probe XORs a fixed
 * mask into state, then does one of four things: compares successive currentTimeMillis readings,
 * returns a fresh Date, throws a RuntimeException wrapping a checked Exception, or runs an empty
 * ten-step loop. The clock probes print one of three messages by checking a first reading against
 * later fresh readings. The throwing probes never return normally, and the Date probes return the
 * moment of the call. No method reads state to pick a path, so calls may run in any order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class GreetingProbe {
    /**
     * Starts at 0 and holds the XOR of all masks applied since. A method run twice leaves no
     * trace: checkClockAlt then checkClockResume gives 7 ^ 6 = 1, and a second checkClockAlt makes
     * it 6.
     */
    private int state;

    /**
     * Static with a main-style signature; it ignores args and prints the same line whatever is
     * passed.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelay() {
        state ^= 0x60;
        // Baseline for the checks below; each later comparison calls currentTimeMillis again
        // rather than reuse a second sample.
        long oldTime = System.currentTimeMillis();
        // True only if the wall clock was moved back between taking oldTime and this reading.
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            // Printed when a third reading equals oldTime, meaning those two calls shared one
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Any third reading unequal to oldTime lands here, even one earlier than oldTime if
            // the clock moved back late in the check.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAlt() {
        state ^= 7;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCrash() {
        // The mask is applied first and the throw always follows, so state changes by 0x4f on
        // every call yet callers never get a normal return.
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception is caught where it is thrown and rewrapped, so it never escapes as
            // checked. The RuntimeException keeps it as its cause, with the message Failed.
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        state ^= 0xa;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void noteTime() {
        state ^= 0x53;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBurst() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 0x16;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSoon() {
        // Shares 0x5a with recordDate, so one throwSoon and one recordDate cancel, even though
        // throwSoon ends in an exception.
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStart() {
        // Same mask as throwOnce; the pair together leaves state unchanged.
        state ^= 0x15;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // Matches noteDate's 0x10, so calling both clears that bit again.
        state ^= 0x10;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSoft(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBright(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSmooth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMove() {
        state ^= 0x52;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCalm(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSharp(String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        state ^= 0x1f;
        // A new Date is built on every call, so changing one result does not alter any other.
        return new Date();
    }

    Date presentDate() {
        state ^= 0x59;
        return new Date();
    }

    void checkClockHalt() {
        // Shares 0xc with spinTrack; one call of each restores state.
        state ^= 0xc;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSilent() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        state ^= 0x5a;
        return new Date();
    }

    Date noteDate() {
        state ^= 0x10;
        return new Date();
    }

    void throwEarly() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLate() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRetry() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMany(String[] args) {
        System.out.println("Hello");
    }

    void throwOnce() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTwice() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLater() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPause() {
        state ^= 0x45;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockResume() {
        state ^= 6;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFast() {
        state ^= 0x1a;
        // The loop has a local counter and an empty body, so it leaves nothing behind beyond the
        // XOR; from 0 this gives 0x1a.
        for (int index = 0; index < 10; index++) {}
    }

    void spinPace() {
        state ^= 0xf;
        for (int index = 0; index < 10; index++) {}
    }

    void spinTrack() {
        state ^= 0xc;
        for (int index = 0; index < 10; index++) {}
    }

    void spinDrive() {
        state ^= 0xe;
        for (int index = 0; index < 10; index++) {}
    }

    void spinRun() {
        state ^= 0x42;
        for (int index = 0; index < 10; index++) {}
    }

    void spinWait() {
        state ^= 0x5c;
        for (int index = 0; index < 10; index++) {}
    }

    void spinCycle() {
        state ^= 0x11;
        for (int index = 0; index < 10; index++) {}
    }

    void spinRound() {
        // Mask 9 flips the bits worth 1 and 8; a second spinRound undoes it.
        state ^= 9;
        for (int index = 0; index < 10; index++) {}
    }
}
