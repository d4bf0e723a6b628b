/*
 * Groups instance methods that each flip bits of one private int with XOR and then do a small
 * fixed job. The job is one of four: throw a wrapped exception, return a fresh Date, compare later
 * wall-clock reads with an earlier one and print the outcome, or run an empty ten-step loop. The
 * static methods print a greeting and never touch that int. XOR is commutative and undoes itself,
 * so the final state depends only on how many times each mask was applied, not on call order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockTrace {

    /**
     * Starts at 0 as a Java int field, and every instance method XORs its own mask into it, so
     * calling one method twice restores the earlier value: 0 ^ 0x25 ^ 0x25 = 0.
     */
    private int state;


    /**
     * Never returns normally. The mask is applied first, so the toggle stays even though the
     * caller sees only the RuntimeException whose cause is the checked Exception with message
     * Failed.
     */
    void throwFailure() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method throw without a throws clause; callers
            // that want the original exception must read getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the time of the call; the mask 0x4 is shared with checkClockTick,
     * so one call of each leaves state unchanged.
     */
    Date getDate() {
        state ^= 0x4;
        return new Date();
    }

    /**
     * getTimestamp, getNow and spinWait all use mask 0x4a, so any two of them together cancel out,
     * while three calls leave 0x4a set.
     */
    Date getTimestamp() {
        state ^= 0x4a;
        return new Date();
    }
    /**
     * Reads the clock once into before, then reads it again separately for each comparison, so the
     * two tests see different moments. Trace: before = 1000, the first read gives 1000 and is not
     * less, the second gives 1001 and is not equal, so the last branch prints the moving-forward
     * line. A first read at or after before, followed by a second read below before, also lands in
     * the last branch.
     */
    void checkClockDrift() {
        state ^= 0x2d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, so it cannot reach state; args is never read, so any array or null gives the same
     * one line of output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * throwProblem, throwTrouble and pauseLoop all XOR 0x10, so calling any two of them leaves
     * state as it was.
     */
    void throwProblem() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        state ^= 0x4a;
        return new Date();
    }
    void throwException() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        state ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSkew() {
        state ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getMoment() {
        state ^= 0x21;
        return new Date();
    }

    void throwCollapse() {
        state ^= 0x31;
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
     * Same three-way comparison as checkClockDrift; the mask 0x39 matches getEpoch, so the two
     * undo each other.
     */
    void checkClockOrder() {
        state ^= 0x39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getInstant() {
        state ^= 0x57;
        return new Date();
    }

    void throwSnag() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getClock() {
        state ^= 0x41;
        return new Date();
    }

    void throwCrash() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void throwBreak() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwTrouble() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStamp() {
        state ^= 0x64;
        return new Date();
    }

    void throwJam() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        state ^= 0x4;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 0x22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getWhen() {
        state ^= 0x4b;
        return new Date();
    }

    Date getEpoch() {
        state ^= 0x39;
        return new Date();
    }
    void checkClockFlow() {
        state ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFiasco() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty: i runs 0 through 9, and the XOR above is the method's only lasting
     * effect.
     */
    void spinWait() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x4e equals the one in checkClockSkew, so one call to each returns state to its earlier
     * value.
     */
    void waitLoop() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }
}
