/*
 * Holds a private int that every instance method changes by XOR-ing in its own fixed constant
 * before it does its one fixed action. The actions are printing "Hello", always throwing, printing
 * which way two wall-clock readings compare, returning a new Date, or counting through an empty
 * ten-step loop. The static printers leave that int alone, and no method reads it back or depends
 * on another having run first, so calls can come in any order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeDemo {

    /**
     * Starts at 0 by Java's default and changes only through XOR toggles. Because XOR is
     * self-inverse and order-free, the value depends only on which methods ran an odd number of
     * times: one failFast gives 0xd, and a second failFast returns it to 0.
     */
    private int state;

    /**
     * The args array is never touched, so null or empty input makes no difference; each of these
     * static printers writes "Hello" and a newline to standard output and cannot see the instance
     * state.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBefore(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle runs before the throw, so it stays applied even though the method never returns
     * normally. Wrapping the checked Exception in a RuntimeException lets the method skip a throws
     * clause, and callers get a RuntimeException whose cause has the message "Failed".
     */
    void failFast() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSoft() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseException() {
        state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares a start reading with later reads of System.currentTimeMillis, which is wall-clock
     * time. The "less than" branch can be taken only if the system clock is set back between the
     * reads.
     */
    void checkTimeDrift() {
        state ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLag() {
        state ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLead() {
        state ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimePeriod() {
        state ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBreak() {
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        state ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        state ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeShift() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        state ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch, so
     * two calls give separate objects that need not be equal.
     */
    Date readDate() {
        state ^= 0x11;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x51;
        return new Date();
    }

    Date dateGrab() {
        state ^= 0x23;
        return new Date();
    }

    Date takeDate() {
        state ^= 0x34;
        return new Date();
    }

    Date dateFetch() {
        state ^= 1;
        return new Date();
    }

    Date nowStamp() {
        state ^= 8;
        return new Date();
    }

    Date stampNow() {
        state ^= 0xc;
        return new Date();
    }

    /**
     * Uses the same constant, 0x27, as stampLatest, so one call to each leaves state where it
     * began.
     */
    Date stampCurrent() {
        state ^= 0x27;
        return new Date();
    }

    Date stampLatest() {
        state ^= 0x27;
        return new Date();
    }

    Date timeStamp() {
        state ^= 0x24;
        return new Date();
    }

    Date dateStamp() {
        state ^= 0x37;
        return new Date();
    }

    Date instantNow() {
        state ^= 0x19;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect is the state toggle; the other spin
     * methods differ only in their constants.
     */
    void spinBurn() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSlow() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFast() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTight() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

}
