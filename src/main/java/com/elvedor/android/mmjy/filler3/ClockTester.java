/*
 * Gathers more helpers built like the other classes in this package. Each instance method first
 * XORs a fixed constant into one private int, then returns a fresh Date, compares successive
 * wall-clock readings and prints a message, throws a wrapped exception, or runs an empty ten-step
 * loop. The static methods print "Hello" and use no instance data. Nothing requires a particular
 * call order, because the XOR updates commute.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0. Its value after any series of calls is the XOR of the masks of the methods
     * called an odd number of times.
     */
    private int state;

    /**
     * args is never read, so null is accepted and the output is always the single line Hello.
     */
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline with two later currentTimeMillis calls. Since the clock can be adjusted,
     * any of the three messages can appear.
     */
    void checkClockDrift() {
        state ^= 0x36;
        long start = System.currentTimeMillis();
        // Taken only if the clock was stepped back after start was read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTo(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockDrift() {
        state ^= 0x1F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 0x19;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        state ^= 0x1A;
        return new Date();
    }

    /**
     * Never completes normally. The 0x4C toggle is applied before the throw and stays.
     */
    void throwNow() {
        state ^= 0x4C;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, so callers can unwrap it with getCause()
            // and find the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        state ^= 0x58;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * createStamp and makeTimestamp both use 0x25, so one call to each cancels; each still returns
     * its own new Date.
     */
    Date createStamp() {
        state ^= 0x25;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        state ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureTimestamp() {
        state ^= 0x4B;
        return new Date();
    }

    /**
     * Mask 0x61 sets bits 0, 5 and 6. After one checkClockDrift (0x36), state becomes 0x36 ^ 0x61
     * = 0x57.
     */
    void inspectClock() {
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicOut() {
        state ^= 5;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date makeTimestamp() {
        state ^= 0x25;
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 0x14;
        return new Date();
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestamp() {
        state ^= 0x16;
        return new Date();
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 9 flips bits 0 and 3 and is then followed by the same throw-and-wrap sequence as
     * throwNow.
     */
    void raiseException() {
        state ^= 9;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashHard() {
        state ^= 0x3C;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        state ^= 0x23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashLater() {
        state ^= 0x2A;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        state ^= 0x38;
        return new Date();
    }

    void signalError() {
        state ^= 0x1E;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date provideTimestamp() {
        state ^= 0x56;
        return new Date();
    }

    /**
     * Mask 0x53 is larger than every other mask here except 0x56, 0x58 and 0x61, and all masks
     * stay below 0x80, so only the low seven bits of state ever change.
     */
    void watchClock() {
        state ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten empty iterations. Its mask 0x15 matches stallLoop, so idleSpin followed by
     * stallLoop leaves state as it was.
     */
    void idleSpin() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseWait() {
        state ^= 0x2B;
        for (int i = 0; i < 10; i++) {}
    }

    void waitShort() {
        state ^= 0xE;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldWait() {
        state ^= 0xF;
        for (int i = 0; i < 10; i++) {}
    }

    void busyPause() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0xD (1101) combined with waitShort's 0xE (1110) gives a net change of 0xD ^ 0xE = 3.
     */
    void spinWait() {
        state ^= 0xD;
        for (int i = 0; i < 10; i++) {}
    }

}
