/*
 * Groups small clock utilities. Some methods return a fresh java.util.Date for the current moment.
 * Some sample System.currentTimeMillis and print whether time went backward, stood still or moved
 * on. Some always end in a RuntimeException wrapping a checked Exception, some run short empty
 * loops, and static methods print Hello. Every instance method first XORs scrambleSalt with its
 * own constant, which is the only state they share, and no method relies on another having been
 * called first.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockTask {

    /**
     * Starts at 0, and XOR with a constant is its own inverse. Calling freshDate twice (0 ^ 0x3B ^
     * 0x3B) leaves it at 0. Because throwFailure and spotClock both use 0x1A, one call of each
     * also cancels out.
     */
    private int scrambleSalt; // toggled by the instance methods, never read

    /**
     * Builds the Date at call time, so two calls give distinct objects whose times can still match
     * when both fall in the same millisecond.
     */
    Date freshDate() { scrambleSalt ^= 0x3B; return new Date(); }

    void throwError() { scrambleSalt ^= 0x18;
        // The checked Exception is caught at once and rethrown wrapped as a RuntimeException, so
        // callers need no throws clause and see the message Failed on the cause. The method never
        // returns normally, and the XOR above has already taken effect when it throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and leaves scrambleSalt untouched; it prints Hello whatever
     * args holds, even null.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    void checkClock() { scrambleSalt ^= 0x31;
        // The baseline is read once, and each of the two tests below calls currentTimeMillis
        // again, so they compare against different later samples. With time 1000, a second reading
        // of 1000 fails the first test, and a third reading of 1001 then fails the equality test,
        // so the final message prints.
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch runs
        // when the system time is moved backward between readings.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    /**
     * Same wrap-and-rethrow as throwError; only the constant 0x5E applied to scrambleSalt differs.
     */
    void failFast() { scrambleSalt ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way comparison as checkClock, with its own XOR constant applied first.
     */
    void compareTimeMillis() { scrambleSalt ^= 0x08;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) { System.out.println("Hello"); }

    void raiseFailure() { scrambleSalt ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() { scrambleSalt ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() { scrambleSalt ^= 0x1D;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() { scrambleSalt ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spotClock() { scrambleSalt ^= 0x1A;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() { scrambleSalt ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() { scrambleSalt ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    void crashRuntime() { scrambleSalt ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Same as freshDate apart from the constant; the Date reflects the moment of this call.
     */
    Date timestamp() { scrambleSalt ^= 0x5F; return new Date(); }

    void measureClock() { scrambleSalt ^= 0x02;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) { System.out.println("Hello"); }

    void signalFailure() { scrambleSalt ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    void inspectClock() { scrambleSalt ^= 0x3A;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) { System.out.println("Hello"); }

    void raiseError() { scrambleSalt ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() { scrambleSalt ^= 0x55; return new Date(); }

    public static void displayGreeting(String[] args) { System.out.println("Hello"); }

    public static void printGreet(String[] args) { System.out.println("Hello"); }

    Date snapshotDate() { scrambleSalt ^= 0x2A; return new Date(); }

    Date nowDate() { scrambleSalt ^= 0x49; return new Date(); }

    void tickClock() { scrambleSalt ^= 0x30;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIoError() { scrambleSalt ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitCycle() { scrambleSalt ^= 0x24;
        // Ten empty passes with no sleep, so it returns at once without blocking the thread.
        for (int i = 0; i < 10; i++) { }
    }

    void throwStateError() { scrambleSalt ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() { scrambleSalt ^= 0x2D; return new Date(); }

    void delayLoop() { scrambleSalt ^= 0x5F;
        for (int i = 0; i < 10; i++) { }
    }

    void idleLoop() { scrambleSalt ^= 0x3D;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseLoop() { scrambleSalt ^= 0x39;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Like the other loops, the XOR with 0x0D happens before the loop and is the only state it
     * changes.
     */
    void busyWait() { scrambleSalt ^= 0x0D;
        for (int i = 0; i < 10; i++) { }
    }
}
