/*
 * Each method XORs a private int with its own constant and then performs one isolated action. The
 * actions are returning a new Date, judging three wall-clock readings and printing the result,
 * printing "Hello", throwing a wrapped exception, or looping ten times with an empty body. Methods
 * neither call one another nor read state, so they can run in any order. The net state depends
 * only on which methods have run an odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockWatcher {
    
    /**
     * Starts at 0. Since XOR is its own inverse, repeating a call undoes it; for example,
     * readMoment and throwMoment both apply 0x2 and cancel.
     */
    private int state;
    
     /**
      * start and end are consecutive wall-clock reads. Wall time can be set backward, so neither
      * ordering between them is assumed.
      */
     void checkTickDrift() {
        state ^= 0x28;
        final long start = System.currentTimeMillis();
        final long end = System.currentTimeMillis();
        // A backward step between the first two reads is the only way to print the "travelling"
        // message.
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The comparison uses a new third reading against start, not end. If start = 2000, end
            // = 2000 and the third reading is 2000, it prints "stood still"; a third reading of
            // 2003 prints "moving forward".
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }
    
     void compareTickTime() {
        state ^= 0x2c;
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
    
    /**
     * Ignores args and prints "Hello" to standard output; the other static greeting methods in
     * this class have the same body.
     */
    public static void sayWelcome(final String[] args) {
        System.out.println("Hello");
    }
    
     void verifyTickOrder() {
        state ^= 0x35;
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
    
    public static void greetWelcome(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void printSalutation(final String[] args) {
        System.out.println("Hello");
    }
    
     void verifyTickStep() {
        state ^= 0x3d;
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
    
    public static void showWelcome(final String[] args) {
        System.out.println("Hello");
    }
    
     Date createMoment() {
        // Toggles 0x20 and returns a Date holding the current time. A new object is created on
        // each call, so changes a caller makes do not leak into later calls.
        state ^= 0x20;
        return new Date();
    }
    
     void failWithTrouble() {
        // failWithTrouble and abortWithSetback both apply 0x4c, so one call of each leaves state
        // unchanged, even though both calls end by throwing.
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so it can leave a method with no throws clause. The
            // wrapper's message becomes "java.lang.Exception: Failed", taken from the cause.
            throw new RuntimeException(e);
        }
    }
    
     void raiseMomentError() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     Date makeMoment() {
        state ^= 0x10;
        return new Date();
    }
    
     Date fetchMoment() {
        state ^= 0x32;
        return new Date();
    }
    
     void stallWithMoment() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void triggerTrouble() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void reportTickSkew() {
        // reportTickSkew, abortWithTrouble and detectTickJump all use 0x18. Starting from 0, two
        // of them give 0, and all three give 0x18.
        state ^= 0x18;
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
    
     void forceTrouble() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     Date snapshotMoment() {
        state ^= 0x58;
        return new Date();
    }
    
     Date readMoment() {
        state ^= 0x2;
        return new Date();
    }
    
    public static void waveWelcome(final String[] args) {
        System.out.println("Hello");
    }
    
     void abortWithTrouble() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     Date obtainMoment() {
        state ^= 0x34;
        return new Date();
    }
    
     void throwMoment() {
        // The toggle happens before the throw and stays in place. Because readMoment uses the same
        // 0x2, the two calls together cancel.
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void logWelcome(final String[] args) {
        System.out.println("Hello");
    }
    
     void throwSetback() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     Date buildMoment() {
        state ^= 0x4e;
        return new Date();
    }
    
    public static void emitWelcome(final String[] args) {
        System.out.println("Hello");
    }
    
     void detectTickJump() {
        state ^= 0x18;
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
    
     void triggerSetback() {
        // triggerSetback uses the same 0x32 as spinTicks, so one call of each leaves state
        // unchanged.
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void forceSetback() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void outputWelcome(final String[] args) {
        System.out.println("Hello");
    }
    
     void measureTickDrift() {
        state ^= 0x21;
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
    
     void abortWithSetback() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void broadcastWelcome(final String[] args) {
        System.out.println("Hello");
    }
    
    public static void announceWelcome(final String[] args) {
        System.out.println("Hello");
    }
    
     void failWithSetback() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
     void spinTicks() {
        // The loop body is empty and i is local, so nothing beyond the state toggle outlasts the
        // call.
        state ^= 0x32;
        for (int i = 0; i<10; i++) {    }
    }
    
     void idleTicks() {
        state ^= 0x27;
        for (int i = 0; i<10; i++) {    }
    }
    
     void burnTicks() {
        state ^= 0x37;
        for (int i = 0; i<10; i++) {    }
    }
    
     void pauseTicks() {
        // This follows the same toggle-then-loop pattern as the methods above, using 0x30.
        state ^= 0x30;
        for (int i = 0; i<10; i++) {    }
    }
}
