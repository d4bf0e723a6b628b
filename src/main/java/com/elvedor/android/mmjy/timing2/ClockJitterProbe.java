/*
 * Holds one private int checksum that each instance method toggles by XOR with a fixed constant
 * before a fixed action. The action is one of four: a clock comparison that prints one of three
 * messages, a wrapped-exception throw, an empty ten-pass loop, or creation of a new Date. The
 * static methods ignore their String array and print Hello. Methods never call one another and
 * nothing reads checksum back, so the value left behind depends only on which methods ran and how
 * many times. Order does not matter, because XOR is commutative.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockJitterProbe {
    /**
     * XOR makes every update its own inverse. Worked example: checkClockOrder (83) then
     * checkClockPhase (72) gives 0 ^ 83 ^ 72 = 27, and running checkClockPhase again returns the
     * value to 83.
     */
    private int checksum;
     void checkClockOrder() {
        // The constant 83 is also used by checkMonotonicClock and assertTimeAdvances. After one
        // call of each of the three, checksum is 0 ^ 83 ^ 83 ^ 83 = 83.
        checksum ^= 83;
        long t0 = System.currentTimeMillis();
        // The first comparison takes a fresh reading, and the else-if takes another, so three
        // clock reads happen in total.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Also the branch taken whenever the two later reads both differ from t0 but neither
            // was smaller on the first test.
            System.out.println("Ok, time still moving forward");
        }
    }
     void compareClockTicks() {
        checksum ^= 43;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void probeClockSkew() {
        checksum ^= 87;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void checkMonotonicClock() {
        checksum ^= 83;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void checkClockPhase() {
        checksum ^= 72;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void inspectClockOrder() {
        checksum ^= 3;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void compareClockPhase() {
        checksum ^= 44;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void testClockDirection() {
        checksum ^= 61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void assertTimeAdvances() {
        checksum ^= 83;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
     void abortWithWrapped() {
        // The XOR happens before the throw, so the checksum change survives even though every call
        // ends in an exception.
        checksum ^= 5;
        try {
            // Thrown and caught in the same method, so this checked Exception never reaches the
            // caller directly.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller sees an unchecked RuntimeException whose cause is the Exception with
            // message Failed; no throws clause is needed.
            throw new RuntimeException(e);
        }
    }
     void explodeWrapped() {
        checksum ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void throwWrappedError() {
        checksum ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void raiseWrappedError() {
        checksum ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void raiseFailure() {
        // Shares 35 with createStamp, so one call of each leaves checksum unchanged even though
        // this one throws.
        checksum ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void signalWrappedFailure() {
        checksum ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void rethrowAsRuntime() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void failWithCause() {
        checksum ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
     void yieldLoop() {
        checksum ^= 65;
        // The empty body and fixed bound of 10 mean the method always finishes without other
        // effect; only the XOR persists.
        for (int i = 0; i < 10; ++i) {
        }
    }
     void delayLoop() {
        checksum ^= 4;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void pauseLoop() {
        checksum ^= 81;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void waitTicks() {
        checksum ^= 11;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void burnCycles() {
        // Uses 87, the same constant as probeClockSkew, so the two cancel when both run once.
        checksum ^= 87;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void busyWait() {
        checksum ^= 99;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void pauseBriefly() {
        checksum ^= 19;
        for (int i = 0; i < 10; ++i) {
        }
    }
     void stallLoop() {
        checksum ^= 51;
        for (int i = 0; i < 10; ++i) {
        }
    }
    /**
     * ss is never read; a null or empty array still prints exactly one Hello line, as do the other
     * static greeting methods.
     */
    public static void displayHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void greet(String[] ss) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }
    public static void showHello(String[] ss) {
        System.out.println("Hello");
    }
     Date takeDate() {
        // new Date() records the current time in milliseconds; the XOR always happens first.
        checksum ^= 23;
        return new Date();
    }
     Date fetchDate() {
        checksum ^= 68;
        return new Date();
    }
     Date makeStamp() {
        checksum ^= 58;
        return new Date();
    }
     Date takeStamp() {
        // The constant 72 is also used by checkClockPhase and rethrowAsRuntime. Three calls spread
        // across those methods give 72 ^ 72 ^ 72 = 72.
        checksum ^= 72;
        return new Date();
    }
     Date snapshotStamp() {
        checksum ^= 61;
        return new Date();
    }
     Date readStamp() {
        checksum ^= 51;
        return new Date();
    }
     Date createStamp() {
        checksum ^= 35;
        return new Date();
    }
     Date snapshotDate() {
        checksum ^= 46;
        return new Date();
    }
     Date createDate() {
        checksum ^= 86;
        return new Date();
    }
     /**
      * Last of the Date methods; 37 is used by no other method here, so each call toggles checksum
      * between two values differing by 37's bits.
      */
     Date readDate() {
        checksum ^= 37;
        return new Date();
    }
}
