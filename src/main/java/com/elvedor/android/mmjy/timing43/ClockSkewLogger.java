/*
 * Follows the same pattern as its sibling clock class around one int field: instance methods XOR
 * hashState with a fixed constant, then either return a new Date, compare up to three wall-clock
 * readings and print the outcome, throw a wrapped exception, or run an empty loop. The static
 * print methods take an ignored array, print one fixed line and leave the field alone. Nothing
 * passes data between methods, so any call order works, and the field's value depends only on how
 * many times each constant has been applied.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockSkewLogger {
    /**
     * Defaults to 0 and is changed only by XOR: getDate (0x37) followed by getNow (0x36) leaves
     * 0x01, and repeating either call undoes its bits.
     */
    private int hashState;

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies its toggle before throwing, so the change to hashState stays even though the call
     * ends in a RuntimeException whose cause carries the message "Failed".
     */
    void raiseFailure() {
        hashState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date with millisecond precision, after the toggle.
     */
    Date getDate() {
        hashState ^= 0x37;
        return new Date();
    }

    void signalFailure() {
        hashState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than test and the equality test each take a fresh clock reading, so a reading of
     * firstRead+1 on the second call followed by firstRead+1 again on the third still prints the
     * forward line, not the stood-still one.
     */
    void checkClockOrder() {
        hashState ^= 0x4;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getNow() {
        hashState ^= 0x36;
        return new Date();
    }

    void wrapFailure() {
        hashState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        hashState ^= 0x28;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Ignores args and prints the same fixed line as printHello; it is static and does not affect
     * hashState.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        hashState ^= 0x26;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeProgress() {
        hashState ^= 0x15;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSync() {
        hashState ^= 0x1d;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 0x53 with throwFailure, and because throwFailure toggles before it throws, one call
     * of each still restores hashState.
     */
    Date getCurrentDate() {
        hashState ^= 0x53;
        return new Date();
    }

    void propagateError() {
        hashState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        hashState ^= 0xc;
        return new Date();
    }

    Date getTimestamp() {
        hashState ^= 0x64;
        return new Date();
    }

    /**
     * Applies 0x36, the same constant as getNow, so the two cancel out in hashState.
     */
    void checkClockTimeTravel() {
        hashState ^= 0x36;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockLag() {
        hashState ^= 0x23;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Does not wait: it runs the same three-read clock comparison as the other checks and prints
     * one of the three lines, with 0x4e as its toggle.
     */
    void pauseBriefly() {
        hashState ^= 0x4e;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getWallClock() {
        hashState ^= 0x07;
        return new Date();
    }

    /**
     * Shares 0x63 with signalError, so one call of each leaves hashState unchanged.
     */
    void checkClockSkew() {
        hashState ^= 0x63;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        hashState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        hashState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws; a caller that wants to carry on must catch RuntimeException and then inspect
     * getCause for the checked Exception.
     */
    void failFast() {
        hashState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        hashState ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x13 with burnCycles, so one call of each restores hashState even though this one
     * throws.
     */
    void forceError() {
        hashState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Trace with firstRead 5000: a second read of 4999 prints the travelling line; otherwise a
     * third read of 5000 prints the stood-still line, and any later value prints the forward line.
     */
    void checkClockJump() {
        hashState ^= 0x43;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        hashState ^= 0x0f;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == firstRead) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void signalError() {
        hashState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 0x23, the same constant as checkClockLag; the empty loop adds nothing, so the XOR is
     * the method's only effect.
     */
    void idleSpin() {
        hashState ^= 0x23;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * The loop counts from 0 to 10 without touching any field, so the time taken is not measured
     * or relied on anywhere.
     */
    void busyWait() {
        hashState ^= 0x46;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseLoop() {
        hashState ^= 0x25;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void stallLoop() {
        hashState ^= 0x1e;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Ends the class like the other loop methods: the only lasting change is the XOR with 0x13.
     */
    void burnCycles() {
        hashState ^= 0x13;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
