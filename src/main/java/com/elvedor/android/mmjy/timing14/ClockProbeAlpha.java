/*
 * Each instance holds a private int, mixValue, which nearly every instance method toggles by XOR
 * with its own fixed constant. After that, the method does one small job: it compares clock
 * readings and prints a verdict, returns a new Date, throws a wrapped exception, or runs an empty
 * ten-step loop. The static sayHello methods only print "Hello" and never touch the field. No
 * method needs another to run first. Because XOR is commutative and undoes itself, the field's
 * value depends only on how many times each constant has been applied, not on call order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbeAlpha {

    /**
     * Takes one clock reading, then tests later readings against it. Each condition calls the
     * clock again, so the first message prints only if the system clock stepped back between
     * reads, and the second only if a fresh read lands in the same millisecond. Otherwise the
     * forward message prints. System.currentTimeMillis follows the adjustable wall clock, so the
     * backward branch can be reached.
     */
    void checkTimeOrder() {
        // From the default 0 this leaves mixValue at 95; a second call toggles the same bits back
        // to 0.
        mixValue = mixValue ^ 95;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock check with constant 30: if checkTimeOrder has run once from 0, this
     * leaves 95 ^ 30 = 65.
     */
    void checkTimeOrder2() {
        mixValue = mixValue ^ 30;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught in the same method and rethrown as
     * an unchecked RuntimeException with it as the cause, so callers need no throws clause. The
     * XOR runs first and stays applied when the exception leaves.
     */
    void failWithRuntime() {
        mixValue = mixValue ^ 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime2() {
        mixValue = mixValue ^ 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no instance and cannot reach mixValue; args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the time of construction, in milliseconds, as a distinct object on
     * each call. Constant 54 is also used by failWithRuntime7, so one call of each leaves mixValue
     * unchanged.
     */
    Date currentDate() {
        mixValue = mixValue ^ 54;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder3() {
        mixValue = mixValue ^ 55;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 96 matches checkTimeOrder8, so calling both cancels their effect on mixValue.
     */
    Date currentDate2() {
        mixValue = mixValue ^ 96;
        return new Date();
    }

    void checkTimeOrder4() {
        mixValue = mixValue ^ 23;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        mixValue = mixValue ^ 58;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        // XOR with 1 flips only the lowest bit, so each call switches mixValue between odd and
        // even.
        mixValue = mixValue ^ 1;
        return new Date();
    }

    void failWithRuntime3() {
        mixValue = mixValue ^ 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixValue = mixValue ^ 57;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 77 with checkTimeOrder6; one call of each nets to no change, even though this one
     * ends by throwing.
     */
    void failWithRuntime4() {
        mixValue = mixValue ^ 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime5() {
        mixValue = mixValue ^ 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder5() {
        mixValue = mixValue ^ 28;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 17 is binary 10001, so from 0 this sets bits 0 and 4 just before the exception is thrown.
     */
    void failWithRuntime6() {
        mixValue = mixValue ^ 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime7() {
        mixValue = mixValue ^ 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime8() {
        mixValue = mixValue ^ 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder6() {
        mixValue = mixValue ^ 77;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder7() {
        mixValue = mixValue ^ 18;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder8() {
        mixValue = mixValue ^ 96;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixValue = mixValue ^ 56;
        return new Date();
    }

    void failWithRuntime9() {
        mixValue = mixValue ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the lasting effect is the toggle of mixValue; i runs 0 through 9
     * and is discarded.
     */
    void spinIdle() {
        mixValue = mixValue ^ 31;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle2() {
        mixValue = mixValue ^ 38;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle3() {
        mixValue = mixValue ^ 24;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle4() {
        mixValue = mixValue ^ 36;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle5() {
        mixValue = mixValue ^ 73;
        for (int i=0; i<10; i++) {}
    }

    void spinIdle6() {
        mixValue = mixValue ^ 70;
        for (int i=0; i<10; i++) {}
    }

    /**
     * 45 is binary 101101; from 0 this sets bits 0, 2, 3 and 5.
     */
    void spinIdle7() {
        mixValue = mixValue ^ 45;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Starts at 0, the default for an int field, and is kept per instance. Every constant XORed
     * into it is below 128, so starting from 0 it stays in 0 to 127 and never overflows.
     */
    private int mixValue;
}
