/*
 * Maintains one int, state, that each instance method XORs with its own constant before returning
 * a new Date of the current time, checking successive System.currentTimeMillis readings and
 * printing which way the clock moved, throwing a RuntimeException around a checked Exception, or
 * running an empty ten-step loop. The static methods only print "Hello". State is written but
 * never read, so methods can be called in any order, and repeating a mask cancels it.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbeC {
    /**
     * Only XOR ever changes it; stampDate (0x40) then readDate (0x2b) gives 0x6b, and calling
     * stampDate again gives 0x2b.
     */
    private int state = 0;

    void verifyClockOrder() {
        state = state ^ 0x4a;
        // A single baseline is kept in t1, while each test below calls currentTimeMillis afresh,
        // so the two comparisons may see different times.
        long t1 = System.currentTimeMillis();
        // Holds only when the system clock was moved back between the reads, because
        // currentTimeMillis tracks wall time.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args and writes a fixed line; its main-like parameter does not make it an entry
     * point.
     */
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        state = state ^ 0x7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state = state ^ 0x40;
        // Returns a newly allocated Date at call time, so no instance is shared between callers.
        return new Date();
    }

    void checkClockRate() {
        state = state ^ 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuick() {
        state = state ^ 0x2f;
        try {
            // Caught straight away and rethrown unchecked with the original as its cause, so the
            // method always throws yet declares nothing; the XOR above remains applied.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        state = state ^ 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state = state ^ 0x2b;
        return new Date();
    }

    void raiseCause() {
        // Mask 0x54 is also used by checkClockDelta, so calling both returns state to where it
        // was.
        state = state ^ 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureNow() {
        state = state ^ 0x3e;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        state = state ^ 0x31;
        return new Date();
    }

    void checkClockStep() {
        state = state ^ 0x1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        state = state ^ 0x3c;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        state = state ^ 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekNow() {
        state = state ^ 0x22;
        return new Date();
    }

    public static void printSalam(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state = state ^ 0x21;
        return new Date();
    }

    void checkClockDelta() {
        state = state ^ 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state = state ^ 0xd;
        return new Date();
    }

    void checkClockRun() {
        state = state ^ 0x1a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnCause() {
        // Shares 0x4 with throwWrapper; the two flips cancel.
        state = state ^ 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapper() {
        state = state ^ 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    void crashWithCause() {
        state = state ^ 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopDrain() {
        state = state ^ 0x5c;
        // Empty loop body; apart from the XOR the call has no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state = state ^ 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        state = state ^ 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWheel() {
        state = state ^ 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopStep() {
        state = state ^ 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state = state ^ 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        state = state ^ 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        // Each loop method differs only in its mask; ten iterations run and nothing else changes.
        state = state ^ 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runLoop() {
        state = state ^ 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sweepLoop() {
        state = state ^ 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        // Final method; mask 0x55 is applied and the empty loop follows.
        state = state ^ 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }
}
