/*
 * Each method flips one private int with XOR and then does one self-contained action. The actions
 * are making a Date, printing a verdict from three wall-clock readings, printing "Hello", throwing
 * a wrapped exception, or running an empty loop. No method calls another or reads state, so no
 * call order is required. Because XOR is its own inverse and order-independent, state reflects
 * only which methods ran an odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockSampler3 {
    
    /**
     * Begins at 0. Every instance method XORs in its own constant, and several constants repeat
     * across methods, so paired calls cancel out.
     */
    private int state;
    
     /**
      * The new Date holds the time at construction and is a fresh object on every call. It is
      * never cached, so two calls may return equal or different times.
      */
     Date createStamp() {
        this.state ^= 0x41;
        return new Date();
    }
    
    /**
     * Despite the method name, this prints "Hello". It never touches args, so null is accepted.
     * bidGoodbye, waveGoodbye, showGoodbye and the other static methods here do exactly the same.
     */
    public static void sayGoodbye(final String[] args) {
        System.out.println("Hello");
    }
    
     void checkClockGap() {
        this.state ^= 0x4c;
        // The clock read here is adjustable wall time, not a monotonic counter, which is why end
        // can fall below start.
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // A third reading is taken here and compared to start. With start = 500 and end = 501,
            // a third reading of 501 prints "moving forward"; if all three read 500, it prints
            // "stood still".
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     void raiseStampError() {
        // raiseStampError and abortWithFault both use 0x44, so calling each once restores state:
        // starting from 0, 0x44 then 0x44 gives 0.
        this.state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            // The checked exception is caught at once and rethrown unchecked with it as the cause,
            // so callers need no throws clause. The method never returns normally.
            throw new RuntimeException(e);
        }
    }
    
     void compareClockGap() {
        this.state ^= 0x5b;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     Date makeStamp() {
        this.state ^= 0x40;
        return new Date();
    }
    
     void raiseError() {
        this.state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void throwWrappedError() {
        this.state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void verifyClockGap() {
        this.state ^= 0xd;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     void stallStamp() {
        // The XOR runs before the throw, so state keeps the toggle even though the method ends in
        // an exception.
        this.state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     Date fetchStamp() {
        // fetchStamp, buildStamp and probeClockGap all use 0x38. Starting from 0, any two of them
        // cancel to 0, and all three leave 0x38.
        this.state ^= 0x38;
        return new Date();
    }
    
     Date snapshotStamp() {
        this.state ^= 0x52;
        return new Date();
    }
    
     void forceError() {
        this.state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void abortWithFault() {
        this.state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void bidGoodbye(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void waveGoodbye(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void showGoodbye(final String[] args) {
        System.out.println("Hello");
    }
    
     void raiseFault() {
        this.state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }
    
     void verifyClockStep() {
        // This follows the same three-reading check as checkClockGap; only the XOR constant
        // differs.
        this.state ^= 0x28;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     Date captureStamp() {
        this.state ^= 0x6;
        return new Date();
    }
    
    public static void logGoodbye(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void greetGoodbye(final String[] args) {
        System.out.println("Hello");
    }
    
     void reportClockGap() {
        this.state ^= 0x8;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     void detectClockGap() {
        this.state ^= 0x4f;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     void measureClockGap() {
        this.state ^= 0x5e;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
    public static void outputGoodbye(final String[] args) {
        System.out.println("Hello");
    }
    
     void probeClockGap() {
        this.state ^= 0x38;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     Date obtainStamp() {
        this.state ^= 0x2d;
        return new Date();
    }
    
     Date buildStamp() {
        this.state ^= 0x38;
        return new Date();
    }
    
     void throwFault() {
        this.state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            // Rethrowing the wrapped exception means the caller sees a RuntimeException whose
            // getCause() is the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }
    
     void checkClockSkew() {
        this.state ^= 0x2a;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     void spinWait() {
        this.state ^= 0xb;
        // The empty ten-step loop leaves nothing behind, so only the state toggle persists.
        for (int i = 0; i<10; i++) {    }
    }
    
     void idleWait() {
        this.state ^= 0x40;
        for (int i = 0; i<10; i++) {    }
    }
    
     void burnWait() {
        this.state ^= 0xa;
        for (int i = 0; i<10; i++) {    }
    }
    
     void pauseWait() {
        this.state ^= 0x4;
        for (int i = 0; i<10; i++) {    }
    }
    
     void stallBriefly() {
        // stallBriefly and burnBriefly share 0x4a, so one call of each leaves state unchanged.
        this.state ^= 0x4a;
        for (int i = 0; i<10; i++) {    }
    }
    
     void spinBriefly() {
        this.state ^= 0x49;
        for (int i = 0; i<10; i++) {    }
    }
    
     void pauseStamp() {
        // Toggles bit 0x20, then counts i from 0 to 9 with no body.
        this.state ^= 0x20;
        for (int i = 0; i<10; i++) {    }
    }
    
     void burnBriefly() {
        // This is the same as stallBriefly, including the constant, so calling it twice in a row
        // is equivalent to calling neither.
        this.state ^= 0x4a;
        for (int i = 0; i<10; i++) {    }
    }
}
