/*
 * Each instance method XORs its own constant into state and then performs one fixed action: return
 * a new Date, wrap and throw a "Failed" exception, print the result of comparing later clock
 * readings with a first one, or spin through an empty loop. The static greeting methods ignore
 * args and state. Nothing here depends on call order, since XOR commutes, and several methods
 * share a constant, so pairs of them cancel out.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe {

    /**
     * Only these methods write it; a given method called twice in a row restores it, e.g. 0x51 ^
     * 0x51 = 0. It is plain int arithmetic with no locking, so concurrent calls on one instance
     * can lose updates.
     */
    private int state;

    Date fetchTimestamp() {
        state ^= 0x51;
        // Returns a distinct Date on every call, taken at the moment of the call, after state has
        // already been updated.
        return new Date();
    }

    void throwFailure() {
        state ^= 0x2d;
        // The checked Exception never leaves the method: it is caught right away and rethrown
        // inside a RuntimeException, so every call ends by throwing, with state already changed.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so callable without an instance; it never reads args, so null or an empty array
     * behaves the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        state ^= 0x3d;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void triggerFailure() {
        state ^= 0x4f;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        state ^= 0x2e;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x5f;
        // The two conditions each take their own reading, so three clock reads happen per call and
        // the branch picked depends on all of them.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        state ^= 0x55;
        return new Date();
    }

    void forceFailure() {
        // forceFailure and lastTimestamp both use 0x0a, so one call of each leaves state unchanged
        // even though this one throws.
        state ^= 0x0a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void verifyClockSkew() {
        state ^= 0x4d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x16;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date recentTimestamp() {
        state ^= 0x3f;
        return new Date();
    }

    void probeClockSkew() {
        state ^= 0x1d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x1e;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwWrapped() {
        state ^= 0x5c;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date sampleTimestamp() {
        state ^= 0x0d;
        return new Date();
    }

    Date lastTimestamp() {
        state ^= 0x0a;
        return new Date();
    }

    void examineClockSkew() {
        // examineClockSkew and logClockSkew share 0x05, so their effects on state cancel in pairs.
        state ^= 0x05;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicFailure() {
        state ^= 0x01;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void crashFailure() {
        state ^= 0x20;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date peekTimestamp() {
        state ^= 0x58;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        state ^= 0x3a;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    Date fetchLatestTimestamp() {
        // Same constant as sampleTimestamp: 0x0d ^ 0x0d = 0, so the pair nets out.
        state ^= 0x0d;
        return new Date();
    }

    Date fetchCurrentTimestamp() {
        state ^= 0x23;
        return new Date();
    }

    void logClockSkew() {
        state ^= 0x05;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchRecentTimestamp() {
        state ^= 0x26;
        return new Date();
    }

    void reportClockSkew() {
        state ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        state ^= 0x0b;
        for (int i=0; i<10; i++) {}
    }

    void pollLoop() {
        // pollLoop and busyWait both XOR 0x53; the ten empty iterations change nothing else.
        state ^= 0x53;
        for (int i=0; i<10; i++) {}
    }

    void busyWait() {
        state ^= 0x53;
        for (int i=0; i<10; i++) {}
    }

    void pauseBriefly() {
        state ^= 0x5c;
        for (int i=0; i<10; i++) {}
    }

    void stallCycles() {
        state ^= 0x43;
        for (int i=0; i<10; i++) {}
    }

    void burnCycles() {
        state ^= 0x5d;
        for (int i=0; i<10; i++) {}
    }

    void waitCycles() {
        state ^= 0x5b;
        for (int i=0; i<10; i++) {}
    }

    void delayLoop() {
        state ^= 0x0c;
        for (int i=0; i<10; i++) {}
    }

    void churnCycles() {
        state ^= 0x56;
        for (int i=0; i<10; i++) {}
    }

    void spinCycles() {
        state ^= 0x2a;
        for (int i=0; i<10; i++) {}
    }

    void tickLoop() {
        // Last of the empty loops; starting from 0, state becomes 0x1f after one call and 0 again
        // after a second.
        state ^= 0x1f;
        for (int i=0; i<10; i++) {}
    }
}
