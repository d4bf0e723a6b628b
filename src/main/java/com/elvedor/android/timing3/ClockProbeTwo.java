/*
 * Keeps its own int, separate from the other probe classes, and every instance method XORs a fixed
 * constant into it before a small job. The job is returning a new Date, throwing a wrapped
 * exception, comparing clock readings and printing the result, or looping ten times with an empty
 * body. The static greeting methods print one line and never touch the field. No call order is
 * required, and the field's value depends only on how many times each constant has been applied:
 * even counts cancel, odd counts stay.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Starts at 0. currentDate1, currentDate5 and checkClockDrift8 all use 54, so calling all
     * three once leaves 54, and calling any two leaves the field unchanged.
     */
    private int mixStateB;

    Date currentDate1() {
        // Worked example: on a new instance, currentDate1 then checkClockDrift1 gives 54 ^ 37 =
        // 19.
        mixStateB ^= 54;
        return new Date();
    }

    Date currentDate2() {
        mixStateB ^= 93;
        return new Date();
    }

    /**
     * Calls System.currentTimeMillis once into now1 and again in each comparison, so the equality
     * test uses a third, later reading than the less-than test.
     */
    void checkClockDrift1() {
        mixStateB ^= 37;
        long now1 = System.currentTimeMillis();
        // Possible only if the wall clock was moved back between the first two reads, since
        // currentTimeMillis tracks system time.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            // Printed when the third read falls in the same millisecond as now1.
            System.out.println("Time stood still!");
        } else {
            // Reached for any third reading not equal to now1, including one below it if the clock
            // was adjusted between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        mixStateB ^= 79;
        long now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 84 is applied before the exception is thrown, so the field changes even though
     * the call always fails with a RuntimeException.
     */
    void raiseFailure1() {
        mixStateB ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception, keeping it as the cause, so no throws clause is needed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance. It ignores args, even null, and prints the same line
     * each time.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        mixStateB ^= 78;
        long now3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixStateB ^= 92;
        return new Date();
    }

    void raiseFailure2() {
        mixStateB ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure3() {
        // Uses 100, the same constant as checkClockDrift4, so the two calls cancel. This one
        // always throws, though, so a caller must catch it before continuing.
        mixStateB ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        mixStateB ^= 95;
        return new Date();
    }

    void raiseFailure4() {
        mixStateB ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        mixStateB ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        mixStateB ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mixStateB ^= 54;
        return new Date();
    }

    void checkClockDrift4() {
        // Worked example: starting from 0, checkClockDrift4 then raiseFailure3 gives 100 ^ 100 =
        // 0.
        mixStateB ^= 100;
        long now4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure7() {
        mixStateB ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure8() {
        mixStateB ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5() {
        mixStateB ^= 62;
        long now5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure9() {
        mixStateB ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        // Shares 60 with spinLoop7, so calling both leaves the field as it was.
        mixStateB ^= 60;
        long now6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixStateB ^= 87;
        return new Date();
    }

    void checkClockDrift7() {
        // Shares 96 with spinLoop2, so the pair cancels.
        mixStateB ^= 96;
        long now7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        mixStateB ^= 54;
        long now8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure10() {
        mixStateB ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure11() {
        // Shares 30 with spinLoop5, so the pair cancels.
        mixStateB ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        mixStateB ^= 67;
        return new Date();
    }

    void raiseFailure12() {
        mixStateB ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        mixStateB ^= 73;
        return new Date();
    }

    /**
     * The loop body is empty and i and n are local, so the XOR with 81 is the only effect that
     * outlasts the call.
     */
    void spinLoop1() {
        mixStateB ^= 81;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop2() {
        mixStateB ^= 96;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop3() {
        mixStateB ^= 39;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop4() {
        mixStateB ^= 53;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop5() {
        mixStateB ^= 30;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop6() {
        mixStateB ^= 10;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop7() {
        mixStateB ^= 60;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop8() {
        // 50 appears only here in this class, so this method's contribution cancels only when it
        // is called an even number of times.
        mixStateB ^= 50;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }
}
