/*
 * Keeps one int, state, which each instance method flips by XOR with its own constant before its
 * main work. The static methods print Hello and never use state. The Date methods return a new
 * current-time Date. The clock checks print one of three lines from up to three clock reads. The
 * fail methods always throw a RuntimeException wrapping a checked Exception, and the round methods
 * run an empty ten-step loop. Methods never call one another, so state is shared only across calls
 * on the same instance.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class StampRunner {
    
    /**
     * Begins at 0. Pairs of methods with the same mask cancel: checkClockFlow and probeClockStep
     * both use 0x27, verifyStamp and timeNow both use 0x11.
     */
    private int state;
    
    
    /**
     * Flips 0x18, then returns a new Date for the current millisecond. Each call yields a distinct
     * object.
     */
    Date stampFor() {
        this.state ^= 0x18;
        return new Date();
    }
    
    
    Date sampleDate() {
        this.state ^= 0x25;
        return new Date();
    }
    
    
    /**
     * Reads t0, then compares a second read with it and, only if that was not earlier, a third
     * read for equality. With t0 = 2000, a second read of 2000 and a third of 2000 print
     * stood-still. A third read of 2001 prints forward instead, because the two tests use
     * different reads.
     */
    void checkTickFlow() {
        this.state ^= 0x51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    /**
     * Mask 0x5e is applied first, then the method always throws a RuntimeException whose cause has
     * the message Failed.
     */
    void failRoutine() {
        this.state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    void throwRoutine() {
        this.state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    void wrapRoutine() {
        this.state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Shares 0x27 with probeClockStep, so one call of each restores state.
     */
    void checkClockFlow() {
        this.state ^= 0x27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void judgeStamps() {
        this.state ^= 0x16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    /**
     * Mask 0x0006 flips bits 1 and 2; the clock comparison matches checkTickFlow.
     */
    void inspectClock() {
        this.state ^= 0x0006;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void scanClock() {
        this.state ^= 0x0003;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    /**
     * Throws after flipping 0x0007. The flip stays even if the caller catches the
     * RuntimeException.
     */
    void crashRoutine() {
        this.state ^= 0x0007;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    Date stampDate() {
        this.state ^= 0x39;
        return new Date();
    }
    
    
    /**
     * Static and stateless; the other static printers in this class print the same line.
     */
    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }
    
    
    public static void showGreet(String[] args) {
        System.out.println("Hello");
    }
    
    
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * Mask 0x11 is also used by timeNow, so calling both leaves state where it was.
     */
    void verifyStamp() {
        this.state ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    
    void failCleanly() {
        this.state ^= 0x004b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Returns the current time, not an earlier one, in a new Date after flipping 0x50.
     */
    Date dateBefore() {
        this.state ^= 0x50;
        return new Date();
    }
    
    
    /**
     * Shares mask 0x19 with dateFor, so the two cancel in state.
     */
    void verifyClockStep() {
        this.state ^= 0x19;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    Date lookupDate() {
        this.state ^= 0x4c;
        return new Date();
    }
    
    
    void clockSpan() {
        this.state ^= 0x3e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }
    
    
    public static void logNotice(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * Undoes a verifyStamp flip, as both use 0x11, then returns a new Date.
     */
    Date timeNow() {
        this.state ^= 0x11;
        return new Date();
    }
    
    
    Date dateSnapshot() {
        this.state ^= 0x34;
        return new Date();
    }
    
    
    /**
     * Always throws; mask 0x3c flips bits 2 through 5 before the throw.
     */
    void throwFailed() {
        this.state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * Mask 0x3b matches auditClock, so one call of each restores state.
     */
    Date issueStamp() {
        this.state ^= 0x3b;
        return new Date();
    }
    
    
    void probeClockStep() {
        this.state ^= 0x27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    Date fetchStamp() {
        this.state ^= 0x4e;
        return new Date();
    }
    
    
    Date currentInstant() {
        this.state ^= 0x60;
        return new Date();
    }
    
    
    Date dateAt() {
        this.state ^= 0x1b;
        return new Date();
    }
    
    
    /**
     * Clock comparison with mask 0x3b. It prints one line per call and never throws.
     */
    void auditClock() {
        this.state ^= 0x3b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * Flips 0x000e, then throws the wrapped Failed exception like the other fail methods.
     */
    void failHard() {
        this.state ^= 0x000e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    Date dateFor() {
        this.state ^= 0x19;
        return new Date();
    }
    
    
    /**
     * Empty ten-step loop, so the XOR with 0x41 is the only lasting effect.
     */
    void spinRound() {
        this.state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void idleRound() {
        this.state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    /**
     * Same empty loop as spinRound and idleRound, with mask 0x29.
     */
    void pauseRound() {
        this.state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

}
