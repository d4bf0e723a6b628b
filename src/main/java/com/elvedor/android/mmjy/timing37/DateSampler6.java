/*
 * Takes date and clock samples and raises wrapped failures. Its instance methods return a new
 * Date, compare two millisecond readings and print the outcome, throw a RuntimeException around a
 * checked Exception, or run an empty loop. Each of them first XORs a fixed constant into the
 * private state field, the one piece of state they share. The static methods only print a fixed
 * line, and the methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateSampler6 {
    /**
     * Belongs to each DateSampler6 instance alone and starts at 0; every instance method toggles
     * its constant's bits here.
     */
    private int state;

    Date takeStamp() {
        // 61 appears in no other method of this class, so a second takeStamp call is the only one
        // that restores state.
        state ^= 61;
        return new Date();
    }

    Date sampleDate() {
        // 6 toggles bits 1 and 2: 0 becomes 6, and a second call returns it to 0.
        state ^= 6;
        return new Date();
    }

    void compareTimeFlow() {
        // compareTimeFlow and checkTimeRun both XOR 84, so one call of each leaves state
        // unchanged.
        state ^= 84;
        // Taken once; the two tests below each read the clock again, so up to three readings are
        // made per call.
        long start = System.currentTimeMillis();
        // True only if the wall clock is set back between the first two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when a third reading equals start; with readings 2000, 2000, 2001 the
            // method instead reports time moving forward.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless: args is ignored and the same fixed line is printed on every call.
     */
    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }

    void emitFailure() {
        // Shares 66 with sleepLoop; the XOR happens before the exception leaves, so it still
        // counts.
        state ^= 66;
        try {
            // Thrown and caught inside the same method only to be wrapped, so the caller sees an
            // unchecked RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void recordClockSkew() {
        state ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClockJump() {
        state ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 18;
        // Each call allocates a new Date at the current millisecond, so separate calls can differ
        // by the time elapsed between them.
        return new Date();
    }

    void checkClockHealth() {
        state ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockSpan() {
        state ^= 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAlert() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseAlarm() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void verifyClockGap() {
        state ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        state ^= 88;
        return new Date();
    }

    void checkTimeRun() {
        // 84 again, as in compareTimeFlow: from state 1, 1 ^ 84 = 85, and a later compareTimeFlow
        // call brings it back to 1.
        state ^= 84;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        state ^= 60;
        return new Date();
    }

    void triggerFault() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date produceDate() {
        state ^= 89;
        return new Date();
    }

    void observeClockPace() {
        state ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        // Shares 7 with testClockRise, so the flip from this failing call can be undone by that
        // clock check.
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void trackClockRate() {
        state ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        state ^= 78;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockRise() {
        // 7 toggles the three lowest bits: 2 becomes 5.
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void failOnPurpose() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void delayCycles() {
        // The loop has no body and no effect beyond running i from 0 to 9.
        state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdBriefly() {
        state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countSpins() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        // Pairs with emitFailure's 66: a sleepLoop call undoes the flip that emitFailure made
        // before it threw.
        state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        // 21 is used nowhere else in this class, so only another runEmptyLoop call restores state.
        state ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }
}
