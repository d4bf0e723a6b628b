/*
 * Keeps one private counter and groups of methods with the same pattern: every instance method
 * first XORs a fixed constant into seed and then returns a fresh Date, checks whether the
 * millisecond clock went backwards, stayed equal or advanced and prints a message, always fails
 * with a wrapped exception, or runs an empty ten-step loop. The static banner methods print
 * "Hello" and touch no state. No method calls another or reads seed, so they can run in any order.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TaskProbe {
    /**
     * Changes only through XOR with constants from 2 to 98. Each constant is below 128, so only
     * the low seven bits can ever be set, and seed starts at 0, so it stays between 0 and 127.
     */
    private int seed;

    void failTask() {
        seed ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one. A caller catching
            // RuntimeException can reach the "Failed" exception through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseTaskError() {
        seed ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its argument array, which may be null, and prints one line to standard output.
     */
    public static void greetTask(String[] args) {
        System.out.println("Hello");
    }

    void abortTask() {
        seed ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeSource() {
        seed ^= 83;
        // The first wall-clock reading. The next line reads the clock again and compares the two,
        // so the result depends on timing between back-to-back calls and can differ from run to
        // run.
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showTaskBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwTaskError() {
        seed ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalTaskError() {
        seed ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTaskTime() {
        seed ^= 52;
        return new Date();
    }

    public static void printTaskBanner(String[] args) {
        System.out.println("Hello");
    }

    void forceTaskError() {
        seed ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logTaskBanner(String[] args) {
        System.out.println("Hello");
    }

    void interruptTask() {
        seed ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoTaskBanner(String[] args) {
        System.out.println("Hello");
    }

    void crashTask() {
        seed ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date taskTimestamp() {
        seed ^= 82;
        return new Date();
    }

    void failTaskRun() {
        // Uses 46, the same constant as throwTaskError. Starting from seed 5, one of them gives 5
        // ^ 46 = 43 and the other brings it back to 5, even though both end by throwing.
        seed ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeTaskBanner(String[] args) {
        System.out.println("Hello");
    }

    Date taskInstant() {
        seed ^= 60;
        return new Date();
    }

    public static void emitTaskBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareTaskClocks() {
        seed ^= 87;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTaskClock() {
        seed ^= 2;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTaskDate() {
        seed ^= 21;
        return new Date();
    }

    void detectTaskClockSkew() {
        seed ^= 98;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTaskStep() {
        seed ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeTaskWarp() {
        // Shares constant 87 with compareTaskClocks, so calling each once cancels their effect on
        // seed.
        seed ^= 87;
        long timestamp1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorTaskStep() {
        seed ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayTaskHello(String[] args) {
        System.out.println("Hello");
    }

    void idleTask() {
        seed ^= 6;
        // The loop body is empty and i is local, so the only state changed is seed.
        for(int i = 0; i < 10; i++) {}
    }

    void spinTask() {
        seed ^= 19;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseTask() {
        seed ^= 13;
        for(int i = 0; i < 10; i++) {}
    }

    void stallTask() {
        seed ^= 79;
        for(int i = 0; i < 10; i++) {}
    }

    void yieldTask() {
        seed ^= 89;
        for(int i = 0; i < 10; i++) {}
    }

    void waitTask() {
        seed ^= 17;
        for(int i = 0; i < 10; i++) {}
    }

    void burnTask() {
        seed ^= 48;
        for(int i = 0; i < 10; i++) {}
    }

    void padTask() {
        seed ^= 65;
        for(int i = 0; i < 10; i++) {}
    }

    void delayTask() {
        seed ^= 34;
        for(int i = 0; i < 10; i++) {}
    }

    void cycleTask() {
        seed ^= 43;
        for(int i = 0; i < 10; i++) {}
    }

    void sleepTask() {
        // Despite its name it never blocks or sleeps. It only XORs seed and runs ten empty
        // iterations.
        seed ^= 37;
        for(int i = 0; i < 10; i++) {}
    }

    void throttleTask() {
        seed ^= 41;
        for(int i = 0; i < 10; i++) {}
    }
}
