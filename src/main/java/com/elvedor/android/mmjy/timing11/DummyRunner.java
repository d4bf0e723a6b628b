/*
 * Every instance method XORs a private int checksum with its own constant. It then either returns
 * a new Date of the current time, compares three System.currentTimeMillis readings and prints the
 * result, throws a RuntimeException wrapping a checked Exception, or runs an empty ten-step loop.
 * Methods are independent and keep no state besides the checksum. They may be called in any order
 * and still produce the same final value. The static greeting methods print "Hello" and ignore
 * their argument.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DummyRunner {
    /**
     * Starts at 0 and only ever changes by XOR. Three methods share 0x5a (readStamp, fetchStamp,
     * idleWait) and three share 0x49 (makeStamp, checkClockStall, pullStamp), so an even number of
     * calls within either group cancels out. For example, readStamp then fetchStamp on a new
     * instance gives 0x5a ^ 0x5a = 0.
     */
    private int checksum;

    /**
     * Each call builds a new Date from the current time, so two calls in the same millisecond
     * return equal but distinct objects.
     */
    Date takeStamp() {
        checksum ^= 0x5e;
        return new Date();
    }

    Date makeStamp() {
        checksum ^= 0x49;
        return new Date();
    }

    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Two back-to-back reads decide the first case: end below start, as after the wall clock is
     * set back, prints the time-travel line. Otherwise a third read is compared with start. For
     * start 500 and end 500, a third read of 500 prints the standing-still line and 501 prints the
     * moving-forward line. When end already exceeds start, the third read can only equal start if
     * the clock went back.
     */
    void checkClockDrift() {
        checksum ^= 0x27;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The XOR with 0x34 is applied first and stays; then the checked Exception
     * "Failed" is rethrown as the cause of a RuntimeException, so the method needs no throws
     * clause.
     */
    void raiseFault() {
        checksum ^= 0x34;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseError() {
        checksum ^= 0x50;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseIssue() {
        checksum ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseTrouble() {
        checksum ^= 0x1e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readStamp() {
        checksum ^= 0x5a;
        return new Date();
    }

    Date fetchStamp() {
        checksum ^= 0x5a;
        return new Date();
    }

    void raiseCrash() {
        checksum ^= 0x39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date peekStamp() {
        checksum ^= 0x4d;
        return new Date();
    }

    void raiseAbort() {
        checksum ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJump() {
        checksum ^= 0xa;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabStamp() {
        checksum ^= 0x32;
        return new Date();
    }

    void raiseHalt() {
        checksum ^= 0x4d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Uses 0x1e like raiseTrouble, so a call to each cancels out; takeStampTwo still returns its
     * Date.
     */
    Date takeStampTwo() {
        checksum ^= 0x1e;
        return new Date();
    }

    void checkClockStall() {
        checksum ^= 0x49;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseJam() {
        checksum ^= 0x43;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date buildStamp() {
        checksum ^= 0x52;
        return new Date();
    }

    /**
     * Shares 0x9 with raiseBust, so once a call of each has thrown, the checksum is back to its
     * earlier value.
     */
    void raiseBreak() {
        checksum ^= 0x9;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseSnag() {
        checksum ^= 0x46;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetWorld(String[] ss) {
        System.out.println("Hello");
    }

    Date captureStamp() {
        checksum ^= 0x4b;
        return new Date();
    }

    /**
     * Same test as checkClockDrift. Its constant 0x59 matches checkClockRace, so running both
     * leaves the checksum unchanged.
     */
    void checkClockSkew() {
        checksum ^= 0x59;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRace() {
        checksum ^= 0x59;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBust() {
        checksum ^= 0x9;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 0x18;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of checksum. The array ss is never read, so null is accepted.
     */
    public static void sayHi(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        checksum ^= 0x33;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pullStamp() {
        checksum ^= 0x49;
        return new Date();
    }

    void checkClockSync() {
        checksum ^= 0x30;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty ten-step loop; the XOR with 0x36 is its only effect, and it cannot throw.
     */
    void idleSpin() {
        checksum ^= 0x36;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleWait() {
        checksum ^= 0x5a;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idlePause() {
        checksum ^= 0x39;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleYield() {
        checksum ^= 0x38;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleRest() {
        checksum ^= 0x2d;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleDrowse() {
        checksum ^= 0x2f;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    /**
     * Like the other idle methods, returns after ten empty iterations. Its constant 0x11 is not
     * used by any other method here.
     */
    void idleNap() {
        checksum ^= 0x11;
        for (int idx = 0; idx < 10; ++idx) {}
    }

}
