/*
 * Holds an instance counter and several groups of interchangeable methods: methods that return the
 * current time as a new Date, methods that compare successive System.currentTimeMillis readings
 * and print one of three messages, methods that always end in a RuntimeException, short empty
 * loops, and static methods that print "Hello". Every instance method first XORs a fixed constant
 * into seed, so seed depends only on which methods ran and how many times each ran. The methods
 * never call each other, so no call order is required.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0, the int default. Nothing in the class reads it back. Because XOR is its own
     * inverse, calling any method an even number of times leaves seed unchanged.
     */
    private int seed;

    Date captureTimestamp() {
        // Worked example: with seed 0, this call makes it 11; a following readTimestamp (^= 39)
        // gives 11 ^ 39 = 44.
        seed ^= 11;
        return new Date();
    }

    /**
     * Has the same shape as a main method but a different name, so it is not an entry point by
     * signature alone. It ignores args, so null or empty input makes no difference, and it writes
     * one line to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        seed ^= 37;
        try {
            // The checked Exception is thrown and caught in the same block, then rethrown wrapped
            // as an unchecked RuntimeException with the original as its cause. Callers need no
            // throws clause, and the seed change above has already happened when the exception
            // leaves the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        seed ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        seed ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        seed ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockMonotonic() {
        seed ^= 93;
        // Takes one wall-clock reading in milliseconds. A currentTimeMillis value can go backwards
        // if the system clock is adjusted, which is the only way the first branch prints.
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        seed ^= 2;
        return new Date();
    }

    Date readTimestamp() {
        seed ^= 39;
        return new Date();
    }

    void checkClockDrift() {
        seed ^= 6;
        long clockCheckpoint0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clockCheckpoint0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == clockCheckpoint0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        seed ^= 47;
        long clockCheckpoint0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clockCheckpoint0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == clockCheckpoint0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOperation() {
        seed ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void abortOperation() {
        seed ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        seed ^= 26;
        return new Date();
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        seed ^= 91;
        return new Date();
    }

    Date nowDate() {
        seed ^= 14;
        return new Date();
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void reportGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant, 11, as captureTimestamp, so one call of each leaves seed as it was.
     */
    void detectClockSkew() {
        seed ^= 11;
        long clockCheckpoint0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clockCheckpoint0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == clockCheckpoint0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        seed ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeWarpCheck() {
        seed ^= 96;
        long clockCheckpoint0 = System.currentTimeMillis();
        if(System.currentTimeMillis() < clockCheckpoint0) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == clockCheckpoint0) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        seed ^= 76;
        // Ten empty iterations with no result and no side effect. The XOR above is the method's
        // only lasting effect.
        for(int i = 0; i < 10; i++) {}
    }

    void idleSpin() {
        seed ^= 95;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        seed ^= 40;
        for(int i = 0; i < 10; i++) {}
    }

    void idleCycle() {
        seed ^= 77;
        for(int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        seed ^= 96;
        for(int i = 0; i < 10; i++) {}
    }

    void waitTenTimes() {
        seed ^= 26;
        for(int i = 0; i < 10; i++) {}
    }

    void padDelay() {
        seed ^= 57;
        for(int i = 0; i < 10; i++) {}
    }

    void yieldCycles() {
        seed ^= 53;
        for(int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        seed ^= 89;
        for(int i = 0; i < 10; i++) {}
    }
}
