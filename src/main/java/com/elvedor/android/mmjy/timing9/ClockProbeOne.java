/*
 * Groups small probes of the system clock and of exception wrapping around one per-instance int.
 * Every instance method first XORs state with its own fixed constant and only then does its single
 * job, so the flip happens even when the method goes on to throw. The static greeting methods
 * never touch state. Because XOR is commutative and undoes itself, the final value of state
 * depends only on which constants were applied an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * Each instance method flips bits of {@code state} and then throws a wrapped exception,
 * returns the current date, compares two clock readings or runs an empty loop.
 */
public class ClockProbeOne {

    /**
     * Starts at 0 for each new instance. Every constant XORed in below is under 128, so only the
     * low seven bits ever change and the value stays within 0..127. Applying the same constant
     * twice restores the earlier value: snapDate (32) then fetchDate (32) takes state from 0 to 32
     * and back to 0.
     */
    private int state;

/**
 * Never returns normally. The checked Exception is caught at once and rethrown as the cause of an
 * unchecked RuntimeException, which is why no throws clause is needed. The XOR with 55 has already
 * run and is not undone, so a caller that catches the exception still sees state changed.
 */
void throwFailure() {
        state ^= 55;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds. Two calls give
     * distinct objects even when their times are equal, and the result is not kept here, so
     * changing it affects no later call.
     */
    Date currentDate() {
        state ^= 62;
        return new Date();
    }

    Date nowDate() {
        state ^= 67;
        return new Date();
    }

    /**
     * Static, so it cannot reach state. It ignores args, and because its name is not main the JVM
     * will not use it as an entry point despite the matching signature.
     */
    public static void greetAlpha(java.lang.String[] args) {
        System.out.println("Hello");
    }

void raiseFailure() {
        state ^= 14;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    Date latestDate() {
        state ^= 71;
        return new Date();
    }

    Date rollDate() {
        state ^= 39;
        return new Date();
    }

public static void greetBeta(java.lang.String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        state ^= 85;
        return new Date();
    }

void reportDrift() {
        state ^= 57;
        // before is the only stored reading. Each branch test below calls the clock again, so the
        // less-than test and the equality test compare before with two separate later readings.
        long before = System.currentTimeMillis();
        // Taken only when the later reading is smaller, which System.currentTimeMillis allows if
        // the system time is set back between the two calls.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void reportStall() {
        state ^= 40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void greetGamma(java.lang.String[] args) {
        System.out.println("Hello");
    }

void forceFailure() {
        state ^= 11;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    Date snapDate() {
        state ^= 32;
        return new Date();
    }

void reportBeat() {
        state ^= 52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 31;
        return new Date();
    }

void reportJump() {
        state ^= 79;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void greetDelta(java.lang.String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        state ^= 69;
        return new Date();
    }

void reportLag() {
        state ^= 81;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        state ^= 73;
        return new Date();
    }

void reportShift() {
        state ^= 43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void reportWarp() {
        state ^= 31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void bubbleFailure() {
        state ^= 20;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    Date grabDate() {
        state ^= 93;
        return new Date();
    }

void reportSlip() {
        state ^= 64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 32;
        return new Date();
    }

void reportHold() {
        state ^= 12;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void reportTick() {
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

public static void greetEpsilon(java.lang.String[] args) {
        System.out.println("Hello");
    }

void wrapFailure() {
        state ^= 51;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    Date peekDate() {
        state ^= 95;
        return new Date();
    }

    /**
     * Runs ten passes, i from 0 through 9, with an empty body. The XOR with 34 is the method's
     * only lasting effect on the object.
     */
    void spinFast() {
        state ^= 34;
for (int i = 0; i < 10; i++) {
        }}

    /**
     * Uses 96, the same constant as spinShort, so calling both in either order leaves state as it
     * was.
     */
    void spinSlow() {
        state ^= 96;
for (int i = 0; i < 10; i++) {
        }}

    void spinMid() {
        state ^= 33;
for (int i = 0; i < 10; i++) {
        }}

    void spinWide() {
        state ^= 56;
for (int i = 0; i < 10; i++) {
        }}

    void spinDeep() {
        // Shares 57 with reportDrift, so one call of each cancels out.
        state ^= 57;
for (int i = 0; i < 10; i++) {
        }}

    void spinTight() {
        state ^= 78;
for (int i = 0; i < 10; i++) {
        }}

    void spinLong() {
        state ^= 5;
for (int i = 0; i < 10; i++) {
        }}

    void spinShort() {
        state ^= 96;
for (int i = 0; i < 10; i++) {
        }}

}
