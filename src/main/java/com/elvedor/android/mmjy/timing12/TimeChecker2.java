/*
 * Holds the same five kinds of standalone routine as TimeProbe2, under other names and constants:
 * empty ten-step loops, clock comparisons that print a verdict, fresh current-time Dates, methods
 * that always throw a RuntimeException wrapping a checked Exception, and static greetings. Every
 * instance method XORs its own constant into salt before anything else, so even a throwing call
 * changes salt. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeChecker2 {
	// Toggled by most members; never read.
	private int salt;
    /**
     * Throws on every call. The RuntimeException carries the original Exception, with message
     * "Failed", as getCause().
     */
    void failOnStart() {
        salt ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date lastDate() {
        salt ^= 0x5e;
        return new Date();
    }
    /**
     * Uses 0x0a, the same constant as currentTime, so one call of each restores salt: for example
     * 0x00 becomes 0x0a and then 0x00 again.
     */
    Date currentMoment() {
        salt ^= 0x0a;
        return new Date();
    }
    void raiseFault() {
        salt ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each test takes its own new reading, so up to three clock reads happen and the verdict can
     * mix them. If the second read is below startTime, the travel message prints and no third read
     * is taken.
     */
    void watchClock() {
        salt ^= 0x5a;
        long startTime = System.currentTimeMillis();
        // True when the wall clock moved backward between the two reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the third reading equals startTime. Readings taken within one
            // millisecond do, so fast runs often land here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeFlow() {
        salt ^= 0x4a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body and no pause, so the toggle is its only lasting
     * effect.
     */
    void sleepTicks() {
        salt ^= 0x25;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * Returns a new Date on each call, so changing a returned object with setTime does not affect
     * later results.
     */
    Date getDateValue() {
        salt ^= 0x58;
        return new Date();
    }
    void throwOnRun() {
        salt ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void repeatTen() {
        salt ^= 0x3a;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    Date pickDate() {
        salt ^= 0x3d;
        return new Date();
    }
    void errorOut() {
        salt ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void pulseOnce() {
        salt ^= 0x61;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * Being static and not reading args, it runs without an instance and leaves every salt
     * untouched.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    void matchClock() {
        salt ^= 0x28;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    void forceError() {
        salt ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void scanClock() {
        salt ^= 0x0c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * XOR toggles commute, so the final salt equals the starting value XORed with every constant
     * applied, whatever the call order. Applying a constant an even number of times leaves no
     * trace.
     */
    Date dateSnapshot() {
        salt ^= 0x1f;
        return new Date();
    }
    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }
    public static void helloWorld(String[] args) {
        System.out.println("Hello");
    }
    Date currentTime() {
        salt ^= 0x0a;
        return new Date();
    }
    void orderClock() {
        salt ^= 0x10;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date realDate() {
        salt ^= 0x4e;
        return new Date();
    }
    void blowUp() {
        salt ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date latestDate() {
        salt ^= 0x03;
        return new Date();
    }
    void waitAround() {
        salt ^= 0x3c;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    void stepTen() {
        salt ^= 0x29;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void probeClock() {
        salt ^= 0x60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Constant 0x50. As in every throwing method here, the toggle is applied before the throw and
     * stays applied.
     */
    void throwError() {
        salt ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinLong() {
        salt ^= 0x01;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    Date timeNow() {
        salt ^= 0x27;
        return new Date();
    }
    void inspectClock() {
        salt ^= 0x57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void reviewClock() {
        salt ^= 0x1e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinAround() {
        salt ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void pollLoop() {
        salt ^= 0x56;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    /**
     * 0x2b matches spinOnce in TimeProbe2, but each class has its own salt field, so the two never
     * interact.
     */
    void breakNow() {
        salt ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void explode() {
        salt ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints exactly one of the three messages per call to standard output.
     */
    void examineClock() {
        salt ^= 0x18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
