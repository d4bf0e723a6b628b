/*
 * Follows the same pattern in a separate class: every instance method XORs its own constant into a
 * private scrambleKey, then checks whether the wall clock ran backwards, returns a new Date,
 * throws a wrapped exception, or runs an empty ten-step loop. Each instance keeps its own key, so
 * calls on one never affect another instance or any ClockChecker. The static greeters use no state
 * and print a fixed line.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe12 {
    /**
     * Only ever changed by XOR. For instance, wrapFailure and stepLoop both use 0x0c, so calling
     * both restores the starting value, even when the exception from wrapFailure is caught.
     */
    private int scrambleKey;

    /**
     * The two readings are taken with nothing in between, so after normally equals before or is
     * one millisecond above it, and a smaller value means the system clock was moved back.
     */
    void checkClock() {
        scrambleKey ^= 0x46;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when a third reading matches before: readings 5000, 5000, 5000 land here,
            // while 5000, 5000, 5001 print the forward line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        scrambleKey ^= 0x4f;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. Wrapping the checked Exception means the method needs no throws clause, and
     * getCause() on the thrown RuntimeException returns that Exception.
     */
    void wrapFailure() {
        scrambleKey ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date on each call, and two calls in the same millisecond give equal but
     * distinct objects.
     */
    Date currentDate() {
        scrambleKey ^= 0x34;
        return new Date();
    }

    /**
     * 0x06 is also used by countLoop, so these two cancel each other on the key.
     */
    void throwFailure() {
        scrambleKey ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAge() {
        scrambleKey ^= 0x4d;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        scrambleKey ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        scrambleKey ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        scrambleKey ^= 0x23;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        scrambleKey ^= 0x51;
        return new Date();
    }

    void forceFailure() {
        scrambleKey ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakWithError() {
        scrambleKey ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        scrambleKey ^= 0x17;
        return new Date();
    }

    void failOperation() {
        scrambleKey ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so passing null does not throw.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        scrambleKey ^= 0x03;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        scrambleKey ^= 0x2f;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortOperation() {
        scrambleKey ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure2() {
        scrambleKey ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        scrambleKey ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x22 with idleLoop: starting from 0, raiseError2 then idleLoop leaves 0x22 ^ 0x22 =
     * 0, even though raiseError2 ended in an exception.
     */
    void raiseError2() {
        scrambleKey ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Performs the same check as checkClock, and only the 0x2c toggle differs.
     */
    void monitorClock() {
        scrambleKey ^= 0x2c;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        scrambleKey ^= 0x05;
        return new Date();
    }

    /**
     * Prints the same line as the other static greeters and does not read args.
     */
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    void failOperation2() {
        scrambleKey ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with no result, so the 0x0c toggle is all that remains.
     */
    void stepLoop() {
        scrambleKey ^= 0x0c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        scrambleKey ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Pairs with throwFailure2 through 0x1e, so one call of each cancels on the key.
     */
    void pauseLoop() {
        scrambleKey ^= 0x1e;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() {
        scrambleKey ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    void busyLoop() {
        scrambleKey ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    void countLoop() {
        scrambleKey ^= 0x06;
        for (int i = 0; i < 10; i++) { }
    }

    void tickLoop() {
        scrambleKey ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void waitLoop() {
        scrambleKey ^= 0x5e;
        for (int i = 0; i < 10; i++) { }
    }

    void pollLoop() {
        scrambleKey ^= 0x4e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * This is the class's only use of 0x64, so each call flips those bits until the next call
     * flips them back.
     */
    void scanLoop() {
        scrambleKey ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }

}
