/*
 * Groups small no-argument helpers that each first flip bits of the instance's private state field
 * by XOR with a fixed constant and then do one job. That job is one of four: compare successive
 * wall-clock readings and print the outcome, throw an unchecked exception, return a fresh Date, or
 * run an empty counted loop. The static sayHello variants stand apart and print a line without
 * touching any instance. No method calls another, so calls may come in any order. The only thing
 * they share is state, and XOR makes its final value depend only on how often each method ran, not
 * on the order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0 for a new instance and changes only through the XOR steps below. XOR undoes
     * itself, so calling the same method twice restores the earlier value: 0 ^ 0x24 = 0x24, and
     * 0x24 ^ 0x24 = 0. The updates are plain read-modify-write with no locking, so threads sharing
     * one instance must synchronize around these calls themselves.
     */
    private int state;

    /**
     * Takes one clock reading and then a fresh reading for each comparison, so the outcome is
     * judged against separate samples of System.currentTimeMillis, a wall clock that can step
     * backward when the system time is adjusted.
     */
    void checkTimeDirection() {
        state ^= 0x24;
        long lastTime = System.currentTimeMillis();
        // If the second reading is not smaller, the equality test takes a third reading, so "stood
        // still" prints only when that later sample still equals lastTime. With lastTime 1000, a
        // second reading of 1000 and a third of 1001, the output is "moving forward".
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirectionAgain() {
        state ^= 0x5a;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, but the XOR is applied first and stays in effect. The checked
     * Exception "Failed" is caught at once and rethrown wrapped, so callers get a RuntimeException
     * whose getCause() is that Exception and need no throws clause.
     */
    void failWithRuntime() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeAgain() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips state, then returns a Date holding the current time in milliseconds. Date is mutable
     * and each call builds a new object, so changing one returned value leaves the others
     * untouched.
     */
    Date currentDate() {
        state ^= 0x5c;
        return new Date();
    }

    Date currentDateAgain() {
        state ^= 0x55;
        return new Date();
    }

    Date currentDateThird() {
        state ^= 0x7;
        return new Date();
    }

    void checkTimeDirectionThird() {
        state ^= 0xd;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Being static, it cannot reach state. It ignores args, even when args is null, and always
     * prints the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFourth() {
        state ^= 0x9;
        return new Date();
    }

    void failWithRuntimeThird() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        state ^= 0x16;
        return new Date();
    }

    void checkTimeDirectionFourth() {
        state ^= 0x48;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntimeFourth() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        state ^= 0x48;
        return new Date();
    }

    void failWithRuntimeFifth() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeventh() {
        state ^= 0x6;
        return new Date();
    }

    void checkTimeDirectionFifth() {
        state ^= 0x4e;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateEighth() {
        state ^= 0x53;
        return new Date();
    }

    void checkTimeDirectionSixth() {
        state ^= 0x2b;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntimeSixth() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirectionSeventh() {
        state ^= 0x3d;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateNinth() {
        state ^= 0x2e;
        return new Date();
    }

    Date currentDateTenth() {
        state ^= 0x39;
        return new Date();
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEleventh() {
        state ^= 0xd;
        return new Date();
    }

    void checkTimeDirectionEighth() {
        state ^= 0x63;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeSeventh() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten iterations have no observable effect, so flipping state is the method's only lasting
     * result.
     */
    void spinLoopA() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopB() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopE() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopF() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopG() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopH() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopI() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like every spin loop, applying it twice cancels out: 0x32 ^ 0x32 = 0.
     */
    void spinLoopJ() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }
}
