/*
 * Groups clock probes, Date getters, failure methods that always throw, greeting printers and
 * empty loops around one private int, checksum. Every instance method XORs checksum with its own
 * fixed constant as its first step, while the static print methods share no state and ignore their
 * argument. Because XOR is order-free and is its own inverse, checksum shows only which constants
 * were applied an odd number of times, never the order of calls. No method needs another to run
 * first.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockChecker3 {
	  /**
	   * Starts at 0 for each new instance and is changed only by XOR, so two applications of one
	   * constant cancel: 0 ^ 0xa ^ 0xa = 0.
	   */
	  private int checksum;
    /**
     * Prints a fixed line and never reads args, so a null or empty array makes no difference.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the millisecond time at construction, so each call yields a
     * distinct object.
     */
    Date getTimestamp() {
        // This is the same constant spinDelay uses, so calling both methods leaves checksum
        // unchanged.
        checksum ^= 0xa;
        return new Date();
    }

    void throwFailure() {
        // The XOR runs before the throw and is not undone, so every call still flips checksum even
        // though the method never returns normally.
        checksum ^= 0x30;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause. The wrapper's message becomes the cause's toString,
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e); 
        } 
    }

    void raiseFailure() {
        checksum ^= 0x56;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() {
        checksum ^= 0x42;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    void signalFailure() {
        checksum ^= 0x37;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    /**
     * Reads the wall clock once as t0, then reads it again inside each test, so the two tests
     * compare t0 against different later readings.
     */
    void checkClockDrift() {
        checksum ^= 0x4c;
        long t0 = System.currentTimeMillis();
        // This is true only if system time was stepped back between the reads, since
        // currentTimeMillis follows the wall clock rather than a monotonic source.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        checksum ^= 0x46;
        return new Date();
    }

    Date getSystemDate() {
        checksum ^= 0x5e;
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 0x44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFailure() {
        checksum ^= 0x3e;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    void escalateFailure() {
        checksum ^= 0x20;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        checksum ^= 0xd;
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
     * Shares 0x23 with wrapFailure, so one call of each leaves checksum where it started.
     */
    void propagateFailure() {
        checksum ^= 0x23;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    Date getNowDate() {
        checksum ^= 0x60;
        return new Date();
    }

    void explodeFailure() {
        checksum ^= 0x16;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    Date getClockDate() {
        checksum ^= 0x5d;
        return new Date();
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 9;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void haltFailure() {
        checksum ^= 0x4a;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its 0x30 is also used by throwFailure and getInstantDate, so calling all three from 0 gives
     * 0 ^ 0x30 ^ 0x30 ^ 0x30 = 0x30.
     */
    void crashFailure() {
        checksum ^= 0x30;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    Date getStampDate() {
        checksum ^= 4;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void faultFailure() {
        checksum ^= 5;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    Date getInstantDate() {
        checksum ^= 0x30;
        return new Date();
    }

    Date getMomentDate() {
        checksum ^= 0x2e;
        return new Date();
    }

    Date getEpochDate() {
        checksum ^= 0x48;
        return new Date();
    }

    /**
     * Like the other probes, it returns nothing and only prints which branch was taken.
     */
    void checkClockRegress() {
        checksum ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        checksum ^= 0x23;
        try { 
            throw new Exception("Failed"); 
        } catch (Exception e) { 
            throw new RuntimeException(e); 
        } 
    }

    /**
     * The ten empty iterations have no observable effect, so the XOR is the only lasting change.
     */
    void spinDelay() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; ++i){}
    }

    void pauseLoop() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; ++i){}
    }

    void idleLoop() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; ++i){}
    }

    void waitLoop() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; ++i){}
    }

    void stallLoop() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; ++i){}
    }

    void sleepLoop() {
        checksum ^= 0x28;
        for (int i = 0; i < 10; ++i){}
    }

    /**
     * Uses 0x37, the same constant as signalFailure, so those two calls cancel in checksum.
     */
    void delayLoop() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; ++i){}
    }
}
