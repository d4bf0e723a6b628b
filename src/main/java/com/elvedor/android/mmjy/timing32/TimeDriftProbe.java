/*
 * Bundles four kinds of small, independent behaviour: instance methods that return a new Date for
 * the current moment, methods that take System.currentTimeMillis readings and print how the later
 * ones compare with the first, methods that always fail by wrapping a checked Exception in a
 * RuntimeException, and empty ten-step loops, plus static methods that print Hello. The only
 * shared state is the int field, into which every instance method XORs its own constant before
 * doing anything else. No method calls another, so no call order is required and no result depends
 * on an earlier call.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * An instance starts at 0, and because XOR undoes itself, calling the same method twice
     * restores the value, e.g. 0 ^ 0x60 ^ 0x60 = 0.
     */
    private int state;  // toggled by every instance method, never read
    
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and find the "Failed" message through
     * getCause().
     */
    void raiseFailure() {
        // The toggle runs before the throw, so state changes even though every call fails.
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Each call builds a fresh Date from the clock at that moment; nothing is cached, so two calls
     * yield distinct objects.
     */
    Date getTimestamp() {
        state ^= 0x59;
        return new Date();
    }
    
    Date getCurrentDate() {
        state ^= 0x2c;
        return new Date();
    }
    
    void throwDeep() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Static, so it cannot reach state; args is never read and may be null or empty.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Reads the clock up to three times: t0, then a fresh reading for the less-than test and, if
     * that test fails, another fresh reading for the equality test. System.currentTimeMillis
     * follows the wall clock, so only a backward clock adjustment between reads sends control to
     * the first branch.
     */
    void checkClockDrift() {
        state ^= 0x9;
        long t0 = System.currentTimeMillis();
        // Example: t0 = 1000, the second read gives 1000 and is not less, the third gives 1001 and
        // is not equal, so the last branch prints even though the clock looked frozen for one
        // read.
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date readDate() {
        state ^= 0x21;
        return new Date();
    }
    
    Date fetchDate() {
        state ^= 0x2d;
        return new Date();
    }
    
    void raiseRuntimeError() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void detectTimeSkew() {
        state ^= 0x4d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date currentTime() {
        state ^= 0x1e;
        return new Date();
    }
    
    void compareClock() {
        state ^= 0xa;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void verifyClock() {
        // Uses the same 0x2 as peekDate, so one call of each leaves state unchanged, e.g. 0x5 ^
        // 0x2 ^ 0x2 = 0x5.
        state ^= 0x2;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date getNowDate() {
        state ^= 0x5f;
        return new Date();
    }
    
    void logClockState() {
        state ^= 0x3f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void inspectClock() {
        state ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    void throwUnchecked() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwChained() {
        // Uses the same constant as readDate, so a call of each also cancels out in state.
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date getDateValue() {
        state ^= 0x5c;
        return new Date();
    }
    
    Date getStamp() {
        state ^= 0x50;
        return new Date();
    }
    
    void rethrowFailure() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void reportTimeOrder() {
        state ^= 0x1c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwRuntime() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * As in every throwing method here, the wrapped cause is a plain Exception whose message is
     * always "Failed"; only the state constant tells these methods apart.
     */
    void failFast() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void monitorClock() {
        state ^= 0x35;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date obtainDate() {
        state ^= 0x40;
        return new Date();
    }
    
    void throwInternal() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void probeClock() {
        state ^= 0x57;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void raiseWrapped() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    Date peekDate() {
        state ^= 0x2;
        return new Date();
    }
    
    Date sampleDate() {
        state ^= 0x5d;
        return new Date();
    }
    
    void assessClock() {
        state ^= 0x2f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void throwNested() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void abortRun() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    
    /**
     * Like the other Date readers, it returns a new object on every call and keeps no reference to
     * it.
     */
    Date queryDate() {
        state ^= 0x12;
        return new Date();
    }
    
    
    
    void spinWait() {
        // 0x15 is also the constant of inspectClock, so one call of each leaves state as it was.
        state ^= 0x15;
        // The body is empty, so after the toggle the call only counts i from 0 to 9; no time span
        // is measured or guaranteed.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void pauseBriefly() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }
    
    void idleLoop() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }
}
