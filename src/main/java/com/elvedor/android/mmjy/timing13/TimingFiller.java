/*
 * Plain Java with no Android dependencies: each instance method XORs a fixed key into the private
 * checksum field and then does one small, self-contained job. That job is comparing successive
 * clock readings and printing the result, returning a fresh Date, throwing a wrapped exception, or
 * running an empty loop, while the static printHello methods only print a line. The methods share
 * nothing but checksum, so they can be called in any order. Because XOR is commutative and undoes
 * itself, the final checksum depends only on whether each method ran an odd or even number of
 * times, not on the sequence.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimingFiller {
    /**
     * Starts at 0 for each new instance, as Java int fields do. Every key XORed in across this
     * class is below 128, so the value always stays within 0..127. For example, 0 ^ 88 = 88, and a
     * second checkTimeOrderA call gives 88 ^ 88 = 0 again.
     */
    private int checksum;

    /**
     * Static, and ignores args entirely, including a null array; it prints "Hello" followed by the
     * platform line separator.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrderA() {
        // The XOR runs before the clock is read, so the checksum changes whichever of the three
        // messages is printed.
        checksum ^= 88;
        // Wall-clock milliseconds; this clock can be adjusted while the program runs, so a later
        // reading can be smaller than start.
        long start = System.currentTimeMillis();

        // Each test takes a new reading instead of reusing one, so three different values can be
        // compared. With start 1000, a second read of 1000 and a third of 1001: this test compares
        // 1000 < 1000 and is false, and the next compares 1001 == 1000 and is also false. The else
        // branch then prints, even though the second read matched start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureA() {
        // The checksum update happens before anything is thrown, so it persists even though this
        // method never returns normally.
        checksum ^= 51;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause. Callers catch RuntimeException and reach the original, with message
            // "Failed", through getCause(); the wrapper's own message is the cause's toString(),
            // "java.lang.Exception: Failed".
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    Date currentDateA() {
        checksum ^= 7;
        // Each call returns a new Date holding the current time to the millisecond, so two quick
        // calls give distinct objects that can still compare equal.
        return new Date();
    }

    void throwFailureB() {
        checksum ^= 67;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        // Key 42 flips bits 1, 3 and 5. Starting from 0 the checksum becomes 42, and from 7 (after
        // currentDateA) it becomes 45.
        checksum ^= 42;
        return new Date();
    }

    Date currentDateC() {
        checksum ^= 90;
        return new Date();
    }

    void throwFailureC() {
        checksum ^= 100;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    void throwFailureD() {
        checksum ^= 59;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    void throwFailureE() {
        checksum ^= 65;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    void checkTimeOrderB() {
        checksum ^= 37;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureF() {
        checksum ^= 25;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    void throwFailureG() {
        checksum ^= 96;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public static void printHelloE(String[] args) {
        // Same output as the other printHello methods; being static, it neither reads nor changes
        // any instance's checksum.
        System.out.println("Hello");
    }

    void throwFailureH() {
        checksum ^= 62;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureI() {
        checksum ^= 28;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    Date currentDateD() {
        checksum ^= 30;
        return new Date();
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrderC() {
        checksum ^= 27;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrderD() {
        checksum ^= 10;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureJ() {
        // Uses the same key, 51, as throwFailureA, so running both once leaves checksum as it was
        // before either, even though both throw.
        checksum ^= 51;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureK() {
        checksum ^= 53;
        try {
            Exception e = new Exception("Failed");
            throw e;
        } catch (Exception cause) {
            RuntimeException e = new RuntimeException(cause);
            throw e;
        }
    }

    void spinA() {
        checksum ^= 60;
        // The loop body is empty and i is local, so the XOR above is the method's only lasting
        // effect.
        for (int i = 0; i < 10; i++) {}
    }

    void spinB() {
        checksum ^= 19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinC() {
        checksum ^= 32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinD() {
        checksum ^= 43;
        for (int i = 0; i < 10; i++) {}
    }

    void spinE() {
        // Key 53 is shared with spinK and throwFailureK. Running any two of these three cancels
        // out, and running all three once leaves a net XOR of 53.
        checksum ^= 53;
        for (int i = 0; i < 10; i++) {}
    }

    void spinF() {
        checksum ^= 73;
        for (int i = 0; i < 10; i++) {}
    }

    void spinG() {
        checksum ^= 71;
        for (int i = 0; i < 10; i++) {}
    }

    void spinH() {
        checksum ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void spinI() {
        checksum ^= 83;
        for (int i = 0; i < 10; i++) {}
    }

    void spinJ() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    void spinK() {
        checksum ^= 53;
        for (int i = 0; i < 10; i++) {}
    }
}
