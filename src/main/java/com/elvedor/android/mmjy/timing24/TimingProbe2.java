/*
 * Flips bits in one private int by XOR in every instance method, then does one of five small
 * things. It may compare wall-clock readings and print which way time appeared to move, throw a
 * wrapped checked exception, return a fresh Date, or run an empty ten-step loop. The static
 * greeters print a fixed line instead. The methods never call each other and need no set order.
 * Because XOR undoes itself, the final value of state depends only on how many times each constant
 * was applied, never on the order of calls.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimingProbe2 {
    /**
     * Starts at 0, the int field default. Every instance method XORs a constant into it, so
     * applying the same constant twice restores the old value: 0 ^ 0x3e = 0x3e, and 0x3e ^ 0x3e =
     * 0.
     */
    private int state;

    /**
     * Always completes abruptly. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException whose cause is that Exception, so neither this method nor its
     * callers need a throws clause.
     */
    void throwWrapped() {
        // The toggle runs before the throw, so it stays in effect even though the method never
        // returns normally.
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading, then reads System.currentTimeMillis afresh inside each condition, so the
     * two tests compare before against two different later readings. Example: before = 1000, and
     * the first re-read also returns 1000, so the less-than test fails. If the second re-read then
     * returns 1001, the equality test fails too and the forward message prints. The backwards
     * message needs the wall clock to be set back between reads, since currentTimeMillis follows
     * system time and can jump.
     */
    void testTimeDirection() {
        state ^= 0x27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way check as testTimeDirection, and its output depends only on how the
     * clock reads change between the calls.
     */
    void inspectClockJitter() {
        state ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The stood-still branch is common in practice, because two reads taken microseconds apart
     * usually fall within the same millisecond.
     */
    void checkClockStep() {
        state ^= 0x3c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so callers never
     * share an instance even when two timestamps are equal.
     */
    Date captureTimestamp() {
        state ^= 0xb;
        return new Date();
    }

    /**
     * Static, so it cannot reach state and leaves it unchanged. args is ignored, and the same line
     * prints on every call.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyMonotonicClock() {
        state ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeNowDate() {
        state ^= 0x57;
        return new Date();
    }

    void crashProcess() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDateStamp() {
        state ^= 0x18;
        return new Date();
    }

    void breakChain() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrapped. The cause carries the message Failed, and the
     * wrapper's message is built from that cause.
     */
    void rethrowFault() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditWallClock() {
        state ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTimeOrder() {
        state ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateNow() {
        state ^= 0xf;
        return new Date();
    }

    void signalBreak() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testTimeDirectionAgain() {
        state ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        state ^= 0x4d;
        return new Date();
    }

    void propagateError() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockShift() {
        state ^= 0x12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        state ^= 4;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTimeDelta() {
        state ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorOut() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so apart from the toggle the method has no effect a
     * caller can see. It always finishes after exactly ten iterations, whatever state holds.
     */
    void spinTenTimes() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpinOne() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTenSteps() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    void loopPause() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }

    void loopWait() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void busyTicks() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    void noopPass() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {}
    }

    void emptyPass() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods, it differs from them only in the constant it XORs into state.
     */
    void waitPass() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }
}
