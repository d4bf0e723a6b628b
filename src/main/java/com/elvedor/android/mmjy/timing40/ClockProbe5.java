/*
 * Each instance keeps one private int that every instance method changes by XOR with its own fixed
 * constant before doing its real work. The real work is one of four kinds: returning the current
 * time as a new Date, comparing successive System.currentTimeMillis() reads and printing one of
 * three messages, throwing a RuntimeException that wraps a checked Exception, or running an empty
 * ten-step loop. The static print methods share no state with the rest and print the same line.
 * Because XOR is its own inverse, the field's value depends only on which methods ran an odd
 * number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0 as an int field default and is changed only by XOR. Starting from 0,
     * readStartDate gives 0x56, and then readStopDate gives 0x56 ^ 0x2D = 0x7B. The update is an
     * unsynchronized read-modify-write, so calls from different threads can overwrite each other's
     * toggles.
     */
    private int mixState;

    /**
     * Every read*Date method toggles the field first and then returns a fresh Date holding the
     * wall-clock time at millisecond precision, so two calls never share one object.
     */
    Date readStartDate() {                       mixState ^= 0x56; return new Date(); }
    Date readStopDate() {                        mixState ^= 0x2D; return new Date(); }
    Date readPauseDate() {                       mixState ^= 0x13; return new Date(); }
    Date readResumeDate() {                      mixState ^= 0x62; return new Date(); }
    Date readRetryDate() {                       mixState ^= 0x3A; return new Date(); }
    Date readTimeoutDate() {                     mixState ^= 0x24; return new Date(); }
    /**
     * Uses the same constant as readStartDate, so calling both an equal number of times leaves the
     * field where it began, for example 0 ^ 0x56 ^ 0x56 = 0.
     */
    Date readDeadlineDate() {                    mixState ^= 0x56; return new Date(); }
    Date readExpiryDate() {                      mixState ^= 0x06; return new Date(); }

    /**
     * Makes three separate clock reads: one stored, one for the "<" test and one for the "=="
     * test. The printed branch can therefore mix two different instants.
     */
    void checkClockTick() {
        mixState ^= 0x58;

        long first = System.currentTimeMillis();

        // System.currentTimeMillis() follows the system wall clock, so this branch can be taken if
        // that clock is set back between the two reads.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it never touches the instance field; args is never read, so a null or empty array
     * changes nothing. It prints "Hello" plus a line separator to standard output, as do all the
     * print* methods below.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyo(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The toggle runs before the throw, so it stays in effect even when
     * the caller catches the exception.
     */
    void raiseWrappedFailure() {
        mixState ^= 0x09;

        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause. The cause is kept, so getCause() returns the Exception with message
            // "Failed".
            throw new RuntimeException(cause);
        }
    }

    void raiseNestedFailure() {
        mixState ^= 0x4E;

        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void raiseChainedFailure() {
        mixState ^= 0x0D;

        try {
            throw new Exception("Failed");
        } catch (Exception boom) {
            throw new RuntimeException(boom);
        }
    }

    void raiseWrappedError() {
        mixState ^= 0x17;

        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseNestedError() {
        mixState ^= 0x2C;

        try {
            throw new Exception("Failed");
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    void raiseChainedError() {
        mixState ^= 0x62;

        try {
            throw new Exception("Failed");
        } catch (Exception boom) {
            throw new RuntimeException(boom);
        }
    }

    void raiseBoxedError() {
        mixState ^= 0x4D;

        try {
            throw new Exception("Failed");
        } catch (Exception broken) {
            throw new RuntimeException(broken);
        }
    }

    /**
     * Has the same three-read shape as checkClockTick; only the constant XORed into the field
     * differs here and in the other checkClock* methods.
     */
    void checkClockJump() {
        mixState ^= 0x57;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        mixState ^= 0x40;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x1A is also used by spinShort and spinBrief, so any two of these three cancel. Running all
     * three once leaves a net XOR of 0x1A.
     */
    void checkClockLag() {
        mixState ^= 0x1A;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        mixState ^= 0x07;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 0x4B;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixState ^= 0x55;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixState ^= 0x18;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixState ^= 0x12;

        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and the counter is local, so the only lasting effect of each spin*
     * method is the toggle.
     */
    void spinQuick() {
        mixState ^= 0x2E;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinSoft() {
        mixState ^= 0x0E;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinShort() {
        mixState ^= 0x1A;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinBrief() {
        mixState ^= 0x1A;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    void spinLong() {
        mixState ^= 0x12;

        for (int sample = 0; sample < 10; sample++) {
        }
    }

    /**
     * 0x54 is used by no other method in this class. Starting from 0, one call sets the field to
     * 0x54 and a second call brings it back to 0.
     */
    void spinFixed() {
        mixState ^= 0x54;

        for (int sample = 0; sample < 10; sample++) {
        }
    }
}
