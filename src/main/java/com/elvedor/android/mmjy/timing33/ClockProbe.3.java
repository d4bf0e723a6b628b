/*
 * Groups four kinds of probe around one int field. The clock checks keep a first
 * System.currentTimeMillis reading and compare fresh readings against it, then print whether time
 * went back, stood still or moved on. The Date methods return a new Date for the moment of the
 * call. The throwing methods raise a checked Exception and rethrow it wrapped in a
 * RuntimeException, and the spin methods run counted loops with empty bodies. Every instance
 * method first XORs its own constant mask into state; the static greet methods only print a line
 * and never touch state, and no call needs another to have run first.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockProbe {
    /**
     * Holds the XOR of every mask applied so far, starting at 0. XOR is its own inverse and
     * ignores order, so the value depends only on which methods ran an odd number of times:
     * checkClock then currentDate gives 0x21 ^ 0x13 = 0x32, and a second currentDate returns it to
     * 0x21.
     */
    private int state;

    void checkClock() {
        state ^= 0x21;
        // Only this first reading is kept; each comparison below makes its own fresh call instead
        // of reusing one second value.
        long oldTime = System.currentTimeMillis();
        // currentTimeMillis is the wall clock, so this branch is taken only when the system time
        // is set back between the two readings.
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            // The equality test uses a third reading, so this prints when the first and third
            // calls fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from oldTime. That includes a clock
            // stepped back after the second reading, so this message does not prove forward
            // motion.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0x13;
        // Each call allocates a new Date holding the current time in milliseconds, so two results
        // are never the same object even when their times match.
        return new Date();
    }

    /**
     * Static, so it cannot reach state; the args array is ignored, and a null one works too.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void throwMarked() {
        // The XOR lands before the throw, so the change stays even though the method never returns
        // normally; from 0x32 it gives 0x33.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause. Callers always get a RuntimeException whose cause carries the message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    public static void greetTwice(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x5a;
        return new Date();
    }

    Date dateNow() {
        state ^= 0x4c;
        return new Date();
    }

    void throwQuiet() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        // Uses the same 0x36 as checkTimeFlow, so one call of each leaves state as it was before
        // them.
        state ^= 0x36;
        return new Date();
    }

    void raiseFailure() {
        // Shares 0x20 with spinStep; one call of each cancels out.
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetLoud(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= 0x28;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        state ^= 0x36;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampDate() {
        state ^= 0x16;
        return new Date();
    }

    void checkTimeSkew() {
        state ^= 0x35;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeJump() {
        state ^= 0x64;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAt() {
        state ^= 0x39;
        return new Date();
    }

    void failOnCall() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLoop() {
        state ^= 0x5b;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOf() {
        state ^= 0x5d;
        return new Date();
    }

    void throwIssue() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetQuietly(String[] args) {
        System.out.println("Hello");
    }

    void throwNone() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStep() {
        // Same mask as throwMarked, so one call of each restores state, but this one returns
        // normally while throwMarked always throws.
        state ^= 1;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSeal() {
        state ^= 0x3e;
        return new Date();
    }

    void checkTimeRate() {
        state ^= 0x50;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        state ^= 0x2a;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOnce() {
        state ^= 0x44;
        // The loop index is local and the body is empty, so after ten passes only the XOR above
        // has any lasting effect.
        for (int index = 0; index < 10; index++) {}
    }

    void spinStep() {
        state ^= 0x20;
        for (int index = 0; index < 10; index++) {}
    }

    void spinThrice() {
        state ^= 0x24;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLong() {
        // spinMid applies the same 0x5f, so these two undo each other.
        state ^= 0x5f;
        for (int index = 0; index < 10; index++) {}
    }

    void spinFrame() {
        state ^= 0x38;
        for (int index = 0; index < 10; index++) {}
    }

    void spinMid() {
        state ^= 0x5f;
        for (int index = 0; index < 10; index++) {}
    }

    void spinBrief() {
        state ^= 0x4a;
        for (int index = 0; index < 10; index++) {}
    }

    void spinExtra() {
        state ^= 0xb;
        for (int index = 0; index < 10; index++) {}
    }

    void spinLast() {
        state ^= 5;
        for (int index = 0; index < 10; index++) {}
    }

    void spinFinal() {
        // Matches spinThrice's 0x24: a state of 0 goes to 0x24 after one of them and back to 0
        // after both.
        state ^= 0x24;
        for (int index = 0; index < 10; index++) {}
    }

    void spinQuick() {
        state ^= 0x2e;
        for (int index = 0; index < 10; index++) {}
    }

    void spinSlow() {
        // Flips only the bit worth 2, so 0x33 becomes 0x31.
        state ^= 2;
        for (int index = 0; index < 10; index++) {}
    }
}
