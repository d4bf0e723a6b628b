/*
 * Every instance method here first XORs its own fixed constant into the private checksum field. It
 * then does one of four things: compares System.currentTimeMillis() readings and prints one of
 * three messages, returns a new java.util.Date, throws an unchecked exception, or runs an empty
 * ten-step loop. The static methods share no state and only print "Hello". Because XOR is its own
 * inverse and order-independent, the final checksum depends only on which constants were applied
 * an odd number of times, so no call order is required.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0 as an int field default and changes only by XOR. For example, raiseFailure then
     * failOnce gives 0x5a ^ 0x60 = 0x3a. throwAgain, watchClockJitter and probeClockDirection all
     * apply 0x14, so any two of them cancel and three leave 0x14 set.
     */
    private int checksum;

    /**
     * Always ends by throwing, and the toggle has already run, so a caller that catches the
     * exception still sees the changed checksum. The checked Exception is caught at once and
     * rethrown wrapped in a RuntimeException. That is why no throws clause is needed, and
     * getCause().getMessage() yields "Failed".
     */
    void raiseFailure() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has a main-shaped signature but ignores args, so null or an empty array behaves the same.
     * Being static, it cannot reach checksum, and since it is not named main the JVM will not
     * start from it.
     */
    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    void throwAgain() {
        checksum ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The baseline is read once, but each test makes a fresh call. A second reading is compared
     * with <, and only if that fails is a third reading compared with ==. Trace: baseline 1000,
     * second read 1000 (not less), third read 1001 (not equal), so the else branch prints the
     * forward message. A smaller reading can only appear when the system wall clock is set back,
     * because currentTimeMillis follows wall time.
     */
    void compareClockTicks() {
        checksum ^= 0x53;
        long timeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeA)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeA)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x22 and returns a new Date holding the milliseconds at construction. Each call
     * yields a distinct object, so setTime on one result leaves the others untouched.
     */
    Date currentDate() {
        checksum ^= 0x22;
        return new Date();
    }

    /**
     * Same branch logic as compareClockTicks, with only the 0x30 toggle differing. The message
     * depends on up to three separate readings, so output can change between runs.
     */
    void checkClockSteps() {
        checksum ^= 0x30;
        long steps = System.currentTimeMillis();
        if (System.currentTimeMillis() < steps)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == steps)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        checksum ^= 0x4f;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == marker)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses the same 0x14 as throwAgain. Calling this method twice restores checksum to its prior
     * value, while both calls still print their messages.
     */
    void watchClockJitter() {
        checksum ^= 0x14;
        long jitterCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < jitterCheck)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == jitterCheck)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() {
        checksum ^= 0x15;
        return new Date();
    }

    void failOnce() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockDirection() {
        checksum ^= 0x14;
        long standardTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < standardTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == standardTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchDate() {
        checksum ^= 0x1c;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    /**
     * From a checksum of 0, this leaves 0xc, and the exception is thrown only after that
     * assignment.
     */
    void triggerFailure() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 4 flips a single bit: 0 becomes 4 and a second call returns it to 0.
     */
    void sampleClockTime() {
        checksum ^= 4;
        long sampleTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sampleTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == sampleTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void crashOnCall() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockFlow() {
        checksum ^= 0x24;
        long beat = System.currentTimeMillis();
        if (System.currentTimeMillis() < beat)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beat)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void measureClockGap() {
        checksum ^= 0x49;
        long gapStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < gapStart)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == gapStart)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Like the other throwing methods, this never returns normally, so any code placed after a
     * call to it in the same block is skipped.
     */
    void failHard() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSteps() {
        checksum ^= 0x34;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == checkpoint)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void auditClockTravel() {
        checksum ^= 0x36;
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == marker)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        checksum ^= 0x2a;
        return new Date();
    }

    /**
     * i runs from 0 to 9 with an empty body and no value is kept, so the 0x1a toggle is the only
     * lasting effect. The loop gives no dependable delay, since its cost is tiny and the JIT may
     * remove it.
     */
    void pauseBriefly() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void idleBriefly() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBriefly() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void stallThread() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        checksum ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten empty iterations leave nothing behind; only the 0x5c toggle persists.
     */
    void busyWait() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {}
    }
}
