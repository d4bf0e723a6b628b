/*
 * Carries a private integer, state, that each instance method XORs with its own constant before
 * acting: returning a new Date, printing how three clock reads compare, spinning an empty loop, or
 * throwing a RuntimeException built around a checked Exception. The static methods print a
 * greeting and share nothing with instances. Since XOR is order-independent and self-inverse, two
 * methods with the same constant undo each other, and any method called an even number of times
 * has no net effect on state.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockWatcher {
    /**
     * Starts at 0; with every constant at most 93 it never leaves 0..127.
     */
    private int state;

    void failFast() {
        // The XOR happens first, so the new value persists past the throw that always follows.
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the "Failed" Exception as its cause, which is how the
            // checked type leaves a method without a throws clause.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 45;
        // Readings are in wall-clock milliseconds, so they can go backwards when the system time
        // is set back.
        long start = System.currentTimeMillis();
        // A fresh reading on each test means the first and second branches see different times.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Hit only when the third read is still the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // Any third read that is not equal to start ends here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so calls change no state; the output does not depend on args, even null.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendHi(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        state ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 51;
        return new Date();
    }

    Date fetchTimestamp() {
        // fetchTimestamp, forceError and fetchCurrentTime all use 33; calling all three from 0
        // leaves 33, since two of them cancel.
        state ^= 33;
        return new Date();
    }

    void inspectClockSkew() {
        state ^= 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockOrder() {
        state ^= 61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void panicNow() {
        // scanClockJump also uses 65, so the pair cancels.
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void haltRun() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchClock() {
        // failHard shares 70 with this method; from 0, fetchClock then failHard gives 70 then 0,
        // even though failHard ends by throwing.
        state ^= 70;
        return new Date();
    }

    void probeClockTick() {
        // crashWithError also toggles 39, undoing this method's change.
        state ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceError() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void assessClockFlow() {
        state ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failHard() {
        state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        state ^= 58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockJump() {
        state ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        // spinIdle uses 53 too, so these two cancel.
        state ^= 53;
        return new Date();
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void faultRun() {
        // From 0, faultRun then faultRunAgain leaves 57 ^ 93 = 100.
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrentTime() {
        state ^= 33;
        return new Date();
    }

    void watchClockShift() {
        // Same three-read clock comparison as the other check methods, keyed by 80.
        state ^= 80;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcomeAgain(String[] args) {
        System.out.println("Hello");
    }

    Date fetchTimestampAgain() {
        // Returns a new Date like the other fetch methods; only the constant 88 differs.
        state ^= 88;
        return new Date();
    }

    void faultRunAgain() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakRun() {
        // Same wrap-and-throw as breakRun's neighbours, toggling 68 first.
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        // Empty ten-iteration loop; the XOR above is the only change on the object.
        state ^= 53;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        state ^= 76;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        // From 0, busyWait then idleLoop gives 34 ^ 26 = 56.
        state ^= 34;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        // Toggles 44, so 0 becomes 44 and a second call returns 0.
        state ^= 44;
        for (int i = 0; i < 10; i++) {}
    }
}
