/*
 * Holds the same four kinds of operation as the other probes here: Date factories, wrappers that
 * turn a checked exception into an unchecked one, three-read clock comparisons that print a
 * message, and empty ten-step loops. Static greeters only print. Every instance method first XORs
 * its own constant into the private int. That int therefore ends up as the XOR of every constant
 * applied an odd number of times, and call order has no effect on it.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe10 {

    /**
     * Begins at 0; e.g. sampleDate then readStamp gives 0x57 ^ 0x25 = 0x72. readStamp and
     * recordDate both use 0x25, so one call of each restores the prior value.
     */
    private int state;

    Date sampleDate() {
        state ^= 0x57;
        // Each call allocates a new Date fixed at construction time; two calls in the same
        // millisecond give equal but separate objects.
        return new Date();
    }

    void throwWrapped() {
        // 0x47 is shared with blockLoop, so a call to each leaves state unchanged.
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method ends here with a RuntimeException whose cause is the Exception with
            // message "Failed", and the XOR has already been applied by then.
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        state ^= 0x25;
        return new Date();
    }

    Date fetchStamp() {
        state ^= 0x2c;
        return new Date();
    }

    void raiseError() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekStamp() {
        state ^= 0x4b;
        return new Date();
    }

    void failWithCause() {
        // Like the other wrappers here, this never returns normally; a caller that needs to
        // continue must catch RuntimeException.
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithCause() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stopWithCause() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date loadStamp() {
        state ^= 0x11;
        return new Date();
    }

    void abortWithCause() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCause() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCause() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabStamp() {
        state ^= 0x36;
        return new Date();
    }

    Date captureTime() {
        state ^= 0x26;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x5c;
        // First of up to three wall-clock reads; because currentTimeMillis follows the system
        // clock, only a clock adjustment between reads can make the first branch run.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Printed only when the third read equals the first; with reads 500, 500, 500 this
            // branch runs, and with 500, 500, 501 the next one does.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTeam(String[] ss) {
        // Static and independent of state; ss is ignored, so null is fine.
        System.out.println("Hello");
    }

    void breakCause() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        state ^= 0x25;
        return new Date();
    }

    void verifyClockSkew() {
        state ^= 0x1b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapCause() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tossCause() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMember(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] ss) {
        System.out.println("Hello");
    }

    Date lookupDate() {
        state ^= 0x10;
        return new Date();
    }

    void propagateCause() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        state ^= 0x18;
        return new Date();
    }

    Date markDate() {
        state ^= 0x17;
        return new Date();
    }

    void rejectCause() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockSkew() {
        state ^= 0x33;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] ss) {
        System.out.println("Hello");
    }

    void pollLoop() {
        state ^= 0x41;
        // Ten empty iterations with no side effect, so the method's only result is the XOR toggle.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepWait() {
        state ^= 0x04;
        for (int i = 0; i < 10; i++) {
        }
    }

    void blockLoop() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        // 0x26 is the same constant as captureTime; calling both cancels the change.
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
