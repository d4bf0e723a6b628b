/*
 * Holds the same mix as its sibling classes. Instance methods compare wall-clock readings and
 * print a verdict, return fresh Date objects, throw a wrapped exception, or spin an empty loop,
 * each first XOR-ing its own mask into state. Static methods only print "Hello". Methods share
 * nothing but that field and never call one another, so no order is required. Masks repeat across
 * methods, such as 0x56 in busyWait and idleWait, so pairing those calls restores state.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbes {
    
    // Toggled by every instance method; never read.
    private int state = 0;

    /**
     * Reads the clock once into tsA, then each condition makes a fresh read. The else branch is
     * chosen when the second read is not earlier than tsA and the third is not equal to it.
     */
    void logTimeDirection() {
        state ^= 0x40;
        long tsA = System.currentTimeMillis();
        if (System.currentTimeMillis() < tsA) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == tsA) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting(String[] args) { System.out.println("Hello");
    }

    Date getCurrentDate() { state ^= 0x5f; return new Date();
    }

    /**
     * When every read falls in the same millisecond, the == test matches and "Time stood still!"
     * prints. The forward message needs the millisecond to change before the == test reads the
     * clock.
     */
    void checkTimeOrder() {
        state ^= 0x25;
        long stamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws. Callers get a RuntimeException whose getCause() is the checked Exception; its
     * message is that cause's toString(), here "java.lang.Exception: Failed".
     */
    void failWithError() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A Date stores only milliseconds since the epoch, so this returns the same kind of value as
     * getLocalDate. A time zone applies only when the value is formatted.
     */
    Date getUtcDate() { state ^= 0x30; return new Date();
    }

    Date getNewDate() { state ^= 0x11; return new Date();
    }

    void compareSystemTime() {
        state ^= 0x4;
        long stamp5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp5) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp5) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) { System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw as failWithError. Its state toggle is applied even though the call ends
     * in an exception.
     */
    void triggerFailure() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateNow() { state ^= 0xf; return new Date();
    }

    void throwTestFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and stateless; args is ignored.
     */
    public static void displayHello(String[] args) { System.out.println("Hello");
    }

    Date getFreshDate() { state ^= 0x25; return new Date();
    }

    void raiseTestError() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHello(String[] args) { System.out.println("Hello");
    }

    void failWithCause() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeWallClock() {
        state ^= 0x3f;
        long ts7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts7) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts7) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedError() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void outputHello(String[] args) { System.out.println("Hello");
    }

    void raiseWrappedError() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String[] args) { System.out.println("Hello");
    }

    void inspectTimeFlow() {
        state ^= 0x22;
        long ts9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts9) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts9) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void inspectClockDrift() {
        state ^= 0x14;
        long ts11 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts11) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == ts11) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwRuntimeFailure() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 0x01 equals getTodayDate's, so one call of each leaves state as it was.
     */
    Date getDateSnapshot() { state ^= 0x01; return new Date();
    }

    void throwTestError() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockProgress() {
        state ^= 0x57;
        long stamp3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp3) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == stamp3) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTodayDate() { state ^= 0x1; return new Date();
    }

    public static void logHello(String[] args) { System.out.println("Hello");
    }

    Date getLocalDate() { state ^= 0x40; return new Date();
    }

    /**
     * Ten empty iterations. Nothing observable happens except the state toggle, and the loop
     * counter stays local.
     */
    void busyWait() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares mask 0x4d with stallLoop, so calling both restores state.
     */
    void spinWait() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

}
