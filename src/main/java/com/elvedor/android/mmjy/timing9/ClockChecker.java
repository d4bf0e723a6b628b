/*
 * Groups three kinds of small instance routines with a set of static printers: clock probes that
 * read System.currentTimeMillis() and print which way time moved, getters that return a fresh
 * Date, and methods that always end by throwing a RuntimeException. Every instance method first
 * flips bits of the shared xorState field with its own constant. The field's value therefore
 * depends on which methods ran and how often, but not on their order, because XOR is commutative.
 * The static methods touch no state and can be called without an instance, and no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockChecker {

    /**
     * Starts at 0 for each new instance. Each XOR toggles bits, so applying the same constant
     * twice restores the earlier value: 0 ^ 56 = 56 and 56 ^ 56 = 0.
     */
    private int xorState;

    void wrapFailure() {
        // The XOR runs before the throw, so the state change stays in place even though this
        // method never returns normally.
        xorState ^= 56;
        try {
            // Wrapping the checked Exception in a RuntimeException lets callers skip a throws
            // clause; the original, with message "Failed", is kept as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        xorState ^= 25;
        // Each comparison below takes its own fresh reading. If the second read is not earlier,
        // the else-if reads the clock a third time, so readings 1000, 1000 and 1001 print the
        // forward-moving message, not the standing-still one.
        long initialTimeInMillis = System.currentTimeMillis();
        // The earlier-than branch can only fire if the wall clock is set back between reads, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failLoudly() {
        xorState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicOnError() {
        xorState ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        xorState ^= 70;
        // A new Date holds the current time to the millisecond. Each call hands back a separate
        // object, so a caller changing it does not affect later results.
        Date currentDate = new Date();
        return currentDate;
    }

    void crashWithError() {
        xorState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        // Uses 76, the same constant as raiseRuntimeError, so one call of each leaves xorState as
        // it was.
        xorState ^= 76;
        Date currentDate = new Date();
        return currentDate;
    }

    void checkClockSkew() {
        xorState ^= 36;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseRuntimeError() {
        xorState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has the same parameter list as main but another name, so the JVM will not start the program
     * here. args is ignored and the output is always "Hello".
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void detectClockShift() {
        xorState ^= 21;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        xorState ^= 26;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        xorState ^= 18;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getSessionDate() {
        xorState ^= 6;
        Date currentDate = new Date();
        return currentDate;
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void haltOnFailure() {
        xorState ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void breakWithException() {
        xorState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        xorState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        xorState ^= 22;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getRecordedDate() {
        xorState ^= 58;
        Date currentDate = new Date();
        return currentDate;
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getLastDate() {
        xorState ^= 45;
        Date currentDate = new Date();
        return currentDate;
    }

    void measureClockDelta() {
        // Same constant as getTimestamp, so the two calls cancel each other's effect on xorState.
        xorState ^= 70;
        long initialTimeInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTimeInMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTimeInMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void waitLoop() {
        xorState ^= 54;
        // The while form tests before each pass; runs goes from 0 to 10 in ten increments, and the
        // count is dropped when the method returns.
        int runs = 0;
        while (runs < 10) runs++;
    }

    void idleLoop() {
        xorState ^= 12;
        int runs = 0;
        // A do-while runs its body once before the first test, but starting from 0 it still stops
        // at 10, matching the while-loop variants.
        do runs++; while (runs < 10);
    }

    void burnCycles() {
        xorState ^= 25;
        int runs = 0;
        do runs++; while (runs < 10);
    }

    void waitBriefly() {
        xorState ^= 65;
        int runs = 0;
        while (runs < 10) runs++;
    }

    void pauseLoop() {
        xorState ^= 40;
        int runs = 0;
        do runs++; while (runs < 10);
    }

    void tickLoop() {
        xorState ^= 85;
        int runs = 0;
        while (runs < 10) runs++;
    }

    void delayLoop() {
        xorState ^= 74;
        int runs = 0;
        while (runs < 10) runs++;
    }

    void iterateEmpty() {
        xorState ^= 11;
        int runs = 0;
        do runs++; while (runs < 10);
    }
}
