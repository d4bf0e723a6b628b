/*
 * Collects standalone instance methods that compare successive wall-clock readings, return new
 * Date objects, loop ten times doing nothing, or throw a RuntimeException that wraps a checked
 * one. Static methods alongside them print Hello. Before its main work, every instance method XORs
 * a constant into the shared checksum field, so that field reflects how often each method ran,
 * modulo two. Calls may come in any order, and the throwing methods still update checksum first.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe13 {
    /**
     * Every constant used in this class is below 0x80, so starting from 0 the field stays within 0
     * to 127. failWrapped, spinWait and spinIdle all use 0x29, so any two of those calls cancel,
     * and all three together equal a single 0x29.
     */
    private int checksum;
    void throwWrapped() {
        checksum ^= 0x5e;
        // Never completes normally. The caller receives a RuntimeException whose cause is an
        // Exception with message "Failed".
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    /**
     * The static printers ignore args, so any array, including null, gives the same single line of
     * output.
     */
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    void failWrapped() {
        checksum ^= 0x29;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    Date peekNow() {
        // Each call makes a new Date holding the current millisecond time and keeps no reference
        // to it.
        checksum ^= 0x1f;
        return new Date();
    }
    void pauseTick() {
        checksum ^= 0x0f;
        // Ten empty iterations; only the XOR above changes state.
        for(int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        checksum ^= 0x30;
        for(int i = 0; i < 10; i++) {}
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void stallLoop() {
        checksum ^= 0x20;
        for(int i = 0; i < 10; i++) {}
    }
    void checkClockOrder() {
        checksum ^= 0x4c;
        // Suppose before = 2000 and the next read gives 1999 after the wall clock is set back.
        // "Time travelling" prints, and the third read never happens because the else-if is
        // skipped.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x4f with sampleDate, so a failed escalateFailure followed by sampleDate restores
     * checksum.
     */
    void escalateFailure() {
        checksum ^= 0x4f;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    void spinWait() {
        checksum ^= 0x29;
        for(int i = 0; i < 10; i++) {}
    }
    void idleRound() {
        checksum ^= 0x5b;
        for(int i = 0; i < 10; i++) {}
    }
    Date probeNow() {
        checksum ^= 0x56;
        return new Date();
    }
    void delayLoop() {
        checksum ^= 0x1d;
        for(int i = 0; i < 10; i++) {}
    }
    Date captureNow() {
        checksum ^= 0x49;
        return new Date();
    }
    void checkClockPhase() {
        checksum ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    void signalFailure() {
        checksum ^= 0x08;
        // signalFailure and raiseFailure both XOR 0x08, so calling each once cancels even though
        // both throw.
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure() {
        checksum ^= 0x51;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    Date pollDate() {
        checksum ^= 0x1b;
        return new Date();
    }
    void checkClockDrift() {
        checksum ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDate() {
        checksum ^= 0x4f;
        return new Date();
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    Date readNow() {
        checksum ^= 0x48;
        return new Date();
    }
    Date stampNow() {
        checksum ^= 0x4d;
        return new Date();
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * 0x63 is the largest constant in this class, which is why checksum cannot exceed 127 here.
     */
    void checkClockSpan() {
        checksum ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJitter() {
        checksum ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void wrapFailure() {
        checksum ^= 0x34;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure() {
        checksum ^= 0x08;
        try {throw new Exception("Failed");} catch(Exception e) {throw new RuntimeException(e);}
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSkew() {
        checksum ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counting loop sharing 0x29 with spinWait and failWrapped.
     */
    void spinIdle() {
        checksum ^= 0x29;
        for(int i = 0; i < 10; i++) {}
    }
    /**
     * Prints the same Hello as every other static printer and reads nothing from args.
     */
    public static void noticeHello(String[] args) {
        System.out.println("Hello");
    }
}
