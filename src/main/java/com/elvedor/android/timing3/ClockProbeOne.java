/*
 * Keeps one int that every instance method changes by XOR with its own fixed constant before doing
 * one small job. The jobs are returning a fresh Date, throwing a wrapped exception, reading the
 * system clock and printing how the readings compare, or running an empty ten-step loop. The
 * static greeting methods only print a line and never touch the field. No call order is required.
 * Because XOR undoes itself, the field depends only on which constants have been applied an odd
 * number of times, not on the order of calls.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbeOne {
    /**
     * Starts at 0 like any int field. raiseFailure2, raiseFailure10 and raiseFailure11 all use 89,
     * so any two of those calls cancel and leave the field as it was.
     */
    private int mixStateA;

    /**
     * Never returns normally: every call ends in an unchecked RuntimeException whose cause is a
     * checked Exception with message "Failed", reachable through getCause().
     */
    void raiseFailure1() {
        // The XOR runs before the throw, so the field still changes even though the call fails; on
        // a new instance it becomes 30.
        mixStateA ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked exception leave a method that declares no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date that holds the current wall-clock time to the
     * millisecond.
     */
    Date currentDate1() {
        // Worked example: on a new instance, currentDate1 then raiseFailure1 gives 66 ^ 30 = 92,
        // and a second currentDate1 brings it back to 30.
        mixStateA ^= 66;
        return new Date();
    }

    void raiseFailure2() {
        mixStateA ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        mixStateA ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        mixStateA ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads System.currentTimeMillis up to three times: once into now1 and once more inside each
     * comparison. The equality test therefore looks at a later reading than the first test did.
     */
    void checkClockDrift1() {
        mixStateA ^= 9;
        long now1 = System.currentTimeMillis();
        // This branch can run only if the wall clock was set back between the first two reads,
        // because currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            // Taken when the third read lands in the same millisecond as now1, which is common
            // because the reads are so close together.
            System.out.println("Time stood still!");
        } else {
            // Also taken when the clock moved back between the second and third reads. Any third
            // reading that is not equal to now1 ends here, even one lower than now1.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it is callable without an instance. It ignores args, even null, and never changes
     * any instance's field.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        mixStateA ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        mixStateA ^= 13;
        return new Date();
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure6() {
        mixStateA ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        mixStateA ^= 74;
        return new Date();
    }

    Date currentDate4() {
        mixStateA ^= 50;
        return new Date();
    }

    /**
     * Uses the same three-read comparison as checkClockDrift1, so the same branch rules apply.
     */
    void checkClockDrift2() {
        mixStateA ^= 80;
        long now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        mixStateA ^= 92;
        return new Date();
    }

    Date currentDate6() {
        mixStateA ^= 85;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure7() {
        mixStateA ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        mixStateA ^= 15;
        long now3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        mixStateA ^= 72;
        long now4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure8() {
        mixStateA ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        mixStateA ^= 78;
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
        mixStateA ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure10() {
        // 89 again, so this call cancels one earlier call of raiseFailure2 or raiseFailure11. The
        // caller has to catch the exception to make the next call.
        mixStateA ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure11() {
        mixStateA ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        mixStateA ^= 27;
        long now6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body is empty and i is local, so the only lasting effect is the XOR with 27.
     * checkClockDrift6 uses the same constant, so calling both restores the field.
     */
    void spinLoop1() {
        mixStateA ^= 27;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop2() {
        mixStateA ^= 30;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop3() {
        mixStateA ^= 97;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop4() {
        mixStateA ^= 71;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop5() {
        mixStateA ^= 79;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop6() {
        mixStateA ^= 62;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop7() {
        // No other method in this class uses 93, so only an even number of calls here returns the
        // field to its earlier value.
        mixStateA ^= 93;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }
}
