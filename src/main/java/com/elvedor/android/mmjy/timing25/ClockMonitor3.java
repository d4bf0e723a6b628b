/*
 * Holds one per-instance int, mixValue, that each instance method XORs with its own mask before
 * doing a short fixed task. The tasks are returning a fresh Date, throwing a wrapped exception,
 * printing a comparison of wall-clock readings, or running a ten-step loop. Because XOR is
 * commutative and self-inverse, the final mixValue after any set of calls is the XOR of every mask
 * used an odd number of times, whatever the call order. The static show methods only print and
 * touch no state.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockMonitor3 {
    /**
     * Begins at 0 per instance. Some masks repeat: idleLoop and pauseLoop both use 0x4d, so
     * calling both restores the prior value.
     */
    private int mixValue;
    /**
     * Prints the same line no matter what args contains, null included, because args is not read;
     * the other static show methods match it.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }
    public static void showHi(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Applies the mask and then returns a new Date holding the current time in milliseconds since
     * the epoch.
     */
    Date getDateMark() {
        mixValue ^= 0x41;
        return new Date(); 
    }
    Date getInstantMark() {
        mixValue ^= 0x4b;
        return new Date(); 
    }
    Date getMomentMark() {
        mixValue ^= 0x18;
        return new Date(); 
    }
    Date getEpochStamp() {
        mixValue ^= 0xe;
        return new Date(); 
    }
    Date getClockStamp() {
        mixValue ^= 0x58;
        return new Date(); 
    }
    Date getTickStamp() {
        mixValue ^= 0x2b;
        return new Date(); 
    }
    /**
     * Same as getEpochStamp apart from the mask (0xb against 0xe), so the two leave different
     * marks on mixValue.
     */
    Date getEpochStampAlt() {
        mixValue ^= 0xb;
        return new Date(); 
    }
    Date getReadingStamp() {
        mixValue ^= 0x39;
        return new Date(); 
    }
    Date getBeatStamp() {
        mixValue ^= 0x4e;
        return new Date(); 
    }
    Date getMarkerStamp() {
        mixValue ^= 0x48;
        return new Date(); 
    }
    /**
     * Always throws; the mask is applied first, so mixValue changes even though the call fails.
     */
    void signalException() {
        mixValue ^= 0x2a;
        // The checked Exception is caught straight away and rethrown as a RuntimeException with it
        // as the cause, so no throws clause is needed.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void signalFailure() {
        mixValue ^= 0x23;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void signalWrapped() {
        mixValue ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    void signalTrap() {
        mixValue ^= 1;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Despite the verify prefix, it throws like the signal methods instead of reading the clock
     * like the other verify methods.
     */
    void verifyClockBeat() {
        mixValue ^= 0x1a;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }
    /**
     * Its mask 0x46 equals signalWrapped's, so calling both cancels their effect on mixValue.
     */
    void checkClockTrend() {
        mixValue ^= 0x46;
        long before = System.currentTimeMillis();
        // The wall clock may be adjusted backward between readings, so a later reading can be
        // smaller than before.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockJump() {
        mixValue ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockOrder() {
        mixValue ^= 0x18;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPhase() {
        mixValue ^= 0x22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockFlow() {
        mixValue ^= 0x1e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockPulse() {
        mixValue ^= 0x3a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {
        mixValue ^= 0x28;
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
     * Mask 4 is the smallest here; it flips a single bit of mixValue.
     */
    void verifyClockBeatAlt() {
        mixValue ^= 4;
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
     * The loop always runs ten times with no body, so the XOR is the only lasting effect.
     */
    void idleLoop() {
        mixValue ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitLoop() {
        mixValue ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinLoop() {
        mixValue ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnLoop() {
        mixValue ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        mixValue ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Shares mask 0x4d with idleLoop; calling both leaves mixValue as it was.
     */
    void pauseLoop() {
        mixValue ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Its mask 0x16 equals spinLoop's.
     */
    void delayLoop() {
        mixValue ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }
    void sleepLoop() {
        mixValue ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickLoop() {
        mixValue ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pollLoop() {
        mixValue ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
    void beatLoop() {
        mixValue ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Shares mask 0x51 with waitLoop, so those two calls cancel each other's effect on mixValue.
     */
    void cycleLoop() {
        mixValue ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }
}
