/*
 * Holds a single private int, seed, that every instance method XORs with its own constant before
 * doing its work: comparing successive wall-clock readings and printing a message, returning a new
 * Date, throwing a RuntimeException built around a checked Exception, or looping ten times with an
 * empty body. The one static method prints Hello and never sees seed. Calls need no particular
 * order, and since each toggle is its own inverse, repeating a method an even number of times
 * leaves seed unchanged.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimestampTracker {

    /**
     * Starts at 0 and only changes by XOR; for example fetchDateToken then readDateMarker give 21
     * ^ 15 = 26, and a second fetchDateToken brings it to 15.
     */
    private int seed;
    /**
     * The toggle by 54 is kept even though the method always exits by throwing.
     */
    void throwStartFailure() {
        seed ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, so getCause().getMessage() on the caught
            // exception returns Failed.
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes the first reading into x and compares later readings with it; the first branch calls
     * the clock once more and, if that is not smaller, the second branch calls it again.
     */
    void checkClockSpan() {
        seed ^= 64;
        long x= System.currentTimeMillis();
        // True only if the wall clock is moved back between the two calls, as a system time
        // adjustment can do.
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            // With x = 2000 and later readings 2000 then 2000 this line runs; readings 2000 then
            // 2001 go to the last branch, since equality is checked on the newer reading.
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Each call allocates a separate Date, so changing the returned object does not affect any
     * other caller's value.
     */
    Date fetchDateToken() {
        seed ^= 21;
        return new Date();
    }
    Date readDateMarker() {
        seed ^= 15;
        return new Date();
    }
    void verifyClockSpan() {
        seed ^= 83;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void scanClockSpan() {
        seed ^= 74;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void auditClockSpan() {
        seed ^= 89;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void throwBoundaryFailure() {
        seed ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readDateToken() {
        seed ^= 68;
        return new Date();
    }
    /**
     * Uses 69, the same constant as reviewClockOffset, so one call of each, with this one's
     * exception caught, returns seed to its prior value.
     */
    void throwChainedError() {
        seed ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void compareClockSpan() {
        seed ^= 75;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void probeClockSpan() {
        seed ^= 4;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void checkClockDrift() {
        seed ^= 42;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void watchClockDrift() {
        seed ^= 14;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Shares 97 with pauseRounds; from 0, makeDateToken then pauseRounds leave seed at 0 again.
     */
    Date makeDateToken() {
        seed ^= 97;
        return new Date();
    }
    /**
     * Static, so it can be called without an instance and does not change seed; args is never
     * read, so null is accepted.
     */
    public static void sayHelloAlpha(String[] args) {
        System.out.println("Hello");
    }
    Date makeDateMarker() {
        seed ^= 86;
        return new Date();
    }
    /**
     * 55 is also the constant of waitRounds, so these two calls cancel each other's effect on
     * seed.
     */
    Date makeDateRecord() {
        seed ^= 55;
        return new Date();
    }
    void checkClockRate() {
        seed ^= 16;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Toggles only the lowest bit, as does pauseCycles; from 0, one call gives 1 and a second call
     * of either gives 0.
     */
    Date makeDateSpan() {
        seed ^= 1;
        return new Date();
    }
    Date makeDateCapture() {
        seed ^= 10;
        return new Date();
    }
    void throwRuntimeError() {
        seed ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reviewClockSpan() {
        seed ^= 73;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void reviewClockDrift() {
        seed ^= 80;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * 84 also appears in spinTenSteps, so one call of each leaves seed unchanged.
     */
    void reviewClockRate() {
        seed ^= 84;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void reviewClockTicks() {
        seed ^= 63;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void throwTimedFailure() {
        seed ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reviewClockOffset() {
        seed ^= 69;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date makeDateNotice() {
        seed ^= 56;
        return new Date();
    }
    /**
     * Like the other review methods, it prints exactly one of the three messages per call, chosen
     * from readings made inside the method.
     */
    void reviewClockPhase() {
        seed ^= 26;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * The empty body does no work for i from 0 to 9; the lasting effect is the XOR alone.
     */
    void spinTenSteps() {
        seed ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleCycles() {
        seed ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinRounds() {
        seed ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinCycles() {
        seed ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitRounds() {
        seed ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitCycles() {
        seed ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseRounds() {
        seed ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseCycles() {
        seed ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallRounds() {
        seed ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallCycles() {
        // Same constant as throwBoundaryFailure, so after both run, seed returns to its prior
        // value.
        seed ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }
}
