/*
 * Holds a private int on each instance, which every instance method flips by XOR with its own
 * fixed mask. After the flip, a method hands back a fresh Date, reads the clock and prints whether
 * it went back, stood still or moved on, or throws a RuntimeException. Some methods instead loop
 * ten times with an empty body. Static greeting methods print "Hello" and touch no state. The
 * methods are independent of one another and can be called in any order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeTracker2 {
    /**
     * Only XOR ever writes it, so its value is the XOR of the masks of the methods run an odd
     * number of times. Starting from 0, compareClockRate and checkClockStep give 0x58 ^ 0x1 =
     * 0x59.
     */
    private int state;

    void compareClockRate() {
        state ^= 0x58;
        // The first reading is kept in t. Each later test reads the clock again rather than
        // reusing one second reading. For t = 2000, readings of 2000 and then 2003 print the
        // forward message.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The array argument is ignored, so null or empty input still prints a single "Hello" line.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 0x62;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception made in the try block is caught at once and rethrown inside a
            // RuntimeException. getCause() gives back the original, whose message is "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        state ^= 0x1b;
        // Returns a new object on every call, so the Date values from two calls are never the same
        // instance.
        return new Date();
    }

    void detectClockDrift() {
        state ^= 0x18;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        // The mask 0x31 is also used by checkClockSpan, so calling both leaves the field
        // unchanged. Each still prints one message.
        state ^= 0x31;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        state ^= 0x4a;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        // Shares 0x1f with idleRun. Since the XOR runs before the throw, following this with
        // idleRun cancels the change.
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        state ^= 0x32;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntime() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        // Flips 0x47 and then builds the Date. The field changes even if the caller ignores the
        // result.
        state ^= 0x47;
        return new Date();
    }

    void monitorClock() {
        state ^= 0xc;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x1;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        state ^= 0x31;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentClockTime() {
        state ^= 0x16;
        return new Date();
    }

    void checkClockShift() {
        state ^= 0x23;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        // From a field of 0x5, this returns it to 0 before throwing. From 0 it sets 0x5.
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTime() {
        state ^= 0x12;
        return new Date();
    }

    void abortOnFailure() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentMoment() {
        state ^= 0x2d;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleCount() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleHold() {
        // The same mask, 0x58, as compareClockRate, so one call of each cancels out.
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick() {
        // The loop counts from 0 to 9 with an empty body and reads no outside state.
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idlePause() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleRun() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        // Two calls restore the field: x ^ 0x4e ^ 0x4e = x.
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
