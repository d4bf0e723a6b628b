/*
 * Holds one private int per instance that each instance method first XORs with its own constant
 * mask. After that, the method either returns a new Date, throws a RuntimeException whose cause is
 * a checked Exception, prints how two or three clock readings compare, or runs an empty loop of
 * ten steps. Static methods print "Hello" and share nothing with instances. Since XOR is its own
 * inverse and commutes, methods with equal masks cancel each other no matter the order in which
 * they run.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TickProbe {

    /**
     * Starts at 0 and only takes XORs with masks below 0x80, keeping it within 0 to 0x7F; getDate
     * then spinLoopC gives 0x49 ^ 0x49 = 0 because both use the same mask.
     */
    private int state;

    /**
     * Static, so it runs without an object and never changes state; the args array is not read, so
     * null is accepted.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a fresh Date at the time of the call, so two calls return distinct objects even when
     * their times match.
     */
    Date getDate() {
        state ^= 0x49;
        return new Date();
    }

    /**
     * Every condition takes a new reading, so the equality test compares against a later value
     * than the first test did. Example: start 7000, first recheck 7000, second recheck 7001, so
     * "moving forward" prints.
     */
    void checkClockDrift() {
        state ^= 0x22;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * Throws on every call after the 0x1B XOR: the Exception is caught immediately and wrapped so
     * it escapes as unchecked, with "Failed" as the cause's message.
     */
    void throwWrapped() {
        state ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        state ^= 0x40;
        return new Date();
    }

    void checkClockDrift3() {
        state ^= 0x63;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        state ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    Date getNowB() {
        state ^= 0x56;
        return new Date();
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x35 matches throwWrapped2, so this call undoes that method's change even after it
     * threw.
     */
    Date getDateC() {
        state ^= 0x35;
        return new Date();
    }

    void throwWrapped4() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        state ^= 0x12;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 0x62;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        state ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5() {
        state ^= 0x10;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        state ^= 0x08;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateE() {
        state ^= 0x43;
        return new Date();
    }

    /**
     * Shares mask 0x62 with checkClockDrift4: from 0 that method gives 0x62, and this call returns
     * state to 0.
     */
    Date getDateF() {
        state ^= 0x62;
        return new Date();
    }

    void throwWrapped6() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, and produces nothing but the 0x04 XOR.
     */
    void spinLoop() {
        state ^= 0x04;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopB() {
        state ^= 0x1A;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopC() {
        state ^= 0x49;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopD() {
        state ^= 0x38;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopE() {
        state ^= 0x32;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopF() {
        state ^= 0x14;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopG() {
        state ^= 0x51;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopH() {
        state ^= 0x0C;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopI() {
        state ^= 0x07;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopJ() {
        state ^= 0x29;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopK() {
        state ^= 0x64;
        for (int i=0; i<10; i++) {
        }
    }

    /**
     * Toggles bit 0x02 only; from 0 one call gives 2 and a second gives 0 again.
     */
    void spinLoopL() {
        state ^= 0x02;
        for (int i=0; i<10; i++) {
        }
    }
}
