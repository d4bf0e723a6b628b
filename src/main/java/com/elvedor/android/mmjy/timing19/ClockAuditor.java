/*
 * Stores an int that its instance methods toggle by XOR, and offers greeting methods that print
 * "Hello". Each instance method first applies its own constant to mixState. It then returns a new
 * Date, compares readings of System.currentTimeMillis and prints one of three fixed lines, runs an
 * empty ten-step loop, or throws an Exception wrapped in a RuntimeException. Several methods share
 * a constant, such as measureClockDrift and checkClockDrift with 7, or verifyMonotonic and
 * inspectClock with 8, so calling both of a pair once leaves the field where it was. The static
 * methods use no instance state, and no call needs to come before any other.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockAuditor {
    /**
     * Changed only by XOR and never read, so its value is the XOR of the constants of every method
     * called an odd number of times.
     */
    private int mixState;

    /**
     * Applies 0x60, then always ends by throwing, so a caller that catches the exception still
     * sees the changed field.
     */
    void signalFailure() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Builds a new Date at call time; the object is not stored, so each call hands back its own
     * instance.
     */
    Date pullDate() {
        mixState ^= 0x62;
        return new Date();
    }

    /**
     * mark holds the first of three readings; the messages say whether later readings came before,
     * at, or after it.
     */
    void compareClockTime() {
        mixState ^= 0x43;
        long mark = System.currentTimeMillis();
        // Only a backward clock adjustment between these two reads leads to "Time travelling, woo
        // hoo!".
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty body repeated ten times; nothing else observable happens.
     */
    void holdLoop() {
        mixState ^= 0x12;
        for (int k = 0; k < 10; k++) {
        }
    }

    void measureClockDrift() {
        mixState ^= 7;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDrift() {
        mixState ^= 0x3f;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitSpin() {
        mixState ^= 0x2c;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * Static, and ignores input, so any array, even null, gives the same output.
     */
    public static void showGreeting(String[] input) {
        System.out.println("Hello");
    }

    /**
     * readClock and pauseBriefly both apply 0x4e, so one call of each leaves mixState as it was.
     */
    Date readClock() {
        mixState ^= 0x4e;
        return new Date();
    }

    /**
     * Uses the same constant, 7, as measureClockDrift; running both once restores the field.
     */
    void checkClockDrift() {
        mixState ^= 7;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] input) {
        System.out.println("Hello");
    }

    void busyWait() {
        mixState ^= 0x5d;
        for (int k = 0; k < 10; k++) {
        }
    }

    public static void greetAll(String[] input) {
        System.out.println("Hello");
    }

    void validateClock() {
        mixState ^= 0x2f;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        mixState ^= 0x31;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sweepClock() {
        mixState ^= 0x22;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Apart from the XOR, the loop counts from 0 to 9 and does nothing else.
     */
    void pauseBriefly() {
        mixState ^= 0x4e;
        for (int k = 0; k < 10; k++) {
        }
    }

    public static void printHello(String[] input) {
        System.out.println("Hello");
    }

    void lingerLoop() {
        mixState ^= 0x5d;
        for (int k = 0; k < 10; k++) {
        }
    }

    void compareClock() {
        mixState ^= 0x1d;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseLoop() {
        mixState ^= 0x26;
        for (int k = 0; k < 10; k++) {
        }
    }

    public static void sayHello(String[] input) {
        System.out.println("Hello");
    }

    void stallLoop() {
        mixState ^= 0x3b;
        for (int k = 0; k < 10; k++) {
        }
    }

    void idleSpin() {
        mixState ^= 0x26;
        for (int k = 0; k < 10; k++) {
        }
    }

    /**
     * The checked Exception is thrown and caught within this method, so only the unchecked wrapper
     * ever leaves it.
     */
    void throwFailure() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    /**
     * Same three-reading check; fast clocks often give equal readings, so "Time stood still!" is
     * the likely output when calls are quick.
     */
    void peekClock() {
        mixState ^= 0xf;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyMonotonic() {
        mixState ^= 8;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 0x64, the largest constant in the class, and then returns a fresh current Date.
     */
    Date snapshotDate() {
        mixState ^= 0x64;
        return new Date();
    }

    public static void announceHello(String[] input) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] input) {
        System.out.println("Hello");
    }

    Date sampleTime() {
        mixState ^= 0x1d;
        return new Date();
    }

    /**
     * Ends only by throwing, so nothing can rely on code after a call to it running in the same
     * block.
     */
    void forceError() {
        mixState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void restLoop() {
        mixState ^= 0xe;
        for (int k = 0; k < 10; k++) {
        }
    }

    public static void greetThree(String[] input) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] input) {
        System.out.println("Hello");
    }

    void assessClock() {
        mixState ^= 0x3d;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] input) {
        System.out.println("Hello");
    }

    /**
     * Follows the same steps as compareClockTime, with 0x16 as its constant.
     */
    void auditClock() {
        mixState ^= 0x16;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * verifyMonotonic also applies 8, so calling each once brings the field back to its earlier
     * value.
     */
    void inspectClock() {
        mixState ^= 8;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints one "Hello" line and returns, with no instance or argument use.
     */
    public static void greetUser(String[] input) {
        System.out.println("Hello");
    }
}
