/*
 * Keeps one int, state, which every instance method flips by XOR with its own constant before
 * doing anything else. The static methods touch no state. The instance methods come in four
 * shapes: some read the wall clock and print which way it moved, some return a new java.util.Date,
 * some always end by throwing a RuntimeException, and some run an empty ten-step loop. No method
 * calls another, so state is the only link between calls. Because XOR commutes and undoes itself,
 * state after a run depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockTaskRunner {
    
    /**
     * Starts at 0, the int field default. Each instance method flips the bits of its own mask: 0 ^
     * 0x12 gives 0x12, and a second failState call brings it back to 0.
     */
    private int state;
    
    
    /**
     * State is flipped before the throw, so a caller that catches the failure still sees the
     * change. The checked Exception is caught at once and wrapped, so every call ends in a
     * RuntimeException whose cause carries the message Failed, and callers need no throws clause.
     */
    void failState() {
        this.state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Reads the clock up to three times: t0, then a second read tested against t0, then, only if
     * that second read was not earlier, a third read tested for equality. With t0 = 1000, a second
     * read of 1000 and a third of 1001 print the moving-forward line, because each branch compares
     * a different reading. The line shows the order of readings, not a measured interval.
     */
    void checkTimeFlow() {
        this.state ^= 0x38;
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
     * Same three-read comparison as checkTimeFlow, with mask 0x39.
     */
    void checkClockSkew() {
        this.state ^= 0x39;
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
     * Mask 0x000e is also used by newTimestamp, so one call of each leaves state where it started.
     * Like failState, it always throws a wrapped RuntimeException after flipping state.
     */
    void failAgain() {
        this.state ^= 0x000e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Shares mask 0x2b with makeDate, so one call of each cancels out in state. For example, 0x05
     * ^ 0x2b ^ 0x2b is 0x05 again.
     */
    void compareClocks() {
        this.state ^= 0x2b;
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
     * Returns a new Date holding the current time to the millisecond. Each call allocates a
     * separate object, so changing one returned Date does not affect later results.
     */
    Date makeDate() {
        this.state ^= 0x2b;
        return new Date();
    }
    
    
    Date stampNow() {
        this.state ^= 0x64;
        return new Date();
    }
    
    
    /**
     * Flips 0x5a into state, then always throws a RuntimeException wrapping an Exception whose
     * message is Failed.
     */
    void failTask() {
        this.state ^= 0x005a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Clock comparison as in checkTimeFlow, with the small mask 0x4, which flips only bit 2 of
     * state.
     */
    void verifyClockTick() {
        this.state ^= 0x4;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    Date captureDate() {
        this.state ^= 0x37;
        return new Date();
    }
    
    
    void probeClockSpan() {
        this.state ^= 0x34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void crashTask() {
        this.state ^= 0x005d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    /**
     * Static, so it runs without an instance and never touches state. The other static printers in
     * this class write the same single Hello line to standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    
    void testTimeFlow() {
        this.state ^= 0x002f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * Mask 0x0054 is applied before the throw, so a caller catching the RuntimeException must
     * expect state already changed.
     */
    void abortRun() {
        this.state ^= 0x0054;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    void rethrowFailure() {
        this.state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }
    
    
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    
    
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * Mask 0x62 matches currentDate, so one call of each restores state.
     */
    void checkClockDrift() {
        this.state ^= 0x62;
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
     * Undoes a prior failAgain in state, since both use 0x000e, and returns a fresh current Date.
     */
    Date newTimestamp() {
        this.state ^= 0x000e;
        return new Date();
    }
    
    
    void sampleClockJitter() {
        this.state ^= 0x59;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    Date snapshotDate() {
        this.state ^= 0x29;
        return new Date();
    }
    
    
    void wrapFailure() {
        this.state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    
    Date readDate() {
        this.state ^= 0x01;
        return new Date();
    }
    
    
    Date currentDate() {
        this.state ^= 0x62;
        return new Date();
    }
    
    
    Date issueDate() {
        this.state ^= 0x21;
        return new Date();
    }
    
    
    Date makeStamp() {
        this.state ^= 0x47;
        return new Date();
    }
    
    
    void assessClock() {
        this.state ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    
    
    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }
    
    
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    
    
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    
    
    /**
     * The loop body is empty, so the ten iterations leave nothing behind and the XOR on state is
     * the method's only lasting effect.
     */
    void spinLoop() {
        this.state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void idleLoop() {
        this.state ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void pauseLoop() {
        this.state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void delayLoop() {
        this.state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    void busyWait() {
        this.state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    
    /**
     * Same empty ten-step loop as spinLoop, with the mask 0x000a.
     */
    void yieldLoop() {
        this.state ^= 0x000a;
        for (int i = 0; i < 10; i++) {
        }
    }

}
