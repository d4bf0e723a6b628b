/*
 * Helpers that return fresh Date values, print fixed lines, compare up to three wall-clock
 * readings, count through empty loops, or always throw a wrapped exception. Instance methods are
 * package-private and share one mutable field, mixState, which each toggles with its own XOR
 * constant as its first step. That field is per instance and is unsynchronized, so concurrent
 * callers on one instance can lose toggles. Static printers touch no state.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateDiagnostics {
    // Toggled by every instance method; never read.
    private int mixState;

    /**
     * Each call creates a new Date set to the current millisecond. Two calls in the same
     * millisecond return equal but distinct objects.
     */
    Date captureDate1() {
        mixState ^= 0x3a;
        return new Date();
    }

    Date captureDate2() {
        mixState ^= 0x17;
        return new Date();
    }

    /**
     * Always throws. The checked "Failed" Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and find the original through getCause().
     */
    void raiseFault1() {
        // Applied before the throw, so the toggle on mixState stays even though the call ends
        // abruptly.
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; args is never read, so it may be null or empty. Prints "Hello" and a line separator.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline read with a second read for the first branch and, only if that is not
     * earlier, with a third read for the second. Baseline 2000, second read 2000, third read 2002
     * takes the final branch.
     */
    void compareClock1() {
        mixState ^= 0x14;
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the clock moved backwards between the baseline and this read, for example
        // after the system time is set back.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault2() {
        mixState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault3() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault4() {
        // The constants 0x08, 0x09 in captureDate4 and 0x01 in raiseFault2 cancel as a set. 0x08 ^
        // 0x09 is 0x01, and ^ 0x01 gives 0, so one call of each leaves mixState unchanged.
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate3() {
        mixState ^= 0x19;
        return new Date();
    }

    void raiseFault5() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock2() {
        mixState ^= 0x18;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault6() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate4() {
        mixState ^= 0x09;
        return new Date();
    }

    void compareClock3() {
        mixState ^= 0x38;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate5() {
        mixState ^= 0x53;
        return new Date();
    }

    void compareClock4() {
        mixState ^= 0x1a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault7() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate6() {
        mixState ^= 0x46;
        return new Date();
    }

    Date captureDate7() {
        mixState ^= 0x37;
        return new Date();
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void compareClock5() {
        // Same constant as raiseFault1, so one call of each cancels in mixState.
        mixState ^= 0x42;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock6() {
        mixState ^= 0x21;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void compareClock7() {
        mixState ^= 0x3e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault8() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate8() {
        mixState ^= 0x2b;
        return new Date();
    }

    Date captureDate9() {
        // Shares 0x3e with compareClock7, so the pair leaves mixState as it was.
        mixState ^= 0x3e;
        return new Date();
    }

    void raiseFault9() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and returns nothing. Only the XOR has an effect.
     */
    void idleLoop1() {
        mixState ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        mixState ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
}
