/*
 * Keeps one private int that every instance method flips with its own XOR mask before doing one
 * small fixed job. The jobs are printing which way the wall clock seemed to move between reads,
 * returning a Date for now, throwing a checked exception wrapped in a RuntimeException, or running
 * an empty ten-step loop. No method reads the field, so calls can come in any order without
 * changing any output. The static methods ignore both the field and their argument and only print
 * Hello.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 and is changed only by XOR, so a mask used a second time toggles the same bits
     * back. For example, checkClockMonotonic and then pauseLoop, both using 0x23, take it from 0
     * to 0x23 and back to 0.
     */
    private int state;

    /**
     * Stores a first reading in t1 and then compares fresh readings against it, one per test.
     * System.currentTimeMillis follows the system wall clock, so the first branch can be reached
     * if the time is set back between reads.
     */
    void checkClockMonotonic() {
        state ^= 0x23; // update state

        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause carries the message Failed, so callers need no throws clause.
     * The state change has already happened when the exception leaves.
     */
    void wrapFailure() {
        state ^= 0x15; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds, a separate mutable object on
     * each call, so a caller that changes it does not affect later results.
     */
    Date currentDate() {
        state ^= 0x63; // update state

        return new Date();
    }

    void wrapError() {
        state ^= 0x0c; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch state; args is never read, so any array, null included, gives the
     * same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 0x04; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        state ^= 0x29; // update state

        return new Date();
    }

    void triggerFault() {
        state ^= 0x55; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 0x40; // update state

        return new Date();
    }

    Date sampleDate() {
        state ^= 0x1b; // update state

        return new Date();
    }

    /**
     * Repeats the clock comparison of checkClockMonotonic with mask 0x08; the message still
     * depends on up to three separate clock reads.
     */
    void compareClockTicks() {
        state ^= 0x08; // update state

        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 0x2d; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwBoxed() {
        state ^= 0x18; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        state ^= 0x43; // update state

        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        state ^= 0x35; // update state

        return new Date();
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        state ^= 0x2c; // update state

        long t1 = System.currentTimeMillis(); // get time
        if (System.currentTimeMillis() < t1) { // checking if time traveled
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // checking if time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date freshDate() {
        state ^= 0x03; // update state

        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0x4c; // update state

        return new Date();
    }

    Date currentStamp() {
        state ^= 0x2b; // update state

        return new Date();
    }

    Date dateNow() {
        state ^= 0x05; // update state

        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like wrapFailure, applies its mask 0x12 and then always throws a RuntimeException wrapping
     * an Exception with message Failed.
     */
    void abortWithError() {
        state ^= 0x12; // update state

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainDate() {
        state ^= 0x47; // update state

        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date newDateValue() {
        state ^= 0x0d; // update state

        return new Date();
    }

    Date makeDate() {
        state ^= 0x37; // update state

        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body after applying the mask, so the only lasting effect
     * is the change to state; the loop neither sleeps nor reads the clock.
     */
    void idleSpin() {
        // Mask 0x03 matches freshDate, so calling both from state 0 leaves state at 0 again.
        state ^= 0x03; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void busyWait() {
        state ^= 0x37; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void spinTenTimes() {
        state ^= 0x1a; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void pauseLoop() {
        state ^= 0x23; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void countToTen() {
        state ^= 0x5b; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void runCounter() {
        state ^= 0x28; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    void spinLoop() {
        state ^= 0x0e; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

    /**
     * Same shape as idleSpin with mask 0x42; the counter i is local and its final value of 10 is
     * not kept.
     */
    void waitLoop() {
        state ^= 0x42; // update state

        for (int i = 0; i < 10; i++) {
            // spin for i to elapse (idle around)
        }
    }

}
