/*
 * Supplies task-named routines built the same way as the other timing classes. Each instance
 * method XORs a fixed constant into one private int, then returns a Date for now, compares
 * successive wall-clock readings and prints which way time moved, always throws a wrapped
 * exception, or counts through an empty ten-step loop. The static methods only print Hello.
 * Because no result depends on the int, calls can be made in any order. Its bit pattern reflects
 * only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TaskTimingChecker {
    /**
     * Holds the XOR of the masks of every method called an odd number of times since construction.
     * From 0, getJobDate (0x1) then getQueueDate (0x54) gives 0x55, and a following checkTaskOrder
     * call (mask 0x55) brings it back to 0.
     */
    private int mixKey;

    /**
     * Always throws: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so callers need no throws clause. The original, with message Failed, is
     * available through getCause. The 0x2e toggle happens first and is not undone.
     */
    void throwTaskFault() {
        mixKey ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1 flips only the lowest bit; returns a new Date set to the moment of the call.
     */
    Date getJobDate() {
        mixKey ^= 0x1;
        return new Date();
    }

    /**
     * Each comparison takes its own clock reading against startTime. Example: startTime 5000 and a
     * second reading of 5000 skip the first branch. If the third reading is 5001, the forward
     * message prints even though the first two readings matched. The travelling branch needs the
     * system clock to be set back between reads.
     */
    void checkTaskClock() {
        mixKey ^= 0x50;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTaskError() {
        mixKey ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello and a newline; the args array is never read.
     */
    public static void sayTaskHello(String[] args) {
        System.out.println("Hello");
    }

    void compareTaskTicks() {
        mixKey ^= 0x3b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTaskGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyTaskTiming() {
        mixKey ^= 0xf;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTaskClock() {
        mixKey ^= 0x4e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like the other greeting methods in this class; the array parameter is ignored.
     */
    public static void printJobWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showJobGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceJobHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new current-time Date; its 0x54 mask, combined with getJobDate's 0x1, yields
     * checkTaskOrder's 0x55.
     */
    Date getQueueDate() {
        mixKey ^= 0x54;
        return new Date();
    }

    public static void announceJobStart(String[] args) {
        System.out.println("Hello");
    }

    void examineTaskDrift() {
        mixKey ^= 0x42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTaskOrder() {
        mixKey ^= 0x37;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapTaskError() {
        mixKey ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its mask 0x55 equals 0x1 ^ 0x54, so it cancels one getJobDate call plus one getQueueDate
     * call.
     */
    void checkTaskOrder() {
        mixKey ^= 0x55;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x2 flips a single bit before the throw, so a caller catching the RuntimeException
     * observes that change.
     */
    void escalateTaskFault() {
        mixKey ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayJobGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void outputJobHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x3f with busyTaskCycle; one call of each leaves the field unchanged, even
     * though this one exits by exception.
     */
    void propagateTaskError() {
        mixKey ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getQueuedDate() {
        mixKey ^= 0x58;
        return new Date();
    }

    public static void showJobHello(String[] args) {
        System.out.println("Hello");
    }

    Date getScheduleDate() {
        mixKey ^= 0x5f;
        return new Date();
    }

    /**
     * Same mask 0x4d as trackTaskDrift, so the two cancel when each runs once.
     */
    void forceTaskFailure() {
        mixKey ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalTaskError() {
        mixKey ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortTaskRun() {
        mixKey ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x29 gives 41 from a zero field; the returned Date is a new object on every call.
     */
    Date getTaskDate() {
        mixKey ^= 0x29;
        return new Date();
    }

    /**
     * Same three-way clock test; the printed message is its only output, and nothing is returned.
     */
    void monitorTaskTime() {
        mixKey ^= 0x1f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printJobHi(String[] args) {
        System.out.println("Hello");
    }

    void examineTaskShift() {
        mixKey ^= 0x48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayJobBanner(String[] args) {
        System.out.println("Hello");
    }

    void trackTaskDrift() {
        mixKey ^= 0x4d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; only the 0x1a toggle changes state.
     */
    void waitTaskTick() {
        mixKey ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTaskSpin() {
        mixKey ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTaskLoop() {
        mixKey ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTaskRun() {
        mixKey ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyTaskCycle() {
        mixKey ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x44 applied to a zero field gives 68; the loop then runs ten empty steps and returns.
     */
    void delayTaskLoop() {
        mixKey ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
