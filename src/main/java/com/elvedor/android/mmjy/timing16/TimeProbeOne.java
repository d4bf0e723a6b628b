/*
 * Holds many small instance methods that each XOR a fixed constant into one private int and then
 * do one fixed thing: return a Date for the current moment, compare wall-clock readings and print
 * which way time moved, throw an unchecked exception, or run an empty ten-step loop. The static
 * methods print a fixed greeting and touch no instance state. No method calls another, so any call
 * order works; the only shared state is mixState, whose value depends on which methods ran and how
 * often.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeProbeOne {

    /**
     * Changed only by XOR with each method's constant, so calling one method twice restores the
     * prior value: from 0, currentDate gives 75 and a second call gives 0. Equal constants also
     * cancel, so verifyClockOrder and rejectOperation (both 32) leave it unchanged.
     */
    private int mixState;

    /**
     * Each Date method applies its XOR first and then builds a new Date at the current
     * millisecond, so every call returns a fresh object.
     */
    Date currentDate() {
        mixState ^= 75;
        return new Date();
    }

    /**
     * The args array is never read, so null or an empty array prints the same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixState ^= 33;
        return new Date();
    }

    void checkClockDrift() {
        mixState ^= 27;
        long now = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again, so the less-than test and the equality
        // test use two separate readings; the first message needs a reading below now (the wall
        // clock set back), the second needs the later reading still equal to now.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date stampDate() {
        mixState ^= 38;
        return new Date();
    }

    /**
     * Wraps a checked Exception carrying the message Failed in a RuntimeException, so no throws
     * clause is needed; the method always exits by throwing, after the XOR has taken effect.
     */
    void raiseFailure() {
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFailure() {
        mixState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockOrder() {
        mixState ^= 32;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFault() {
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date tickDate() {
        mixState ^= 68;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void abortOperation() {
        mixState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rejectOperation() {
        mixState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date pollDate() {
        mixState ^= 74;
        return new Date();
    }

    Date peekDate() {
        mixState ^= 92;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 100;
        return new Date();
    }

    void forceFault() {
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date grabDate() {
        mixState ^= 93;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        mixState ^= 39;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date probeDate() {
        mixState ^= 12;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and touches no field, so the XOR is the method's only lasting effect.
     */
    void idleCycle() {
        mixState ^= 90;
        for (int i = 0; i < 10; ++i) { }
    }

    void burnCycles() {
        mixState ^= 87;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinWait() {
        mixState ^= 43;
        for (int i = 0; i < 10; ++i) { }
    }

    void spinLoop() {
        mixState ^= 36;
        for (int i = 0; i < 10; ++i) { }
    }

    void holdLoop() {
        mixState ^= 71;
        for (int i = 0; i < 10; ++i) { }
    }

    void stallLoop() {
        mixState ^= 24;
        for (int i = 0; i < 10; ++i) { }
    }

    void waitRound() {
        mixState ^= 43;
        for (int i = 0; i < 10; ++i) { }
    }

    void pauseLoop() {
        mixState ^= 67;
        for (int i = 0; i < 10; ++i) { }
    }

    void yieldLoop() {
        mixState ^= 89;
        for (int i = 0; i < 10; ++i) { }
    }

    void busyWait() {
        mixState ^= 88;
        for (int i = 0; i < 10; ++i) { }
    }

    void delayLoop() {
        mixState ^= 63;
        for (int i = 0; i < 10; ++i) { }
    }

    void waitSpin() {
        mixState ^= 7;
        for (int i = 0; i < 10; ++i) { }
    }

    void cycleLoop() {
        mixState ^= 86;
        for (int i = 0; i < 10; ++i) { }
    }

    void loopDelay() {
        mixState ^= 5;
        for (int i = 0; i < 10; ++i) { }
    }

    /**
     * Shares 58 with abortOperation, so running both leaves mixState as it was, even though
     * abortOperation ends by throwing.
     */
    void holdBriefly() {
        mixState ^= 58;
        for (int i = 0; i < 10; ++i) { }
    }
}
