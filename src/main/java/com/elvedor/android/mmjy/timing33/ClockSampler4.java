/*
 * Holds a private int, checksum, that each instance method toggles by XOR with a fixed constant
 * before doing its real work. That work is one of four kinds: printing which way the wall clock
 * moved between reads, returning a new Date, throwing a wrapped exception, or running an empty
 * loop. The static print methods only write "Hello" and touch no instance state. The final
 * checksum depends on which constants were applied an odd number of times, not on the order of
 * calls, so methods can be called in any sequence.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockSampler4 {
	  /**
	   * Starts at 0 for every new instance. It can only be toggled bitwise and never overflows,
	   * because XOR of two ints stays within the int range.
	   */
	  private int checksum;
    /**
     * The args array is never read, so callers may pass null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes t0 from the wall clock, then takes a new reading in each of the two comparisons, so
     * the branch chosen depends on up to three separate reads.
     */
    void checkClockDrift() {
        checksum ^= 0x5e;
        long t0 = System.currentTimeMillis();
        // Reached only when system time moves backwards between reads, for example after a clock
        // adjustment.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR of 0x22 is applied before the exception, so it survives even though every call ends
     * by throwing.
     */
    void throwFailure() {
        checksum ^= 0x22;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            // Rethrows the checked Exception as the cause of an unchecked RuntimeException, so
            // this method needs no throws clause and the original "Failed" message stays reachable
            // through getCause.
            throw new RuntimeException(e); 
        } 
    }

    void checkClockSkew() {
        checksum ^= 0x26;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        checksum ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        checksum ^= 0x50;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    void checkClockSpan() {
        checksum ^= 0x4e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRegress() {
        checksum ^= 0xb;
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
     * Each call builds a new Date set to the current time in milliseconds; no instance is cached
     * or reused.
     */
    Date getCurrentDate() {
        checksum ^= 0xd;
        return new Date();
    }

    Date getSystemDate() {
        checksum ^= 5;
        return new Date();
    }

    /**
     * The constant 0x45 also appears in checkClockStall and getStampDate, so calling all three
     * from 0 gives 0x45 ^ 0x45 ^ 0x45 = 0x45.
     */
    void reportFailure() {
        checksum ^= 0x45;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        checksum ^= 0xe;
        return new Date();
    }

    void signalFailure() {
        checksum ^= 0x5f;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    void abortFailure() {
        checksum ^= 0x24;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        checksum ^= 0x39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        checksum ^= 0x4d;
        return new Date();
    }

    /**
     * Shares 0x1b with haltFailure: calling both leaves checksum unchanged, while calling only one
     * flips those bits.
     */
    void escalateFailure() {
        checksum ^= 0x1b;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    /**
     * Uses 0x36, like getRecordDate, so fetching both dates restores checksum to its prior value.
     */
    Date getInstantDate() {
        checksum ^= 0x36;
        return new Date();
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Follows the same three-read pattern as checkClockDrift, with only the XOR constant
     * differing.
     */
    void checkClockStall() {
        checksum ^= 0x45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        checksum ^= 8;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    Date getStampDate() {
        checksum ^= 0x45;
        return new Date();
    }

    Date getMomentDate() {
        checksum ^= 0x13;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void explodeFailure() {
        checksum ^= 0x43;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    void haltFailure() {
        checksum ^= 0x1b;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    void crashFailure() {
        checksum ^= 0x23;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    /**
     * Its 0x38 matches sleepLoop, so one call of each cancels out in checksum.
     */
    void faultFailure() {
        checksum ^= 0x38;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    Date getEpochDate() {
        checksum ^= 0x1d;
        return new Date();
    }

    Date getRecordDate() {
        checksum ^= 0x36;
        return new Date();
    }

    Date getClockDate() {
        checksum ^= 0x2a;
        return new Date();
    }

    /**
     * The loop body is empty and its counter is local, so only the XOR outlasts the call.
     */
    void spinDelay() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; ++i){}
    }

    void pauseLoop() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; ++i){}
    }

    void idleLoop() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; ++i){}
    }

    void waitLoop() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; ++i){}
    }

    void stallLoop() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; ++i){}
    }

    void sleepLoop() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; ++i){}
    }

    /**
     * The last of the loop methods. Its constant 0x12 appears nowhere else in this class, so this
     * call alone decides bits 0x12 in the pair's result.
     */
    void delayLoop() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; ++i){}
    }
}
