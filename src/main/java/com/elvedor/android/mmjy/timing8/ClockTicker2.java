/*
 * Tracks an int that each instance method XORs with its own constant before a fixed action:
 * returning a fresh Date, running an empty ten-step loop, throwing a RuntimeException wrapped
 * around a checked one, or printing a verdict from successive clock reads. The nine static
 * sayHello methods only print Hello and ignore both their argument and the field. XOR makes every
 * method its own inverse and makes call order irrelevant to the field's final value. Pairs with
 * equal constants cancel each other, such as currentDate3 with raiseFailure5, or spinIdle with
 * currentDate5.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockTicker2 {
    /**
     * Zero until the first instance call; each method flips the bits of its constant, so two calls
     * of the same method leave it unchanged.
     */
    private int ticks;
    /**
     * The parameter goes unread, so any array or null works; each call prints one line.
     */
    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello2(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello3(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello4(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello9(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello6(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello7(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello5(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello8(String args[]) {
        System.out.println("Hello");
    }
    /**
     * Returns a distinct Date per call holding the millisecond time at creation; from ticks 0 this
     * leaves 0x53.
     */
    Date currentDate() {
        ticks ^= 0x53;
        Date result = new Date();
        return result;
    }
    Date currentDate2() {
        ticks ^= 0x10;
        Date result = new Date();
        return result;
    }
    Date currentDate3() {
        ticks ^= 0x4e;
        Date result = new Date();
        return result;
    }
    Date currentDate4() {
        ticks ^= 0x13;
        Date result = new Date();
        return result;
    }
    /**
     * Constant 5 matches spinIdle's, so calling both, in either order, returns ticks to its prior
     * value.
     */
    Date currentDate5() {
        ticks ^= 5;
        Date result = new Date();
        return result;
    }
    Date currentDate6() {
        ticks ^= 0x35;
        Date result = new Date();
        return result;
    }
    /**
     * Throws on every call. ticks is updated before the throw, so even an exceptional exit leaves
     * the XOR applied, and this call undoes a prior currentDate3.
     */
    void raiseFailure5() {
        ticks ^= 0x4e;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            // The catch exists so the checked Exception can leave a method with no throws clause;
            // getCause() on the thrown RuntimeException yields the Failed exception.
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure() {
        ticks ^= 0x21;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure2() {
        ticks ^= 0x20;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure4() {
        ticks ^= 0x42;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure3() {
        ticks ^= 9;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    /**
     * From ticks 0 this gives 0x58; the empty loop adds nothing observable.
     */
    void spinIdle2() {
        ticks ^= 0x58;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle6() {
        ticks ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle7() {
        ticks ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle3() {
        ticks ^= 0x5c;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle5() {
        ticks ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * 0x40 has a single bit set, so repeated calls toggle that one bit alone.
     */
    void spinIdle10() {
        ticks ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle() {
        ticks ^= 5;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle8() {
        ticks ^= 0x31;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle4() {
        ticks ^= 0xf;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle9() {
        ticks ^= 0x1b;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Saves one millisecond reading and compares it with a second and possibly a third. Which line
     * prints depends on those reads, while the XOR happens regardless.
     */
    void checkClock() {
        ticks ^= 0x28;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock6() {
        ticks ^= 0x2c;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock5() {
        ticks ^= 0x1d;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock2() {
        ticks ^= 0x30;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock7() {
        ticks ^= 0x11;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock10() {
        ticks ^= 0x4c;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x35 with currentDate6, so one call of each cancels on ticks.
     */
    void checkClock3() {
        ticks ^= 0x35;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock9() {
        ticks ^= 0x46;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock4() {
        ticks ^= 0x1c;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    /**
     * Its 0x1b equals spinIdle9's, so the two cancel: ticks goes from 0 to 0x1b and back to 0.
     */
    void checkClock8() {
        ticks ^= 0x1b;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
}
