/*
 * Each instance method XORs its own fixed mask into the private state field and then returns a new
 * Date, compares repeated system-clock readings and prints the outcome, throws a RuntimeException
 * wrapping a checked Exception, or runs an empty counting loop. Static methods ignore their
 * arguments and print "Hello" without touching state. Because XOR cancels itself, the final state
 * reflects only how many times, odd or even, each mask was applied.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeProbe1 {
    /**
     * Starts at 0. Several methods share masks: getMark, spinCycle and delayTen all use 0x26, so
     * getMark then spinCycle takes 0 to 0x26 and back to 0; spinWait, raiseFailure and waitCycles
     * share 0x58, and getTickCount and getClockValue share 0x4e.
     */
    private int state;

    /**
     * Static, so it cannot see state; args is unused and may be null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        // Applied before the Date is created, so the update happens on every call.
        state ^= 0x1;
        // Returns a newly allocated Date for the current millisecond, never a shared instance.
        return new Date();
    }

    Date getWhen() {
        state ^= 0x42;
        return new Date();
    }

    Date getMoment() {
        state ^= 0x4d;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    Date getSnapshot() {
        state ^= 0x5d;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 0x2b;
        // first is the baseline; each branch test below takes its own new reading rather than
        // comparing one stored value.
        long first = System.currentTimeMillis();
        // True only if the wall clock was set back between readings; otherwise the else-if takes a
        // third reading for the equality test.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        state ^= 0x1e;
        return new Date();
    }

    Date getSample() {
        state ^= 0x32;
        return new Date();
    }

    Date getTick() {
        state ^= 0x5b;
        return new Date();
    }

    void raiseFailure() {
        // The XOR runs before the exception, so state is altered even though this method always
        // ends by throwing.
        state ^= 0x58;
        // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
        // clause; the original Exception, with message "Failed", is the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getMark() {
        state ^= 0x26;
        return new Date();
    }

    Date getStamp() {
        state ^= 0x8;
        return new Date();
    }

    void failFast() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getWallClock() {
        state ^= 0x35;
        return new Date();
    }

    Date getEpoch() {
        state ^= 0x27;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x1b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        state ^= 0x13;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickCount() {
        state ^= 0x4e;
        return new Date();
    }

    void triggerError() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void panicWrap() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void checkClockSkew() {
        state ^= 0x3f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        state ^= 0x20;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    Date getClockValue() {
        state ^= 0x4e;
        return new Date();
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        state ^= 0x58;
        // Empty body: beyond the XOR the loop has no effect, and i stays local to the loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTen() {
        // Same mask as getMark and spinCycle, so any two of these three calls cancel each other's
        // effect on state.
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
