/*
 * Flips bits of one private int counter, scrambleKeyA, from every instance method, then does a
 * small fixed job. That job is one of four: read System.currentTimeMillis two or three times and
 * print whether the clock went back, stayed on one millisecond or moved on; return a new Date;
 * throw a RuntimeException around a checked Exception; or count a loop index from 0 to 9. The
 * static Hello printers stand apart and touch no instance state. The methods take no input and do
 * not call one another, so any call order works. The counter ends the same for any order of the
 * same calls, because XOR is commutative and associative.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeChecks {
    /**
     * Defaults to 0, and each method XORs in its own constant. A method called twice restores the
     * earlier value, and two methods with the same constant cancel each other, such as
     * loopTenTimes and waitTenTicks with 0x63. Nothing here returns or prints it.
     */
    private int scrambleKeyA;
    void checkClockDirection() {
        scrambleKeyA ^= 0x5b;
        // Calculate the current time
        long timer1 = System.currentTimeMillis();
        long timer2 = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time that can be set back, so the second reading can be
        // lower than the first; that is the only way into this branch.
        if (timer2 < timer1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timer1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a distinct Date holding the current millisecond, so a caller changing
     * one result does not affect what later calls return.
     */
    Date currentDateStamp() {
        scrambleKeyA ^= 0x52;
        return new Date();
    }

    void abortWithWrappedError() {
        // The XOR runs before the throw, so it still takes effect although the method never
        // returns normally.
        scrambleKeyA ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing unchecked means no throws clause is needed. The Exception becomes the
            // cause, and the wrapper's message is its toString, java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        scrambleKeyA ^= 0x58;
        return new Date();
    }

    void countToTen() {
        scrambleKeyA ^= 0x0f;
        // idx takes 0 through 9 and the loop exits when it reaches 10; idx is local, so nothing
        // outside the method sees it.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void loopTenTimes() {
        scrambleKeyA ^= 0x63;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void throwRuntimeWrapper() {
        // burnTenCycles also uses 0x31, so calling both leaves scrambleKeyA where it was, even
        // though this one then throws.
        scrambleKeyA ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedException() {
        scrambleKeyA ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenSteps() {
        scrambleKeyA ^= 0x1b;
        for (int pause = 0; pause < 10; pause++) {
        }
    }

    void raiseWrappedFailure() {
        scrambleKeyA ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeOrder() {
        scrambleKeyA ^= 0x50;
        // Calculate the current time
        long startTime = System.currentTimeMillis();
        // Read right after startTime; equal values mean both reads fell in the same millisecond.
        long endTime = System.currentTimeMillis();
        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapAndRethrow() {
        scrambleKeyA ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenTimes() {
        scrambleKeyA ^= 0x57;
        for (int count = 0; count < 10; count++) {
        }
    }

    void compareClockToStart() {
        // Shares 0x3f with runTenLoops, so one call to each undoes the pair.
        scrambleKeyA ^= 0x3f;
        // Calculate the current time
        long begin = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRuntimeFailure() {
        scrambleKeyA ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeMonotonic() {
        scrambleKeyA ^= 0x32;
        // Calculate the current time
        long earlier = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        if (later < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickTen() {
        scrambleKeyA ^= 0x05;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void rethrowAsRuntime() {
        scrambleKeyA ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeProgress() {
        scrambleKeyA ^= 0x1e;
        // Calculate the current time
        long firstTime = System.currentTimeMillis();
        long secondTime = System.currentTimeMillis();
        if (secondTime < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowValue() {
        // dateNowValue, currentDateStamp and snapshotDate all return a new Date but toggle
        // different bits.
        scrambleKeyA ^= 0x12;
        return new Date();
    }

    void runTenLoops() {
        scrambleKeyA ^= 0x3f;
        for (int run = 0; run < 10; run++) {
        }
    }

    void wrapAndThrowFailure() {
        scrambleKeyA ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapErrorAndThrow() {
        scrambleKeyA ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapError() {
        scrambleKeyA ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureInRuntime() {
        scrambleKeyA ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAndRethrow() {
        scrambleKeyA ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailedWrapper() {
        scrambleKeyA ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void cycleTen() {
        scrambleKeyA ^= 0x23;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseTenCycles() {
        scrambleKeyA ^= 0x33;
        for (int loop = 0; loop < 10; loop++) {
        }
    }

    void burnTenCycles() {
        scrambleKeyA ^= 0x31;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void iterateTen() {
        scrambleKeyA ^= 0x0e;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void waitTenTicks() {
        // Undoes the toggle from loopTenTimes when both have run once, as both use 0x63.
        scrambleKeyA ^= 0x63;
        for (int step = 0; step < 10; step++) {
        }
    }

    /**
     * Static, so it needs no instance and leaves scrambleKeyA alone; args is never read, so an
     * array of any length, or null, prints the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same output as the other Hello printers: one line, Hello, to standard output.
     */
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

}
