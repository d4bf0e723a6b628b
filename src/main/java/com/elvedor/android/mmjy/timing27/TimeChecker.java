/*
 * Each instance method first XORs a fixed mask into the private state field and then does one
 * fixed thing. It either returns a new Date for the current time, throws an unchecked exception,
 * reads the wall clock several times and prints a verdict, or runs an empty ten-step loop. The
 * static methods only print a greeting. No method reads state or calls another method, so calls
 * need no particular order. The clock checks and greetings write to standard output.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0 and changes only through XOR, so its value does not depend on call order. From
     * 0, fetchTimestamp (0x27) followed by checkClockDrift (0x36) gives 0x11, and the reverse
     * order gives the same. Each ^= is a separate read and write, so threads sharing one instance
     * must synchronize on their own.
     */
    private int state;

    Date fetchTimestamp() {
        // XOR with the same mask undoes itself, so two calls in a row restore state: 0 becomes
        // 0x27 and then 0 again.
        state ^= 0x27;
        // Every call allocates a new Date set to the current time in milliseconds, so two results
        // taken within the same millisecond compare equal but are still distinct objects.
        return new Date();
    }

    /**
     * Never reads args, so a null or empty array prints the same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        // The mask is applied before the throw, so the change to state remains even though the
        // method never returns normally.
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method omit a throws clause. Every call ends
            // here, and callers receive a RuntimeException whose cause is the Exception carrying
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x36;
        // The clock is read three times: here, inside the first test, and again inside the second
        // test. The branches therefore never compare one fixed pair of values.
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch is reachable if the clock is adjusted between the first two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // This branch needs the second read to be no lower than startMillis and the third read
            // to equal it. With a start of 1000, a second read of 1000 and a third of 1001,
            // control falls through to the forward-moving message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureTime() {
        state ^= 0x1e;
        return new Date();
    }

    void verifyClockOrder() {
        state ^= 0x18;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerFault() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        state ^= 0x5d;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x08;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readClock() {
        // Uses the same mask as checkClockDrift and delayTicks, so calling any two of these three
        // leaves state unchanged overall.
        state ^= 0x36;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleNow() {
        state ^= 0x12;
        return new Date();
    }

    Date peekDate() {
        state ^= 0x44;
        return new Date();
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void forceError() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    void testTimeFlow() {
        state ^= 0x25;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        state ^= 0x26;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        state ^= 0x21;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    void monitorClock() {
        state ^= 0x5c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        state ^= 0x41;
        return new Date();
    }

    Date snapshotTime() {
        state ^= 0x24;
        return new Date();
    }

    void abortRun() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state ^= 0x25;
        return new Date();
    }

    Date takeTimestamp() {
        state ^= 0x1c;
        return new Date();
    }

    void escalateError() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i does not outlive the loop, so the XOR is the only lasting
     * effect of the call.
     */
    void spinIdle() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * With mask 0x5e, state 0 becomes 0x5e, and a second call returns it to 0.
     */
    void churnCycles() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
