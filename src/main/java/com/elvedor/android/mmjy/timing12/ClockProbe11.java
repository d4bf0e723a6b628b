/*
 * Holds its own private int that every instance method XORs with a fixed mask before one fixed
 * action. The action is one of four: return a new Date, read the wall clock three times and print
 * how the readings compare, throw a RuntimeException wrapping a checked one, or loop ten times
 * doing nothing. Static greeting methods print one line and ignore instance state. Methods are
 * independent and can be called in any order. Masks that repeat cancel in pairs, so state reflects
 * the parity of calls per mask.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe11 {

    /**
     * Begins at 0. Masks 0x08 appear in failWrapped, verifyClock and spinTight, so calling all
     * three once leaves 0x08 set, since three toggles of the same bits net to one.
     */
    private int state;

    /**
     * Ignores its argument, so null is accepted, and being static it neither reads nor changes
     * state.
     */
    public static void greetFirst(String[] unusedArgs) {
        System.out.println("Hello");
    }

    /**
     * A fresh Date per call, holding the millisecond the call ran; mask 0x62 is shared with
     * raiseFailure.
     */
    Date currentDate() {
        state ^= 0x62;
        return new Date();
    }

    /**
     * Toggles state first, then throws. The checked Exception is caught and immediately wrapped in
     * a RuntimeException, so the method needs no throws clause and callers get the original as
     * getCause().
     */
    void failWrapped() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * throwAgain and raiseWrapped both use 0x56, so calling both restores state even though each
     * ends in an exception.
     */
    void throwAgain() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The anchor is read once, but each comparison calls currentTimeMillis again. The first test
     * therefore sees one later reading and the equality test another. A reading of 999 against
     * anchor 1000 gives time travel. A second reading of 1000 gives a standstill. Anything else
     * prints forward motion.
     */
    void checkClockDrift() {
        state ^= 0x4A;
        // The wall clock can be moved backwards by the system, which is the only way the first
        // branch can be taken.
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        state ^= 0x08;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x3B;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetSecond(String[] unusedArgs) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] unusedArgs) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] unusedArgs) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw as failWrapped, with mask 0x34.
     */
    void throwAndCatch() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void forceFailure() {
        state ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns a new Date; mutating it cannot affect a Date from another call.
     */
    Date sampleDate() {
        state ^= 0x54;
        return new Date();
    }

    public static void greetFifth(String[] unusedArgs) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] unusedArgs) {
        System.out.println("Hello");
    }

    /**
     * Despite its name it still propagates a RuntimeException to the caller after toggling 0x37.
     */
    void failSilently() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetSeventh(String[] unusedArgs) {
        System.out.println("Hello");
    }

    public static void greetEighth(String[] unusedArgs) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^= 0x31;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * testClock and trackClock share mask 0x11, so one call of each cancels out.
     */
    void testClock() {
        state ^= 0x11;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNinth(String[] unusedArgs) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void watchClock() {
        state ^= 0x35;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        state ^= 0x53;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void trackClock() {
        state ^= 0x11;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void auditClock() {
        state ^= 0x47;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * inspectClock and failAgain both use 0x4E, so running both leaves state unchanged even though
     * failAgain throws.
     */
    void inspectClock() {
        state ^= 0x4E;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAgain() {
        state ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Mask 0x1A matches spinDelay, so these two undo each other.
     */
    void compareClock() {
        state ^= 0x1A;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, cursor 0 through 9; apart from toggling 0x5A the call has no lasting
     * effect.
     */
    void spinOnce() {
        state ^= 0x5A;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    /**
     * Mask 0x1F is also used by rethrowFailure, so those two calls cancel.
     */
    void spinWait() {
        state ^= 0x1F;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    void spinPause() {
        state ^= 0x4D;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    void spinTight() {
        state ^= 0x08;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    void spinLoop() {
        state ^= 0x3F;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    void spinDelay() {
        state ^= 0x1A;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }

    /**
     * Last of the spin routines; the loop bound is fixed at 10 and takes no input, so every call
     * does the same work.
     */
    void spinBrief() {
        state ^= 0x5F;
        for (int cursor = 0; cursor < 10; cursor = cursor + 1) {
            // no-op
        }
    }
}
