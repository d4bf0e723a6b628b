/*
 * Collects task-named clock helpers that all update one int field, state, by XOR with a per-method
 * constant before their main step. The Date getters return a new Date for the current time, and
 * the task checks compare System.currentTimeMillis readings and print one of three messages. The
 * failure methods always throw a RuntimeException wrapping a checked Exception. The spin methods
 * run an empty ten-pass loop, the static print methods print Hello without reading their argument,
 * and no call order is required.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TaskClockChecker {
    /**
     * Begins at 0; each instance call toggles the bits of its constant. Since XOR is self-inverse
     * and order-free, only the set of constants applied an odd number of times counts. Example:
     * checkTaskSkew (0x9) then failTaskIssue (0x1) gives 0x8. Concurrent callers need outside
     * locking, as the toggle is a read-modify-write.
     */
    private int state;

    /**
     * The checked Exception never leaves the method; it is caught at once and rethrown wrapped, so
     * callers see a RuntimeException with cause message "Failed" and need no throws clause. The
     * state toggle has already happened when it throws.
     */
    void failTask() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTaskSpan() {
        state ^= 0x53;
        // Baseline for two later reads; the third read happens only if the second was not smaller,
        // so a tick between them yields the forward message. Example: 2000, 2000, 2001 prints "Ok,
        // time still moving forward".
        long currentTimeMillis = System.currentTimeMillis();
        // Reachable only when the wall clock is moved back between the reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTaskStep() {
        state ^= 0x41;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never reads args, so it works with null and never affects state.
     */
    public static void printTaskHeader(String[] args) {
        System.out.println("Hello");
    }

    Date getTaskStart() {
        // Shares 0x51 with checkTaskGap: calling both restores state. The returned Date is newly
        // built each time.
        state ^= 0x51;
        return new Date();
    }

    void checkTaskDelay() {
        state ^= 0xc;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTaskFault() {
        // Same constant as checkTaskDelay, so calling that method and then this one returns state
        // to its starting value, even though this one throws.
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTaskSkew() {
        state ^= 0x9;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTaskBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getTaskLoad() {
        state ^= 0x4c;
        return new Date();
    }

    void checkTaskOrder() {
        state ^= 0x2b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTaskTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printTaskNote(String[] args) {
        System.out.println("Hello");
    }

    void raiseTaskFault() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTaskRate() {
        state ^= 0x42;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTaskRun() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTaskFooter(String[] args) {
        System.out.println("Hello");
    }

    Date getTaskEnd() {
        state ^= 0x33;
        return new Date();
    }

    void checkTaskShift() {
        state ^= 0x4;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTaskTag(String[] args) {
        System.out.println("Hello");
    }

    Date getTaskDeadline() {
        state ^= 0x2a;
        return new Date();
    }

    void checkTaskGap() {
        state ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTaskCache() {
        state ^= 0x3b;
        return new Date();
    }

    Date getTaskExpiry() {
        state ^= 0x3f;
        return new Date();
    }

    void checkTaskTiming() {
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

    void throwTaskIssue() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTaskIssue() {
        // Flips only the lowest bit, so state's parity alternates with each call.
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTaskWarning(String[] args) {
        System.out.println("Hello");
    }

    void throwTaskWait() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTaskSync() {
        state ^= 0x14;
        return new Date();
    }

    void raiseTaskError() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTaskPeriod() {
        state ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTaskWait() {
        state ^= 0x19;
        // The empty body makes the loop do nothing observable, so the state toggle is the only
        // effect and no real delay is guaranteed.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTaskPause() {
        // Shares 0x64 with spinTaskTurn, so the pair cancel out.
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTaskBeat() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTaskLoop() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTaskTurn() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTaskRest() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTaskHold() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTaskStall() {
        // Like the other spin methods, only the XOR on state has a lasting effect.
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

}
