/*
 * Holds a single private int that each instance method XORs with a method-specific constant on
 * entry, then runs self-contained work with no return path into that field. Clock checks compare
 * successive System.currentTimeMillis readings and print a verdict, getters return a new Date,
 * loops spin ten times, and failure methods wrap a checked Exception in a RuntimeException and
 * throw it. Calls are independent and may come in any order. The static greeting methods only
 * print a line.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

/*
 * Filler methods that toggle a state field and run trivial clock,
 * date, exception and loop code.
 */
public class FailureProbe2 {
    /**
     * Zero on construction. Because every write is an XOR, applying the same constant twice
     * restores the earlier value and the order of calls does not affect the result.
     */
    private int state;

    void raiseFailureD() {
        state ^= 0x16;
        // The field has been toggled before control reaches here, and the throw never skips that
        // change.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException keeps the method free of a throws clause; the wrapped
            // Exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x10, the same constant as checkClockF, so running both once leaves the field
     * unchanged.
     */
    void checkClockA() {
        state ^= 0x10;
        // The two tests below each read the clock again, so the second and third readings can
        // differ. That means the final else can run even when no time passed between the first two
        // readings.
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current time; the instance is not kept, so every caller
     * owns its own object.
     */
    Date getTimestampF() {
        state ^= 0x07;
        return new Date();
    }

    Date getTimestampC() {
        state ^= 0x4e;
        return new Date();
    }

    /**
     * Static and independent of any instance; args is ignored, so null is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureG() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureH() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopG() {
        state ^= 0x03;
        // The loop body is empty and the counter is local, so nothing outside this method observes
        // the ten iterations.
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinLoopI() {
        state ^= 0x3c;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinLoopE() {
        state ^= 0x1f;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void checkClockB() {
        state ^= 0x20;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopA() {
        state ^= 0x1d;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void raiseFailureE() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopJ() {
        state ^= 0x3a;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * 0x46 also appears in spinLoopD and raiseFailureK. From 0, one call gives 0x46 and a second
     * call to any of the three gives 0 again.
     */
    Date getTimestampB() {
        state ^= 0x46;
        return new Date();
    }

    void raiseFailureF() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockC() {
        state ^= 0x0b;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockD() {
        state ^= 0x19;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopH() {
        state ^= 0x13;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void raiseFailureA() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same single line as the other greeting methods.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopF() {
        state ^= 0x06;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void raiseFailureJ() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x46 with getTimestampB and spinLoopD. Since the toggle survives the throw, a caught
     * call here still cancels one of those.
     */
    void raiseFailureK() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureI() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopK() {
        state ^= 0x53;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void raiseFailureL() {
        state ^= 0x36;
        // Like every raiseFailure method, the try exists only to convert the checked Exception, so
        // no path returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopD() {
        state ^= 0x46;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    /**
     * The field is updated before any reading, so the printed message never depends on it.
     */
    void checkClockE() {
        state ^= 0x29;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampE() {
        state ^= 0x55;
        return new Date();
    }

    void spinLoopB() {
        state ^= 0x2f;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void spinLoopC() {
        state ^= 0x24;
        for (int spin = 0; spin < 10; spin++) {
        }
    }

    void raiseFailureB() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampG() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * Second user of 0x10 alongside checkClockA; with the field at 0x10 after checkClockA, this
     * call returns it to 0.
     */
    void checkClockF() {
        state ^= 0x10;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampD() {
        state ^= 0x4b;
        return new Date();
    }

    void raiseFailureC() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x28 is used by no other method in this class.
     */
    Date getTimestampA() {
        state ^= 0x28;
        return new Date();
    }
}
