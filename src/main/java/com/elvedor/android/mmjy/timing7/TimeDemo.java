/*
 * Each instance method first flips bits of the private state value with XOR, then does one small
 * job: returns a Date for the current moment, compares wall-clock readings and prints which way
 * time seemed to move, throws a checked Exception wrapped in a RuntimeException, or runs an empty
 * ten-step loop. The static methods print a greeting and never touch state. No method calls
 * another, and state is the only thing they share. Because XOR is commutative, the final state
 * depends only on how many times each method ran, counted modulo two, and not on the order of the
 * calls.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeDemo {
    /**
     * Starts at the int default 0 and changes only by XOR with a fixed constant for each method.
     * Since x ^ k ^ k == x, a second call of the same method undoes the first, and methods that
     * share a constant cancel each other. For example, currentDate takes 0 to 63, and waitLoop
     * then takes 63 back to 0.
     */
    private int state;

    Date currentDate() {
        // 7 * 9 folds to 63 (0x3F), the same constant that waitLoop applies.
        state ^= 7 * 9;
        // Each call allocates a new Date set to the clock at the moment of the call, so two calls
        // never return the same object.
        return new Date();
    }

    void checkClock() {
        state ^= 0x56;
        // Wall-clock milliseconds can jump backward when the system time is adjusted, which is the
        // only way the first branch can run.
        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so the branches compare start against different
        // readings. With start 1000, a first re-read of 1000 fails the less-than test, and a
        // second re-read of 1001 then prints the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Being static, it cannot reach state. It ignores args, so a null or empty array gives the
     * same output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date previousDate() {
        // 0x17 is used by no other method in this class, so its effect can only be undone by
        // calling this method again.
        state ^= 0x17;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        // 0x16 differs from checkClock's 0x56 only in bit 0x40, so one call of each leaves exactly
        // 0x40 flipped.
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // The XOR runs before the throw, so the flip persists even though this method never
        // returns normally.
        state ^= 0x28;
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // RuntimeException. Callers therefore need no throws clause, and the "Failed" message
            // is reached through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        state ^= 0x3b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        // auditClock uses the same 0xd, so one call to each leaves state unchanged.
        state ^= 0xd;
        return new Date();
    }

    void failWrapped() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        state ^= 0x4c;
        return new Date();
    }

    void forceFailure() {
        // throwWrapped uses the same 0x28, so calling both cancels out even though both end by
        // throwing.
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        state ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        state ^= 0x1f;
        return new Date();
    }

    void abortWithCause() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void recheckClock() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        // This shares 0x1d with abortWithCause, so a call to each restores state.
        state ^= 0x1d;
        return new Date();
    }

    void monitorClock() {
        // pauseLoop uses the same 0x46.
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        state ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        state ^= 1;
        return new Date();
    }

    void raiseError() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date presentDate() {
        state ^= 0x40;
        return new Date();
    }

    void propagateFailure() {
        // testClockDrift uses the same 0x20, so the two flips cancel.
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x5b;
        return new Date();
    }

    void examineClock() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDrift() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void bye(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 0x1c;
        return new Date();
    }

    void burnLoop() {
        // The loop body is empty and always runs ten times, so the XOR is the only lasting effect.
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // This is 63 again, which undoes a prior currentDate.
        state ^= 7 * 9;
        for (int i = 0; i < 10; i++) {
        }
    }
}
