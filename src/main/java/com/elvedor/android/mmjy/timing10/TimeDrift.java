/*
 * Groups four kinds of small instance methods around one int field. Some return a new Date for the
 * current moment. Some sample System.currentTimeMillis and print which way the clock appeared to
 * move. Some always throw a RuntimeException wrapping a checked Exception, and some run an empty
 * ten-step loop. Every instance method first XORs the shared field with its own constant, so the
 * field's value records which methods ran and how often, while the static greeting methods leave
 * it alone. No call order is needed between any of them.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeDrift {

    /**
     * Starts at 0 as an int field default and, being private, changes only through the XOR steps
     * below. Every constant here lies between 1 and 98, below 128, so the value always stays
     * within 0..127. XOR is its own inverse, so calling the same method twice restores the earlier
     * value: 0 ^ 19 = 19, then 19 ^ 19 = 0.
     */
    private int xorState;

    Date nowDate() {
        // The state is read once into a local before the update, so the new value is computed from
        // the state as it stood on entry.
        final int localKey = xorState;
        xorState = localKey ^ 19;
        // A fresh Date holds the time at its construction, to the millisecond, so each call
        // returns a separate object that the caller may change without affecting anyone else.
        return new Date();
    }

    /**
     * Compares one start reading against two further readings, not one. The second reading alone
     * decides the backwards case, and a separate third reading decides the equal case. Trace:
     * start 1000, second read 1000, third read 1001 prints the forward message even though the
     * second read matched. Output goes only to standard out; nothing is returned.
     */
    void checkClockMonotonic() {
        final int localKey = xorState;
        xorState = localKey ^ 48;
        long startMillis = System.currentTimeMillis();
        // The wall clock can go down when the system time is set back, which is the only way this
        // first branch is taken.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is raised and caught inside the same method,
     * then rethrown as an unchecked RuntimeException with the original as its cause. Callers
     * therefore need no throws clause, and they reach the "Failed" message through getCause().
     */
    void throwWrappedFault() {
        final int localKey = xorState;
        // The XOR update runs before the throw, so the state change stays in place even though the
        // call ends with an exception.
        xorState = localKey ^ 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStability() {
        final int localKey = xorState;
        // Uses 31, the same constant as throwWrappedFault and stallWait, so any two of these
        // cancel out: s ^ 31 ^ 31 = s.
        xorState = localKey ^ 31;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        final int localKey = xorState;
        // XOR with 4 flips only bit 2: state 0 becomes 4, and state 5 becomes 1.
        xorState = localKey ^ 4;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it runs without an instance and never touches xorState. The args array is never
     * read, so an empty or null array prints the same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        final int localKey = xorState;
        // 73 is 64 + 8 + 1, so this flips bits 6, 3 and 0 together: state 0 becomes 73.
        xorState = localKey ^ 73;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedJam() {
        final int localKey = xorState;
        xorState = localKey ^ 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the same kind of value as nowDate; the two differ only in the constant they fold
     * into xorState.
     */
    Date timestampNow() {
        final int localKey = xorState;
        xorState = localKey ^ 3;
        return new Date();
    }

    void throwWrappedGlitch() {
        final int localKey = xorState;
        xorState = localKey ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        final int localKey = xorState;
        // 32 flips only bit 5, so state 0 becomes 32 and state 32 becomes 0.
        xorState = localKey ^ 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three separate clock reads again, so a millisecond tick between the second and third reads
     * sends control to the forward branch.
     */
    void checkClockRate() {
        final int localKey = xorState;
        xorState = localKey ^ 83;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        final int localKey = xorState;
        xorState = localKey ^ 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        final int localKey = xorState;
        xorState = localKey ^ 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        final int localKey = xorState;
        xorState = localKey ^ 38;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBreak() {
        final int localKey = xorState;
        xorState = localKey ^ 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        final int localKey = xorState;
        // After nowDate from state 0, this call gives 19 ^ 27 = 8.
        xorState = localKey ^ 27;
        return new Date();
    }

    void checkClockWindow() {
        final int localKey = xorState;
        xorState = localKey ^ 9;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedGlitchTwo() {
        final int localKey = xorState;
        xorState = localKey ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        final int localKey = xorState;
        xorState = localKey ^ 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedStop() {
        final int localKey = xorState;
        xorState = localKey ^ 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHealth() {
        final int localKey = xorState;
        xorState = localKey ^ 74;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        final int localKey = xorState;
        xorState = localKey ^ 14;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateValueNow() {
        final int localKey = xorState;
        xorState = localKey ^ 33;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnag() {
        final int localKey = xorState;
        // Shares 3 with timestampNow, so calling both, in either order, returns xorState to its
        // prior value.
        xorState = localKey ^ 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        final int localKey = xorState;
        // Shares 48 with checkClockMonotonic; the pair cancels, just as the pairs using 31 do.
        xorState = localKey ^ 48;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the ten passes leave no trace; the XOR update is
     * the method's only lasting effect.
     */
    void spinWait() {
        final int localKey = xorState;
        xorState = localKey ^ 70;
        // i runs from 0 to 9, and the loop stops when i reaches 10.
        for (int i = 0; i < 10; i++) {}
    }
    void idleWait() {
        final int localKey = xorState;
        xorState = localKey ^ 85;
        for (int i = 0; i < 10; i++) {}
    }
    void busyWait() {
        final int localKey = xorState;
        xorState = localKey ^ 51;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseWait() {
        final int localKey = xorState;
        xorState = localKey ^ 62;
        for (int i = 0; i < 10; i++) {}
    }
    void stallWait() {
        final int localKey = xorState;
        xorState = localKey ^ 31;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoop() {
        final int localKey = xorState;
        xorState = localKey ^ 94;
        for (int i = 0; i < 10; i++) {}
    }
    void delayWait() {
        final int localKey = xorState;
        xorState = localKey ^ 16;
        for (int i = 0; i < 10; i++) {}
    }
    void lingerWait() {
        final int localKey = xorState;
        xorState = localKey ^ 64;
        for (int i = 0; i < 10; i++) {}
    }
    void tickWait() {
        final int localKey = xorState;
        xorState = localKey ^ 58;
        for (int i = 0; i < 10; i++) {}
    }
    void countWait() {
        final int localKey = xorState;
        xorState = localKey ^ 80;
        for (int i = 0; i < 10; i++) {}
    }
    /**
     * Like the other wait methods, it returns at once after ten empty passes and does not block or
     * sleep.
     */
    void sleepWait() {
        final int localKey = xorState;
        xorState = localKey ^ 36;
        for (int i = 0; i < 10; i++) {}
    }
}
