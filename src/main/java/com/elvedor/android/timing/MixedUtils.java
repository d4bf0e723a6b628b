/*
 * Holds the same kinds of helpers on its own private state field: clock-direction checks that
 * print a message, methods that always throw an unchecked exception, Date factories, empty spin
 * loops and static greeting printers. Every instance method begins by XOR-ing a method-specific
 * constant into state and then does its job independently. Nothing calls anything else, so no call
 * order is required. state is the only shared data, and because XOR is commutative, only the set
 * of calls and their counts decide its value.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class MixedUtils {
    /**
     * Begins at 0 and is changed only by XOR, so combined effects can be worked out directly. From
     * 0, spinLoopA then spinLoopB gives 0x46 ^ 0x3a = 0x7c, and running them in the reverse order
     * gives the same 0x7c. No synchronization guards the update, so concurrent callers on one
     * instance must coordinate outside it.
     */
    private int state;

    /**
     * Reads the clock up to three times: once into lastTime and once more for each comparison that
     * is reached.
     */
    void checkTimeDirection() {
        state ^= 0x33;
        long lastTime = System.currentTimeMillis();
        // A result below lastTime can only come from the wall clock being set back between
        // samples. The equality branch takes yet another reading, so a tie on the second sample
        // can still end in the "moving forward" branch.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDirectionAgain() {
        state ^= 0x14;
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
     * The state change happens before the throw and is not rolled back. A caller that catches the
     * RuntimeException, whose cause is the "Failed" Exception, and calls again ends with state
     * restored.
     */
    void failWithRuntime() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDirectionThird() {
        state ^= 0x57;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntimeAgain() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance. args is never read, so any array or null works, and
     * the output is always one "Hello" line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeThird() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call flips state and allocates a new Date for the moment of the call, in millisecond
     * units. Callers may modify the returned object without affecting any later result.
     */
    Date currentDate() {
        state ^= 0x10;
        return new Date();
    }

    Date currentDateAgain() {
        state ^= 0x15;
        return new Date();
    }

    Date currentDateThird() {
        state ^= 0x35;
        return new Date();
    }

    Date currentDateFourth() {
        state ^= 0x37;
        return new Date();
    }

    Date currentDateFifth() {
        state ^= 0x47;
        return new Date();
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeFourth() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntimeFifth() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntimeSixth() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSixth() {
        state ^= 0x26;
        return new Date();
    }

    Date currentDateSeventh() {
        state ^= 0x32;
        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionFourth() {
        state ^= 0x34;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEighth() {
        state ^= 0x3a;
        return new Date();
    }

    void checkTimeDirectionFifth() {
        state ^= 0x19;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithRuntimeSeventh() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirectionSixth() {
        state ^= 0x54;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no side effect; the XOR into state is all that persists.
     */
    void spinLoopA() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopB() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopC() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopD() {
        state ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopE() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopF() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The last spin loop follows the same rule: 0x4c applied twice leaves state unchanged.
     */
    void spinLoopG() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {}
    }
}
