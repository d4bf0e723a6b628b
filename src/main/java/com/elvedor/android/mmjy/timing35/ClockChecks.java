/*
 * Groups four kinds of small routines that share one int field: clock comparisons that print one
 * of three fixed messages to standard output, methods that return a new java.util.Date for the
 * current moment, methods that always end by throwing a RuntimeException, and loops of ten empty
 * passes. Each instance method first XORs mixState with its own constant mask. The field's final
 * value therefore depends only on which methods ran an odd number of times, not on their order.
 * The static hello methods ignore their args and touch no instance state, and no method needs
 * another to run first.
 */
package com.elvedor.android.mmjy.timing35;

public class ClockChecks {
    // Toggled by every instance method, never read.
    private int mixState;

    /**
     * Prints one line whatever args holds, null included, because args is never read. Being
     * static, it cannot reach mixState, and greet, announce, welcome, salute and banner behave the
     * same way.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 检查时间方向（验证时间是否在流动）
     */
    void checkTimeDirection() {
        // XOR is its own inverse: starting from 0, one call leaves 0x54 and a second call restores
        // 0. dateNow and spinTen use the same mask, so running any two of these three leaves
        // mixState unchanged.
        mixState ^= 0x54;
        // Each later test calls the clock again instead of reusing one second reading, so the
        // branches compare first against two different values. Only a backward step of the wall
        // clock, such as a system time change, reaches the first branch.
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught inside the method and
     * rethrown wrapped. Callers need no throws clause and reach the "Failed" exception through
     * getCause().
     */
    void raiseFailure() {
        // The toggle runs before the throw, so it persists even though the call fails; iterateTen
        // uses the same mask 0xa and undoes it.
        mixState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixState ^= 0x18;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a separate Date holding the current time in milliseconds, so a caller that
     * mutates its copy with setTime cannot change what another caller received.
     */
    java.util.Date currentDate() {
        mixState ^= 0x63;
        return new java.util.Date();
    }
    
    void checkTimeFlow() {
        mixState ^= 0x64;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date currentTimestamp() {
        mixState ^= 0x1a;
        return new java.util.Date();
    }
    
    void checkClockDrift() {
        mixState ^= 0x30;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    java.util.Date newDate() {
        mixState ^= 0x2a;
        return new java.util.Date();
    }
    
    java.util.Date todayDate() {
        mixState ^= 0xd;
        return new java.util.Date();
    }
    
    java.util.Date dateNow() {
        mixState ^= 0x54;
        return new java.util.Date();
    }
    
    java.util.Date dateSnapshot() {
        mixState ^= 0xc;
        return new java.util.Date();
    }
    
    void checkClockJump() {
        mixState ^= 0x10;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockStep() {
        mixState ^= 0x5a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockTick() {
        mixState ^= 0x56;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    java.util.Date latestDate() {
        mixState ^= 0x10;
        return new java.util.Date();
    }
    
    java.util.Date recentDate() {
        mixState ^= 0x46;
        return new java.util.Date();
    }
    
    void failAndWrap() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failWithWrap() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void exceptionWrap() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void wrapAndThrow() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    java.util.Date nowDate() {
        // Mask 2 flips only bit 1: with mixState at 0x54 the result is 0x56, and another call
        // brings it back to 0x54.
        mixState ^= 2;
        return new java.util.Date();
    }
    
    public static void welcome(String[] args) {
        System.out.println("Hello");
    }
    
    java.util.Date timestampNow() {
        mixState ^= 0x61;
        return new java.util.Date();
    }
    
    public static void salute(String[] args) {
        System.out.println("Hello");
    }
    
    public static void banner(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * The counter runs 0 through 9 with an empty body, so after the call the only lasting effect
     * is the XOR with 0x4e.
     */
    void countLoops() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void iterateTen() {
        mixState ^= 0xa;
        for (int round = 0; round < 10; round++) {
        }
    }
    
    void spinTen() {
        mixState ^= 0x54;
        for (int step = 0; step < 10; step++) {
        }
    }
    
    void runLoop() {
        mixState ^= 0x4a;
        for (int round = 0; round < 10; round++) {
        }
    }
    
    void cycleTen() {
        mixState ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void repeatTen() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void pauseLoop() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void busyWait() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleLoop() {
        mixState ^= 0x41;
        for (int round = 0; round < 10; round++) {
        }
    }
    
    void tickLoop() {
        mixState ^= 0x12;
        // This tickLoop and the one in DateSource are separate methods, and each toggles only the
        // mixState of its own instance.
        for (int tick = 0; tick < 10; tick++) {
        }
    }
}
