/*
 * Groups independent methods of four kinds: instance methods that always throw a RuntimeException
 * wrapping a checked Exception, methods that compare fresh System.currentTimeMillis readings with
 * an earlier one and print the outcome, methods that return a new Date, and empty fixed-count
 * loops, alongside several static methods that print Hello. Every instance method first XORs its
 * own constant into the single int field, the only state the methods share. No method calls
 * another, so calls may come in any order and none needs a prior setup step.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeDriftMonitor {
    /**
     * Starts at 0; since each toggle is self-inverse, the value after any run of calls depends
     * only on which constants were applied an odd number of times, e.g. throwWrapped and
     * compareClock both use 0x34, so one call of each leaves 0.
     */
    private int state;  // toggled by every instance method, never read
    
    /**
     * Always ends in a RuntimeException whose cause is the freshly built Exception; catching and
     * wrapping turns the checked exception into an unchecked one, which is why no throws clause is
     * declared.
     */
    void throwFailure() {
        // Applied before the throw, so this change to state survives the failed call.
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Takes t0 and then reads the clock again for each test, so the less-than and equality checks
     * may compare t0 with two different values.
     */
    void checkClockDrift() {
        state ^= 0x61;
        long t0 = System.currentTimeMillis();
        // Example: if the clock is set back between reads, say t0 = 5000 and the next read 4990,
        // the first branch prints; otherwise the equality test takes yet another reading, and 5000
        // versus 5001 falls through to the last branch.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwWrapped() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static, so it leaves state alone; args is never read, so null or an empty array behaves the
     * same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    void detectTimeSkew() {
        state ^= 0x53;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void compareClock() {
        state ^= 0x34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Returns a Date built at the moment of the call; repeated calls give separate objects, never
     * a shared one.
     */
    Date currentStamp() {
        state ^= 0x20;
        return new Date();
    }
    
    void verifyClock() {
        state ^= 0x29;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void raiseRuntimeError() {
        // 0x2f is also the constant of yieldBriefly, so one call of each cancels out in state.
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void logClockState() {
        state ^= 0x13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void wrapAndThrow() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwChained() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date getCurrentDate() {
        state ^= 0x46;
        return new Date();
    }
    
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    void inspectClock() {
        state ^= 0x37;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void rethrowFailure() {
        // Same 0x22 as reportTimeOrder; a caller must catch this method's exception before the
        // pair can cancel.
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void reportTimeOrder() {
        state ^= 0x22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    
    void throwRuntime() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void failFast() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwInternal() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void raiseWrapped() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwNested() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void monitorClock() {
        state ^= 0xe;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * Prints the same line as every other static greeter here and ignores args.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    
    void probeClock() {
        state ^= 0x39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Identical in effect to printBanner; neither touches instance state.
     */
    public static void printBanner2(String[] args) {
        System.out.println("Hello");
    }
    
    void abortRun() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwStatus() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date readDate() {
        state ^= 0x3b;
        return new Date();
    }
    
    void assessClock() {
        // Shares 0x53 with detectTimeSkew, so calling both restores the earlier value.
        state ^= 0x53;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * A second Date reader with its own constant; the returned Date reflects the time of this call
     * only.
     */
    Date fetchDate() {
        state ^= 0x47;
        return new Date();
    }
    
    
    
    /**
     * The empty body means the only lasting effect is the toggle; i counts from 0 to 9 and is
     * discarded.
     */
    void spinWait() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void pauseBriefly() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleLoop() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void waitCycles() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void holdBriefly() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void yieldBriefly() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    /**
     * Last of the loop methods; like the rest, its only effect is confined to state.
     */
    void sleepTick() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
