/*
 * Holds instance methods that flip a private checksum by XOR with a per-method constant, plus
 * several static methods that each print "Hello". The instance methods either return a new Date of
 * the current time, compare successive reads of System.currentTimeMillis and print one of three
 * messages, throw a RuntimeException wrapping a checked Exception, or spin an empty ten-step loop.
 * No method calls another, and the only shared state is checksum, so no call order is required.
 * Because XOR is its own inverse, running any method twice leaves checksum as it was.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeTicker {
    /**
     * Per-instance value, starting at zero for every new TimeTicker. checkClockRate and
     * checkClockPhase both use 0x3c, so calling one after the other returns checksum to its
     * earlier value. For example, 0x00 becomes 0x3c and then 0x00 again.
     */
    private int checksum = 0;

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first branch needs a later read to be smaller than first, which happens only if the wall
     * clock is set back. The equality branch takes its own read rather than reusing the second
     * one. If the millisecond rolls over between those two reads, the method prints the forward
     * message.
     */
    void checkClockRate() {
        checksum ^= 0x3c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date on every call, set to the current time in milliseconds, after toggling
     * checksum by 0x1e.
     */
    Date currentDate() {
        checksum ^= 0x1e;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 0x52;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0x50;
        return new Date();
    }

    void checkClockPhase() {
        checksum ^= 0x3c;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        checksum ^= 0x43;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        checksum ^= 0x5e;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception "Failed" is caught at once and rethrown as
     * the cause of a RuntimeException, so callers need no throws clause or catch block. The
     * checksum change made first is kept after the throw.
     */
    void throwFailure() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other static greeting methods in this class, it prints "Hello" once and never reads
     * args, so a null or empty array behaves the same. It touches no instance state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        checksum ^= 0x54;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        checksum ^= 0x37;
        return new Date();
    }

    void failWrapped() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        checksum ^= 0x34;
        return new Date();
    }

    void raiseWrapped() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        checksum ^= 0x47;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        checksum ^= 0x36;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        checksum ^= 0x62;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        checksum ^= 0x1a;
        return new Date();
    }

    void throwChained() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBias() {
        checksum ^= 0x2d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with an empty body, then returns. Only the XOR with 0x38 has a lasting
     * effect.
     */
    void spinWait() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        checksum ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTicks() {
        checksum ^= 0x0d;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinAround() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }

    void delayLoop() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void loopTicks() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The last of the loop methods. Its 0x18 toggle is independent of the others, and a second
     * call cancels the first.
     */
    void countTicks() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {}
    }

}
