/*
 * Each instance method toggles a private int with its own XOR constant before doing its work. The
 * work is one of four patterns: return a new Date, compare successive wall-clock readings and
 * print the result, throw an Exception converted into a RuntimeException, or spin through an empty
 * ten-step loop. The static printers print Hello and never see the int. Since XOR is commutative
 * and self-inverse, methods need no particular order, and matching constants cancel.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class DummyErrorTasks {
    /**
     * Zero on construction. Because only XOR touches it, a set of calls whose constants XOR to
     * zero leaves it unchanged, as in the raiseError, throwError and spinStep example below.
     */
    private int state;

    void raiseError() {
        // raiseError then throwError gives 0x15 ^ 0x58 = 0x4d, the constant of spinStep, so those
        // three calls together leave state where it started.
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always thrown, because the try block raises unconditionally; the original Exception
            // stays reachable through getCause().
            throw new RuntimeException(ex);
        }
    }

    void throwError() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static: ignores args, accepts null, and only prints Hello.
     */
    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void rethrowError() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeWindow() {
        state ^= 0x3d;
        // The reading that the two later reads are compared against; each of those comparisons
        // calls the clock again instead of reusing one value.
        long anchor = System.currentTimeMillis();
        // True only if the system clock was set back after anchor was taken.
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            // Chosen only when the third reading still equals anchor; if the clock ticks between
            // the second and third reads, the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateBase() {
        state ^= 0x3a;
        // Returns a new Date for the current millisecond. wrapErrorChain XORs the same 0x3a, so
        // the two calls cancel.
        return new Date();
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeShift() {
        state ^= 0x3c;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printBody(String[] args) {
        System.out.println("Hello");
    }

    Date getDateInstant() {
        // Shares 0x3e with throwErrorWrapped, so pairing them restores state.
        state ^= 0x3e;
        return new Date();
    }

    Date getDateRecord() {
        state ^= 0x29;
        return new Date();
    }

    void throwErrorWrapped() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Converts the checked Exception so the method declares no throws clause. The XOR
            // above has already happened when this propagates.
            throw new RuntimeException(ex);
        }
    }

    void rethrowErrorChain() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrdering() {
        state ^= 0x12;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDelta() {
        state ^= 0x41;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeWrap() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeSpan() {
        state ^= 0x26;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBounds() {
        state ^= 0x55;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        // Shares 0x25 with throwCheckedWrap, so one call of each leaves state unchanged.
        state ^= 0x25;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapErrorChain() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwRuntimeWrap2() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCheckedWrap() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateMoment() {
        state ^= 0x31;
        return new Date();
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    Date getDateTick() {
        state ^= 0x20;
        return new Date();
    }

    void checkTimeJump() {
        state ^= 0x44;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleLoop() {
        state ^= 0x3b;
        // Ten empty passes touch only the local counter, so the only lasting effect is the XOR
        // above.
        for (int i = 0; i < 10; i++)
        ;
    }

    void idleBurst() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++)
        ;
    }

    void idleRound() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinRound() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++)
        ;
    }

    void idleStep() {
        // 0x1 flips only the lowest bit: state 0x4c becomes 0x4d, and 0x4d becomes 0x4c.
        state ^= 0x1;
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinStep() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++)
        ;
    }

    void idlePulse() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinPulse() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++)
        ;
    }

    void idleFrame() {
        // Uses the same 0x4d as spinStep, so these two calls cancel each other.
        state ^= 0x4d;
        for (int i = 0; i < 10; i++)
        ;
    }

    void spinFrame() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++)
        ;
    }

    void idleGap() {
        // Last loop routine: it flips bits 0x5b and returns normally without output.
        state ^= 0x5b;
        for (int i = 0; i < 10; i++)
        ;
    }

}
