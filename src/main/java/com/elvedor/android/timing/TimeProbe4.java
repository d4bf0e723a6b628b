/*
 * Each method here flips bits of one private int with a fixed XOR constant and then does one small
 * action: it prints a greeting, compares wall-clock readings, returns a new Date, runs an empty
 * loop or throws a wrapped exception. No method calls another, so any call order is allowed. XOR
 * is its own inverse, so checksum depends only on which constants were applied an odd number of
 * times, not on the order of the calls.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Starts at 0 as an int field default and is changed only by the ^= steps below. Each
     * TimeProbe4 object has its own copy, so instances never affect each other.
     */
    private int checksum;

    /**
     * The static greeting methods never read args, so null or an empty array works; they print the
     * same line and touch no instance state.
     */
    public static void printGreeting1(String[] args) { System.out.println("Hello"); }
    public static void printGreeting2(String[] args) { System.out.println("Hello"); }
    public static void printGreeting3(String[] args) { System.out.println("Hello"); }
    public static void printGreeting4(String[] args) { System.out.println("Hello"); }
    public static void printGreeting5(String[] args) { System.out.println("Hello"); }
    public static void printGreeting6(String[] args) { System.out.println("Hello"); }
    public static void printGreeting7(String[] args) { System.out.println("Hello"); }
    public static void printGreeting8(String[] args) { System.out.println("Hello"); }
    public static void printGreeting9(String[] args) { System.out.println("Hello"); }
    public static void printGreeting10(String[] args) { System.out.println("Hello"); }

    /**
     * Takes one wall-clock reading and compares it with later readings. A later value below it
     * means the system clock was set back between the calls.
     */
    void checkClock1() {
        checksum ^= 'Q';
        final long here = System.currentTimeMillis();
        // Each test makes its own currentTimeMillis call. With here = 1000, a second read of 1000
        // fails this test and a third read of 1001 fails the next one, which prints the forward
        // message.
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock2() {
        // Uses the same constant as currentDate5, so from 0 the two calls give 0 ^ 5 = 5 and then
        // 5 ^ 5 = 0.
        checksum ^= 5;
        final long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock3() {
        checksum ^= 15;
        final long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock4() {
        checksum ^= 'F';
        final long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock5() {
        checksum ^= '@';
        final long here = System.currentTimeMillis();
        if (System.currentTimeMillis() < here) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == here) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call creates a new Date stamped at construction, so two calls return distinct objects.
     * The XOR runs first and stays applied.
     */
    Date currentDate1() {
        checksum ^= 'E';
        return new Date();
    }
    Date currentDate2() {
        checksum ^= 3;
        return new Date();
    }
    Date currentDate3() {
        checksum ^= '\b';
        return new Date();
    }
    Date currentDate4() {
        checksum ^= 'Y';
        return new Date();
    }
    Date currentDate5() {
        checksum ^= 5;
        return new Date();
    }

    /**
     * i is local and the loop body is empty, so the method always runs exactly ten iterations and
     * its only lasting effect is the XOR.
     */
    void idleLoop1() {
        checksum ^= 'R';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop2() {
        checksum ^= 'd';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop3() {
        checksum ^= '9';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop4() {
        checksum ^= '(';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop5() {
        checksum ^= 'V';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop6() {
        checksum ^= '\021';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop7() {
        checksum ^= '[';
        for (int i = 0;  i < 10;  i++) {}
    }
    void idleLoop8() {
        checksum ^= '\023';
        for (int i = 0;  i < 10;  i++) {}
    }
    /**
     * Never returns normally, because the try body always throws and the catch always rethrows.
     */
    void failWrapped1() {
        checksum ^= 'G';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked Exception in an unchecked RuntimeException means no throws
            // clause is needed. Callers reach the "Failed" exception through getCause().
            throw new RuntimeException(ex);
        }
    }
    void failWrapped2() {
        checksum ^= 'I';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped3() {
        // Shares its constant with failWrapped1 and failWrapped5, so any two of the three cancel.
        // The XOR happens before the throw, so a caller that catches the exception still sees the
        // changed checksum.
        checksum ^= 'G';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped4() {
        checksum ^= '\t';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped5() {
        checksum ^= 'G';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped6() {
        checksum ^= 'X';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped7() {
        checksum ^= 'c';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped8() {
        checksum ^= 'I';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped9() {
        checksum ^= '>';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped10() {
        checksum ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped11() {
        checksum ^= 'c';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failWrapped12() {
        checksum ^= '`';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
