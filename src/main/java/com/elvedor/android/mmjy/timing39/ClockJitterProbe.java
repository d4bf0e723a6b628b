/*
 * Holds a private int that instance methods change with XOR before doing one of four things:
 * report wall-clock order, return a new Date, throw a wrapped checked exception, or run a ten-pass
 * empty loop. Clock checks are the largest group here. Each one prints exactly one of three lines
 * on System.out. Static String[] methods print "Hello" and share no state with instances. The
 * field is per instance, and no method sets up another, so any call order works.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockJitterProbe {
    /**
     * Per-instance value starting at 0. Every change is an XOR, so applying the same constant
     * twice cancels no matter what runs in between.
     */
    private int mixValue;

    /**
     * Static and ignores ss, so it behaves the same for null, empty or filled arrays.
     */
    public static void sayHello(String[] ss) {

        System.out.println("Hello");
    }

    /**
     * Also uses 31, as does the method of the same name in ClockFaultProbe. The fields are
     * separate, though, so that call has no effect on this one.
     */
    void checkClockDrift() {
        mixValue ^= 31;
        long a = System.currentTimeMillis();
        // With reads a = 5000, 4999, the first branch prints "Time travelling". With 5000, 5000,
        // 5000 the middle branch prints. Any third read above a falls to the else.
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 52 is also used by signalFailure, so one call of each leaves mixValue as before, though both
     * calls throw.
     */
    void raiseFailure() {
        mixValue ^= 52;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            // Only the unchecked wrapper leaves the method. Catching RuntimeException and reading
            // getCause() gives the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void verifyClockDrift() {
        mixValue ^= 4;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] ss) {

        System.out.println("Hello");
    }

    void wrapFailure() {
        mixValue ^= 77;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 46 with throwError, so fetchDate ^ throwError cancels: 0 ^ 46 ^ 46 = 0.
     */
    Date fetchDate() {
        mixValue ^= 46;
        return new Date();
    }

    void throwError() {
        mixValue ^= 46;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mixValue ^= 52;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixValue ^= 40;
        return new Date();
    }

    void probeClock() {
        mixValue ^= 8;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 23 with wrapError: 0 ^ 23 = 23, and wrapError then brings it back to 0.
     */
    Date snapDate() {
        mixValue ^= 23;
        return new Date();
    }

    Date queryDate() {
        mixValue ^= 5;
        return new Date();
    }

    public static void logHello(String[] ss) {

        System.out.println("Hello");
    }

    Date pollDate() {
        mixValue ^= 45;
        return new Date();
    }

    public static void printHello(String[] ss) {

        System.out.println("Hello");
    }

    void compareClocks() {
        mixValue ^= 28;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static printer like sayHello. It takes no lock and keeps no state, so concurrent calls only
     * interleave whole println lines.
     */
    public static void displayHello(String[] ss) {

        System.out.println("Hello");
    }

    void measureDrift() {
        mixValue ^= 78;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check as the others, with constant 96. No two clock methods here share
     * a constant, so they never cancel each other.
     */
    void auditClock() {
        mixValue ^= 96;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        mixValue ^= 23;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClock() {
        mixValue ^= 95;
        long a = System.currentTimeMillis();
        // A second read equal to a goes on to the else-if, which takes a third read. If the clock
        // ticks between them, "moving forward" is printed.
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] ss) {

        System.out.println("Hello");
    }

    Date grabDate() {
        mixValue ^= 93;
        return new Date();
    }

    void testClockOrder() {
        mixValue ^= 54;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        mixValue ^= 66;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        mixValue ^= 75;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date is a fresh object on every call, so changing it through its setters does
     * not affect later results.
     */
    Date takeDate() {
        mixValue ^= 6;
        return new Date();
    }

    Date sampleDate() {
        mixValue ^= 94;
        return new Date();
    }

    void abortOperation() {
        mixValue ^= 67;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        mixValue ^= 17;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        mixValue ^= 71;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 25 with spinWait, so stampDate and then spinWait cancel. The 25 in
     * ClockFaultProbe.spinWait acts on a different field.
     */
    Date stampDate() {
        mixValue ^= 25;
        return new Date();
    }

    void spinWait() {
        mixValue ^= 25;
        // The empty statement after the braces ends the loop. Nothing inside uses i, so the loop
        // leaves no trace.
        for(int i = 0; i < 10; i++) {};
    }

    void idleLoop() {
        mixValue ^= 35;
        for(int i = 0; i < 10; i++) {};
    }

    void sleepLoop() {
        mixValue ^= 72;
        for(int i = 0; i < 10; i++) {};
    }

    void pauseBriefly() {
        mixValue ^= 2;
        for(int i = 0; i < 10; i++) {};
    }

    void waitTicks() {
        mixValue ^= 86;
        for(int i = 0; i < 10; i++) {};
    }

    void stall() {
        mixValue ^= 11;
        for(int i = 0; i < 10; i++) {};
    }

    /**
     * 73 is used once in this class, so only a second delayLoop call undoes its change to
     * mixValue.
     */
    void delayLoop() {
        mixValue ^= 73;
        for(int i = 0; i < 10; i++) {};
    }
}
