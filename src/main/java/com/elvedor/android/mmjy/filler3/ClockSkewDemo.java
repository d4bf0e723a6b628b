/*
 * Each instance method first XORs a private int with its own constant, then does one fixed job: it
 * returns a new Date, prints how later wall-clock readings compare with an earlier one, throws a
 * wrapped exception, or runs an empty ten-step loop. The static methods only print Hello and
 * cannot reach the field. No method reads xorState or calls another, so call order matters only to
 * xorState's final value.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockSkewDemo {
    /**
     * Starts at 0 and changes only by XOR, so a second call of the same method undoes the first: 0
     * ^ 0x38 = 0x38, then 0x38 ^ 0x38 = 0. The value after many calls depends on which constants
     * were applied an odd number of times, not on their order.
     */
    private int xorState;
    /**
     * Never reads args, so null or an empty array behave the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Each call builds a new Date holding the time of construction, so two calls return distinct
     * objects whose times can differ.
     */
    Date getTimestamp() {
        xorState ^= 0x38;
        return new Date();
    }
    
    /**
     * Never returns normally: the Exception is caught at once and rethrown as an unchecked
     * RuntimeException with that Exception as its cause, so callers need no throws clause and find
     * Failed through getCause. The XOR has already run and stays applied.
     */
    void throwFailure() {
        xorState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    Date getCurrentDate() {
        xorState ^= 0x2c;
        return new Date();
    }
    
    /**
     * Every test takes a fresh clock reading. With readings 1000, 1000 and 1001, the first test
     * fails and the second compares 1001 with 1000, so the forward message prints even though the
     * second reading matched before.
     */
    void checkClockDirection() {
        xorState ^= 0xc;
        final long before = System.currentTimeMillis();
        // currentTimeMillis reports wall-clock time, which the system can set back; that is the
        // only way this branch is taken.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached only when the third reading equals before, for example when all three reads
            // land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        xorState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportTimeOrder() {
        xorState ^= 0x19;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        xorState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void detectTimeJump() {
        xorState ^= 0x58;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeOrder() {
        xorState ^= 0x3a;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        xorState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    Date fetchDate() {
        xorState ^= 0x5;
        return new Date();
    }
    
    Date readDate() {
        xorState ^= 0x13;
        return new Date();
    }
    
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    Date queryDate() {
        xorState ^= 0x1f;
        return new Date();
    }
    
    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }
    
    Date obtainDate() {
        xorState ^= 0xc;
        return new Date();
    }
    
    void throwException() {
        xorState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    
    Date sampleDate() {
        xorState ^= 0x3c;
        return new Date();
    }
    
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    
    Date snapshotDate() {
        xorState ^= 0x5;
        return new Date();
    }
    
    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    void compareClockTicks() {
        xorState ^= 0x10;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    
    Date currentInstant() {
        xorState ^= 0x4a;
        return new Date();
    }
    
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The loop body is empty and i is local, so the XOR is the only change that outlasts the call.
     */
    void idleLoop() {
        xorState ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void pauseBriefly() {
        xorState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinDelay() {
        xorState ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void busyWait() {
        xorState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void waitBriefly() {
        xorState ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleBurst() {
        xorState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void stallBurst() {
        xorState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinTenTimes() {
        xorState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void loopQuietly() {
        xorState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void spinQuiet() {
        xorState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Same shape as idleLoop; 0x9 combined with idleLoop's 0x10 gives 0x19 no matter which runs
     * first.
     */
    void stallLoop() {
        xorState ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }
}
