/*
 * Holds another set of independent helpers that toggle the private int state by XOR with a
 * per-method constant. Each then returns a new Date, runs ten empty iterations, compares clock
 * readings and prints a message, or throws a wrapped exception. The static print methods use no
 * instance data and print Hello whatever args holds. No method reads state or calls another, so
 * there is no required call order, and every call to a throwing method ends in a RuntimeException.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DemoHelper2 {

    void rethrowFailure() {
        // The toggle runs before the throw. The checked Exception is rethrown inside a
        // RuntimeException, so callers see an unchecked exception whose getCause is the Failed
        // one.
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static, so it never touches state. args may be null or empty without effect.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date currentTicks() {
        // Returns a Date for the current moment after toggling by 0x3f, the same constant
        // countToTen uses.
        state ^= 0x3f;
        return new Date();
    }

    void busyWait() {
        // Ten iterations with no body and no result, so only the 0x10 toggle of state remains
        // after the call.
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void loopTenTimes() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void wrapAndThrow() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void pollTen() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void failWithCause() {
        // Like the other throwing helpers, it cannot complete normally, so any code placed after a
        // call to it in the same block is never reached.
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date currentWeek() {
        state ^= 0x3d;
        return new Date();
    }

    void spinTen() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTime() {
        state ^= 0x3a;
        return new Date();
    }

    Date currentEpoch() {
        state ^= 0xc;
        return new Date();
    }

    void triggerFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentInstant() {
        state ^= 0x54;
        return new Date();
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentMoment() {
        state ^= 0x4f;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void failWithError() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void tickTen() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * The clock is read up to three times. For example, with now at 500, a second read of 499
     * prints the travelling message, while reads of 500 and then 501 fall through to the forward
     * message.
     */
    void checkClockStep() {
        state ^= 0x37;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 0x1e;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x5c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDay() {
        state ^= 0x2f;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 0x24;
        return new Date();
    }

    void throwWrapped() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnFault() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLag() {
        // Shares 0x37 with checkClockStep, so calling both once leaves state unchanged.
        state ^= 0x37;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countToTen() {
        // 0x3f matches currentTicks, so these two calls cancel each other in state.
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void waitTen() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoop() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void signalFailure() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwOnError() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        state ^= 0x44;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Java initializes the field to 0 wherever it is declared, so all methods above see it. For
     * example, currentTicks (0x3f) then checkClockStep (0x37) leaves it at 0x08.
     */
    private int state;

}
