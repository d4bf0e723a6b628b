/*
 * Keeps one int that every instance method flips with its own fixed XOR constant before doing a
 * small fixed task: building a fresh Date, running an empty loop, throwing a wrapped exception, or
 * comparing clock readings and printing the result. The static greeting methods stand apart; they
 * touch no state and use no argument. XOR undoes itself, and the order of XORs does not matter. So
 * the field's value after any sequence of calls depends only on whether each method ran an odd or
 * even number of times, never on the order. No call order is required, since the field is the only
 * thing the methods share.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0 as an int field default and changes only through the XOR steps below; each step
     * flips exactly the bits set in that method's constant and leaves the rest alone.
     */
    private int phase;
    /**
     * Ignores args entirely, so it prints Hello even when passed null or an empty array; the five
     * numbered copies below behave the same way.
     */
    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello5(String args[]) {
        System.out.println("Hello");
    }
    public static void sayHello6(String args[]) {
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
    /**
     * Returns a new Date on every call, set to the current time in milliseconds when it is built,
     * so each caller gets its own object and changing one does not affect another.
     */
    Date currentDate() {
        // Worked example: with phase at 0, one call leaves it at 0x11 and a second call brings it
        // back to 0, since x ^ k ^ k == x.
        phase ^= 0x11;
        Date result = new Date();
        return result;
    }
    /**
     * Same shape with constant 2: from 0x11 (after currentDate) this gives 0x13, and a later
     * currentDate call leaves 2, the same result as running the two calls in the opposite order.
     */
    Date currentDate2() {
        phase ^= 2;
        Date result = new Date();
        return result;
    }
    /**
     * Has no visible effect beyond the XOR: the loop body is empty and the counter is local, so
     * the ten passes change nothing outside the method.
     */
    void spinIdle() {
        phase ^= 0x43;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle3() {
        phase ^= 0x32;
        for (int i = 0; i < 10; i++) { }
    }
    void spinIdle2() {
        phase ^= 0xc;
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Never returns normally; it always ends by throwing a RuntimeException. The XOR before the
     * try has already been applied by then, so a caller that catches the exception still sees
     * phase changed.
     */
    void raiseFailure() {
        phase ^= 0x2f;
        try {
            // This checked Exception, carrying the message Failed, is thrown only to be caught at
            // once by the handler below.
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            // Wrapping is needed because the method declares no throws clause, so a checked
            // Exception cannot leave it as is; callers reach the Failed exception through
            // getCause().
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure3() {
        phase ^= 0x24;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure8() {
        phase ^= 0x18;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure6() {
        phase ^= 0x35;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure5() {
        phase ^= 0x4a;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure7() {
        phase ^= 0x12;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure2() {
        phase ^= 0x5e;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure4() {
        phase ^= 0xa;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure10() {
        phase ^= 0x1d;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    void raiseFailure11() {
        phase ^= 0x5c;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    Date currentDate3() {
        phase ^= 0x42;
        Date result = new Date();
        return result;
    }
    Date currentDate4() {
        phase ^= 0x47;
        Date result = new Date();
        return result;
    }
    Date currentDate5() {
        phase ^= 0x13;
        Date result = new Date();
        return result;
    }
    Date currentDate9() {
        phase ^= 0x61;
        Date result = new Date();
        return result;
    }
    Date currentDate6() {
        phase ^= 0x5f;
        Date result = new Date();
        return result;
    }
    Date currentDate7() {
        phase ^= 0x54;
        Date result = new Date();
        return result;
    }
    Date currentDate8() {
        phase ^= 0x2d;
        Date result = new Date();
        return result;
    }
    /**
     * Flips only the two lowest bits: from 0 it gives 3, and from 3 it gives 0.
     */
    Date currentDate11() {
        phase ^= 3;
        Date result = new Date();
        return result;
    }
    Date currentDate10() {
        phase ^= 0x1a;
        Date result = new Date();
        return result;
    }
    /**
     * Same throw-and-wrap path as the other raiseFailure methods. Calling it twice still nets zero
     * change to phase, as long as the caller catches each throw.
     */
    void raiseFailure9() {
        phase ^= 0x5b;
        try {
            Exception thrown = new Exception("Failed");
            throw thrown;
        } catch (Exception failure) {
            RuntimeException escape = new RuntimeException(failure);
            throw escape;
        }
    }
    /**
     * Prints one of three lines by comparing a saved wall-clock reading with later ones.
     * System.currentTimeMillis follows the system clock, which can be set back, so the first
     * branch can be reached.
     */
    void checkClock5() {
        phase ^= 0x4b;
        long time = System.currentTimeMillis ();
        // Each comparison takes a new reading rather than reusing one, so the three outcomes come
        // from up to three separate reads.
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock() {
        phase ^= 0x5e;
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
        phase ^= 0x2b;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock3() {
        phase ^= 0x61;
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
        phase ^= 0x53;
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
        phase ^= 0x25;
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
        phase ^= 0xc;
        long time = System.currentTimeMillis ();
        if (System.currentTimeMillis () < time) {
            System.out.println ("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis () == time) {
            System.out.println ("Time stood still!");
        } else {
            System.out.println ("Ok, time still moving forward");
        }
    }
    void checkClock8() {
        phase ^= 0x47;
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
     * Runs the same clock comparison as checkClock5. With phase at 0 it leaves 0x37 whichever
     * message prints, since the XOR runs before any reading.
     */
    void checkClock9() {
        phase ^= 0x37;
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
