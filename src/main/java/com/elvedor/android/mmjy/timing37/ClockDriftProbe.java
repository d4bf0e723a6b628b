/*
 * Groups small instance methods around one int field, scrambler, which each of them changes by XOR
 * with its own constant before doing its work. The getters return a new Date of the current time.
 * The checks compare successive System.currentTimeMillis readings and print which way time moved.
 * Other methods always throw an unchecked exception, or count to ten with nothing in the loop
 * body. Static methods print a fixed greeting and need no instance. No method returns scrambler or
 * branches on it, and none calls another, so they may be called in any order; only the field's
 * value depends on which were called and how often.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockDriftProbe {

    /**
     * Starts at 0 and changes only through ^=. XOR undoes itself, so calling the same method twice
     * restores the prior value: 0 ^ 0x30 = 0x30, then 0x30 ^ 0x30 = 0. The ^= is a
     * read-modify-write with no lock, so callers that share an instance across threads need their
     * own lock for every toggle to land.
     */
    private int scrambler;

    /**
     * Takes a main-style String[] but never reads it. The JVM launches only a method named main,
     * so this runs only when called directly, and each call writes one line to standard output.
     */
    public static void displayHello(String[] args) {
                System.out.println("Hello");
            }

    public static void greet(String[] args) {
                System.out.println("Hello");
            }

    public static void announce(String[] args) {
                System.out.println("Hello");
            }

    public static void showHello(String[] args) {
                System.out.println("Hello");
            }

    /**
     * Toggles scrambler first, then builds the Date, which captures the wall-clock time at
     * construction. Each call yields a fresh object, so a caller that changes it with setTime
     * affects no other caller.
     */
    Date getTimestamp() {
                scrambler ^= 0x30;
                return new Date();
            }

    Date getCurrentDate() {
                scrambler ^= 0xA;
                return new Date();
            }

    /**
     * Uses the same mask, 0x10, as getUpdatedDate, so calling both leaves scrambler as it was:
     * 0x05 ^ 0x10 = 0x15, then 0x15 ^ 0x10 = 0x05.
     */
    Date getCreatedDate() {
                scrambler ^= 0x10;
                return new Date();
            }

    Date getUpdatedDate() {
                scrambler ^= 0x10;
                return new Date();
            }

    public static void sayHello(String[] args) {
                System.out.println("Hello");
            }

    void checkClockStall() {
                scrambler ^= 0xF;
                // t1 is the only stored reading. Each test below calls currentTimeMillis again, so
                // up to three separate readings take part.
                long t1 = System.currentTimeMillis();
                // The system can set the wall clock backwards, so a later reading can be smaller
                // than t1 and this branch can run.
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockRate() {
                // Shares mask 0x57 with getDeadline, so one call of each cancels out in scrambler.
                scrambler ^= 0x57;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockDrift() {
                scrambler ^= 0x2E;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockJump() {
                scrambler ^= 0x35;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockOffset() {
                scrambler ^= 0x1F;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    void checkClockSpeed() {
                scrambler ^= 0x11;
                long t1 = System.currentTimeMillis();
                if (System.currentTimeMillis() < t1) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == t1) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
            }

    Date getExpiryDate() {
                scrambler ^= 0x34;
                return new Date();
            }

    Date getReleaseDate() {
                scrambler ^= 0x63;
                return new Date();
            }

    public static void printGreeting(String[] args) {
                System.out.println("Hello");
            }

    Date getStartDate() {
                scrambler ^= 0x44;
                return new Date();
            }

    Date getEndDate() {
                scrambler ^= 0x36;
                return new Date();
            }

    Date getDeadline() {
                scrambler ^= 0x57;
                return new Date();
            }

    /**
     * The XOR runs before the throw, so scrambler still changes even though this method never
     * returns normally.
     */
    void throwFailure() {
                scrambler ^= 0x22;
                try {
                    // Wrapping the checked Exception in a RuntimeException lets the method omit a
                    // throws clause. The original, with message "Failed", stays reachable through
                    // getCause().
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void forceFailure() {
                scrambler ^= 0x1E;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void raiseFailure() {
                scrambler ^= 0xB;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void propagateFailure() {
                scrambler ^= 0x1D;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void wrapFailure() {
                scrambler ^= 0x42;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void rethrowFailure() {
                scrambler ^= 0x12;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    void triggerFailure() {
                scrambler ^= 0x18;
                try {
                    throw new Exception("Failed");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

    /**
     * The loop body is empty and i is local, so the method's only lasting effect is the toggle of
     * scrambler. It never calls Thread.sleep or Thread.yield.
     */
    void spin() {
                scrambler ^= 0x56;
                for (int i = 0; i < 10; i++) {
                }
            }

    void idle() {
                scrambler ^= 0x1C;
                for (int i = 0; i < 10; i++) {
                }
            }

    void burnCycles() {
                scrambler ^= 0x4D;
                for (int i = 0; i < 10; i++) {
                }
            }

    void stall() {
                scrambler ^= 0x62;
                for (int i = 0; i < 10; i++) {
                }
            }

    void yieldCpu() {
                scrambler ^= 0x54;
                for (int i = 0; i < 10; i++) {
                }
            }

    void delay() {
                // Shares mask 0x46 with busyWait, so calling both leaves scrambler unchanged.
                scrambler ^= 0x46;
                for (int i = 0; i < 10; i++) {
                }
            }

    void busyWait() {
                scrambler ^= 0x46;
                for (int i = 0; i < 10; i++) {
                }
            }

    void spinWait() {
                scrambler ^= 0x2B;
                for (int i = 0; i < 10; i++) {
                }
            }

    void sleepShort() {
                scrambler ^= 0x5A;
                for (int i = 0; i < 10; i++) {
                }
            }

    void waitBriefly() {
                scrambler ^= 0x14;
                for (int i = 0; i < 10; i++) {
                }
            }

    void pause() {
                scrambler ^= 0x50;
                for (int i = 0; i < 10; i++) {
                }
            }

    void throttle() {
                // Mask 0x01 flips only the lowest bit, so each call switches scrambler between
                // even and odd.
                scrambler ^= 0x01;
                for (int i = 0; i < 10; i++) {
                }
            }
}
