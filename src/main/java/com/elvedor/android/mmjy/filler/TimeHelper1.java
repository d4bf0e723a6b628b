/*
 * Keeps one per-instance int that every instance method flips with its own XOR mask before doing a
 * small self-contained action: reading the wall clock twice and printing which way it moved,
 * building a Date for now, throwing a wrapped exception, or running an empty ten-step loop. The
 * static greeting methods touch no state and only print a fixed line. No method calls another, so
 * no call order is required. Because XOR is its own inverse and order does not matter, the field's
 * value depends only on which masks have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeHelper1 {
    /**
     * Starts at 0 for each new instance, and only the XOR steps below change it, so it always
     * equals the XOR of every mask applied so far; for example raiseFailure0 then compareClock2
     * gives 0x33 ^ 0x56 = 0x65.
     */
    private int state;

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a checked
     * Exception with the message "Failed".
     */
    void raiseFailure0() {
        // The flip happens before the throw, so it stays applied even though the call fails;
        // calling this twice restores the earlier value.
        state = state ^ 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause; callers can reach the inner exception through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * The array argument is never read, so null or an empty array behave the same; the only effect
     * is one line on standard output.
     */
    public static void sayHello1(String[] name) {
        System.out.println("Hello");
    }

    /**
     * The three-way outcome rests on three separate clock readings, not on one pair.
     */
    void compareClock2() {
        state = state ^ 0x56;
        // Baseline reading in milliseconds since the epoch; it is wall-clock time, so it can go
        // backward if the system clock is set back.
        long then = System.currentTimeMillis();
        // True only when the clock was moved backward between the baseline and this reading.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure6() {
        state = state ^ 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct Date holding the time at construction, so a caller can change
     * it without affecting later results.
     */
    Date newDate7() {
        // Same mask as raiseFailure0, so one call of each leaves the field where it started (0x33
        // ^ 0x33 = 0).
        state = state ^ 0x33;
        Date d = new Date();
        return d;
    }

    void compareClock8() {
        state = state ^ 0xe;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure9() {
        state = state ^ 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock10() {
        state = state ^ 0x5;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDate11() {
        state = state ^ 0x6;
        Date d = new Date();
        return d;
    }

    Date newDate12() {
        state = state ^ 0x11;
        Date d = new Date();
        return d;
    }

    public static void sayHello13(String[] name) {
        System.out.println("Hello");
    }

    Date newDate14() {
        state = state ^ 0x2a;
        Date d = new Date();
        return d;
    }

    void compareClock15() {
        state = state ^ 0x14;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure16() {
        state = state ^ 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate17() {
        // Shares mask 0x24 with raiseFailure6, so one call of each cancels out.
        state = state ^ 0x24;
        Date d = new Date();
        return d;
    }

    void compareClock19() {
        state = state ^ 0x3f;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock20() {
        state = state ^ 0x58;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello21(String[] name) {
        System.out.println("Hello");
    }

    void compareClock23() {
        state = state ^ 0x16;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello24(String[] name) {
        System.out.println("Hello");
    }

    void raiseFailure25() {
        state = state ^ 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock26() {
        state = state ^ 0x2b;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure27() {
        // Shares mask 0x2f with spinLoop38, so those two calls undo each other.
        state = state ^ 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock28() {
        state = state ^ 0x3b;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock29() {
        state = state ^ 0xd;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello30(String[] name) {
        System.out.println("Hello");
    }

    Date newDate31() {
        state = state ^ 0x26;
        Date d = new Date();
        return d;
    }

    void raiseFailure32() {
        // Mask 0x15 also appears in spinLoop18; starting from 0, this call gives 0x15 and that one
        // brings it back to 0.
        state = state ^ 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate33() {
        state = state ^ 0x61;
        Date d = new Date();
        return d;
    }

    void compareClock34() {
        state = state ^ 0x9;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock35() {
        state = state ^ 0x39;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello36(String[] name) {
        System.out.println("Hello");
    }

    void compareClock39() {
        state = state ^ 0x4e;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the ten iterations leave no trace; the XOR is the
     * method's only lasting effect.
     */
    void spinLoop5() {
        state = state ^ 0x36;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop18() {
        state = state ^ 0x15;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop3() {
        state = state ^ 0x4d;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop22() {
        state = state ^ 0x1b;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop4() {
        state = state ^ 0x28;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop37() {
        state = state ^ 0x1;
        for (int i = 0; i < 0x0a; i++) {
        }
    }

    void spinLoop38() {
        state = state ^ 0x2f;
        for (int i = 0; i < 0x0a; i++) {
        }
    }
}
