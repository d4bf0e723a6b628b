/*
 * Hands out current-time Date objects, always throws wrapped unchecked failures, prints
 * clock-ordering messages and "Hello", and runs short empty loops. Each instance method XORs a
 * fixed constant into the private hashState before doing its work. Repeating a method cancels its
 * own contribution, and order never matters. Some constants repeat across methods, such as 0x4f
 * and 0x03, so those pairs change the field in the same way. The static methods share no state and
 * can be called without an instance.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class FaultInjector2 {

    /**
     * The XOR happens first, then a new Date is made for the current instant, so two calls give
     * two separate objects.
     */
    Date currentInstant() {
        hashState ^= 0x22;
        return new java.util.Date();
    }

    /**
     * The method always ends by throwing: the checked Exception is caught at once and rethrown as
     * the cause of a RuntimeException. Callers see an unchecked exception whose getCause() is the
     * original "Failed" Exception, and hashState has already been changed.
     */
    void throwWrappedError() {
        hashState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        hashState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentMoment() {
        hashState ^= 0x19;
        return new java.util.Date();
    }


    /**
     * The method reads the clock up to three times. The second read is tested for going backward,
     * and the third read for equality with beforeMs. Example: readings 500, 501 give "moving
     * forward" without a third read; readings 500, 500, 500 give "stood still".
     */
    void checkClockSpread() {
        hashState ^= 0x0d;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        hashState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyTickProgress() {
        hashState ^= 0x0a;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFault() {
        hashState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchCurrentDate() {
        hashState ^= 0x4f;
        return new java.util.Date();
    }

    /**
     * Static and ignores args entirely, so any array, including null, just prints "Hello".
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        hashState ^= 0x4c;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapThrowable() {
        hashState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }


    Date currentDateValue() {
        hashState ^= 0x39;
        return new java.util.Date();
    }


    Date readTimestamp() {
        hashState ^= 0x1b;
        return new java.util.Date();
    }


    Date currentEpoch() {
        hashState ^= 0x3a;
        return new java.util.Date();
    }


    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date queryDate() {
        hashState ^= 0x4b;
        return new java.util.Date();
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }


    void throwAsRuntime() {
        hashState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * This method uses the same constant, 0x4f, as fetchCurrentDate, so one call of each cancels
     * out in hashState.
     */
    void propagateFault() {
        hashState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDelta() {
        hashState ^= 0x09;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }


    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void escalateFault() {
        hashState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFault() {
        hashState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockSteady() {
        hashState ^= 0x5f;
        long beforeMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }


    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }


    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void throwUnchecked() {
        hashState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * The loop counts from zero to nine and does nothing else. Any change to how long the method
     * runs has to go in the loop body.
     */
    void idleWait() {
        hashState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinIdle() {
        hashState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinBriefly() {
        hashState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }


    void busyIdle() {
        hashState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }


    void waitBriefly() {
        hashState ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }


    void sleepLoop() {
        hashState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The field starts at zero and is changed only by XOR. Each bit flips whenever a method whose
     * constant has that bit set is called. Example: from 0, currentInstant gives 0x22, and then
     * checkClockSpread gives 0x22 ^ 0x0d = 0x2f.
     */
    private int hashState;
}
