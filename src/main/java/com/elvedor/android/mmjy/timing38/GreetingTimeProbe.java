/*
 * Holds the same four probe shapes against its own private state: Date builders for the current
 * time, clock-ordering checks that print one of three messages, methods that always throw a
 * RuntimeException wrapping a checked Exception, and empty ten-step loops. It also has static
 * methods that only print "Hello". Every instance method applies its XOR to state before its main
 * action. Because XOR is its own inverse, the field's value depends only on which methods have run
 * an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class GreetingTimeProbe {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Ignores args and always prints the single line "Hello". State is untouched because a static
     * method cannot reach the instance field.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly created Date at the time of the call, so two calls can give equal or
     * different millisecond values depending on how quickly they run.
     */
    Date currentDate() {
        state ^= 0x54;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause but must expect the unchecked failure.
     */
    void throwFailure() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The second and third clock reads are separate calls. If the millisecond ticks between them,
     * the code falls through to the forward message even though the second read equalled first;
     * for example first = 500, then reads of 500 and 501.
     */
    void checkClockMonotonic() {
        state ^= 0xa;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureInstant() {
        state ^= 0x27;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * fetchDate and timestampNow both XOR 3. Starting from state 0, calling both brings state back
     * to 0, while calling only one leaves it at 3.
     */
    Date fetchDate() {
        state ^= 3;
        return new Date();
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way comparison as checkClockMonotonic, differing only in the constant 0x2c
     * applied to state.
     */
    void scanClockTicks() {
        state ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 0x5c;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcomeAloud(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x1d;
        return new Date();
    }

    Date timestampNow() {
        state ^= 3;
        return new Date();
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void inspectClockSkew() {
        state ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date recordDate() {
        state ^= 0x34;
        return new Date();
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    void auditClockDrift() {
        state ^= 0xe;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithFailure() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date probeDate() {
        state ^= 0x29;
        return new Date();
    }

    public static void greetLoudly(String[] args) {
        System.out.println("Hello");
    }

    void probeClockOrder() {
        state ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void testTimeProgress() {
        state ^= 0x56;
        long earliest = System.currentTimeMillis();
        if (System.currentTimeMillis() < earliest) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earliest) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        state ^= 0x4b;
        return new Date();
    }

    /**
     * Ten empty iterations with nothing in the body. The toggle of 0x33 is the only effect, and no
     * real waiting time comes from the loop.
     */
    void spinShort() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShort() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starting from state 0 this leaves state at 0x40, and a second call returns it to 0.
     */
    void spinWait() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }
}
