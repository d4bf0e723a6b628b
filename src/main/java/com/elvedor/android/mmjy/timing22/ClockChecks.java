/*
 * Groups instance methods that each XOR a fixed mask into the private mixState field and then do
 * one fixed action: return a fresh Date, compare wall-clock reads and print which way time moved,
 * throw a wrapped exception, or run an empty ten-step loop. The static greeting methods print
 * Hello and touch no instance state. XOR is order-independent and self-inverse, so the order of
 * calls does not matter. mixState after any series of calls depends only on which masks were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockChecks {
    /**
     * Starts at 0 as an int field default. Each ^= is a plain read-modify-write with no
     * synchronization, so an instance shared across threads needs outside locking to keep the
     * value consistent.
     */
    private int mixState;

    /**
     * On a fresh object mixState goes 0 ^ 0xA = 10. Each call builds a new mutable Date set to the
     * current millisecond, so callers can change their result without affecting one another.
     */
    Date getTimestamp() {
        mixState ^= 0xA;
        return new Date();
    }

    /**
     * Static and ignores args. Only a method named main with this signature is a JVM entry point,
     * so this runs only when called directly.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one wall-clock read as start, then the if and the else-if each take their own further
     * read, so the two tests compare start against different readings. Run after getTimestamp on a
     * fresh object, mixState becomes 0xA ^ 0x5 = 0xF (15).
     */
    void verifyClockMonotonic() {
        mixState ^= 0x5;
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the adjustable system clock, so a later read falls
        // below start only if that clock was set back between the reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached when the first new read was not below start and the else-if read equals
            // start. Example: start 1000, first read 1000, second read 1000 prints this; a second
            // read of 1001 runs the else branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStable() {
        mixState ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        mixState ^= 0x36;
        return new Date();
    }

    Date getDateInstant() {
        mixState ^= 0x2C;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSkew() {
        mixState ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJitter() {
        mixState ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateNow() {
        mixState ^= 0x2;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrew(String[] args) {
        System.out.println("Hello");
    }

    Date getDateCurrent() {
        mixState ^= 0x1D;
        return new Date();
    }

    /**
     * Uses mask 0x27, the same as spinRound, so calling both in either order leaves mixState as it
     * was.
     */
    void verifyClockDelta() {
        mixState ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOffset() {
        mixState ^= 0x1B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateSnapshot() {
        mixState ^= 0x5D;
        return new Date();
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException carrying it as the cause, so no throws clause is needed. The XOR runs
     * first, so mixState changes even though the call fails.
     */
    void failWithWrapper() {
        mixState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The RuntimeException(Throwable) constructor takes its message from cause.toString(),
            // so callers see java.lang.Exception: Failed and reach the original through
            // getCause().
            throw new RuntimeException(exception);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void failWithChain() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void failWithNested() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    Date getDateMoment() {
        mixState ^= 0x4F;
        return new Date();
    }

    void verifyClockRate() {
        mixState ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateTicks() {
        mixState ^= 0x24;
        return new Date();
    }

    public static void greetOperator(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x4B like failWithWrapper, so each call in the pair undoes the other's change to
     * mixState even though both throw.
     */
    void failWithCause() {
        mixState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Shares mask 0x25 with getDateLabel: from 0, one call gives 37, and a call to either method
     * then restores 0.
     */
    Date getDateEpoch() {
        mixState ^= 0x25;
        return new Date();
    }

    void failWithRethrow() {
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getDateLabel() {
        mixState ^= 0x25;
        return new Date();
    }

    /**
     * The loop counts index from 0 to 9 with an empty body, so the 0x2D XOR is the method's only
     * lasting effect.
     */
    void spinCycle() {
        mixState ^= 0x2D;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinRound() {
        mixState ^= 0x27;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinPass() {
        mixState ^= 0x1E;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinTurn() {
        mixState ^= 0x58;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinBurst() {
        mixState ^= 0x13;
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * Mask 0x58 equals spinTurn's, so spinTurn followed by spinHalt leaves mixState unchanged.
     */
    void spinHalt() {
        mixState ^= 0x58;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinRepeat() {
        mixState ^= 0x39;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinIterate() {
        mixState ^= 0x3F;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinStep() {
        mixState ^= 0x26;
        for (int index = 0; index < 10; index++) {
        }
    }
}
