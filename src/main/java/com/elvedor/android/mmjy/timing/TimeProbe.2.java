/*
 * Groups four kinds of self-contained methods: clock checks that sample System.currentTimeMillis
 * and print whether a later reading went back, matched or passed the first; Date getters that
 * return the current time; failure methods that always throw; and empty ten-step loops. Each
 * instance method first XORs its own constant into scrambleState, which is the only state they
 * share. No method's result depends on that field, so the methods may be called in any order. The
 * static hello methods touch no state at all.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 as an int field, and each instance method XORs a fixed constant into it. Calling
     * the same method twice restores the earlier value, for example 0 ^ 0x4b = 0x4b, then 0x4b ^
     * 0x4b = 0.
     */
    private int scrambleState;

    void checkClockDrift() {
        // The XOR runs before the clock is read, so it is applied on every call whichever branch
        // follows.
        scrambleState ^= 0x4b;
        long t0 = System.currentTimeMillis();

        // Each comparison makes a fresh currentTimeMillis call, so three readings are taken in
        // all. This branch runs only if the wall clock was set back between the first two, since
        // currentTimeMillis follows the system clock and is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The equality test uses a third reading, not the second. With t0 = 1000, a second
            // read of 1000 skips the branch above, and a third read of 1001 then prints the
            // forward message even though the second read matched t0.
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Always ends abruptly; there is no normal return path.
     */
    void crashWithFailure() {
        scrambleState ^= 0x5c;
        try {
            // The checked Exception is caught at once by the enclosing catch, so the method needs
            // no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as the cause: the caller gets a RuntimeException whose
            // getCause() is the Exception with message Failed. The XOR above has already run, so
            // the field change stays even though the call fails.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading check as checkClockDrift; only the constant XORed into scrambleState
     * differs.
     */
    void verifyClockStep() {
        scrambleState ^= 0x3b;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date on each call, holding the construction time in milliseconds since the
     * epoch. Two calls in the same millisecond give equal but distinct objects.
     */
    Date getCurrentDate() {
        scrambleState ^= 0x4e;
        return new Date();
    }

    void probeClockOrder() {
        // 0x25 is also used by readNowDate, so one call of each leaves scrambleState as it was.
        scrambleState ^= 0x25;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static, so it needs no instance and changes no field. The args array is never read, so null
     * is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        scrambleState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void testMonotonicClock() {
        scrambleState ^= 0x56;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwTestFailure() {
        // throwTestFailure and compareClockTicks both use 0x30, so their changes to scrambleState
        // cancel, even though this one throws.
        scrambleState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assertClockAdvances() {
        scrambleState ^= 0x12;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getTimestamp() {
        scrambleState ^= 0x55;
        return new Date();
    }

    Date readNowDate() {
        scrambleState ^= 0x25;
        return new Date();
    }

    void raiseTestError() {
        scrambleState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClockDate() {
        // Shares 0x1c with stallCycles; a call to each cancels out.
        scrambleState ^= 0x1c;
        return new Date();
    }

    void forceFailure() {
        // Shares 0x4e with getCurrentDate, so each undoes the other's change to scrambleState.
        scrambleState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockSkew() {
        // Uses 0x09 like pauseBriefly, so the pair together leaves the field unchanged.
        scrambleState ^= 0x09;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDateValue() {
        scrambleState ^= 0x07;
        return new Date();
    }

    void compareClockTicks() {
        scrambleState ^= 0x30;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void measureClockJump() {
        scrambleState ^= 0x1f;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void watchClockStall() {
        scrambleState ^= 0x3c;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void provokeFailure() {
        scrambleState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockOrder() {
        scrambleState ^= 0x17;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void abortWithFailure() {
        scrambleState ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        scrambleState ^= 0x3e;
        return new Date();
    }

    /**
     * Uses 0x4b like checkClockDrift. Calling both, in either order, cancels their effect on
     * scrambleState, since XOR is commutative and self-inverse.
     */
    void checkTimeMonotonic() {
        scrambleState ^= 0x4b;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void testTimeDirection() {
        scrambleState ^= 0x28;
        long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop body is empty and i is local, so after the XOR the method has no other observable
     * effect. It returns once i reaches 10.
     */
    void spinDelay() {
        scrambleState ^= 0x42;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleLoop() {
        scrambleState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void busyWait() {
        scrambleState ^= 0x04;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseBriefly() {
        scrambleState ^= 0x09;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void stallCycles() {
        scrambleState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void burnCycles() {
        scrambleState ^= 0x0a;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitLoop() {
        scrambleState ^= 0x0b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * No other method here uses 0x21, so only a second call of this method undoes its change.
     */
    void delayLoop() {
        scrambleState ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void countIdle() {
        scrambleState ^= 0x13;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
