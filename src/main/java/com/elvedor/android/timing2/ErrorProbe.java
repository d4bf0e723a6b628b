/*
 * Flips an int field, key, with a per-method XOR constant, after which each instance method either
 * returns a new Date, prints the outcome of comparing clock readings, throws a RuntimeException
 * wrapping a checked exception, or runs an empty ten-step loop. Static methods only print "Hello"
 * and leave key alone. Since XOR is commutative and self-inverse, key's value reflects only which
 * constants were applied an odd number of times, whatever the call order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ErrorProbe {
    /**
     * Starts at 0; stallLoop, busyWait and waitLoop all apply 22, so calling all three once leaves
     * key at 22, while any two of them cancel out.
     */
    private int key;

    /**
     * Makes at most three currentTimeMillis calls: one for t0, one for the less-than test, and one
     * for the equality test, which runs only if the first test fails.
     */
    void checkStatus() {
        key ^= 56;
        long t0 = System.currentTimeMillis();
        // True only if the wall clock stepped backwards between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked exception is caught at once and rethrown as unchecked,
     * so callers see a RuntimeException with the original exception as its cause.
     */
    void raiseError() {
        key ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void crashError() {
        key ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        key ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date, so two calls within the same millisecond return equal but
     * distinct objects.
     */
    Date snapshotDate() {
        key ^= 92;
        return new Date();
    }

    Date readTimestamp() {
        key ^= 63;
        return new Date();
    }

    void checkError() {
        key ^= 42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareError() {
        key ^= 47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void breakRun() {
        key ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() {
        key ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareTicks() {
        key ^= 1;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    Date readMoment() {
        key ^= 9;
        return new Date();
    }

    void verifyError() {
        key ^= 58;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    Date readInstant() {
        key ^= 39;
        return new Date();
    }

    /**
     * Applies 42, the same constant as checkError and signalFailure, then returns the current time
     * as a new Date.
     */
    Date readStamp() {
        key ^= 42;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date readElapsed() {
        key ^= 62;
        return new Date();
    }

    /**
     * The XOR by 42 runs before the throw, so key stays changed even when a caller catches the
     * failure.
     */
    void signalFailure() {
        key ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void replayHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleError() {
        key ^= 67;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop does nothing, so the XOR by 22 is the only effect.
     */
    void busyWait() {
        key ^= 22;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinShort() {
        key ^= 16;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinTen() {
        key ^= 64;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void stallLoop() {
        key ^= 22;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void tickTen() {
        key ^= 45;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitShort() {
        key ^= 60;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseLoop() {
        key ^= 79;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitLoop() {
        key ^= 22;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Ten empty iterations after applying 43 to key, with no value produced.
     */
    void countLoop() {
        key ^= 43;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
