/*
 * Keeps one per-instance int, mixValue, that every instance method first flips with an XOR mask
 * and then does a small fixed job. The jobs are returning the current Date, throwing a
 * RuntimeException, printing how two wall-clock readings compare, or counting to ten. XOR is its
 * own inverse and order-independent, so mixValue depends only on which masks were applied an odd
 * number of times, not on call order. The static print methods never touch mixValue.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 for each new instance and is changed only by the XOR steps below, so two calls
     * with the same mask leave it as it was; e.g. raiseException and raiseCrash both use 0x2c and
     * cancel out.
     */
    private int mixValue;
    /**
     * Prints the same fixed line whatever args holds, including null, since args is never read;
     * the three static methods that follow behave the same way.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Flips the mask first, then builds a Date from the system clock at the moment of the call, so
     * each call returns a new object.
     */
    Date getTimestamp() {
        mixValue ^= 0x5e;
        return new Date(); 
    }
    Date getDateStamp() {
        mixValue ^= 0x30;
        return new Date(); 
    }
    Date getInstant() {
        mixValue ^= 0x4c;
        return new Date(); 
    }
    Date getMoment() {
        mixValue ^= 0x4b;
        return new Date(); 
    }
    Date getNowDate() {
        mixValue ^= 0x38;
        return new Date(); 
    }
    Date getCurrentTime() {
        mixValue ^= 0x18;
        return new Date(); 
    }
    Date getSnapshot() {
        // Uses the same mask as raiseWrapped, so calling both leaves mixValue unchanged.
        mixValue ^= 0x1a;
        return new Date(); 
    }
    Date getReading() {
        mixValue ^= 0x53;
        return new Date(); 
    }
    Date getStamp() {
        mixValue ^= 0x62;
        return new Date(); 
    }
    Date getTickDate() {
        mixValue ^= 0xa;
        return new Date(); 
    }
    Date getEpoch() {
        mixValue ^= 0x3d;
        return new Date(); 
    }
    Date getMarker() {
        mixValue ^= 0x24;
        return new Date(); 
    }
    Date getClockSpan() {
        mixValue ^= 0x2b;
        return new Date(); 
    }
    void raiseException() {
        // The XOR runs before the throw, so the state change stays even though the method never
        // returns normally.
        mixValue ^= 0x2c;
        // Wrapping the checked Exception in a RuntimeException lets it leave a method with no
        // throws clause; callers see a RuntimeException whose cause carries the message "Failed".
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseError() {
        mixValue ^= 0x4e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseAlert() {
        mixValue ^= 0x25;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseCrash() {
        mixValue ^= 0x2c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseFailure() {
        mixValue ^= 0x54;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseWrapped() {
        mixValue ^= 0x1a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseHiccup() {
        mixValue ^= 0x15;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void raiseTrap() {
        mixValue ^= 0x16;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Prints one of three lines depending on how later clock readings compare with the first one.
     */
    void checkClockDrift() {
        mixValue ^= 0x23;
        long before = System.currentTimeMillis();
        // currentTimeMillis is a wall clock that can be set back, which is how the first branch
        // can be reached.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJump() {
        mixValue ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockFlow() {
        mixValue ^= 0x47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() {
        mixValue ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder() {
        mixValue ^= 0x26;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPulse() {
        mixValue ^= 0x48;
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
     * Only the XOR has a lasting effect; the loop always runs exactly ten times and changes no
     * state.
     */
    void idleLoop() {
        mixValue ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }
    void sleepLoop() {
        mixValue ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitLoop() {
        mixValue ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoop() {
        // Its mask equals getNowDate's 0x38, so one call of each cancels out.
        mixValue ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnLoop() {
        mixValue ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        mixValue ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseLoop() {
        mixValue ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayLoop() {
        mixValue ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same shape as the other loops; 0x56 is the last mask applied in this class.
     */
    void tickLoop() {
        mixValue ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }
}
