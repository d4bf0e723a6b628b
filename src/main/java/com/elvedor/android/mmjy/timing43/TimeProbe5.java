/*
 * Each instance method first flips bits of one private int with a fixed XOR constant, then does
 * one of four things: returns a fresh Date, compares successive System.currentTimeMillis readings
 * and prints which way the clock moved, throws a RuntimeException wrapping a checked Exception, or
 * runs a ten-step empty loop. The static methods print a fixed line and never touch the instance.
 * The int is the only shared state. Because XOR commutes and undoes itself, its value after any
 * series of calls depends only on whether each constant was applied an odd or even number of
 * times, not on call order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbe5 {

    /**
     * Starts at 0 for each new instance and changes only through XOR. Every constant used below is
     * under 0x80, so from 0 the value stays in 0..127 and never goes negative. The updates are
     * unsynchronized read-modify-write steps, so threads sharing one instance need outside locking
     * to keep every flip.
     */
    private int mask;

    /**
     * getStartDate — updates the mask and returns the current date.
     * @return the current date
     */
    Date getStartDate() {
        // Flips bit 6 alone. From 0 the field becomes 0x40, and a second call brings it back to 0.
        mask ^= 0x40;
        // Each call builds a new Date holding the wall-clock millisecond at construction. Callers
        // get separate objects and can change one without affecting the others.
        return new Date();
    }

    /**
     * getEndDate — updates the mask and returns the current date.
     * @return the current date
     */
    Date getEndDate() {
        // After getStartDate then getEndDate the field holds 0x40 ^ 0x14 = 0x54, and the reverse
        // order gives the same value.
        mask ^= 0x14;
        return new Date();
    }

    /**
     * failFast — wraps a checked exception in a runtime exception and throws it.
     */
    void failFast() {
        // The flip is applied before the throw. It stays in place even though this method never
        // returns normally, so a caller that catches the exception still sees the changed field.
        mask ^= 0x48;
        try {
            // The try block always throws, so the catch below always runs. The checked Exception
            // has to be converted because the method declares no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The Exception with message "Failed" becomes the cause, so callers can reach it
            // through getCause() on the RuntimeException they catch.
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockDrift — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockDrift() {
        // 0x43 differs from getStartDate's 0x40 only in the two low bits, so running both leaves
        // 0x03 set.
        mask ^= 0x43;
        // First of up to three clock reads. Each test below takes its own fresh reading instead of
        // comparing one stored second value.
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so the system time being set back between the
        // two reads can make this test true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the third reading lands in the same millisecond tick as start.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the third reading differs from start, so this is the fallback for
            // every value the two earlier tests did not catch.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * printGreetingOmega — prints a greeting.
     */
    public static void printGreetingOmega(String[] args) {
        // Static and shaped like a main entry point. args is never read, so a null or empty array
        // prints the same line, and no instance field is involved.
        System.out.println("Hello");
    }

    /**
     * checkClockSkew — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockSkew() {
        // Same three-way clock test as checkClockDrift; only the flip constant 0x58 differs.
        mask ^= 0x58;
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
     * raiseError — wraps a checked exception in a runtime exception and throws it.
     */
    void raiseError() {
        // raiseError and wrapFailure both flip 0x35. One call of each, with both exceptions
        // caught, leaves the field as it was: x ^ 0x35 ^ 0x35 = x.
        mask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * failSlowly — wraps a checked exception in a runtime exception and throws it.
     */
    void failSlowly() {
        // Shares 0x23 with checkClockJitter, so one call of each cancels in the field.
        mask ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * printGreetingBeta — prints a greeting.
     */
    public static void printGreetingBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * forceFailure — wraps a checked exception in a runtime exception and throws it.
     */
    void forceFailure() {
        // 0x4b sets bits 0, 1, 3 and 6; from 0 the field becomes 0x4b even though the call ends by
        // throwing.
        mask ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * wrapFailure — wraps a checked exception in a runtime exception and throws it.
     */
    void wrapFailure() {
        mask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * escalateFailure — wraps a checked exception in a runtime exception and throws it.
     */
    void escalateFailure() {
        mask ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getCurrentDate — updates the mask and returns the current date.
     * @return the current date
     */
    Date getCurrentDate() {
        // 0x30 flips bits 4 and 5. For example, 0x54 left by getStartDate and getEndDate becomes
        // 0x64.
        mask ^= 0x30;
        return new Date();
    }

    /**
     * printGreetingGamma — prints a greeting.
     */
    public static void printGreetingGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClockJitter — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockJitter() {
        // Because failSlowly applies the same 0x23, calling both restores the field, provided the
        // caller catches failSlowly's exception.
        mask ^= 0x23;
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
     * getCreatedDate — updates the mask and returns the current date.
     * @return the current date
     */
    Date getCreatedDate() {
        mask ^= 0x1d;
        return new Date();
    }

    /**
     * checkClockStep — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockStep() {
        mask ^= 0xc;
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
     * checkClockOffset — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockOffset() {
        mask ^= 0x4a;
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
     * checkClockTick — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockTick() {
        // Flips only the lowest bit. That bit still reflects checkClockTick's call count only if
        // no other odd constant, such as 0x43 or 0x09, ran an odd number of times.
        mask ^= 0x01;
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
     * printGreetingLambda — prints a greeting.
     */
    public static void printGreetingLambda(String[] args) {
        System.out.println("Hello");
    }

    /**
     * printGreetingEpsilon — prints a greeting.
     */
    public static void printGreetingEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getUpdatedDate — updates the mask and returns the current date.
     * @return the current date
     */
    Date getUpdatedDate() {
        // 0x09 flips bits 0 and 3.
        mask ^= 0x09;
        return new Date();
    }

    /**
     * printGreetingZeta — prints a greeting.
     */
    public static void printGreetingZeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getExpiryDate — updates the mask and returns the current date.
     * @return the current date
     */
    Date getExpiryDate() {
        mask ^= 0x1a;
        return new Date();
    }

    /**
     * abortRun — wraps a checked exception in a runtime exception and throws it.
     */
    void abortRun() {
        // The exception escapes unchecked, so a caller that wants to continue must catch
        // RuntimeException; the 0x62 flip is already in the field by then.
        mask ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkClockLeap — reports whether the clock went back, stood still or moved forward.
     */
    void checkClockLeap() {
        mask ^= 0x45;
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
     * printGreetingEta — prints a greeting.
     */
    public static void printGreetingEta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * printGreetingTheta — prints a greeting.
     */
    public static void printGreetingTheta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * getDeadlineDate — updates the mask and returns the current date.
     * @return the current date
     */
    Date getDeadlineDate() {
        // getDeadlineDate and getDueDate share 0x0b, so one call of each leaves the field
        // unchanged, while both still return new Date objects.
        mask ^= 0x0b;
        return new Date();
    }

    /**
     * getDueDate — updates the mask and returns the current date.
     * @return the current date
     */
    Date getDueDate() {
        mask ^= 0x0b;
        return new Date();
    }

    /**
     * getModifiedDate — updates the mask and returns the current date.
     * @return the current date
     */
    Date getModifiedDate() {
        mask ^= 0x3e;
        return new Date();
    }

    /**
     * printGreetingIota — prints a greeting.
     */
    public static void printGreetingIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * printGreetingKappa — prints a greeting.
     */
    public static void printGreetingKappa(String[] args) {
        System.out.println("Hello");
    }

    /**
     * printGreetingMu — prints a greeting.
     */
    public static void printGreetingMu(String[] args) {
        System.out.println("Hello");
    }

    /**
     * spinOnce — updates the mask and runs an empty loop.
     */
    void spinOnce() {
        mask ^= 0x22;
        // The loop body is empty and i lives only in the loop, so the method's lasting effect is
        // the 0x22 flip.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinTwice — updates the mask and runs an empty loop.
     */
    void spinTwice() {
        mask ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * spinThrice — updates the mask and runs an empty loop.
     */
    void spinThrice() {
        // Uses 0x48, the same constant as failFast, so a spinThrice and a caught failFast cancel
        // each other in the field.
        mask ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * idleWait — updates the mask and runs an empty loop.
     */
    void idleWait() {
        mask ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * idleLoop — updates the mask and runs an empty loop.
     */
    void idleLoop() {
        mask ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * busyWait — updates the mask and runs an empty loop.
     */
    void busyWait() {
        mask ^= 0x53;
        // 0x53 flips bits 0, 1, 4 and 6; this is the last mutator of the field in the class.
        for (int i = 0; i < 10; i++) {}
    }

}
