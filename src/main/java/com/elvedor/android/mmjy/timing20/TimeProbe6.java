/*
 * Keeps one int that every instance method changes with XOR by its own fixed character constant
 * before doing one of four things: returning a new Date for the current moment, reading the wall
 * clock three times and printing how the readings compare, running an empty ten-step loop, or
 * throwing a RuntimeException that wraps a checked Exception. The static print methods touch no
 * field and each prints the same fixed greeting. No method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeProbe6 {

  /**
   * Starts at zero and changes only by XOR, so order of calls never matters and equal constants
   * cancel: getSnapshot, spinTurn and spinLoop all use 'Y', so calling any two of them leaves the
   * value as it was. The compound XOR is not atomic, so concurrent calls on one instance can lose
   * updates.
   */
  private int checksum;

    /**
     * Each call allocates a fresh Date for the current millisecond, so a caller can modify it
     * without affecting anyone else; the XOR runs first and counts even if the result is
     * discarded.
     */
    Date getInstant() {
        checksum ^= 'A';
        return new Date();
    }

    Date getRecordedDate() {
        checksum ^= '\25';
        return new Date();
    }

    /**
     * Stores one clock reading, then tests it against a second, separate read and, if that test
     * fails, against a third read. The branch therefore depends on how the clock moves between
     * calls. The first message appears only if the system time is set back between the first two
     * reads.
     */
    void checkTimeSkew() {
        checksum ^= '\67';
        long now = System.currentTimeMillis();

        // Example: now is 1000 and this read also gives 1000, so the test fails; the next read
        // gives 1001, so the equality test fails too, and the forward message prints although the
        // clock had not moved at this read.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeFlow() {
        checksum ^= 'K';
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getClockValue() {
        checksum ^= 'Q';
        return new Date();
    }

    Date getReading() {
        checksum ^= 'T';
        return new Date();
    }

    void checkTimeDip() {
        checksum ^= '\20';
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeJump() {
        checksum ^= '\7';
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeTick() {
        checksum ^= 'O';
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getStamp() {
        checksum ^= '?';
        return new Date();
    }

    Date getSnapshot() {
        checksum ^= 'Y';
        return new Date();
    }

    /**
     * The counter is local and the body empty, so apart from the XOR nothing changes and the call
     * always returns after ten iterations.
     */
    void spinDelay() {
        checksum ^= '0';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    Date getCurrentDate() {
        checksum ^= 'C';
        return new Date();
    }

    void spinTurn() {
        checksum ^= 'Y';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause but must catch RuntimeException to go
     * on. The XOR before the throw stays in place.
     */
    void throwWrappedRoll() {
        checksum ^= '\f';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        checksum ^= 'Y';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void throwWrappedFault() {
        checksum ^= '\31';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNowDate() {
        checksum ^= '\n';
        return new Date();
    }

    void spinIdle() {
        checksum ^= '>';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void throwWrappedProblem() {
        checksum ^= '\5';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastDate() {
        checksum ^= '-';
        return new Date();
    }

    void throwWrappedCrash() {
        checksum ^= '@';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinBurn() {
        checksum ^= 'V';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void throwWrappedError() {
        checksum ^= '\30';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinRound() {
        checksum ^= 'W';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void spinPause() {
        checksum ^= '_';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    /**
     * Reads no argument, so a null or empty array is accepted, and it needs no instance.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        checksum ^= 'd';
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void spinStep() {
        checksum ^= '\36';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    Date getTick() {
        checksum ^= '+';
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        checksum ^= '\\';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void spinCycles() {
        // Shares '?' with getStamp, so one call of each leaves checksum unchanged.
        checksum ^= '?';

        for(int i = 0; i < 10; i++) {
            ;
        }

    }

    void throwWrappedAbort() {
        checksum ^= 'a';

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
}
