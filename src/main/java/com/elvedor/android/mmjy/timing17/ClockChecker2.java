/*
 * Offers the same toolkit as the probe class: Date factories, three-read wall-clock checks,
 * methods that always throw a wrapped exception, ten-step counting loops and static Hello
 * printers. Every instance method XORs a fixed mask into the private state before acting, and none
 * calls another, so no call order is required. Each instance keeps its own state, while the static
 * printers touch no instance at all.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Starts at 0 and changes only by XOR; some masks repeat, so getDate and examineTime (both 92)
     * cancel each other, as do peekDate and busyWait (both 40).
     */
    private int state;

    /**
     * Compares a baseline read against two further reads of currentTimeMillis and returns at the
     * first verdict, so each call prints exactly one of the three messages.
     */
    void checkTimeFlow() {
        state ^= 27;
        long now = System.currentTimeMillis();
        // This is wall-clock time, so a system clock adjustment between reads can make this branch
        // true.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        // True only if the clock has not advanced a millisecond since the baseline read.
        if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a distinct Date set to the moment it was constructed.
     */
    Date getDate() {
        state ^= 92;
        return new Date();
    }

    /**
     * Static; it ignores args and prints Hello followed by a line separator.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 11;
        return new Date();
    }

    void checkClock() {
        state ^= 23;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so the method never returns
     * normally; the wrapper's cause carries the message Failed.
     */
    void failWithException() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        state ^= 67;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    Date peekDate() {
        state ^= 40;
        return new Date();
    }

    /**
     * Follows the same three-branch logic as checkTimeFlow with mask 15; the verdict depends only
     * on clock reads, never on state.
     */
    void verifyClock() {
        state ^= 15;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTime() {
        state ^= 44;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state ^= 81;
        return new Date();
    }

    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

    void examineTime() {
        state ^= 92;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date displayDate() {
        state ^= 82;
        return new Date();
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        state ^= 10;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 48 is applied before any reading, so state changes whichever message ends up printed.
     */
    void monitorClock() {
        state ^= 48;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
            return;
        }
        if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
            return;
        }
        System.out.println("Ok, time still moving forward");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void failTask() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 98 is applied before the Date is built, so state changes even if the caller ignores the
     * returned value.
     */
    Date currentTime() {
        state ^= 98;
        return new Date();
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 10 and exits; it prints nothing and does not read the clock, leaving only
     * state changed.
     */
    void spinLoop() {
        state ^= 25;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleWait() {
        state ^= 47;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseBriefly() {
        state ^= 46;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void busyWait() {
        state ^= 40;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Like the other counting methods, it always runs exactly ten iterations whatever the value of
     * state.
     */
    void stallCycle() {
        state ^= 42;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
