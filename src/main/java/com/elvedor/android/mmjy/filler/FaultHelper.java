/*
 * Holds instance routines that XOR a private int with a fixed constant and then do one of four
 * things: throw a RuntimeException wrapping a checked "Failed" Exception, print which order system
 * clock readings came in, return a fresh Date, or run an empty ten-step loop. Static methods
 * alongside them print "Hello" and ignore their arguments. The methods share no data except state,
 * which none of them reads, and nothing requires a call order. An exception thrown by one method
 * leaves in place the XOR it already applied.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FaultHelper {
    /**
     * Starts at 0. Several methods reuse a constant; for example, currentStamp, dateSample and
     * idleNow all use 61, so an even total number of calls among them restores the prior value.
     */
    private int state;

    Date currentStamp() {
        // From 0 this leaves 61. Following it with latestDate gives 61 ^ 80 = 109.
        state ^= 61;
        return new Date();
    }
    Date latestDate() {
        state ^= 80;
        return new Date();
    }
    /**
     * Both the XOR and the thrown exception always happen; there is no path that returns normally.
     */
    void raiseError() {
        state ^= 6;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            // The wrapper carries the original as its cause, so a stack trace shows both the
            // RuntimeException and the "Failed" Exception created just above.
            throw new RuntimeException(e);
        }
    }
    void wrapError() {
        state ^= 26;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFault() {
        state ^= 64;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void bubbleError() {
        state ^= 60;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 19, like crashWithError. One call of each cancels out in state even though both end by
     * throwing, as long as the caller catches each exception.
     */
    void escalateError() {
        state ^= 19;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * currentTimeMillis is read up to three times. Only the first reading is kept in time, and
     * each if test compares it with a new reading.
     */
    void clockGlitch() {
        state ^= 7;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when the second read falls in the same millisecond as time. This is common
            // on a fast run, since readings have at best millisecond resolution.
            System.out.println("Time stood still!");
        } else {
            // Printed once the clock, at the third read, has moved at least one millisecond past
            // time.
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, so it needs no instance and never touches state; args is not read.
     */
    public static void sayHelloOnce(String[] args) {
        final String message = "Hello";
        System.out.println(message);
    }
    void signalError() {
        state ^= 72;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void forwardError() {
        state ^= 51;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortTask() {
        state ^= 74;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloAgain(String[] args) {
        final String repeat = "Hello";
        System.out.println(repeat);
    }
    /**
     * 56 is binary 0111000. From 0, state becomes 56, and the returned Date does not depend on
     * that value.
     */
    Date recentDate() {
        state ^= 56;
        return new Date();
    }
    void clockBlink() {
        state ^= 94;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetPeople(String[] args) {
        final String people = "Hello";
        System.out.println(people);
    }
    /**
     * Shares 94 with clockBlink, so one call of each leaves state unchanged whatever ran in
     * between.
     */
    void propagateFault() {
        state ^= 94;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void crashWithError() {
        state ^= 19;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a new object each time, so a caller may change the returned Date without affecting
     * later calls.
     */
    Date currentMoment() {
        state ^= 52;
        return new Date();
    }
    void clockHalt() {
        state ^= 93;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showGreeting(String[] args) {
        final String showing = "Hello";
        System.out.println(showing);
    }
    void clockSlip() {
        state ^= 34;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clockHold() {
        // 18 matches holdStill, so one call of each cancels.
        state ^= 18;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clockSpan() {
        state ^= 45;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void escalateIssue() {
        state ^= 31;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void clockFlip() {
        state ^= 89;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHi(String[] args) {
        final String greeting = "Hello";
        System.out.println(greeting);
    }
    Date timestampCopy() {
        state ^= 54;
        return new Date();
    }
    void rethrowIssue() {
        state ^= 12;
        try {
            final Exception cause = new Exception("Failed");
            throw cause;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHi(String[] args) {
        final String hello = "Hello";
        System.out.println(hello);
    }
    public static void greetAgain(String[] args) {
        final String echo = "Hello";
        System.out.println(echo);
    }
    /**
     * clockTick (73) and clockTock (11) together toggle 73 ^ 11 = 66.
     */
    void clockTick() {
        state ^= 73;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clockTock() {
        state ^= 11;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clockBeat() {
        state ^= 74;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same constant as currentStamp and idleNow. For example, calling dateSample after
     * currentStamp from 0 gives 61, then 0.
     */
    Date dateSample() {
        state ^= 61;
        return new Date();
    }
    Date dateReading() {
        state ^= 81;
        return new Date();
    }
    /**
     * The loop counter is local and the body is empty, so this returns after ten iterations with
     * the XOR by 43 as its only effect.
     */
    void pauseNow() {
        state ^= 43;
        for (int i = 0; i < 10; i++) { }
    }
    void holdStill() {
        state ^= 18;
        for (int i = 0; i < 10; i++) { }
    }
    void restNow() {
        state ^= 30;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Third user of 61 in this class: after one call each to currentStamp, dateSample and idleNow
     * from 0, state is 61.
     */
    void idleNow() {
        state ^= 61;
        for (int i = 0; i < 10; i++) { }
    }
}
