/*
 * Provides small helpers that each XOR a fixed constant into a private int and then return a new
 * Date for now, compare clock readings and print whether time went back, stood still or moved on,
 * throw an unchecked wrapper around a checked exception, or spin through an empty ten-step loop.
 * Static greeters print Hello and use no instance state. The int is the only state the instance
 * methods share. Every constant is below 0x80, so a field starting at its default of 0 always
 * stays within 0..127, whatever the order of calls.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Changed only by XOR. For example, dateSample then dateMark gives 0x04 ^ 0x3d = 0x39, and
     * another dateSample gives 0x3d.
     */
    private int mixCode;

    /**
     * Keeps the first clock reading in t1 and compares fresh readings against it, first for
     * less-than and then for equality, printing exactly one of three messages.
     */
    void checkTimeEcho() {
        mixCode ^= 0x2b;
        long t1 = System.currentTimeMillis();
        // Taken when the wall clock was set back between the two reads; currentTimeMillis does not
        // guarantee increasing values.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed only when the third reading, not the second, still equals t1.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second reading equalled t1 but the clock ticked before the
            // third.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a distinct Date for the current millisecond, created after the field is
     * toggled with 0x4.
     */
    Date dateSample() {
        mixCode ^= 0x4;
        return new Date();
    }

    /**
     * Static and ignores args, so it can be called with null without any instance.
     */
    public static void greetPassenger(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x1a, the same constant as waitTicks, so calling the pair once each restores the field.
     */
    void checkTimeRun() {
        mixCode ^= 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The inner Exception carries the message Failed and becomes the cause
     * of the RuntimeException the caller receives.
     */
    void throwCrash() {
        mixCode ^= 0x44;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetBuyer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x55 with dateReading; calling one of each cancels out in the field.
     */
    void checkTimeSpan() {
        mixCode ^= 0x55;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeWarp() {
        mixCode ^= 0x2f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps the checked Exception so that the method declares nothing, yet callers still see an
     * unchecked failure every time.
     */
    void throwFault() {
        mixCode ^= 0x26;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeLag() {
        mixCode ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x3d and returns the current time as a new Date; two calls in a row put the field
     * back where it started.
     */
    Date dateMark() {
        mixCode ^= 0x3d;
        return new Date();
    }

    public static void greetShopper(String[] args) {
        System.out.println("Hello");
    }

    Date dateRecord() {
        mixCode ^= 0x12;
        return new Date();
    }

    void throwAbort() {
        mixCode ^= 0x15;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateCapture() {
        mixCode ^= 0x3b;
        return new Date();
    }

    Date dateReading() {
        mixCode ^= 0x55;
        return new Date();
    }

    void throwBreak() {
        mixCode ^= 0xa;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Takes between two and three clock reads per call, depending on whether the first comparison
     * already succeeds.
     */
    void checkTimeBeat() {
        mixCode ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRoll() {
        mixCode ^= 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateTicket() {
        mixCode ^= 0x2a;
        return new Date();
    }

    void throwTrouble() {
        mixCode ^= 0x54;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares 0x28 with pauseRounds, so one call to each leaves the field unchanged.
     */
    void checkTimeLeap() {
        mixCode ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBreach() {
        mixCode ^= 0x30;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwDefect() {
        mixCode ^= 0x16;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Uses 0x44, the same constant as throwCrash; since throwCrash always throws, the field still
     * changes even when the caller catches that exception.
     */
    void checkTimeBlip() {
        mixCode ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkip() {
        mixCode ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSender(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRecipient(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for now after XOR with 0xe.
     */
    Date dateLabel() {
        mixCode ^= 0xe;
        return new Date();
    }

    /**
     * The empty loop does no work other code can observe; the effect that remains is the XOR with
     * 0x1a.
     */
    void waitTicks() {
        mixCode ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRounds() {
        mixCode ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTicks() {
        mixCode ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoops() {
        mixCode ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        mixCode ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void cycleLoop() {
        mixCode ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void holdLoop() {
        mixCode ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void runLoop() {
        mixCode ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseRounds() {
        mixCode ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Runs ten empty iterations after toggling 0xd; i is local, so nothing carries over between
     * calls.
     */
    void delayLoop() {
        mixCode ^= 0xd;
        for (int i = 0; i < 10; i++) {}
    }
}
