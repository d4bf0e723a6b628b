/*
 * Offers the same mix of routines as its sibling classes, with a separate mixState per instance.
 * The routines are current-time Date builders, three-way clock checks that print to standard
 * output, methods that always throw a RuntimeException wrapping a checked "Failed" exception,
 * static greeters, and loops of ten empty passes. Each instance method starts with a fixed XOR
 * mask. Several masks repeat within this class (0x22, 0x24, 0x2c, 0x64), so pairs of calls can
 * cancel, and calls can come in any order.
 */
package com.elvedor.android.mmjy.timing35;

public class DateSource {
    // Toggled by every instance method, never read.
    private int mixState;

    /**
     * A new Date is built on each call, so two results are never the same object even when their
     * getTime values match.
     */
    java.util.Date currentStamp() {
        mixState ^= 0x1a;
        return new java.util.Date();
    }
    
    java.util.Date dateReading() {
        mixState ^= 0x10;
        return new java.util.Date();
    }
    
    void checkClockGap() {
        mixState ^= 0x17;
        // first is captured once, and each later test calls currentTimeMillis again. The equality
        // check can therefore see a value that has already moved past the one the less-than test
        // saw.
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
     * No input can change the outcome: the method always throws, and a caller that catches
     * RuntimeException gets the original Exception back from getCause().
     */
    void failChain() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    java.util.Date dateValue() {
        mixState ^= 0x5d;
        return new java.util.Date();
    }
    
    void raiseChained() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static greeter: prints "Hello" and a newline, ignores args, and cannot see any instance's
     * mixState.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    
    void rethrowCause() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    java.util.Date makeDate() {
        mixState ^= 0x44;
        return new java.util.Date();
    }
    
    void checkClockStall() {
        mixState ^= 0x57;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    java.util.Date timeNow() {
        // The 0x2c mask is shared by timeNow, dateLatest and sweepLoop. An odd number of calls
        // among them leaves bits 0x2c flipped, and an even number leaves none flipped.
        mixState ^= 0x2c;
        return new java.util.Date();
    }
    
    void checkClockLeap() {
        mixState ^= 0x31;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockPace() {
        // checkClockLag uses the same 0x22, so calling checkClockPace and then checkClockLag on
        // one instance restores mixState.
        mixState ^= 0x22;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void abortChain() {
        mixState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwChain() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockPulse() {
        mixState ^= 0x4c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hailAll(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockBeat() {
        mixState ^= 0x5b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void forwardFailure() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }
    
    public static void hailGuests(String[] args) {
        System.out.println("Hello");
    }
    
    void checkClockLag() {
        mixState ^= 0x22;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void checkClockHold() {
        // tickLoop applies 0x64 as well, so the pair cancels; for example, 0x05 ^ 0x64 ^ 0x64 =
        // 0x05.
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

    public static void welcomeGuest(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * dateRecord follows the same pattern: a toggle with 0x35, then a fresh Date at the current
     * millisecond.
     */
    java.util.Date dateRecord() {
        mixState ^= 0x35;
        return new java.util.Date();
    }
    
    void checkClockRun() {
        mixState ^= 0x49;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    java.util.Date dateLatest() {
        mixState ^= 0x2c;
        return new java.util.Date();
    }
    
    void pollLoop() {
        mixState ^= 0x62;
        for (int count = 0; count < 10; count++) {
        }
    }
    
    void repeatLoop() {
        // repeatLoop and cycleLoop share mask 0x24, so calling both once returns mixState to its
        // prior value.
        mixState ^= 0x24;
        for (int count = 0; count < 10; count++) {
        }
    }
    
    void cycleLoop() {
        mixState ^= 0x24;
        for (int count = 0; count < 10; count++) {
        }
    }
    
    void iterateLoop() {
        mixState ^= 0x20;
        for (int count = 0; count < 10; count++) {
        }
    }
    
    void stepTen() {
        mixState ^= 0x28;
        for (int index = 0; index < 10; index++) {
        }
    }
    
    void spinFive() {
        // Mask 5 flips bits 0 and 2: starting from 0 the field becomes 5, and tickFour's mask 4
        // after that leaves 1.
        mixState ^= 5;
        for (int counter = 0; counter < 10; counter++) {
        }
    }
    
    void tickLoop() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void tickFour() {
        mixState ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void stepLoop() {
        // Mask 0x1f flips all five low bits: 0x24 becomes 0x3b.
        mixState ^= 0x1f;
        for (int count = 0; count < 10; count++) {
        }
    }
    
    void sweepLoop() {
        mixState ^= 0x2c;
        for (int count = 0; count < 10; count++) {
        }
    }
    
    void eightLoop() {
        // Mask 8 flips bit 3 only, so 0x24 becomes 0x2c; the loop then makes ten empty passes,
        // counter 0 to 9.
        mixState ^= 8;
        for (int count = 0; count < 10; count++) {
        }
    }
}
