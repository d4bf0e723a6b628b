/*
 * Every instance method first XORs its own constant into the private int stateA, then does one of
 * four fixed jobs: return a new Date of the current time, print one of three messages after
 * comparing clock readings, throw a RuntimeException wrapping a checked Exception, or count
 * through a ten-step empty loop. The static methods touch no state and only print Hello. XOR is
 * commutative and its own inverse, so stateA depends only on which methods ran an odd number of
 * times, not on their order, and no call sequence is required.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0 for each new instance, as Java defaults int fields. Every instance method
     * changes it with ^=, so it holds the XOR of the constants of all calls made so far on this
     * object.
     */
    private int stateA;

    /**
     * Worked example: on a fresh object stateA goes from 0 to 0x35, and the returned Date holds
     * the current time to the millisecond.
     */
    Date currentDate() {
        stateA ^= 0x35;
        return new Date();
    }
    /**
     * After currentDate, this gives 0x35 ^ 0x43 = 0x76. A new Date is built on each call, so a
     * caller that mutates it affects no other caller.
     */
    Date freshDate() {
        stateA ^= 0x43;
        return new Date();
    }
    
    /**
     * Reads the clock up to three times: once for start, once for the first test and once more for
     * the second, so the second test compares a later reading than the first. With start = 1000, a
     * second reading of 1000 skips the first branch, and a third reading of 1001 then prints the
     * forward message. The first branch runs only if system time is set back between reads.
     */
    void checkClock() {
        stateA ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Calling this twice in a row leaves stateA as it was, because 0x5e ^ 0x5e = 0.
     */
    Date latestDate() {
        stateA ^= 0x5e;
        return new Date();
    }
    
    void inspectClock() {
        stateA ^= 0x34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Never reads args, so null or an empty array both just print Hello and a line break to
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Uses the same constant as stampNow, so calling one after the other restores stateA exactly.
     */
    Date snapshotDate() {
        stateA ^= 0x5a;
        return new Date();
    }
    
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * XOR with 5 flips only bits 0 and 2: from 0x76 the result is 0x73.
     */
    Date tickDate() {
        stateA ^= 5;
        return new Date();
    }
    
    void probeClock() {
        stateA ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The checked Exception is thrown and caught in the same block, so the method needs no throws
     * clause. Callers always get a RuntimeException whose cause carries the message Failed. stateA
     * is updated before the throw, so it still changes on this always-failing call.
     */
    void failWithWrap() {
        stateA ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void announce(String[] args) {
        System.out.println("Hello");
    }
    
    void testClock() {
        // XOR with 2 toggles bit 1 alone, so from 0x35 stateA becomes 0x37.
        stateA ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void scanClock() {
        stateA ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Like failWithWrap, this never returns normally; code that calls it must catch
     * RuntimeException to continue.
     */
    void raiseWrapped() {
        stateA ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void throwWrapped() {
        stateA ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date sampleDate() {
        stateA ^= 0x56;
        return new Date();
    }
    
    void watchClock() {
        stateA ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void monitorClock() {
        stateA ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timeNow() {
        stateA ^= 0x21;
        return new Date();
    }
    
    void glanceClock() {
        stateA ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void triggerFailure() {
        stateA ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    void examineClock() {
        stateA ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampNow() {
        stateA ^= 0x5a;
        return new Date();
    }
    
    void sampleClock() {
        stateA ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }
    
    void forceFailure() {
        stateA ^= 0x3d;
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
     * XOR with 8 toggles bit 3 only: 0x37 becomes 0x3f.
     */
    void verifyClock() {
        stateA ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * The post-increment tests i before adding one. The test runs for i = 0 through 10, the empty
     * body runs ten times, and i ends at 11 when 10 < 10 fails.
     */
    void spinIdle() {
        stateA ^= 0x3d;
        int i = 0;
        while(i ++ < 10){ }
    }
    void pauseLoop() {
        stateA ^= 0x39;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void busyWait() {
        stateA ^= 0x34;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    /**
     * XOR with 7 flips the low three bits, so 0x3f becomes 0x38.
     */
    void stall() {
        stateA ^= 7;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    /**
     * Shares the constant 0x4b with holdSpin, so one call of each cancels out in stateA.
     */
    void idleCycle() {
        stateA ^= 0x4b;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void delayLoop() {
        stateA ^= 0x32;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void holdSpin() {
        stateA ^= 0x4b;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void burnCycles() {
        stateA ^= 0xe;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void churn() {
        stateA ^= 0x3b;
        int i = 0;
        while(i ++ < 10){ }
    }
    
    void holdLoop() {
        stateA ^= 0x1d;
        int i = 0;
        while(i ++ < 10){ }
    }
}
