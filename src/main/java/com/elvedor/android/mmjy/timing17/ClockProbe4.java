/*
 * Prints whether the wall clock moved between consecutive System.currentTimeMillis reads, hands
 * out the current time as new Date objects, runs empty counting loops and throws wrapped failures.
 * Every instance method first XORs its own constant into the shared state field. As a result,
 * state depends on how many times each method ran but not on the order of the calls. No method
 * calls another, and the static print methods share nothing with the instance methods.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe4 {

    // Toggled by every instance method, never read
    private int state;

    void measureClock() {
        // Since state starts at 0 and every constant in this class is below 0x80, XOR keeps state
        // within 0 to 127 and it can never overflow.
        state ^= 0x59;
        // t1 is read once, but each condition below calls currentTimeMillis again, so three
        // separate readings decide which message is printed.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock and is not monotonic, so only a clock
        // set backwards between the two reads reaches this branch.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        // verifyClock and abortRun XOR the same 0x14, so starting from 0, one call of each returns
        // state to 0.
        state ^= 0x14;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        state ^= 0x57;
        // Uses the same three-read comparison as measureClock; only the constant toggled into
        // state differs.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as the cause of
     * an unchecked RuntimeException, so no throws clause is needed here or in callers.
     */
    void abortRun() {
        // The toggle runs before the throw, so it stays in effect even though the call fails.
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        state ^= 0x07;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void gaugeClock() {
        state ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        state ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every Date method builds a fresh Date holding the millisecond at construction, so each call
     * yields a distinct object whose time may differ from the last.
     */
    Date nowStamp() {
        state ^= 0x0e;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x60;
        return new Date();
    }

    Date obtainDate() {
        state ^= 0x0b;
        return new Date();
    }

    Date getNow() {
        // getNow and obtainDate share 0x0b, so one call of each cancels out in state.
        state ^= 0x0b;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x38;
        return new Date();
    }

    Date takeStamp() {
        state ^= 0x29;
        return new Date();
    }

    Date readDate() {
        state ^= 0x40;
        return new Date();
    }

    Date snapDate() {
        state ^= 0x25;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x1f;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x17;
        return new Date();
    }

    Date queryDate() {
        state ^= 0x28;
        return new Date();
    }

    Date peekDate() {
        // peekDate and waitCycles both use 0x52 and cancel each other the same way.
        state ^= 0x52;
        return new Date();
    }

    Date lookupDate() {
        state ^= 0x1e;
        return new Date();
    }

    void waitCycles() {
        state ^= 0x52;
        // The loop body is empty and i is never read, so the loop's ten iterations produce nothing
        // beyond the state toggle and give no dependable delay.
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdFor() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void measureTicks() {
        // measureTicks and probeClock both XOR 0x07, so a call of each leaves state unchanged.
        state ^= 0x07;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        state ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fails exactly as abortRun does, with a RuntimeException whose cause carries the message
     * Failed.
     */
    void crashRun() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, and since the method is not named main the JVM will not start a program
     * here; printWelcome and printGreeting print the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
