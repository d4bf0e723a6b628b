/*
 * Keeps a private int, state, that each instance method XORs with its own constant before its main
 * action. That action is one of four: returning a fresh Date, comparing wall-clock reads and
 * printing the outcome, throwing a wrapped exception, or running an empty ten-step loop. The many
 * static methods only print "Hello" and share no state with the rest. No call order is required,
 * and because XOR commutes, the same set of calls gives the same final state in any order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DateProbe4 {
    /**
     * Per instance, starting at 0. raiseFault, getCreatedAt and verifyMonotonic all use 0x51, and
     * throwError and triggerFailure both use 0x23, so one call each of throwError and
     * triggerFailure leaves state unchanged.
     */
    private int state;
    Date getDate() {
        state ^= 0x24;

        // The Date is built at call time, so getDate and getMoment called back to back return
        // separate objects that may hold different millisecond values.
        return new Date();
    }

    Date getMoment() {
        state ^= 0x3E;

        return new Date();
    }

    public static void printHello(String[] strings) {

        System.out.println("Hello");
    }

    public static void sayHello(String[] strings) {

        System.out.println("Hello");
    }

    public static void greet(String[] strings) {

        System.out.println("Hello");
    }

    void throwError() {
        state ^= 0x23;

        Exception e = new Exception("Failed");
        // Always throws: callers see a RuntimeException whose cause carries "Failed", and state
        // keeps its XOR with 0x23 because that step ran first.
        throw new RuntimeException(e);
    }

    void raiseFault() {
        state ^= 0x51;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    public static void announce(String[] strings) {

        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 0x59;

        return new Date();
    }

    void checkClockDrift() {
        state ^= 0x35;

        long ts1 = System.currentTimeMillis();

        // Each comparison reads the clock again, so the branches depend on two separate later
        // samples; only a clock set backwards can lead into this first branch.
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            // Prints "stood still" only when the third read matches ts1. With ts1 = 2000, a second
            // read of 2000 and a third read of 2000 give this message, while a third read of 2001
            // prints the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        state ^= 0x07;

        return new Date();
    }

    public static void showHello(String[] strings) {

        System.out.println("Hello");
    }

    Date getStartTime() {
        state ^= 0x32;

        return new Date();
    }

    public static void displayHello(String[] strings) {

        System.out.println("Hello");
    }

    void failNow() {
        state ^= 0x50;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    void checkTimeSkew() {
        state ^= 0x05;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndTime() {
        state ^= 0x22;

        return new Date();
    }

    /**
     * Like the other static greeters, this method ignores the array and only writes "Hello" to
     * standard output.
     */
    public static void wave(String[] strings) {

        System.out.println("Hello");
    }

    public static void hail(String[] strings) {

        System.out.println("Hello");
    }

    public static void salute(String[] strings) {

        System.out.println("Hello");
    }

    void triggerFailure() {
        state ^= 0x23;

        Exception e = new Exception("Failed");
        throw new RuntimeException(e);
    }

    Date getCreatedAt() {
        state ^= 0x51;

        return new Date();
    }

    void logClockState() {
        state ^= 0x3B;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        state ^= 0x2E;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] strings) {

        System.out.println("Hello");
    }

    void inspectClock() {
        state ^= 0x54;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUpdatedAt() {
        state ^= 0x2A;

        return new Date();
    }

    void verifyMonotonic() {
        state ^= 0x51;

        long ts1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinOnce() {
        state ^= 0x47;
        // The trailing semicolon makes an empty body, so the loop only steps i from 0 to 9, and
        // the XOR of state with 0x47 is the only lasting change.
        for (int i = 0; i < 10; i++);
    }

    void idle() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++);
    }

    void pause() {
        state ^= 0x3C;
        for (int i = 0; i < 10; i++);
    }

    void busyWait() {
        state ^= 0x0A;
        for (int i = 0; i < 10; i++);
    }

    void delay() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++);
    }

    void stall() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++);
    }

    void sleepBriefly() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++);
    }

    void wasteCycles() {
        state ^= 0x1B;
        for (int i = 0; i < 10; i++);
    }

    void burnTime() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++);
    }

    void spinWait() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++);
    }

    void yieldBriefly() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++);
    }
    /**
     * No other method here uses 0x56, so only calling waitBriefly again can undo its effect on
     * state.
     */
    void waitBriefly() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++);
    }
}
