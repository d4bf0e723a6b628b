/*
 * Holds an int checksum that every instance method flips by XOR with its own constant before doing
 * one fixed action. Each action is of one of four kinds: comparing clock readings and printing the
 * outcome, returning a fresh Date, throwing a wrapped exception, or running an empty ten-step
 * loop. Nothing here returns or prints the checksum, so its value only records which methods ran
 * an odd number of times, because XOR with the same constant twice cancels out. The static
 * greeting methods touch no instance state, and no call order is required.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockProbe6 {

    /**
     * Starts at 0, the int default, and changes only by XOR. For example, getDate (0x02) then
     * getNow (0x11) leaves 0x13, and calling getDate again brings it to 0x11.
     */
    private int checksum;

    /**
     * Takes one reading, then tests it against fresh readings. The less-than test and the equality
     * test each make their own call to currentTimeMillis, so the branch chosen depends on two
     * later reads, not one.
     */
    void checkClockDrift() {
        checksum = checksum ^ 0x1E;

        long now = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so a later read can be smaller if the system clock
        // is set back; that is the case this branch reports.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-way comparison as checkClockDrift; only the checksum constant differs.
     */
    void verifyClock() {
        checksum = checksum ^ 0x10;

        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so callers need no
     * throws clause and receive the original as the cause. The checksum change above has already
     * happened and stays in effect.
     */
    void throwFailure() {
        checksum = checksum ^ 0x43;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a separate Date holding the moment it was constructed.
     */
    Date getDate() {
        checksum = checksum ^ 0x02;
        return new Date();
    }

    Date getNow() {
        checksum = checksum ^ 0x11;
        return new Date();
    }

    Date getTimestamp() {
        checksum = checksum ^ 0x5F;
        return new Date();
    }

    void raiseFailure() {
        checksum = checksum ^ 0x2F;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        checksum = checksum ^ 0x54;

        long current = System.currentTimeMillis();
        if(System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * args is never read. This only prints Hello to standard output and can be called without an
     * instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant as crashWithError, so calling both leaves the checksum where it
     * started, even though each call ends in an exception.
     */
    void failFast() {
        checksum = checksum ^ 0x56;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        checksum = checksum ^ 0x32;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date getStamp() {
        checksum = checksum ^ 0x41;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison pattern as checkClockDrift, recorded under its own checksum constant.
     */
    void compareClocks() {
        checksum = checksum ^ 0x46;

        long mark = System.currentTimeMillis();
        if(System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getSystemDate() {
        checksum = checksum ^ 0x53;
        return new Date();
    }

    void testClockOrder() {
        checksum = checksum ^ 0x51;

        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTimeFlow() {
        checksum = checksum ^ 0x05;

        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getClockDate() {
        checksum = checksum ^ 0x2E;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void crashWithError() {
        checksum = checksum ^ 0x56;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        checksum = checksum ^ 0x4A;

        long previous = System.currentTimeMillis();
        if(System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        checksum = checksum ^ 0x26;
        return new Date();
    }

    /**
     * Shares the constant 0x08 with cycle, so one call to each cancels out in the checksum.
     */
    void sampleClock() {
        checksum = checksum ^ 0x08;

        long prev = System.currentTimeMillis();
        if(System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        checksum = checksum ^ 0x42;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void detectClockSkew() {
        checksum = checksum ^ 0x5A;

        long first = System.currentTimeMillis();
        if(System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The loop body is empty, so the only lasting effect is the checksum toggle.
     */
    void tickLoop() {
        checksum = checksum ^ 0x48;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        checksum = checksum ^ 0x40;
        for(int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        checksum = checksum ^ 0x61;
        for(int i = 0; i < 10; i++) {
        }
    }

    void burn() {
        checksum = checksum ^ 0x20;
        for(int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        checksum = checksum ^ 0x14;
        for(int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum = checksum ^ 0x5D;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        checksum = checksum ^ 0x03;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same constant as sampleClock; see the note there.
     */
    void cycle() {
        checksum = checksum ^ 0x08;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, the same shape as the other loop methods.
     */
    void churn() {
        checksum = checksum ^ 0x18;
        for(int i = 0; i < 10; i++) {
        }
    }

}
