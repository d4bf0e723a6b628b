/*
 * Every instance method XORs its own constant into one private int before doing its work, and the
 * static greetings touch no state at all. The Date getters return the current time. The clock
 * checks compare successive millisecond readings and print one of three messages. The loop methods
 * spin a fixed count, and the failure methods always end by throwing an unchecked exception. No
 * call depends on another having run first, and because XOR is commutative the field ends up as
 * the XOR of every constant applied, in whatever order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbeA {
    /**
     * Starts at 0 as an int field default. XOR is its own inverse, so a repeated constant cancels
     * out. For example, getMomentDate then getPresentDate takes 0 to 6 and then 6 ^ 15 = 9, and a
     * second getPresentDate brings it back to 6.
     */
    private int scrambleState;

    /**
     * This and the nine static methods after it behave the same way. The args array is never read,
     * so it may be null or empty, and each call prints one line to standard output without needing
     * an instance.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void publishHello(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each Date getter updates the field first and then builds a fresh Date from the current
     * system time. Two calls therefore return separate objects that may differ by the milliseconds
     * between them.
     */
    Date getMomentDate() {
        scrambleState ^= 6;
        return new Date();
    }

    Date getPresentDate() {
        scrambleState ^= 15;
        return new Date();
    }

    Date getSnapshotDate() {
        scrambleState ^= 60;
        return new Date();
    }

    Date getRecordedDate() {
        scrambleState ^= 28;
        return new Date();
    }

    Date getClockDate() {
        scrambleState ^= 43;
        return new Date();
    }

    Date getTimestamp() {
        scrambleState ^= 44;
        return new Date();
    }

    Date getNowDate() {
        scrambleState ^= 37;
        return new Date();
    }

    /**
     * The clock is read three times, not once per comparison against a single later value: the
     * second reading decides the backwards case and the third decides the equality case. With
     * start 1000, a second reading of 1000 and a third of 1001, neither test holds, so the forward
     * message prints even though the first two readings matched.
     */
    void checkClockSkew() {
        scrambleState ^= 55;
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
     * Uses the same three-reading check as checkClockSkew and the clock methods below; only the
     * constant XORed into the field differs.
     */
    void checkClockDrift() {
        scrambleState ^= 10;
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
        scrambleState ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectClock() {
        scrambleState ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void probeClock() {
        scrambleState ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClock() {
        scrambleState ^= 51;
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
     * The loop body is empty and i is local, so the ten iterations leave nothing behind, and the
     * field change is the only lasting effect. The loop methods that follow share this shape.
     */
    void idleSpin() {
        scrambleState ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }
    void busyWait() {
        scrambleState ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseLoop() {
        scrambleState ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallLoop() {
        scrambleState ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickLoop() {
        scrambleState ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayLoop() {
        scrambleState ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickWait() {
        scrambleState ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }
    void countLoop() {
        scrambleState ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }
    void repeatLoop() {
        scrambleState ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * The checked Exception is caught at once and wrapped, so the method needs no throws clause
     * and always ends with a RuntimeException whose cause carries the message Failed. The field is
     * updated before the throw, so a caller that catches the exception still sees the new value.
     */
    void failFast() {
        scrambleState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortRun() {
        scrambleState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void signalFailure() {
        scrambleState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwError() {
        scrambleState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithFailure() {
        scrambleState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwRuntime() {
        scrambleState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowFailure() {
        scrambleState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void failWithCause() {
        scrambleState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
