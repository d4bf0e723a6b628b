/*
 * Collects standalone routines that share only the private int state. Read methods hand back a new
 * Date for the current instant. Check methods compare successive currentTimeMillis readings and
 * print one of three lines. Raise methods always end by throwing an unchecked wrapper around a
 * checked Exception, and spin methods count an empty loop to ten. Every instance method XORs a
 * method-specific constant into state before doing anything else, so running a method twice undoes
 * its flip. Most members are static greeters that print Hello and ignore their arguments, and none
 * depends on another having run first.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockSampler {

    // Scratch value flipped by every instance method; never read.
    private int state;

    /**
     * Ignores args entirely, so null, empty or long arrays all yield the same single Hello line.
     * Being static, it needs no instance and leaves state untouched.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR lands before the throw, so state keeps the flip even though the call fails. Callers
     * see a RuntimeException whose cause is the Exception carrying the message Failed.
     */
    void raiseError() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With start = 2000 and a second read of 1999, the backward message prints and no third read
     * happens. A second read of 2000 leads to a third read, and if that third read still equals
     * start, the still message prints.
     */
    void checkClockTick() {
        state ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        state ^= 0x1e;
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
     * XORs 7 into state, then returns a newly built Date for the current millisecond. No Date is
     * reused between calls.
     */
    Date readClock() {
        state ^= 7;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        state ^= 0x59;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date readInstant() {
        state ^= 0x29;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * raiseException and raiseCrash both XOR 0x22, so one call of each leaves state as it was,
     * even though both calls throw.
     */
    void raiseException() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readNow() {
        state ^= 0x2f;
        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseCrash() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        state ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        state ^= 0x57;
        return new Date();
    }

    /**
     * spinWait and spinRest share the constant 0x56, so calling both once cancels their effect on
     * state.
     */
    void spinWait() {
        state ^= 0x56;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinIdle() {
        state ^= 0x40;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay() {
        state ^= 0x42;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinPause() {
        state ^= 0x48;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinRest() {
        state ^= 0x56;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinHold() {
        state ^= 2;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinCount() {
        state ^= 0x4a;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinTurn() {
        state ^= 0xf;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Flips state by 0x36 and then runs ten empty iterations. Nothing else changes.
     */
    void spinRound() {
        state ^= 0x36;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
