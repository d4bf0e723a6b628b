/*
 * Instance helpers that toggle one private int by XOR with fixed constants, then perform a single
 * fixed step. That step is one of: returning a new Date, throwing a RuntimeException that wraps a
 * checked exception, printing a message about successive wall-clock readings, or spinning through
 * an empty ten-pass loop. The static greeters are separate; they print a word and ignore their
 * arguments. No method depends on another's result or on the field's value, so there is no
 * required call order. Because every toggle is self-inverse, repeating any method restores the
 * field.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ScratchFlags {

    /**
     * Several methods reuse one constant. checkClockBias, throwExpired and idleTicks all apply
     * 0x40, so calling them once each from 0 gives 0x40, then 0, then 0x40. checkClockHold and
     * peekStamp share 0x61, and checkClockPause and checkClockRestart share 0x4E.
     */
    private int mixValue;

    /**
     * Takes a start reading and then fresh readings for each test. Start 500 with a next reading
     * of 499 is only possible if the wall clock is set back, and it prints the time-travel line.
     * If that reading is 500, a third reading decides between stood-still (500) and moving forward
     * (501 or later).
     */
    void checkClockBias() {
        mixValue ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The flip by 0x24 is applied before the throw, so it stays. Callers see only the
     * RuntimeException; getCause returns the inner Exception with message "Failed".
     */
    void throwCorrupt() {
        mixValue ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args, so it runs without an instance and with any array, including null.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void throwExpired() {
        mixValue ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLag() {
        mixValue ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        mixValue ^= 0x07;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0x60, then returns a newly made Date holding the moment of the call. Two calls give
     * two distinct objects even when their times are equal.
     */
    Date sampleStamp() {
        mixValue ^= 0x60;
        return new Date();
    }

    void checkClockHold() {
        mixValue ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        mixValue ^= 0x63;
        return new Date();
    }

    Date fetchStamp() {
        mixValue ^= 0x0C;
        return new Date();
    }

    Date peekStamp() {
        mixValue ^= 0x61;
        return new Date();
    }

    /**
     * The second and third readings are taken at different instants, so a tick between them can
     * send control to the forward branch even though the first test saw no change.
     */
    void checkClockNoise() {
        mixValue ^= 0x1E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        mixValue ^= 0x3F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPilot(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFade() {
        mixValue ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every throw helper here, it has no normal return path, so a caller must catch
     * RuntimeException to continue after it.
     */
    void throwOverflow() {
        mixValue ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date obtainStamp2() {
        mixValue ^= 0x25;
        return new Date();
    }

    /**
     * Applies 0x64 and then throws. A caller that catches the exception and calls again brings
     * mixValue back to where it stood before the first call.
     */
    void throwUnknown() {
        mixValue ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSlip() {
        mixValue ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mixValue ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x58 with checkClockEcho, so one call to each leaves mixValue unchanged.
     */
    Date obtainStamp() {
        mixValue ^= 0x58;
        return new Date();
    }

    void throwMissing() {
        mixValue ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwClosed() {
        mixValue ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same constant as checkClockRestart. Running this, then that one, from 0 gives 0x4E
     * and then 0, whatever messages are printed in between.
     */
    void checkClockPause() {
        mixValue ^= 0x4E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRestart() {
        mixValue ^= 0x4E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryStamp() {
        mixValue ^= 0x04;
        return new Date();
    }

    /**
     * Prints a fixed word and touches no state, so repeated calls from any thread print the same
     * line and change nothing else.
     */
    public static void greetSender(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        mixValue ^= 0x2F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies 0x4D and returns a Date built from the current wall-clock time. If the system clock
     * is changed, later results can be earlier than earlier ones.
     */
    Date stampNow() {
        mixValue ^= 0x4D;
        return new Date();
    }

    void throwRevoked() {
        mixValue ^= 0x0D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockEcho() {
        mixValue ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampLater() {
        mixValue ^= 0x5F;
        return new Date();
    }

    /**
     * Uses the same constant as throwCorrupt, 0x24, so one call to each cancels out even though
     * that one always ends in an exception.
     */
    void checkClockTrail() {
        mixValue ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds and immediately catches the checked exception, then rethrows it wrapped. Without the
     * wrap, the method would need to declare throws Exception.
     */
    void throwBlocked() {
        mixValue ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The ten-step loop leaves nothing behind; only the XOR with 0x40 changes state.
     */
    void idleTicks() {
        mixValue ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTicks() {
        mixValue ^= 0x06;
        for (int i = 0; i < 10; i++) {}
    }

    void delayTicks() {
        mixValue ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void burnTicks() {
        mixValue ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Starting from 0, throwCorrupt (0x24) then this method (0x03) gives 0x27, and burnTicks
     * (0x27) then returns the field to 0.
     */
    void waitTicks() {
        mixValue ^= 0x03;
        for (int i = 0; i < 10; i++) {}
    }
}
