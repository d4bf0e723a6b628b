/*
 * Each instance method first XORs a constant into the per-instance checksum, then does one of four
 * things: reads the clock three times and prints one of three messages, throws an unchecked
 * exception, runs an empty counting loop, or returns a new Date. No instance method calls another,
 * so any call order works. Because XOR undoes itself, checksum depends only on which methods ran
 * an odd number of times, not on their order. The static print methods ignore their arguments and
 * print a fixed line.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

/**
 * Filler methods: each instance method toggles {@code checksum} and then compares clock readings,
 * throws, idles in a loop or returns the current date.
 */
public class ClockSkewChecker2 {

    /**
     * A new instance starts at 0, and only XOR toggles change the value, so two toggles of the
     * same bits cancel. From 0, verifyClockOrder gives 2, verifyClockSkew then gives 2 ^ 0x44 =
     * 0x46, and a second verifyClockOrder leaves 0x44.
     */
    private int checksum;

    /**
     * The first reading is the reference, and each branch test takes its own fresh reading. The
     * "stood still" test therefore compares against a newer value than the "travelling" test did,
     * and a clock that ticks between those two calls falls through to the forward message.
     */
    void verifyClockOrder() {
        checksum ^= 2;
        long reference = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can run even though later readings are normally equal or larger.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            // Two readings within the same clock tick are equal, so on a fast machine this message
            // is common rather than rare.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSkew() {
        checksum ^= 0x44;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        checksum ^= 9;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJitter() {
        checksum ^= 0x1E;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockPhase() {
        checksum ^= 0x14;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStep() {
        checksum ^= 0x1C;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDelta() {
        checksum ^= 1;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way clock check as verifyClockOrder; only the toggled bits differ.
     */
    void verifyClockTicks() {
        checksum ^= 0x55;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle happens before the throw, so it stays applied even though the method never
     * returns normally.
     */
    void raiseFailure() {
        checksum ^= 0x61;
        try {
            // Throwing and catching a checked Exception locally, then rethrowing it wrapped, lets
            // the method have no throws clause. Callers receive a RuntimeException whose
            // getCause() is this Exception with message "Failed".
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        checksum ^= 0xA;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRethrown() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like raiseFailure, this always ends by throwing, so a caller that wants to go on must catch
     * RuntimeException.
     */
    void throwSpill() {
        checksum ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and its counter is local, so after the toggle the method has no
     * further effect on state or output.
     */
    void idleLoop() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * busyWait and waitTicks both toggle 0x56, so calling each once leaves checksum where it
     * started.
     */
    void busyWait() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        checksum ^= 0xF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSlot() {
        checksum ^= 0x4E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        checksum ^= 0x3C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepRound() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds, so a caller may change the
     * returned object without touching anyone else's copy.
     */
    Date getStamp() {
        checksum ^= 0xD;
        return new Date();
    }

    Date getDateValue() {
        checksum ^= 0x2C;
        return new Date();
    }

    Date getNow() {
        checksum ^= 0x36;
        return new Date();
    }

    Date getInstant() {
        checksum ^= 0x48;
        return new Date();
    }

    Date getWallTime() {
        checksum ^= 0x3D;
        return new Date();
    }

    Date getDateNow() {
        checksum ^= 0x2D;
        return new Date();
    }

    Date getCurrentTime() {
        checksum ^= 0x3C;
        return new Date();
    }

    Date getDateStamp() {
        checksum ^= 0x33;
        return new Date();
    }

    Date getDateInstant() {
        checksum ^= 0x38;
        return new Date();
    }

    Date getDateReading() {
        checksum ^= 0x24;
        return new Date();
    }

    /**
     * Every getter allocates its own Date, so two quick calls can return equal but distinct
     * objects.
     */
    Date getDateSample() {
        checksum ^= 0x1B;
        return new Date();
    }

    /**
     * Being static, it cannot read or change checksum; args is never read, so null or an empty
     * array both work.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same fixed line as the other print methods, whatever args holds.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

}
