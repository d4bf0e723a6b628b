/*
 * Groups instance methods that each flip a fixed bit pattern in a private counter with XOR and
 * then do one small fixed action. The action is one of four: return a fresh Date, compare
 * successive clock reads and print a verdict, run an empty ten-step loop, or throw an unchecked
 * exception. No method calls another, so there is no required call order. The only shared state is
 * the int field, whose value after any series of calls depends only on which masks were applied an
 * odd number of times. The static greeting methods print a fixed line and cannot touch that field.
 */
package com.elvedor.android.mmjy.dtucgab26;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0 as the default for an int field. XOR is its own inverse, so calling the same
     * method twice restores the earlier value, and order never matters: 0 ^ 0x30 ^ 0x64 and 0 ^
     * 0x64 ^ 0x30 both give 0x54.
     */
    private int state;
    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers need no throws clause but must expect the unchecked failure,
     * whose cause carries the message "Failed".
     */
    void throwFailure0() {
        // The mask is applied before the throw, so the field changes even though the call fails.
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a new Date holding the time of the call, so a caller may change the
     * returned object without touching any other caller's copy.
     */
    Date currentDate1() {
        state ^= 0x64;
        return new Date();
    }
    void checkTime2() {
        state ^= 0x52;
        // The clock is read three times, not once: a second read decides the first branch and a
        // third, separate read decides the second. With before at 1000, a second read of 1000 and
        // a third of 1001, neither test holds and the forward message prints.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate4() {
        state ^= 0x33;
        return new Date();
    }
    Date currentDate5() {
        state ^= 0x30;
        return new Date();
    }
    Date currentDate6() {
        state ^= 0x3a;
        return new Date();
    }
    /**
     * Static and independent of any instance, and the array is never read, so null or empty input
     * prints the same line. The main-style parameter does not make this a program entry point,
     * since the JVM looks only for a method named main.
     */
    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }
    void checkTime8() {
        state ^= 0xc;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure10() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTime12() {
        state ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure13() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure14() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Uses the same mask 0xc as checkTime8, so running both on one instance leaves the field as it
     * was, even though this call ends in an exception.
     */
    void throwFailure17() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTime18() {
        state ^= 0x47;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTime19() {
        // Its mask 0x59 matches throwFailure13: from 0, either one alone gives 0x59 and both
        // together give 0.
        state ^= 0x59;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate20() {
        state ^= 0x3c;
        return new Date();
    }
    void throwFailure21() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty and its counter is local, so apart from the mask the call has no
     * effect and always completes after ten passes.
     */
    void loop22() {
        state ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDate23() {
        // Applying 0x4 after loop22's 0x5 leaves 0x1, the same net change that throwFailure24
        // makes alone.
        state ^= 0x4;
        return new Date();
    }
    void throwFailure24() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void loop25() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwFailure26() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate27() {
        state ^= 0x41;
        return new Date();
    }
    void throwFailure28() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void loop29() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }
    void checkTime31() {
        state ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loop32() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDate33() {
        state ^= 0x5d;
        return new Date();
    }
    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }
    void loop35() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkTime36() {
        state ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTime37() {
        state ^= 0x4c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loop39() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loop3() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loop16() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loop38() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loop11() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loop9() {
        // Together with throwFailure0's 0x30 this gives 0x34 ^ 0x30 = 0x4, the same net change as
        // currentDate23.
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }
}
