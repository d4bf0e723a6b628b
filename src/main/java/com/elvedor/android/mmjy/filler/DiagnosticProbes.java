/*
 * Holds a set of small instance probes that each flip bits of one private int with XOR and then
 * read the wall clock, build a Date, throw a wrapped exception or run an empty counted loop. There
 * are also static methods that print a fixed greeting. The methods do not call one another. The
 * only shared state is the int: because XOR is commutative and undoes itself, the final value
 * depends only on which constants were applied an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DiagnosticProbes {
    /**
     * Starts at 0 and is changed only through ^= in the probes below. For example, checkClockDrift
     * (48) followed by readDateStamp (55) gives 0^48=48, then 48^55=7. A later checkClockAdvance
     * and checkClockBounds both apply 54, so together they leave 7 unchanged.
     */
    private int mixedFlags;

    /**
     * Takes three separate clock readings, not one. The first is kept in max, and each comparison
     * below calls currentTimeMillis again, so the branch chosen depends on how the clock moved
     * across those calls.
     */
    void checkClockDrift() {
        this.mixedFlags ^= 48;
        long max = System.currentTimeMillis();
        // The second reading is below the first only if the wall clock was set back between the
        // two calls, since currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance, so it leaves mixedFlags untouched. It ignores args
     * entirely. Although its parameter list matches an entry point, the JVM only launches a method
     * named main.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical clock logic to checkClockDrift but with 56. Running both flips 48^56=8 into the
     * field.
     */
    void checkClockJitter() {
        this.mixedFlags ^= 56;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkip() {
        this.mixedFlags ^= 35;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR happens before the Date is built, so the toggle is recorded even if allocation
     * fails. Each call returns a new Date holding the milliseconds at construction time, so two
     * calls never share an object.
     */
    Date readDateStamp() {
        this.mixedFlags ^= 55;
        return new Date();
    }

    void checkClockRollback() {
        this.mixedFlags ^= 99;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 54, the same constant as checkClockBounds, so calling each of them once cancels out in
     * mixedFlags.
     */
    void checkClockAdvance() {
        this.mixedFlags ^= 54;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFreeze() {
        this.mixedFlags ^= 57;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: every call ends by throwing. The XOR runs first, so the field change
     * survives the exception.
     */
    void throwWrappedDefect() {
        this.mixedFlags ^= 38;
        try {
            // The checked Exception is caught at once by the catch below. Because of this, the
            // method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Wraps the checked exception in an unchecked one. The RuntimeException(Throwable)
            // constructor sets the message to cause.toString(), i.e. "java.lang.Exception:
            // Failed", and getCause() returns the inner Exception.
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedError() {
        // 40 is also the constant of spinCycles, so one call of each restores the field.
        this.mixedFlags ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockGap() {
        this.mixedFlags ^= 50;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        this.mixedFlags ^= 5;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed output as the other static printers: "Hello" plus a line separator on System.out.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date readDateMarker() {
        // 97 is shared with spinTurns, so the pair cancels.
        this.mixedFlags ^= 97;
        return new Date();
    }

    void checkClockPhase() {
        this.mixedFlags ^= 9;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSample() {
        this.mixedFlags ^= 53;
        return new Date();
    }

    void checkClockOffset() {
        this.mixedFlags ^= 43;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void throwChainedFailure() {
        this.mixedFlags ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        this.mixedFlags ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void throwRelayedFailure() {
        this.mixedFlags ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockBounds() {
        this.mixedFlags ^= 54;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    Date readDateToken() {
        // 55 matches readDateStamp, so calling both leaves the field as before.
        this.mixedFlags ^= 55;
        return new Date();
    }

    void checkClockSpan() {
        this.mixedFlags ^= 34;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTicket() {
        this.mixedFlags ^= 43;
        return new Date();
    }

    void checkClockTick() {
        this.mixedFlags ^= 42;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSnapshot() {
        this.mixedFlags ^= 13;
        return new Date();
    }

    void checkClockLag() {
        this.mixedFlags ^= 45;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        this.mixedFlags ^= 10;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has an empty body and runs exactly ten iterations. The XOR is its only lasting
     * effect.
     */
    void spinCycles() {
        this.mixedFlags ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPasses() {
        this.mixedFlags ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRounds() {
        this.mixedFlags ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurns() {
        this.mixedFlags ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLaps() {
        this.mixedFlags ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }
}
