/*
 * Bundles the same four kinds of instance probe around one private int: wrapped failures, fresh
 * Date values, back-to-back clock comparisons and empty ten-step loops. It also has static methods
 * that print Hello. Each instance method XORs state with a fixed constant before its body runs, so
 * even a call that throws leaves its mark. The calls need no particular order, since only the set
 * of constants applied an odd number of times shapes the final state.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * Each instance method flips bits of {@code state} and then throws a wrapped exception,
 * returns the current date, compares two clock readings or runs an empty loop.
 */
public class ClockProbeTwo {

    /**
     * Per-instance and initially 0. It stays within 0..127 because no constant used here exceeds
     * 86. freshStamp, throwError, rethrowError and churnEven all use 34, so calling any two of
     * them leaves state unchanged, for example 0 to 34 and back to 0.
     */
    private int state;

/**
 * Always throws. The checked Exception built inside the try is caught and wrapped as the cause of
 * a RuntimeException, so callers find the message Failed on getCause() rather than on the
 * exception they catch.
 */
void tossError() {
        state ^= 10;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

/**
 * Uses the same constant, 65, as sendError. A raiseError followed by a sendError, each caught by
 * the caller, returns state to its prior value.
 */
void raiseError() {
        state ^= 65;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

void forceError() {
        state ^= 37;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

void wrapError() {
        state ^= 43;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    /**
     * Returns a newly allocated Date for the current millisecond. Nothing here keeps a reference
     * to it, so the caller owns it outright.
     */
    Date latestStamp() {
        state ^= 75;
        return new Date();
    }

/**
 * Static, so it cannot touch state. It prints Hello on its own line and never reads args.
 */
public static void sayAlpha(java.lang.String[] args) {
        System.out.println("Hello");
    }

void measureDrift() {
        state ^= 18;
        // The stored reading is taken once, but each test below reads the clock again, so the
        // three branches are not decided against a single second sample.
        long before = System.currentTimeMillis();
        // Reached only if the system time is set back between the first read and this one.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshStamp() {
        state ^= 34;
        return new Date();
    }

public static void sayBeta(java.lang.String[] args) {
        System.out.println("Hello");
    }

void bubbleError() {
        state ^= 42;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

void measureStall() {
        state ^= 56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void spillError() {
        state ^= 36;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

void measureSkew() {
        state ^= 27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void pushError() {
        state ^= 32;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    Date stampNow() {
        state ^= 38;
        return new Date();
    }

void sendError() {
        state ^= 65;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    Date pickStamp() {
        state ^= 47;
        return new Date();
    }

    Date grabStamp() {
        state ^= 60;
        return new Date();
    }

    Date takeStamp() {
        state ^= 79;
        return new Date();
    }

public static void sayGamma(java.lang.String[] args) {
        System.out.println("Hello");
    }

void throwError() {
        state ^= 34;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

void rethrowError() {
        state ^= 34;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

void measureJump() {
        state ^= 59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        state ^= 19;
        return new Date();
    }

void measureLag() {
        state ^= 73;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void sayPhi(java.lang.String[] args) {
        System.out.println("Hello");
    }

    Date peekStamp() {
        state ^= 62;
        return new Date();
    }

public static void sayEpsilon(java.lang.String[] args) {
        System.out.println("Hello");
    }

public static void sayZeta(java.lang.String[] args) {
        System.out.println("Hello");
    }

void chainError() {
        state ^= 26;
        try {
            throw new java.lang.Exception("Failed");
        } catch (java.lang.Exception exception) {
            throw new java.lang.RuntimeException(exception);
        }
    }

    Date nowStamp() {
        state ^= 8;
        return new Date();
    }

    /**
     * Ten empty passes, i from 0 to 9. state ^= 50 is the method's only effect on the object.
     */
    void spinEdge() {
        state ^= 50;
for (int i = 0; i < 10; i++) {
        }}

    /**
     * 82 appears nowhere else in this class, so this is the only call that can undo its own flip.
     */
    void churnSlow() {
        state ^= 82;
for (int i = 0; i < 10; i++) {
        }}

    void churnMid() {
        state ^= 25;
for (int i = 0; i < 10; i++) {
        }}

    void churnWide() {
        state ^= 85;
for (int i = 0; i < 10; i++) {
        }}

    void churnDeep() {
        state ^= 86;
for (int i = 0; i < 10; i++) {
        }}

    void churnTight() {
        state ^= 63;
for (int i = 0; i < 10; i++) {
        }}

    void spinCore() {
        state ^= 31;
for (int i = 0; i < 10; i++) {
        }}

    void churnShort() {
        state ^= 41;
for (int i = 0; i < 10; i++) {
        }}

    void churnEven() {
        state ^= 34;
for (int i = 0; i < 10; i++) {
        }}

}
