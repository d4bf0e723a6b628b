/*
 * Holds helpers that each XOR a constant into one private int before acting: returning a new Date
 * for the current time, comparing clock readings and printing the result, throwing a
 * RuntimeException that wraps a checked Exception, or looping ten times with an empty body. Static
 * greeters print Hello and need no instance. Since XOR is self-inverse and order-free, only which
 * constants were applied an odd number of times decides the field's value.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockWorker2 {
    /**
     * Starts at 0. Some methods share constants: dateBuffer, throwHalt and throwTrap all use 0x43,
     * so calling all three leaves 0x43. checkTimeFade then checkTimeSlip gives 0x30 ^ 0x36 = 0x06,
     * which stallCycle's 0x6 cancels back to 0.
     */
    private int mixSeed;

    /**
     * args is ignored, so any array, including null, gives the same single line of output.
     */
    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores the first reading in t1 and compares two later readings against it, one per
     * condition, printing one of three messages.
     */
    void checkTimeFade() {
        mixSeed ^= 0x30;
        long t1 = System.currentTimeMillis();
        // Reached only if the wall clock moved backwards between reads, for instance through a
        // system time change.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Requires the third reading to equal t1, which happens when the clock has not ticked
            // past that millisecond.
            System.out.println("Time stood still!");
        } else {
            // Also covers the case where the second read equalled t1 but the clock ticked before
            // the third.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSlip() {
        mixSeed ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrag() {
        mixSeed ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFold() {
        mixSeed ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeBounce() {
        mixSeed ^= 0x1d;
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
     * Uses 0x12; all the comparison methods here print exactly one line per call.
     */
    void checkTimeRewind() {
        mixSeed ^= 0x12;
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
     * Returns a new Date for the current time; toggles 0x43, which throwHalt and throwTrap also
     * use.
     */
    Date dateBuffer() {
        mixSeed ^= 0x43;
        return new Date();
    }

    public static void greetAgent(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The 0xe toggle matches dateHolder, so a caught throwBreakdown followed by
     * dateHolder restores the field.
     */
    void throwBreakdown() {
        mixSeed ^= 0xe;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwGlitch() {
        mixSeed ^= 0x1e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateHolder() {
        mixSeed ^= 0xe;
        return new Date();
    }

    Date dateToken() {
        mixSeed ^= 0x10;
        return new Date();
    }

    public static void greetLeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally; the wrapped cause carries the message Failed.
     */
    void throwHalt() {
        mixSeed ^= 0x43;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateMarker() {
        mixSeed ^= 0x24;
        return new Date();
    }

    void checkTimeAlign() {
        mixSeed ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFlaw() {
        mixSeed ^= 0x39;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateLog() {
        mixSeed ^= 0x5d;
        return new Date();
    }

    Date dateKey() {
        mixSeed ^= 0xb;
        return new Date();
    }

    void throwTrap() {
        mixSeed ^= 0x43;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares 0x60 with runCycle, so a caught call here followed by runCycle leaves the field
     * unchanged.
     */
    void throwSnag() {
        mixSeed ^= 0x60;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetDriver(String[] args) {
        System.out.println("Hello");
    }

    void throwHitch() {
        mixSeed ^= 0x13;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetPilot(String[] args) {
        System.out.println("Hello");
    }

    void throwStall() {
        mixSeed ^= 0x8;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateFrame() {
        mixSeed ^= 0x1b;
        return new Date();
    }

    Date dateSlot() {
        mixSeed ^= 0x4;
        return new Date();
    }

    public static void greetTutor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time in a new Date after toggling 0x61.
     */
    Date dateRange() {
        mixSeed ^= 0x61;
        return new Date();
    }

    /**
     * The loop has an empty body, so the only lasting effect is the XOR with 0x20.
     */
    void waitCycle() {
        mixSeed ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCycle() {
        mixSeed ^= 0x9;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle() {
        mixSeed ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRepeat() {
        mixSeed ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCycle() {
        mixSeed ^= 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void stallRepeat() {
        mixSeed ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    void runCycle() {
        mixSeed ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void stallCycle() {
        mixSeed ^= 0x6;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten empty iterations after the XOR with 0x64; i is local to each call.
     */
    void delayCycle() {
        mixSeed ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }
}
