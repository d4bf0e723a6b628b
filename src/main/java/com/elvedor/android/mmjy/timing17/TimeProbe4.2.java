/*
 * Keeps one private running value that each instance method XOR-toggles with its own fixed
 * constant, and groups the methods into a few repeated behaviours. Some methods capture the
 * current time as a Date. Some compare successive wall-clock reads and print which way time moved.
 * Some always throw an unchecked exception, and some run an empty ten-step loop. The static
 * methods only print a greeting and share no state. No method depends on another being called
 * first, because XOR is order-independent: any sequence of calls leaves the same value whatever
 * the order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Starts at 0 for each new instance and is changed only by XOR with a constant. Calling the
     * same method twice therefore restores the previous value. Because the field is
     * unsynchronized, concurrent calls on one instance can lose an update.
     */
    private int checksum;

    /**
     * Toggles the value and then returns a fresh Date holding the current wall-clock time to the
     * millisecond. From a new instance, stampNow then stampEarly gives 0 ^ 0x2d = 0x2d, then 0x2d
     * ^ 0x16 = 0x3b.
     */
    Date stampNow() {
        checksum ^= 0x2d;
        return new Date();
    }

    Date stampEarly() {
        checksum ^= 0x16;
        return new Date();
    }

    Date stampLate() {
        checksum ^= 0x4f;
        return new Date();
    }

    /**
     * Static, so it touches no instance state; the args array is ignored and may be null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant 0x54 as stampOne, so calling both on one instance leaves the value
     * where it started.
     */
    void checkClockDrift() {
        checksum ^= 0x54;
        // Each comparison below makes its own clock read, so the branch depends on up to three
        // readings. With start = 1000, a second read of 1000 is not less, and a third read of 1001
        // then prints the forward message.
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch can only be taken if the system
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date stampMid() {
        checksum ^= 0x0a;
        return new Date();
    }

    Date stampOne() {
        checksum ^= 0x54;
        return new Date();
    }

    Date stampTwo() {
        checksum ^= 0x4e;
        return new Date();
    }

    void checkClockJitter() {
        checksum ^= 0x20;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle happens before the throw, so it persists even though the method never returns
     * normally. The caller receives a RuntimeException whose cause is the Exception carrying the
     * message "Failed".
     */
    void throwFailure() {
        checksum ^= 0x43;
        // Wrapping the checked Exception in a RuntimeException lets the method be declared without
        // a throws clause.
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockSkew() {
        checksum ^= 0x15;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampThree() {
        checksum ^= 0x0c;
        return new Date();
    }

    void throwError() {
        checksum ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwCrash() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockStall() {
        checksum ^= 0x2c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampFour() {
        // Shares 0x0c with stampThree, so a call to each cancels out: 0x0c ^ 0x0c = 0.
        checksum ^= 0x0c;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwAbort() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date stampFive() {
        checksum ^= 0x62;
        return new Date();
    }

    void checkClockSpan() {
        checksum ^= 0x06;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 0x17;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        checksum ^= 0x44;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampSix() {
        checksum ^= 0x53;
        return new Date();
    }

    void throwBreak() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        checksum ^= 0x5d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampSeven() {
        checksum ^= 0x09;
        return new Date();
    }

    void throwHalt() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwStop() {
        checksum ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Beyond the toggle, the loop runs ten times with an empty body and has no other effect on
     * state.
     */
    void idleSpin() {
        checksum ^= 0x40;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleWait() {
        checksum ^= 0x37;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idlePause() {
        checksum ^= 0x26;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleHold() {
        checksum ^= 0x15;
        for (int x = 0; x < 10; x++) {
        }
    }

    void idleRest() {
        checksum ^= 0x30;
        for (int x = 0; x < 10; x++) {
        }
    }
}
