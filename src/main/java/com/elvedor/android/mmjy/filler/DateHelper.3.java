/*
 * Keeps one int field that each instance method flips by XOR with a fixed constant before acting.
 * The action is one of four: return a new Date, print how several clock reads compared, throw a
 * RuntimeException around a checked Exception, or loop ten times. The many static methods,
 * whatever their names, all print the same "Hello" and ignore args and the field. Methods don't
 * call one another, so no call order is required.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DateHelper {
    /**
     * Because each update is an XOR, the value depends only on which masks were applied an odd
     * number of times. For example, checkClock (2) and throwFailure (8) give 0x0a in either order.
     */
    private int state;

    /**
     * Always throws, but the XOR with 0x44 has already happened, so a caught failure still leaves
     * state changed.
     */
    void triggerFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * mark and the two later reads are separate calls, so the branch taken depends on three
     * timings. With mark 200 and later reads of 200 and 200, "Time stood still!" prints.
     */
    void checkClock() {
        state ^= 2;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        state ^= 0x31;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints "Hello" like every static method here; the name does not change the output.
     */
    public static void sayBye(String[] args) {
        System.out.println("Hello");
    }

    Date dateSample() {
        Date obj = new Date();
        state ^= 0xf;
        return obj;
    }

    void inspectClock() {
        state ^= 8;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickClock() {
        state ^= 0x21;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x21 with tickClock, so tickClock followed by raiseFailure leaves state where it
     * began, even though raiseFailure throws.
     */
    void raiseFailure() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    void failNow() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayGoodbye(String[] args) { System.out.println("Hello"); }

    void compareClock() {
        state ^= 0x2e;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void sayAloha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Makes a new Date on each call, holding the time of construction. The XOR with 0x58 follows
     * and does not affect the returned value.
     */
    Date currentDate() {
        Date obj = new Date();
        state ^= 0x58;
        return obj;
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHallo(String[] args) {
        System.out.println("Hello");
    }

    Date dateLatest() {
        Date obj = new Date();
        state ^= 1;
        return obj;
    }

    void testClock() {
        state ^= 0x43;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        Date obj = new Date();
        state ^= 0x20;
        return obj;
    }

    void rethrowFailure() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void sayHola(String[] args) { System.out.println("Hello"); }

    public static void sayCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    void abortFailure() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateValue() {
        Date obj = new Date();
        state ^= 0x57;
        return obj;
    }

    Date dateSnapshot() {
        Date obj = new Date();
        state ^= 0xb;
        return obj;
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop ends when counter reaches 10, and the value is discarded, so the XOR with 0x18 is
     * the only effect.
     */
    void hold() {
        state ^= 0x18;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void rest() {
        state ^= 0x20;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void doze() {
        state ^= 0x2e;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    /**
     * For example, state 0x2e left by doze becomes 0x2e ^ 0x16 = 0x38.
     */
    void stall() {
        state ^= 0x16;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }
}
