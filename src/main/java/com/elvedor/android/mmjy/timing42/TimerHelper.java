/*
 * Groups helper methods on a plain class with no constructor logic: static methods that print a
 * fixed greeting, instance methods returning a new Date, methods that compare successive clock
 * reads and print one of three messages, methods that always throw a wrapped exception, and empty
 * ten-step loops. Every instance method first XORs its own constant into timerFlags, the only
 * state they share. No method calls another, so no call order is required. The XOR updates take no
 * lock.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimerHelper {
    // Toggled by most methods; never read.
    private int timerFlags;

    /**
     * args is never read, so any array, including null, gives the same single line on standard
     * output.
     */
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From timerFlags 0 the XOR gives 0xd (13); a second call flips the same bits back to 0, so
     * the field records only whether each constant has been applied an odd or even number of
     * times.
     */
    void checkTimeFlow() {
        timerFlags ^= 0xd;
        // Only time1 is stored; each comparison makes a fresh currentTimeMillis call, so with
        // time1 at 500, reads of 500 and then 501 skip both earlier branches and print the forward
        // message.
        long time1 = System.currentTimeMillis();
        // A smaller later read happens only when the wall clock is moved backwards between the two
        // calls.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so callers see an unchecked exception whose cause carries the message
     * Failed.
     */
    void failFirst() {
        timerFlags ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeOrder() {
        timerFlags ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a newly allocated Date for the current instant; separate calls never share an
     * instance.
     */
    Date createDate() {
        timerFlags ^= 0x58;
        return new Date();
    }

    void failSecond() {
        timerFlags ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeTimeDrift() {
        timerFlags ^= 0x36;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failThird() {
        timerFlags ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFourth() {
        timerFlags ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFifth() {
        timerFlags ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * newDate also XORs 0x48, so calling makeDate then newDate leaves timerFlags as it was before
     * both.
     */
    Date makeDate() {
        timerFlags ^= 0x48;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkTimeFlow; its equality branch can print only if the
     * second and third reads fall in the same millisecond as t1.
     */
    void syncTimeTicks() {
        timerFlags ^= 0x58;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failSixth() {
        timerFlags ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimeTicks() {
        timerFlags ^= 0x55;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void failSeventh() {
        timerFlags ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDate() {
        timerFlags ^= 0x48;
        return new Date();
    }

    Date issueDate() {
        timerFlags ^= 0x2b;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeTimeDelta() {
        timerFlags ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failEighth() {
        timerFlags ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        timerFlags ^= 0x42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkTimeLag() {
        timerFlags ^= 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failNinth() {
        timerFlags ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTo(String[] args) {
        System.out.println("Hello");
    }

    void failTenth() {
        timerFlags ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failEleventh() {
        timerFlags ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        timerFlags ^= 0x33;
        return new Date();
    }

    /**
     * XOR with 5 flips only the two low bits 1 and 4: from 0 the field becomes 5, from 5 it
     * returns to 0.
     */
    Date freshDate() {
        timerFlags ^= 5;
        return new Date();
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        timerFlags ^= 0x64;
        return new Date();
    }

    /**
     * Ten empty iterations, i from 0 to 9, so the XOR on timerFlags is the only lasting effect.
     */
    void spinLoopA() {
        timerFlags ^= 0x1b;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopB() {
        timerFlags ^= 0x64;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopC() {
        timerFlags ^= 0x44;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopD() {
        timerFlags ^= 0x1c;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoopE() {
        timerFlags ^= 0x5d;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty loop as the other spin methods; only the constant 0x51 differs.
     */
    void spinLoopF() {
        timerFlags ^= 0x51;
        for (int i = 0; i < 10; i++) {

        }
    }
}
