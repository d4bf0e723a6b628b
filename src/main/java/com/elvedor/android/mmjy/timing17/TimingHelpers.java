/*
 * Provides the same four kinds of instance helpers as TimeChecks and TimeProbes, plus more static
 * "Hello" printers whose bodies span several lines. Each instance method XORs its own mask into
 * state before acting. No method reads state or calls another, so calls may come in any order.
 * Separate instances keep separate state values.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimingHelpers {
    
    // Toggled by every instance method; never read.
    private int state = 0;

    /**
     * Prints "Hello" followed by the line separator. It is static, so it needs no instance and
     * never touches state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetConsole(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With momentA = 5000: a next read of 4999 means the clock moved back; reads of 5000 then 5000
     * print the still message; reads of 5000 then 5002 print the forward message.
     */
    void logTimeDirection() {
        state ^= 0x3;
        long momentA = System.currentTimeMillis();
        if (System.currentTimeMillis() < momentA) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == momentA) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed". The
     * caller can recover that exception through getCause().
     */
    void failWithError() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        state ^= 0x45;
        long beforeCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCheck) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == beforeCheck) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 0x2c matches throwWrappedError's, so the two calls cancel in state even though both end
     * by throwing.
     */
    void triggerFailure() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date stamped with the current epoch milliseconds.
     */
    Date getSystemDate() { state ^= 0x51; return new Date();
    }

    void throwTestFailure() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestamp() { state ^= 0x3c; return new Date();
    }

    void checkWallClock() {
        state ^= 0xf;
        long markOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < markOne) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == markOne) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void forceFailure() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getNewDate() { state ^= 0x48; return new Date();
    }

    void raiseTestError() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getFreshDate() { state ^= 0x31; return new Date();
    }

    Date getDateNow() { state ^= 0x3e; return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSnapshot() { state ^= 0x16; return new Date();
    }

    Date getTodayDate() { state ^= 0x9; return new Date();
    }

    Date getLocalDate() { state ^= 0x39; return new Date();
    }

    void throwWrappedError() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithCause() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeWallClock() {
        state ^= 0x50;
        long probeStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < probeStart) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == probeStart) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getUtcDate() { state ^= 0x49; return new Date();
    }

    /**
     * The returned Date carries no zone or offset; it holds the same kind of millisecond value as
     * getEpochDate.
     */
    Date getZonedDate() { state ^= 0x43; return new Date();
    }

    Date getIsoDate() { state ^= 0x2e; return new Date();
    }

    Date getEpochDate() { state ^= 0x35; return new Date();
    }

    /**
     * Empty ten-step loop with no sleep. Its mask 0xf matches checkWallClock's.
     */
    void idleWait() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdPosition() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loops, this does nothing beyond the counter and the state toggle.
     */
    void stallLoop() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

}
