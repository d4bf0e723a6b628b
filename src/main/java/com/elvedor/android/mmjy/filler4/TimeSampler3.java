/*
 * Provides instance routines that each fold a fixed byte constant into the private state field
 * with XOR and then do one small job: read the system clock and print how later readings compare
 * with the first, return a new Date, run an empty ten-step loop, or throw a wrapped exception.
 * Static routines that print Hello sit alongside them and never touch state. XOR is commutative
 * and is its own inverse, so the value of state after any sequence of calls depends only on which
 * constants were applied an odd number of times. No call order is required, and only the Date
 * routines return a value.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeSampler3 {
    /**
     * Starts at 0 as a Java int field and is only changed by an XOR with a constant below 256
     * followed by a mask with 0xFF, so it stays in the range 0 to 255. Static methods cannot reach
     * it, so only the instance methods change it.
     */
    private int state;

    /**
     * Ignores its array argument entirely, so it runs the same with null or an empty array, and it
     * reads no instance data. Its only effect is one line of Hello on standard output.
     */
    public static void sayHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }


    /**
     * Checks time and prints the result.
     */
    void checkClock() {
        // Worked example: on a fresh instance state is 0, so this gives 0x48 (72). A later
        // createDate applies the same 0x48 and brings it back to 0, and the result is the same
        // whichever of the two runs first.
        state = (state ^ 0x48) & 0xFF;
        // Only this first reading is kept. Each of the following conditions calls the clock again,
        // so the less-than test and the equality test compare the start against two different
        // later readings.
        long time = System.currentTimeMillis();
        // System.currentTimeMillis reports wall-clock time, which can move backwards if the system
        // clock is set back between the two reads. That is the only way this branch is taken.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        state = (state ^ 0x48) & 0xFF;
        return new Date();
    }

    /**
     * Checks time and prints the result.
     */
    void verifyClock() {
        state = (state ^ 0x24) & 0xFF;
        long a1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR on state runs before the exception, so it persists even though the call always ends
     * by throwing and never returns normally.
     */
    void failWithException() {
        state = (state ^ 0x3B) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The catch clause covers only the try block, so this RuntimeException escapes the
            // method. Wrapping the checked Exception means no throws clause is needed, and callers
            // reach the original through getCause(), whose message is Failed.
            throw new RuntimeException(ex);
        }
    }

    public static void greetWorld(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    void verifyTime() {
        state = (state ^ 0x27) & 0xFF;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    void raiseError() {
        state = (state ^ 0x35) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure() {
        state = (state ^ 0x12) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * new Date() captures the current time in milliseconds at construction. Each call hands back a
     * separate instance, so a caller that mutates one does not affect later results.
     */
    Date makeTimestamp() {
        state = (state ^ 0x52) & 0xFF;
        Date date = new Date();

        return date;
    }

    /**
     * Checks time and prints the result.
     */
    void compareClock() {
        state = (state ^ 0x49) & 0xFF;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    void spinWait() {
        state = (state ^ 0x44) & 0xFF;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        state = (state ^ 0x21) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Checks time and prints the result.
     */
    void sampleClock() {
        state = (state ^ 0x19) & 0xFF;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestamp() {
        state = (state ^ 0x41) & 0xFF;
        Date date = new Date();

        return date;
    }

    /**
     * Checks time and prints the result.
     */
    void examineClock() {
        state = (state ^ 0x55) & 0xFF;
        long timeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    void traceClock() {
        state = (state ^ 0xC) & 0xFF;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state = (state ^ 0x34) & 0xFF;
        return new Date();
    }

    void provokeFailure() {
        // Applies 0x24, the same constant verifyClock uses, so one call of each leaves state as it
        // was, even though this call then throws.
        state = (state ^ 0x24) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Checks time and prints the result.
     */
    void monitorClock() {
        state = (state ^ 0x32) & 0xFF;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state = (state ^ 0x61) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void causeFailure() {
        state = (state ^ 0x2C) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Checks time and prints the result.
     */
    void recheckClock() {
        state = (state ^ 0x5) & 0xFF;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        state = (state ^ 0x38) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashNow() {
        state = (state ^ 0x11) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state = (state ^ 0x2A) & 0xFF;
        return new Date();
    }

    /**
     * The loop body is empty and the counter is local, so the ten iterations leave no trace. The
     * only lasting effect of the method is the XOR with 6.
     */
    void spinWait2() {
        state = (state ^ 6) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwice() {
        state = (state ^ 0x4E) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        state = (state ^ 0x45) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // Shares 0x3B with failWithException. If state was 0x10, either call makes it 0x2B and the
        // other restores 0x10.
        state = (state ^ 0x3B) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state = (state ^ 0x58) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        // Uses 0x49 like compareClock, so that pair cancels. Mixed with other constants the order
        // still does not matter: 0x49 followed by tickLoop's 0x26 gives 0x6F, and so does the
        // reverse order.
        state = (state ^ 0x49) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state = (state ^ 0x26) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }
}
