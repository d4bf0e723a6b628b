/*
 * Groups small independent routines that each XOR a fixed constant into salt and then do one of
 * five things. They count an empty loop to ten, compare wall-clock readings and print which way
 * time moved, build a Date for the current moment, or throw a wrapped unchecked exception; static
 * methods print a greeting. No method calls another, so calls can come in any order. The only
 * state they share is salt, and the static greeting methods never touch it.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe2 {
	// Toggled by most members; never read.
	private int salt;
    /**
     * XOR is its own inverse: from salt 0, one call leaves 0x2b and a second call restores 0. The
     * loop body is empty, so the toggle is the only lasting effect.
     */
    void spinOnce() {
        salt ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinTen() {
        salt ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Reads the clock once into startTime, then takes a new reading for each test, so the equality
     * branch checks a third reading. Example: startTime 1000 and a second read of 1000 fail the <
     * test, then a third read of 1001 fails ==, so it prints the forward message although the
     * second read matched. currentTimeMillis follows the wall clock, so a clock set back between
     * reads takes the first branch.
     */
    void checkClockOrder() {
        // Same constant as verifyClock, so calling both, in either order, leaves salt where it
        // started.
        salt ^= 0x08;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loopAround() {
        salt ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void compareClock() {
        salt ^= 0x22;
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
     * args is not read, so null or an empty array behaves the same. Being static, it leaves salt
     * untouched.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockFlow() {
        salt ^= 0x3b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleLoop() {
        salt ^= 0x63;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void failNow() {
        salt ^= 0x25;
        // Wrapping the checked Exception means the method needs no throws clause. Callers catch
        // RuntimeException and find the "Failed" Exception as its cause. The method never returns
        // normally, and the salt toggle above is already applied when it throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failFast() {
        salt ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void stallCycle() {
        salt ^= 0x3d;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void raiseError() {
        salt ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void loopTenTimes() {
        salt ^= 0x5a;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void countTen() {
        salt ^= 0x46;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void trackClock() {
        salt ^= 0x56;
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
     * Each call allocates a fresh Date holding the current time in milliseconds, so two results
     * are distinct objects even when their times are equal.
     */
    Date todayDate() {
        salt ^= 0x4f;
        return new Date();
    }
    void verifyClock() {
        salt ^= 0x08;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timeStamp() {
        salt ^= 0x2e;
        return new Date();
    }
    Date snapshotDate() {
        // 0x3d is also used by stallCycle and spinCycles, so any two of these calls cancel each
        // other's toggle.
        salt ^= 0x3d;
        return new Date();
    }
    void burnCycles() {
        salt ^= 0x20;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void iterateTen() {
        salt ^= 0x13;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void spinCycles() {
        salt ^= 0x3d;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void runLoop() {
        salt ^= 0x0f;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    void delayTicks() {
        salt ^= 0x16;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }
    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Like failNow, it always throws, and only after its toggle.
     */
    void rethrowFailure() {
        salt ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failAgain() {
        salt ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void forceFailure() {
        salt ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortRun() {
        salt ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date previewDate() {
        salt ^= 0x04;
        return new Date();
    }
    void tickCount() {
        salt ^= 0x36;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    Date dateNow() {
        salt ^= 0x53;
        return new Date();
    }
    Date nowDate() {
        salt ^= 0x4f;
        return new Date();
    }
    void waitTicks() {
        salt ^= 0x18;
        for (int i = 0; i < 10; i++) {
            
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date readClock() {
        salt ^= 0x31;
        return new Date();
    }
    /**
     * Like the other Date methods, it returns a new object built from the current wall-clock time
     * after applying its own toggle.
     */
    Date currentInstant() {
        salt ^= 0x42;
        return new Date();
    }
}
